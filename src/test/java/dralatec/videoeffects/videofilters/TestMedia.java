package dralatec.videoeffects.videofilters;

import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Real media for the tests, made with Debian's ffmpeg, and the waits that FFmpeg's worker needs.
 */
public final class TestMedia {

    private TestMedia() {
    }

    /**
     * A clip of a moving test picture, with a tone when withSound.
     */
    public static String clip(String name, int width, int height, double seconds, boolean withSound) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), name);
        List<String> ffmpeg = new ArrayList<>(Arrays.asList("ffmpeg", "-v", "error", "-y",
                "-f", "lavfi", "-i", "testsrc=s=" + width + "x" + height + ":r=10"));
        if (withSound) {
            ffmpeg.addAll(Arrays.asList("-f", "lavfi", "-i", "sine=f=440:sample_rate=44100"));
        }
        ffmpeg.addAll(Arrays.asList("-t", String.valueOf(seconds), "-pix_fmt", "yuv420p", file.getPath()));
        if (new ProcessBuilder(ffmpeg).inheritIO().start().waitFor() != 0) {
            throw new IllegalStateException("ffmpeg could not make " + name);
        }
        return file.getPath();
    }

    /**
     * A sound track of a tone.
     */
    public static String tone(String name, double seconds) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), name);
        if (new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=f=660:sample_rate=44100",
                "-t", String.valueOf(seconds), file.getPath()).inheritIO().start().waitFor() != 0) {
            throw new IllegalStateException("ffmpeg could not make " + name);
        }
        return file.getPath();
    }

    /**
     * What the shadow media reader reads from a file.
     */
    public static String metadata(String path, int key) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(path);
        return retriever.extractMetadata(key);
    }

    /**
     * The kinds of stream in a file ("video", "audio"), as Debian's ffprobe reads them.
     */
    public static String streams(String path) throws Exception {
        Process ffprobe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type",
                "-of", "csv=p=0", path).start();
        String out = new String(ffprobe.getInputStream().readAllBytes()).trim().replace('\n', ',');
        ffprobe.waitFor();
        return out;
    }

    /**
     * Robolectric's MediaExtractor reports no tracks: tell it those of a real file.
     */
    public static void registerTracks(String path) throws Exception {
        DataSource source = DataSource.toDataSource(path);
        for (String type : streams(path).split(",")) {
            MediaFormat format = new MediaFormat();
            format.setString(MediaFormat.KEY_MIME, type + (type.equals("video") ? "/avc" : "/mp4a-latm"));
            format.setLong(MediaFormat.KEY_DURATION,
                    Long.parseLong(metadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION)) * 1000);
            ShadowMediaExtractor.addTrack(source, format, new byte[0]);
        }
    }

    /**
     * Lets Robolectric's MediaPlayer play any source; a real file gets its own duration.
     */
    public static void allowPlayback() {
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource dataSource) {
                String source = ReflectionHelpers.getField(dataSource, "dataSource");
                int duration = new File(source).isFile()
                        ? Integer.parseInt(metadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION)) : 1000;
                return new ShadowMediaPlayer.MediaInfo(duration, 0);
            }
        });
    }

    /**
     * The support FileProvider keeps the folders it serves from the first test that used it;
     * Robolectric gives every test new ones.
     */
    public static void forgetFileProviderRoots() {
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
    }

    /**
     * Runs the main loop until condition holds, as FFmpeg's worker thread posts back to it.
     */
    public static void waitFor(Callable<Boolean> condition, long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out after " + timeoutMs + " ms");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
