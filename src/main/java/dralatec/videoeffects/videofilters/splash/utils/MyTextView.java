/*
 * A TextView that sets the GIL.TTF font from the app's assets in every constructor, so it looks
 * the same whether built in code or inflated from XML; each instance loads its own Typeface, and
 * onDraw only defers to TextView.
 */
package dralatec.videoeffects.videofilters.splash.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyTextView extends TextView {

    public MyTextView(Context context) {
        super(context);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "GIL.TTF"));
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "GIL.TTF"));
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "GIL.TTF"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
