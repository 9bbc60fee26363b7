/*
 * Tests for EditActivity's theme panel and for the theme blend during export. chooseTheme picks a
 * theme row. playing reads the data source of the MediaPlayer inside the themeplayer view by
 * reflection. raw builds the data source of an android.resource URI, so the two can be compared
 * with equals. The first test checks that cancel, back and a new shape each leave the right
 * overlay playing. The second checks the export's size, length, loop list and blend mode.
 */
package dralatec.videoeffects.videofilters.ui;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

import dralatec.videoeffects.videofilters.R;
import dralatec.videoeffects.videofilters.TestMedia;
import dralatec.videoeffects.videofilters.view.TextureVideoView;
import unnamed.FileManager;
import unnamed.MediaUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {

    @Before
    public void setUp() {
        TestMedia.allowPlayback();
    }

    /**
     * Scrolling first makes the row at index exist; the idle before the click lays it out and the
     * idle after lets the overlay start playing.
     */
    static void chooseTheme(EditActivity edit, int index) {
        RecyclerView themes = edit.findViewById(R.id.themerecycle);
        themes.scrollToPosition(index);
        shadowOf(Looper.getMainLooper()).idle();
        themes.findViewHolderForAdapterPosition(index).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The raw video the overlay player plays. */
    private static DataSource playing(EditActivity edit) {
        MediaPlayer player = ReflectionHelpers.getField(edit.findViewById(R.id.themeplayer), "player");
        return shadowOf(player).getDataSource();
    }

    private static DataSource raw(int id) {
        return DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse("android.resource://dralatec.videoeffects.videofilters/" + id));
    }

    @Test
    public void themePanelShowsKeepsAndRestoresTheOverlay() throws Exception {
        EditActivity edit = EditActivityTest.open(TestMedia.clip("theme-panel.mp4", 160, 120, 1.0, true));
        TextureVideoView overlay = edit.findViewById(R.id.themeplayer);

        EditActivityTest.tap(edit, R.id.theme);
        // Theme 3 plays raw/video3 over the clip.
        chooseTheme(edit, 3);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(raw(R.raw.video3), playing(edit));
        assertTrue(overlay.isPlaying());
        EditActivityTest.tap(edit, R.id.icCancel);
        // Cancel without a confirmed theme hides the overlay.
        assertEquals(View.GONE, overlay.getVisibility());

        EditActivityTest.tap(edit, R.id.theme);
        // Theme 1 is confirmed with OK, then theme 2 is only previewed before back is pressed.
        chooseTheme(edit, 1);
        EditActivityTest.tap(edit, R.id.icOk);
        EditActivityTest.tap(edit, R.id.theme);
        chooseTheme(edit, 2);
        edit.onBackPressed();
        // Back brings the confirmed theme 1 (video1) back rather than leaving theme 2.
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(raw(R.raw.video1), playing(edit));

        // A new shape reloads the visible theme from that shape's set.
        EditActivityTest.tap(edit, R.id.shape);
        edit.findViewById(R.id.contVertical).performClick();
        assertEquals(raw(R.raw.videover1), playing(edit));
    }

    @Test
    public void doneBlendsTheLoopedThemeOverTheExport() throws Exception {
        String clip = TestMedia.clip("theme-clip.mp4", 320, 240, 2.5, true);
        // A new editor is opened for each theme on the same 2.5 s clip.
        for (int theme : new int[]{1, 6}) {
            EditActivity edit = EditActivityTest.open(clip);
            EditActivityTest.tap(edit, R.id.theme);
            chooseTheme(edit, theme);
            EditActivityTest.tap(edit, R.id.icOk);

            String output = EditActivityTest.doneAndSave(edit);
            // A themed export comes out as a 720x720 square here.
            assertEquals("720", TestMedia.metadata(output, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            assertEquals("720", TestMedia.metadata(output, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            int duration = Integer.parseInt(TestMedia.metadata(output, MediaMetadataRetriever.METADATA_KEY_DURATION));
            assertTrue("theme " + theme + " lasts " + duration, Math.abs(duration - 2500) < 300);
            // The 1 s theme was looped three times to cover the 2.5 s export, then blended over it.
            File temp = FileManager.getInstance().getTempDir();
            // Splitting on newlines gives one entry per loop, and Java's split drops a trailing
            // empty entry.
            assertEquals(3, new String(Files.readAllBytes(new File(temp, "input.txt").toPath())).split("\n").length);
            assertTrue(new File(temp, "merge.mp4").isFile());
            // Theme 6 blends with multiply and theme 1 with screen.
            assertEquals(theme == 6 ? "multiply" : "screen", edit.blendMode);
            // At least two, because the folder still holds the export from the loop's first pass.
            assertTrue(MediaUtils.listVideos(MediaUtils.folderName).size() >= 2);
        }
    }
}
