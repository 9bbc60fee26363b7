/*
 * Reads a media file's duration from its metadata and scales it from milliseconds to microseconds
 * by multiplying by 1000, so a 1500 ms clip gives 1500000.
 */
package unnamed;

import android.media.MediaMetadataRetriever;

import java.io.IOException;

public class MediaLength {

    /**
     * The media's length in microseconds, the scale FFmpegRunner measures progress in.
     */
    public static long getDurationMs(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // If the duration key is absent, parseLong receives null and throws
            // NumberFormatException.
            return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) * 1000;
        } finally {
            try {
                // Releasing in finally frees the retriever even when setDataSource or parsing
                // throws.
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
