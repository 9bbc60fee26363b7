// Stub: stands in for the phone's media reader under Robolectric; see README.md.
package stubs;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stands in for the phone's media reader under Robolectric, which reads no media files itself:
 * the duration, size and rotation of a real file come from Debian's ffprobe, and its frames from
 * Debian's ffmpeg. Set in src/test/resources/robolectric.properties.
 */
@Implements(MediaMetadataRetriever.class)
public class ShadowMediaMetadataRetriever {
    private String path;
    private final Map<String, String> probed = new HashMap<>();

    @Implementation
    protected void setDataSource(String path) {
        if (path == null || !new File(path).isFile()) {
            throw new IllegalArgumentException("No media file at " + path);
        }
        this.path = path;
        String output = run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                "stream=width,height:stream_side_data=rotation:format=duration",
                "-of", "default=noprint_wrappers=1", path);
        for (String line : output.split("\n")) {
            int equals = line.indexOf('=');
            if (equals > 0) {
                probed.put(line.substring(0, equals).trim(), line.substring(equals + 1).trim());
            }
        }
    }

    @Implementation
    protected String extractMetadata(int key) {
        switch (key) {
            case MediaMetadataRetriever.METADATA_KEY_DURATION:
                String duration = probed.get("duration");
                return duration == null ? null : String.valueOf(Math.round(Double.parseDouble(duration) * 1000));
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH:
                return probed.get("width");
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT:
                return probed.get("height");
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION:
                String rotation = probed.get("rotation");
                return String.valueOf(rotation == null ? 0 : (Math.round(Float.parseFloat(rotation)) % 360 + 360) % 360);
            // Keys other than these four give null here, whereas Android's reader also answers
            // keys such as the MIME type when the file holds them.
            default:
                return null;
        }
    }

    /**
     * The option argument is ignored here: ffmpeg simply seeks to the given time, whereas Android
     * uses the option to pick a sync or closest frame.
     */
    @Implementation
    protected Bitmap getFrameAtTime(long timeUs, int option) {
        String seconds = String.format(Locale.US, "%.3f", Math.max(0, timeUs) / 1000000.0);
        byte[] png = runBytes("ffmpeg", "-v", "error", "-ss", seconds, "-i", path, "-frames:v", "1",
                "-f", "image2pipe", "-vcodec", "png", "-");
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(png));
            if (image == null) {
                return null;
            }
            int width = image.getWidth();
            int height = image.getHeight();
            int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
        } catch (IOException e) {
            return null;
        }
    }

    @Implementation
    protected Bitmap getFrameAtTime() {
        return getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
    }

    /**
     * Does nothing here, unlike Android, where release frees the native media reader.
     */
    @Implementation
    protected void release() {
    }

    private static String run(String... command) {
        return new String(runBytes(command));
    }

    private static byte[] runBytes(String... command) {
        try {
            Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            process.getOutputStream().close();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            }
            process.waitFor();
            return out.toByteArray();
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("Could not run " + Arrays.toString(command), e);
        }
    }
}
