// Stub: stands in for the GPU filter library (not served); see README.md.
package org.wysaid.nativePort;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the GPU filter library's native video renderer (the renderer is not rebuilt here):
 * it logs the filter rule it is asked for and writes the output as a copy of the input video.
 */
public class CGEFFmpegNativeLibrary {

    public static boolean generateVideoWithFilter(String outputFilename, String inputFilename, String filterConfig, float filterIntensity,
                                                  Bitmap blendImage, CGENativeLibrary.TextureBlendMode blendMode, float blendIntensity, boolean mute) {
        Log.i("CGEFFmpegNativeLibrary", "render " + inputFilename + " -> " + outputFilename
                + " with \"" + filterConfig + "\" at " + filterIntensity);
        try (InputStream in = new FileInputStream(inputFilename);
             OutputStream out = new FileOutputStream(outputFilename)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            Log.e("CGEFFmpegNativeLibrary", "render failed", e);
            return false;
        }
    }
}
