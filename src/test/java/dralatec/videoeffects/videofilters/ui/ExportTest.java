/*
 * Robolectric tests that drive EditActivity through its export flow and check the files it writes.
 * Each test makes clips with TestMedia, where the last argument of clip says whether the clip has
 * sound. It opens the editor through the EditActivityTest helpers, taps the panel buttons, then
 * reads the output back through MediaMetadataRetriever or TestMedia's metadata and stream helpers.
 * setUp calls TestMedia.allowPlayback before every test. The last test skips the activity and
 * calls VideoEditor.mergeAudio directly, polling a flag that its callback sets.
 */
package dralatec.videoeffects.videofilters.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.concurrent.Callable;

import dralatec.videoeffects.videofilters.R;
import dralatec.videoeffects.videofilters.TestMedia;
import unnamed.FFmpegCallback;
import unnamed.MediaUtils;
import unnamed.VideoEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExportTest {

    @Before
    public void setUp() {
        TestMedia.allowPlayback();
    }

    @Test
    public void doneExportsTheClipsAtTheChosenShapeAndOpensSave() throws Exception {
        String first = TestMedia.clip("first.mp4", 320, 240, 1.0, true);
        // A clip without sound gets silence of its own length under the joined sound.
        String second = TestMedia.clip("second.mp4", 240, 320, 1.5, false);
        TestMedia.registerTracks(first);
        TestMedia.registerTracks(second);
        // The editor opens with both clips in this order, so the export joins a 1.0 s clip and a
        // 1.5 s clip.
        EditActivity edit = EditActivityTest.open(first, second);
        // Opening the shape panel, choosing landscape and confirming with OK sets the output frame
        // the next asserts expect.
        EditActivityTest.tap(edit, R.id.shape);
        edit.findViewById(R.id.contLandscape).performClick();
        EditActivityTest.tap(edit, R.id.icOk);

        String output = EditActivityTest.doneAndSave(edit);
        assertTrue(MediaUtils.listVideos(MediaUtils.folderName).contains(output));
        // The landscape shape gives 1280x720 whatever the clips' own sizes, here 320x240 and
        // 240x320.
        assertEquals("1280", TestMedia.metadata(output, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        assertEquals("720", TestMedia.metadata(output, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        int duration = Integer.parseInt(TestMedia.metadata(output, MediaMetadataRetriever.METADATA_KEY_DURATION));
        // 1.0 s plus 1.5 s makes 2500 ms, and the check accepts anything from 2201 to 2799 ms.
        assertTrue("duration " + duration, Math.abs(duration - 2500) < 300);
        // Both streams are present even though the second clip had no sound of its own.
        assertEquals("video,audio", TestMedia.streams(output));
        assertFalse(edit.isProgressShowing());
        TextView progress = ReflectionHelpers.getField(edit, "progressText");
        // The label ends as three lines: "Creating Videos", "Please Wait", then digits, a percent
        // sign and an optional space.
        assertTrue(progress.getText().toString(), progress.getText().toString().matches("Creating Videos\nPlease Wait\n\\d+% ?"));
    }

    @Test
    public void blurOffPadsTheClipWithTheChosenColour() throws Exception {
        // A 320x160 clip is 2:1, so in a square frame it cannot fill the height.
        EditActivity edit = EditActivityTest.open(TestMedia.clip("wide.mp4", 320, 160, 1.0, true));
        EditActivityTest.tap(edit, R.id.bg);
        // The switch turns the blurred background off, so a plain colour pads the frame instead.
        edit.findViewById(R.id.swBlurBg).performClick();
        RecyclerView colors = edit.findViewById(R.id.rvColors);
        // Idling lets the RecyclerView lay out its rows; without it
        // findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idle();
        // Colour position 2 is picked, and the check below compares the pad with rainbow[2].
        colors.findViewHolderForAdapterPosition(2).itemView.performClick();
        EditActivityTest.tap(edit, R.id.icOk);

        MediaMetadataRetriever frames = new MediaMetadataRetriever();
        frames.setDataSource(EditActivityTest.doneAndSave(edit));
        // Reads the sync frame closest to 0.5 s into the export.
        Bitmap frame = frames.getFrameAtTime(500000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);

        // The 2:1 clip fills the middle half of the square; above it lies the pad.
        assertEquals(720, frame.getWidth());
        // In the 720 px square the 2:1 clip is 360 px tall and centred, spanning rows 180 to 540,
        // so (360, 40) lies in the pad above it.
        int pad = frame.getPixel(360, 40);
        int red = edit.getResources().getIntArray(R.array.rainbow)[2];
        // Each channel may differ by up to 12 from the chosen colour.
        assertEquals(Color.red(red), Color.red(pad), 12);
        assertEquals(Color.green(red), Color.green(pad), 12);
        assertEquals(Color.blue(red), Color.blue(pad), 12);
    }

    @Test
    public void anOutputFolderThatCannotBeMadeFailsWithAToast() throws Exception {
        // The editor is opened before the blocking file is made, so only the export meets it.
        final EditActivity edit = EditActivityTest.open(TestMedia.clip("clip.mp4", 320, 240, 1.0, true));
        // A file stands where the exports' folder would go.
        assertTrue(new File(Environment.getExternalStorageDirectory(), MediaUtils.folderName).createNewFile());

        // Done starts the export at once, which is why the progress view is already showing on the
        // next line.
        edit.findViewById(R.id.icDone).performClick();
        assertTrue(edit.isProgressShowing());
        // Polls for up to 60000 ms until any toast has appeared.
        TestMedia.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.getLatestToast() != null;
            }
        }, 60000);

        assertEquals("Editing failed", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isProgressShowing());
        // No activity was started, so the failed export does not move on to another screen.
        assertNull(shadowOf(edit).getNextStartedActivity());
    }

    @Test
    public void mergeAudioLaysTheTrackUnderTheVideo() throws Exception {
        // The 3 s tone is longer than either 1 s clip, which the duration check below relies on.
        String tone = TestMedia.tone("tone.m4a", 3.0);
        String silent = TestMedia.clip("mute.mp4", 160, 120, 1.0, false);
        String withSound = TestMedia.clip("loud.mp4", 160, 120, 1.0, true);
        TestMedia.registerTracks(silent);
        TestMedia.registerTracks(withSound);
        File dir = RuntimeEnvironment.getApplication().getExternalCacheDir();

        // The same merge runs once over a clip without sound and once over a clip with sound.
        for (String video : new String[]{silent, withSound}) {
            final String out = new File(dir, "merged-" + new File(video).getName()).getPath();
            // done[0] marks that the merge ended and done[1] that it succeeded: onSuccess sets
            // both and onFailure only the first, so the wait ends either way and the assert below
            // tells the two outcomes apart.
            final boolean[] done = new boolean[2];
            VideoEditor.getInstance().mergeAudio(RuntimeEnvironment.getApplication(), video, tone, out, 1f, 1f, new FFmpegCallback() {
                @Override
                public void onSuccess() {
                    done[0] = done[1] = true;
                }

                @Override
                public void onFailure() {
                    done[0] = true;
                }

                @Override
                public void onProgress(float progress) {
                }
            });
            // Waits up to 60000 ms for either callback.
            TestMedia.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return done[0];
                }
            }, 60000);

            assertTrue(video, done[1]);
            String streams = TestMedia.streams(out);
            assertTrue(streams, streams.contains("video") && streams.contains("audio"));
            int duration = Integer.parseInt(TestMedia.metadata(out, MediaMetadataRetriever.METADATA_KEY_DURATION));
            // The output stays under 1500 ms, so its length follows the 1 s video rather than the
            // 3 s tone.
            assertTrue(video + " lasts " + duration, duration < 1500);
        }
    }
}
