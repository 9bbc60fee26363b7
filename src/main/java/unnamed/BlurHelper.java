package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs by shrinking to 60%, running the RenderScript blur intrinsic, then scaling back to the
 * original size.
 */
public class BlurHelper {
  private static float radius = 10.5f;

  /**
   * @param context 使用此过滤器的上下文
   * @param src bitmap source to blur
   */
  public static android.graphics.Bitmap blur(Context context, android.graphics.Bitmap src, int radius) {
    BlurHelper.radius = radius;
    android.graphics.Bitmap destImage;
    int width;
    int height;
    // The size is read here because src is recycled a few lines below.
    width = src.getWidth();
    height = src.getHeight();
    // For example, 1000x500 becomes 600x300. Blurring fewer pixels is cheaper.
    destImage = Bitmap.createScaledBitmap(src, Math.round(src.getWidth() * 0.6f), Math.round(src.getHeight() * 0.6f), false);
    // src is recycled once a separate scaled copy exists, so callers must not use src after this
    // call.
    if (destImage != src && !src.isRecycled()) src.recycle();
    android.graphics.Bitmap blurredBitmap = destImage;
    blurredBitmap = Bitmap.createBitmap(blurredBitmap);
    android.support.v8.renderscript.RenderScript rs = android.support.v8.renderscript.RenderScript.create(context);
    android.support.v8.renderscript.ScriptIntrinsicBlur blurScript = android.support.v8.renderscript.ScriptIntrinsicBlur.create(rs, android.support.v8.renderscript.Element.U8_4(rs));
    android.support.v8.renderscript.Allocation tmpIn = android.support.v8.renderscript.Allocation.createFromBitmap(rs, destImage);
    android.support.v8.renderscript.Allocation tmpOut = android.support.v8.renderscript.Allocation.createFromBitmap(rs, blurredBitmap);
    blurScript.setRadius(BlurHelper.radius);
    blurScript.setInput(tmpIn);
    blurScript.forEach(tmpOut);
    tmpOut.copyTo(blurredBitmap);
    tmpIn.destroy();
    tmpOut.destroy();
    blurScript.destroy();
    rs.destroy();
    if (!destImage.isRecycled()) destImage.recycle();
    // Restores the width and height captured before src was recycled.
    destImage = Bitmap.createScaledBitmap(blurredBitmap, width, height, false);
    if (destImage != blurredBitmap && !blurredBitmap.isRecycled())
      blurredBitmap.recycle();
    return destImage;
  }
}
