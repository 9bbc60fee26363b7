/*
 * Checks that MyTextView draws with the app's GIL.TTF typeface both when constructed in code and
 * when inflated from the start screen layout, whose btnPickVideo view is the inflated case.
 */
package dralatec.videoeffects.videofilters.splash.utils;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dralatec.videoeffects.videofilters.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyTextViewTest {

    @Test
    public void drawsWithTheAppFontBuiltInCodeOrInflated() {
        TextView inCode = new MyTextView(RuntimeEnvironment.getApplication());
        TextView inflated = (TextView) LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.activity_start, null).findViewById(R.id.btnPickVideo);

        for (TextView view : new TextView[]{inCode, inflated}) {
            Typeface font = view.getTypeface();
            assertNotEquals(Typeface.DEFAULT, font);
            // Robolectric's typeface shadow records the family name the font was created from, so
            // the font file name can be compared directly.
            assertEquals("GIL.TTF", shadowOf(font).getFontDescription().getFamilyName());
        }
    }
}
