/*
 * Finds the first audio or video track of a MediaExtractor by scanning track formats in index
 * order and matching the MIME type's prefix. It returns the track index, or -1 when no track
 * matches.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaFormat;

public class TrackFinder {

    public static int findAudioTrack(MediaExtractor extractor) {
        return findTrack(extractor, "audio/");
    }

    public static int findVideoTrack(MediaExtractor extractor) {
        return findTrack(extractor, "video/");
    }

    /**
     * The index of the first track whose MIME type starts with mimePrefix, -1 if none.
     */
    private static int findTrack(MediaExtractor extractor, String mimePrefix) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            // The null check skips formats without a MIME type; for example, "video/avc" matches
            // the prefix "video/".
            if (mime != null && mime.startsWith(mimePrefix)) {
                return i;
            }
        }
        return -1;
    }
}
