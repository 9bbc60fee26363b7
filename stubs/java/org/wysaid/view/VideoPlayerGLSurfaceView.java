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
    public interface PlayPreparedCallback {
        void playPrepared(MediaPlayer player);
    }

    /** Called when the clip ends, and on a playback error. */
    public interface PlayCompletionCallback {
        void playComplete(MediaPlayer player);

        boolean playFailed(MediaPlayer player, int what, int extra);
    }

    /** Called with the new player before it prepares the clip. */
    public interface PlayerInitializeCallback {
        void initPlayer(MediaPlayer player);
    }

    private MediaPlayer player;
    private PlayerInitializeCallback initializeCallback;
    String filterConfig = "";
    float filterIntensity = 1f;

    public VideoPlayerGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerInitializeCallback(PlayerInitializeCallback callback) {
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
    public void setVideoUri(final Uri uri, final PlayPreparedCallback preparedCallback, final PlayCompletionCallback listener) {
        release();
        final MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        post(new Runnable() {
            @Override
            public void run() {
                if (player != mediaPlayer) {
                    return;
                }
                if (initializeCallback != null) {
                    initializeCallback.initPlayer(mediaPlayer);
                }
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        preparedCallback.playPrepared(mp);
                    }
                });
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        listener.playComplete(mp);
                    }
                });
                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        return listener.playFailed(mp, what, extra);
                    }
                });
                try {
                    mediaPlayer.setDataSource(getContext(), uri);
                    mediaPlayer.prepareAsync();
                } catch (Exception e) {
                    listener.playFailed(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
                }
            }
        });
    }

    /**
     * Releases the player.
     */
    public void release() {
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
