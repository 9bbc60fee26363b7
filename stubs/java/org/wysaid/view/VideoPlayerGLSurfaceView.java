// Stub: stands in for the GPU filter library (not served); see README.md.
package org.wysaid.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Stand-in for the GPU filter library's filtered video preview (the GL renderer is not rebuilt
 * here): it plays the clip through a MediaPlayer, calls the app's callbacks as the library does,
 * and keeps the filter rule and intensity it is given without drawing them.
 */
public class VideoPlayerGLSurfaceView extends SurfaceView {

    /** Called when the clip is prepared. */
    public interface c {
        void a(MediaPlayer player);
    }

    /** Called when the clip ends, and on a playback error. */
    public interface b {
        void a(MediaPlayer player);

        boolean a(MediaPlayer player, int what, int extra);
    }

    /** Called with the new player before it prepares the clip. */
    public interface d {
        void a(MediaPlayer player);
    }

    private MediaPlayer player;
    private d initializeCallback;
    String filterConfig = "";
    float filterIntensity = 1f;

    public VideoPlayerGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerInitializeCallback(d callback) {
        initializeCallback = callback;
    }

    public void setFilterWithConfig(String config) {
        filterConfig = config;
    }

    public void setFilterIntensity(float intensity) {
        filterIntensity = intensity;
    }

    /**
     * Plays uri. The player starts on the next turn of the main loop, so an initialize callback
     * set right after this call is used.
     */
    public void a(final Uri uri, final c preparedCallback, final b listener) {
        a();
        final MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        post(new Runnable() {
            @Override
            public void run() {
                if (player != mediaPlayer) {
                    return;
                }
                if (initializeCallback != null) {
                    initializeCallback.a(mediaPlayer);
                }
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        preparedCallback.a(mp);
                    }
                });
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        listener.a(mp);
                    }
                });
                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        return listener.a(mp, what, extra);
                    }
                });
                try {
                    mediaPlayer.setDataSource(getContext(), uri);
                    mediaPlayer.prepareAsync();
                } catch (Exception e) {
                    listener.a(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
                }
            }
        });
    }

    /**
     * Releases the player.
     */
    public void a() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public void onPause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public void onResume() {
        if (player != null) {
            player.start();
        }
    }
}
