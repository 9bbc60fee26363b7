/*
 * Owns one MediaPlayer at a time and one Surface made from this view's texture, and joins them
 * whichever comes first. setVideoPath releases the old player, makes a new one and starts
 * asynchronous preparation, and the texture callback hands the surface to whatever player exists.
 * The prepared flag gates start, pause and isPlaying. Calls made before preparation ends are
 * therefore ignored, not queued, and callers start playback from the prepared listener.
 */
package dralatec.videoeffects.videofilters.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

/**
 * Plays a video through a MediaPlayer onto a TextureView, so it can lie over another video; the
 * edit screen shows its themes with it.
 */
public class TextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {
    /**
     * Null before the first setVideoPath and after stopPlayback.
     */
    private MediaPlayer player;
    /**
     * True once the current player has finished preparing, and cleared when that player is
     * released.
     */
    private boolean prepared;
    /**
     * Non-null only between the texture becoming available and its destruction.
     */
    private Surface surface;
    /**
     * Kept across setVideoPath calls, so one listener serves every later video.
     */
    private MediaPlayer.OnPreparedListener preparedListener;

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without this the view never learns when its texture exists.
        setSurfaceTextureListener(this);
    }

    /**
     * Stops what plays and prepares path (a file path or a content or resource Uri).
     */
    public void setVideoPath(String path) {
        stopPlayback();
        final MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        // Reads preparedListener at callback time, so a listener set after setVideoPath still
        // hears it.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                if (preparedListener != null) {
                    preparedListener.onPrepared(mp);
                }
            }
        });
        // If the texture is not ready yet, onSurfaceTextureAvailable attaches the surface later.
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
        try {
            // Uri.parse of a plain file path gives a Uri with no scheme, which setDataSource opens
            // as a file.
            mediaPlayer.setDataSource(getContext(), Uri.parse(path));
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // On failure the error is only logged and prepared stays false, so start does nothing.
            Log.e("TextureVideoView", "Cannot play " + path, e);
        }
    }

    /**
     * Heard when the video set last is ready to play.
     */
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void start() {
        // Before preparation ends this does nothing and does not defer the start.
        if (prepared) {
            player.start();
        }
    }

    public void pause() {
        if (isPlaying()) {
            player.pause();
        }
    }

    public boolean isPlaying() {
        // prepared is checked first, so a fresh or released player is never queried.
        return prepared && player.isPlaying();
    }

    public void stopPlayback() {
        if (player != null) {
            // Releasing frees the player, and the field is then nulled so no call reaches it
            // again.
            player.release();
            player = null;
            prepared = false;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // A player made before the texture existed gets the surface here.
        surface = new Surface(surfaceTexture);
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (player != null) {
            // Detaching first stops the player drawing into the surface that is about to be
            // released.
            player.setSurface(null);
        }
        surface.release();
        surface = null;
        // Returning true tells TextureView to release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
