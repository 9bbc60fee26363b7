/*
 * Returns a blurred copy of a bitmap at its original size. The source is shrunk to 60%, blurred
 * with RenderScript's intrinsic blur, then scaled back up, so the blur is cheaper and spreads
 * wider relative to the picture. The source bitmap is recycled, so callers must not use it
 * afterwards.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v8.renderscript.Allocation;
import android.support.v8.renderscript.Element;
import android.support.v8.renderscript.RenderScript;
import android.support.v8.renderscript.ScriptIntrinsicBlur;

public class BlurHelper {
  /**
   * Shared by every call and overwritten by each call before it is used.
   */
  private static float radius = 10.5f;

  /**
   * @param context the context that runs the blur
   * @param src bitmap source to blur
   */
  public static Bitmap blur(Context context, Bitmap src, int radius) {
    BlurHelper.radius = radius;
    Bitmap destImage;
    int width;
    int height;
    width = src.getWidth();
    height = src.getHeight();
    // For a 1000x800 source this is 600x480, and the final scale restores 1000x800.
    destImage = Bitmap.createScaledBitmap(src, Math.round(src.getWidth() * 0.6f), Math.round(src.getHeight() * 0.6f), false);
    if (destImage != src && !src.isRecycled()) src.recycle();
    Bitmap blurredBitmap = Bitmap.createBitmap(destImage);
    RenderScript rs = RenderScript.create(context);
    ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
    Allocation tmpIn = Allocation.createFromBitmap(rs, destImage);
    Allocation tmpOut = Allocation.createFromBitmap(rs, blurredBitmap);
    // The intrinsic blur accepts only radii above 0 and up to 25.
    blurScript.setRadius(BlurHelper.radius);
    blurScript.setInput(tmpIn);
    blurScript.forEach(tmpOut);
    tmpOut.copyTo(blurredBitmap);
    tmpIn.destroy();
    tmpOut.destroy();
    blurScript.destroy();
    rs.destroy();
    if (!destImage.isRecycled()) destImage.recycle();
    destImage = Bitmap.createScaledBitmap(blurredBitmap, width, height, false);
    if (destImage != blurredBitmap && !blurredBitmap.isRecycled())
      blurredBitmap.recycle();
    return destImage;
  }
}
