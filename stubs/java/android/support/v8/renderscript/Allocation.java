// Stub: stands in for the RenderScript support library (not served); see README.md.
package android.support.v8.renderscript;

import android.graphics.Bitmap;

/**
 * Stand-in for the RenderScript support library (not served): a copy of a bitmap's pixels that a
 * script reads or writes.
 */
public class Allocation {
    final int width;
    final int height;
    final int[] pixels;

    private Allocation(int width, int height) {
        this.width = width;
        this.height = height;
        pixels = new int[width * height];
    }

    public static Allocation createFromBitmap(RenderScript rs, Bitmap bitmap) {
        Allocation allocation = new Allocation(bitmap.getWidth(), bitmap.getHeight());
        bitmap.getPixels(allocation.pixels, 0, allocation.width, 0, 0, allocation.width, allocation.height);
        return allocation;
    }

    public void copyTo(Bitmap bitmap) {
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /**
     * The pixels are Java memory, which the collector frees; nothing native to free.
     */
    public void destroy() {
    }
}
