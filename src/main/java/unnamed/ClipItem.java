package unnamed;

import android.graphics.Bitmap;

/**
 * width and height are the source size that exportVideos fits and pads. clip is built from the
 * same path.
 */
public class ClipItem {
    public String path;
    public int width;
    public int height;
    public int index;
    public Bitmap thumbnail;
    public int rotation;

    public VideoClip clip;

    public ClipItem(String path, int rotation, int width, int height, int index, Bitmap thumbnail) {
        this.path = path;
        this.rotation = rotation;
        this.width = width;
        this.height = height;
        this.index = index;
        this.thumbnail = thumbnail;
        clip = new VideoClip(path);
    }
}
