package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Names the editor's files: finished videos go to the folder that My Creation lists, everything
 * in between to a temp folder inside it. FFmpeg asks before it overwrites a file, so a new name
 * is never created here, only returned.
 */
public class FileManager {
    private static FileManager instance;
    private static int sequence;

    public static FileManager getInstance() {
        if (instance == null) {
            instance = new FileManager();
        }
        return instance;
    }

    private File outputDir() {
        File dir = new File(Environment.getExternalStorageDirectory(), MediaUtils.folderName);
        dir.mkdirs();
        return dir;
    }

    public File getTempDir() {
        File dir = new File(outputDir(), "temp");
        dir.mkdirs();
        return dir;
    }

    private static synchronized File newFile(File dir, String prefix, String extension) {
        File file;
        do {
            file = new File(dir, prefix + System.currentTimeMillis() + "_" + (++sequence) + extension);
        } while (file.exists());
        return file;
    }

    public File createTempFile(String extension) {
        return newFile(getTempDir(), "temp_", extension);
    }

    /**
     * Makes the folder that path lies in.
     */
    public void ensureDirectory(String path) {
        new File(path).getParentFile().mkdirs();
    }

    /**
     * A finished video, in the folder that My Creation lists.
     */
    public File createOutputFile(Context context, String extension) {
        return newFile(outputDir(), "Video_", extension);
    }

    /**
     * An intermediate video, which a later step turns into the finished one.
     */
    public File newOutputFile(Context context, String extension) {
        return createTempFile(extension);
    }

    /**
     * The frame scaled to fit inside width x height, its aspect kept.
     */
    public Bitmap createFrame(Bitmap frame, int width, int height) {
        float scale = Math.min((float) width / frame.getWidth(), (float) height / frame.getHeight());
        return Bitmap.createScaledBitmap(frame, Math.max(1, Math.round(frame.getWidth() * scale)),
                Math.max(1, Math.round(frame.getHeight() * scale)), true);
    }

    /**
     * The file as another app may read it: from API 23 on a content URI through the app's
     * FileProvider (the authority must match the one the manifest declares, or getUriForFile
     * throws), since a plain file URI is refused there; below that a file URI.
     */
    public Uri shareUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return FileProvider.getUriForFile(context, "dralatec.videoeffects.videofilters.provider", file);
        }
        return Uri.fromFile(file);
    }

    /**
     * Copies the content behind uri to a new file and returns its path.
     */
    public String importFile(Context context, Uri uri, String extension) {
        File file = createTempFile(extension);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not import " + uri, e);
        }
        return file.getPath();
    }
}
