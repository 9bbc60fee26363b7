/*
 * Robolectric tests of the editor screen on real clips made by TestMedia, plus helpers that
 * EditPanelsTest also uses. open builds the editor from a "paths" extra and lets the panels
 * settle. tap clicks a view and waits out a panel slide. doneAndSave presses Done and waits until
 * the export launches the Save screen. Before each test, playback is allowed for any source so
 * that the shadow media player can prepare the clip.
 */
package dralatec.videoeffects.videofilters.ui;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import dralatec.videoeffects.videofilters.R;
import dralatec.videoeffects.videofilters.TestMedia;
import unnamed.ClipItem;
import unnamed.VideoEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {

    @Before
    public void setUp() {
        TestMedia.allowPlayback();
    }

    /**
     * Paths are gathered into an ArrayList because putStringArrayListExtra takes one; for example,
     * open(clip) sends a one-element list.
     */
    static EditActivity open(String... paths) {
        ArrayList<String> list = new ArrayList<>();
        for (String path : paths) {
            list.add(path);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class);
        intent.putStringArrayListExtra("paths", list);
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        // The panels slide below the screen.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        return edit;
    }

    /**
     * Clicks a view of the edit screen and waits for the panels to finish sliding: a panel counts
     * as open once it is all the way up.
     */
    static void tap(EditActivity edit, int id) {
        edit.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }

    /**
     * Presses Done and waits for the export to open the Save screen; returns the exported file.
     */
    static String doneAndSave(final EditActivity edit) throws Exception {
        edit.findViewById(R.id.icDone).performClick();
        // The export posts back to the main looper from a worker thread, so the loop is pumped
        // until some activity start is recorded, for at most 120 seconds.
        TestMedia.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(edit).peekNextStartedActivity() != null;
            }
        }, 120000);
        Intent save = shadowOf(edit).getNextStartedActivity();
        assertEquals(SaveActivity.class.getName(), save.getComponent().getClassName());
        assertTrue(save.getBooleanExtra("isVideo", false));
        // The exported file's path travels in the "frameLayout" extra and must name an existing
        // file.
        String output = save.getStringExtra("frameLayout");
        assertTrue(new File(output).isFile());
        return output;
    }

    @Test
    public void opensOnARealClip() throws Exception {
        String clip = TestMedia.clip("clip.mp4", 320, 240, 1.5, true);

        EditActivity edit = open(clip);

        // videoClips is read reflectively; its 320x240 size must come from the clip file itself.
        List<ClipItem> clips = ReflectionHelpers.getField(edit, "videoClips");
        assertEquals(1, clips.size());
        assertEquals(320, clips.get(0).width);
        assertEquals(240, clips.get(0).height);
        // The blurred background must already hold a bitmap as soon as the editor opens.
        assertNotNull(((BitmapDrawable) ((ImageView) edit.findViewById(R.id.ivBlurBg)).getDrawable()).getBitmap());
        // The editor opens square, whatever shape loadClips read from the clips.
        assertEquals(VideoEditor.Orientation.SQUARE, VideoEditor.getInstance().getOrientation());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void previewKeepsTheShapeBetweenTheBars() throws Exception {
        EditActivity edit = open(TestMedia.clip("clip.mp4", 320, 240, 1.5, true));
        View preview = edit.findViewById(R.id.flMain);
        assertEquals(preview.getWidth(), preview.getHeight());

        tap(edit, R.id.shape);
        int[] seek = new int[2];
        edit.findViewById(R.id.llseek).getLocationInWindow(seek);
        // Once the shape panel is open, the seek bar must start no higher than the cancel view's
        // bottom edge.
        assertTrue(seek[1] >= edit.findViewById(R.id.cancel).getBottom());
        assertTrue(preview.getHeight() > 0);

        tap(edit, R.id.contLandscape);
        tap(edit, R.id.icOk);
        // Landscape at the full 720 px width gives 720 x 9 / 16 = 405 px of height.
        assertEquals(720, preview.getWidth());
        assertEquals(405, preview.getHeight());
    }
}
