package unnamed;

import android.graphics.Bitmap;

/**
 * width and height are the source size that exportVideos fits and pads; duration is in
 * milliseconds. clip is built from the same path.
 */
public class ClipItem {
    public String path;
    public int width;
    public int height;
    public int rotation;
    public Bitmap thumbnail;
    public int duration;

    public VideoClip clip;

    public ClipItem(String path, int duration, int width, int height, int rotation, Bitmap thumbnail) {
        this.path = path;
        this.duration = duration;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.thumbnail = thumbnail;
        clip = new VideoClip(path);
    }
}
