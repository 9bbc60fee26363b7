package dralatec.videoeffects.videofilters.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The edit screen's preview of the current clip.
 */
public class Player extends VideoView {

    public Player(Context context) {
        super(context);
    }

    public Player(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Readies the prepared player for the preview: the clip plays once, with its sound, so the
     * completion listener sees it end.
     */
    public void onPrepared(MediaPlayer mp) {
        mp.setLooping(false);
        mp.setVolume(1f, 1f);
    }
}
