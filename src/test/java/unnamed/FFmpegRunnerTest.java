/*
 * Robolectric tests of the FFmpeg helpers: building a command from mixed values and export flags,
 * a real run on a generated clip that reports progress and then fails on an existing output, and
 * reading progress from FFmpeg's status lines. Outcome records what a run's callback receives and
 * lets a test block until the run ends.
 */
package unnamed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FFmpegRunnerTest {

    /** What a run reported, once it has ended. */
    static class Outcome implements FFmpegCallback {
        /**
         * Either end callback counts this down, so await returns on failure too; progress is read
         * only after the end.
         */
        final CountDownLatch ended = new CountDownLatch(1);
        final List<Float> progress = new ArrayList<>();
        boolean succeeded;

        @Override
        public void onSuccess() {
            succeeded = true;
            ended.countDown();
        }

        @Override
        public void onFailure() {
            ended.countDown();
        }

        @Override
        public void onProgress(float value) {
            progress.add(value);
        }

        Outcome await() throws InterruptedException {
            // A run that never ends fails the test after 60 seconds instead of hanging it.
            assertTrue(ended.await(60, TimeUnit.SECONDS));
            return this;
        }
    }

    @Test
    public void commandLeavesEmptyPartsOutOfTheFlags() {
        VideoEditor.ExportOptions options = new VideoEditor.ExportOptions("out.mp4");
        options.frameRate = 30;
        options.videoBitrate = 10;

        // The int 2 and the float 1.5f become "2" and "1.5"; frame rate 30 and bitrate 10 give "-r
        // 30 -b 10M", and any empty strings the split yields must not reach arguments.
        FFmpegCommand command = new FFmpegCommand().append("-i").append(2).append(1.5f)
                .append(options.buildFlags().split(" "));

        assertEquals(Arrays.asList("-i", "2", "1.5", "-r", "30", "-b", "10M"), command.arguments);
    }

    @Test
    public void stringCommandIsSplitOnSpacesAndRunsAfterFfmpeg() throws Exception {
        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "red.mp4");

        Outcome outcome = new Outcome();
        // The lavfi source makes a two-second red clip; 2000000 is that length in microseconds,
        // the unit progressOf divides by.
        FFmpegRunner.execute("-f lavfi -i color=c=red:s=32x32:d=2 " + out.getPath(), 2000000, outcome);

        assertTrue(outcome.await().succeeded);
        assertTrue(out.length() > 0);
        assertFalse(outcome.progress.isEmpty());
        float last = outcome.progress.get(outcome.progress.size() - 1);
        // The last report may overshoot a little, up to 1.05, but must be past 0.9.
        assertTrue("progress " + last, last > 0.9f && last <= 1.05f);

        // FFmpeg refuses to overwrite the file it is not told it may: the run fails.
        Outcome again = new Outcome();
        FFmpegRunner.execute("-f lavfi -i color=c=red:s=32x32:d=2 " + out.getPath(), 2000000, again);
        assertFalse(again.await().succeeded);
    }

    @Test
    public void progressIsTheTimeReachedAgainstTheDuration() {
        String line = "frame=   30 fps=0.0 q=-1.0 size=  256kB time=00:00:01.50 bitrate=1398.1kbits/s speed=3x";
        // 1.5 s reached against 3000000 µs, which is 3 s, gives 0.5; an hour against 2880 s gives
        // 1.25, so results above 1 are not clamped.
        assertEquals(0.5f, FFmpegRunner.progressOf(line, 3000000), 0.0001f);
        assertEquals(1.25f, FFmpegRunner.progressOf("time=01:00:00.00", 2880000000L), 0.0001f);
        // A time of N/A, or a duration of zero, yields -1 rather than a fraction.
        assertEquals(-1f, FFmpegRunner.progressOf("size=N/A time=N/A bitrate=N/A", 3000000), 0f);
        assertEquals(-1f, FFmpegRunner.progressOf(line, 0), 0f);
    }
}
