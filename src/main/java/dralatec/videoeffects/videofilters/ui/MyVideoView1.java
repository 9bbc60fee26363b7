/*
 * A VideoView that tells one listener after each start() or pause() call, letting a screen keep
 * its play and pause controls in step. Setting a listener replaces the previous one, and null
 * turns the calls off.
 */
package dralatec.videoeffects.videofilters.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class MyVideoView1 extends VideoView {
    OnPlayPauseListener listener;

    public void setOnPlayPauseListener(OnPlayPauseListener listener) {
        this.listener = listener;
    }

    public MyVideoView1(Context context) {
        super(context);
    }

    public MyVideoView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyVideoView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void start() {
        super.start();
        // Fires after the superclass call on every start(), whether or not playback actually
        // began.
        if (listener != null) {
            listener.onVideoStart();
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (listener != null) {
            listener.onVideoPause();
        }
    }

    public interface OnPlayPauseListener {
        void onVideoStart();
        void onVideoPause();
    }
}
