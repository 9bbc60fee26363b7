/*
 * Robolectric tests of the edit screen's panels and activity results, on a real 1.5 s 320x240 clip
 * opened fresh for each test. They cover the preview player's controls and time labels, and the
 * shape and background panels keeping a choice on OK and undoing it on Cancel or Back. They also
 * cover results that replace the current clip or append picked ones, and Back with no panel open
 * finishing the editor. The shape is read from VideoEditor's single instance and the background
 * choice from Preferences, so the assertions check stored state as well as views.
 */
package dralatec.videoeffects.videofilters.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import dralatec.videoeffects.videofilters.R;
import dralatec.videoeffects.videofilters.TestMedia;
import unnamed.ClipItem;
import unnamed.Preferences;
import unnamed.VideoEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditPanelsTest {
    private String clip;
    private EditActivity edit;

    @Before
    public void setUp() throws Exception {
        // Each test gets the playback rules and a newly made clip before the editor opens on it.
        TestMedia.allowPlayback();
        clip = TestMedia.clip("panels.mp4", 320, 240, 1.5, true);
        edit = EditActivityTest.open(clip);
    }

    private static VideoEditor.Orientation shape() {
        return VideoEditor.getInstance().getOrientation();
    }

    /**
     * Returns the resource id the shadow recorded for the ImageView's drawable, which tells the
     * play and pause icons apart.
     */
    private int resourceOf(int imageViewId) {
        return shadowOf(((ImageView) edit.findViewById(imageViewId)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void previewPlaysAndPausesWithSeekBarAndTimeLabels() throws Exception {
        // The editor's prepared listener is called directly with a player prepared on the same
        // clip, so its setup runs without waiting for edit.player to prepare.
        MediaPlayer prepared = new MediaPlayer();
        prepared.setDataSource(clip);
        prepared.prepare();

        shadowOf(edit.player).getOnPreparedListener().onPrepared(prepared);
        // Idling 50 ms lets main-looper work queued by the listener run before the views are
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);

        assertEquals(View.GONE, edit.findViewById(R.id.progressBar).getVisibility());
        assertTrue(edit.player.isPlaying());
        assertEquals(R.mipmap.pause, resourceOf(R.id.ivPlayPause));
        // The seek bar's max follows the clip length in milliseconds: 1500, within 50.
        assertEquals(1500, ((SeekBar) edit.findViewById(R.id.sbVideoHandler)).getMax(), 50);
        // A 1500 ms clip shows as 00:01, so the label drops the partial second instead of rounding
        // up to 00:02.
        assertEquals("00:01", ((TextView) edit.findViewById(R.id.tvDuration)).getText().toString());
        assertEquals("00:00", ((TextView) edit.findViewById(R.id.tvProgressTime)).getText().toString());

        edit.findViewById(R.id.ivPlayPause).performClick();
        assertFalse(edit.player.isPlaying());
        assertEquals(R.mipmap.play, resourceOf(R.id.ivPlayPause));
    }

    @Test
    public void shapePanelKeepsItsChoiceOnOkAndRestoresItOnCancelAndBack() {
        Point preview = ReflectionHelpers.getField(edit, "previewSize");
        assertNotNull(preview);
        EditActivityTest.tap(edit, R.id.shape);
        // Landscape applies as soon as it is clicked, before OK, and the preview frame must turn
        // 16:9 to within 0.02.
        edit.findViewById(R.id.contLandscape).performClick();
        assertEquals(VideoEditor.Orientation.LANDSCAPE, shape());
        ViewGroup.LayoutParams frame = edit.findViewById(R.id.flMain).getLayoutParams();
        assertEquals(16f / 9f, (float) frame.width / frame.height, 0.02f);
        // Cancel must bring back square, the shape in force when the panel opened.
        EditActivityTest.tap(edit, R.id.icCancel);
        assertEquals(VideoEditor.Orientation.SQUARE, shape());
        frame = edit.findViewById(R.id.flMain).getLayoutParams();
        assertEquals(frame.width, frame.height);

        EditActivityTest.tap(edit, R.id.shape);
        edit.findViewById(R.id.contVertical).performClick();
        // Portrait is confirmed with OK; landscape is then picked and Back pressed, which must
        // restore portrait and close only the panel, leaving the editor open.
        EditActivityTest.tap(edit, R.id.icOk);
        EditActivityTest.tap(edit, R.id.shape);
        edit.findViewById(R.id.contLandscape).performClick();
        edit.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(VideoEditor.Orientation.PORTRAIT, shape());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void backgroundPanelKeepsItsChoiceOnOkAndRestoresItOnCancelAndBack() {
        Preferences preferences = Preferences.getInstance();
        int[] rainbow = edit.getResources().getIntArray(R.array.rainbow);
        SwitchCompat blur = edit.findViewById(R.id.swBlurBg);
        ImageView blurred = edit.findViewById(R.id.ivBlurBg);
        // With fresh preferences, blur starts on by default and the blurred background holds a
        // bitmap.
        assertTrue(blur.isChecked());
        assertNotNull(((BitmapDrawable) blurred.getDrawable()).getBitmap());

        EditActivityTest.tap(edit, R.id.bg);
        blur.performClick();
        // Switching blur off hides viewDisable and clears the blurred bitmap at once.
        assertEquals(View.GONE, edit.findViewById(R.id.viewDisable).getVisibility());
        assertNull(((BitmapDrawable) blurred.getDrawable()).getBitmap());
        RecyclerView colors = edit.findViewById(R.id.rvColors);
        // Idling lets the colour RecyclerView lay out its rows before a view holder is looked up
        // by position.
        shadowOf(Looper.getMainLooper()).idle();
        colors.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Clicking the third rainbow colour paints the preview frame with it at once.
        assertEquals(rainbow[2], ((ColorDrawable) edit.findViewById(R.id.flMain).getBackground()).getColor());
        EditActivityTest.tap(edit, R.id.icOk);
        // After OK, the stored choice is blur off with the third rainbow colour.
        assertFalse(preferences.isBlurEnabled(edit));
        assertEquals(rainbow[2], preferences.getBgColor(edit));

        // The loop closes the panel once with Cancel and once with Back (coded as 0) and expects
        // the same result both times.
        for (int closeBy : new int[]{R.id.icCancel, 0}) {
            EditActivityTest.tap(edit, R.id.bg);
            blur.performClick();
            // The switch writes the preference as soon as it is clicked, so closing without OK
            // must put back the saved false.
            assertTrue(preferences.isBlurEnabled(edit));
            if (closeBy == 0) {
                edit.onBackPressed();
                shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            } else {
                EditActivityTest.tap(edit, closeBy);
            }
            // After either way of closing, the stored flag, the switch, viewDisable and the frame
            // colour must all match the choice confirmed with OK.
            assertFalse(preferences.isBlurEnabled(edit));
            assertFalse(blur.isChecked());
            assertEquals(View.GONE, edit.findViewById(R.id.viewDisable).getVisibility());
            assertEquals(rainbow[2], ((ColorDrawable) edit.findViewById(R.id.flMain).getBackground()).getColor());
        }
    }

    @Test
    public void resultsReplaceTheCurrentClipOrAddPickedOnes() throws Exception {
        String replacement = TestMedia.clip("replacement.mp4", 240, 320, 1.0, true);
        // Request code 2112 replaces the current clip at once: there is still one clip, now 240
        // wide, and the player switches to the new file.
        edit.onActivityResult(2112, Activity.RESULT_OK, new Intent().putExtra("path", replacement));
        List<ClipItem> clips = ReflectionHelpers.getField(edit, "videoClips");
        assertEquals(1, clips.size());
        assertEquals(240, clips.get(0).width);
        assertEquals(replacement, shadowOf(edit.player).getVideoPath());

        String later = TestMedia.clip("later.mp4", 160, 120, 1.0, true);
        // Request code 20112 also switches the player's clip, but only later: it is unchanged at
        // first and switched after 200 ms of idling.
        edit.onActivityResult(20112, Activity.RESULT_OK, new Intent().putExtra("path", later));
        assertEquals(replacement, shadowOf(edit.player).getVideoPath());
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
        assertEquals(later, shadowOf(edit.player).getVideoPath());

        Intent picked = new Intent();
        // Two picked file URIs arrive as clip data, the form a multi-pick answers with.
        picked.setClipData(ClipData.newRawUri("clips", Uri.fromFile(new File(clip))));
        picked.getClipData().addItem(new ClipData.Item(Uri.fromFile(new File(replacement))));
        // Request code 1123 appends the picked clips, giving three paths. Paths 1 and 2 have the
        // byte lengths of the two picked files in pick order, and videoClips also grows to three.
        edit.onActivityResult(1123, Activity.RESULT_OK, picked);
        List<String> paths = edit.videoPaths;
        assertEquals(3, paths.size());
        assertEquals(new File(clip).length(), new File(paths.get(1)).length());
        assertEquals(new File(replacement).length(), new File(paths.get(2)).length());
        assertEquals(3, ((List<?>) ReflectionHelpers.getField(edit, "videoClips")).size());
    }

    @Test
    public void backWithNoPanelOpenFinishesTheEditor() {
        // With no panel open, Back finishes the editor and sets RESULT_OK.
        edit.onBackPressed();
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
    }
}
