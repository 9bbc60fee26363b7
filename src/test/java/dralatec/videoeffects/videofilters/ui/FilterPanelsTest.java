/*
 * Tests for EditActivity's filter and adjustment panels. They read the preview's state by
 * reflection from edit.glView (its filterConfig, filterIntensity and player fields) and compare it
 * with what taps and seek bars set. okAndRender presses OK, waits for a new clip, and checks that
 * the renderer logged exactly one line under the CGEFFmpegNativeLibrary tag. It returns the quoted
 * rule from that line, so each test can compare the rendered rule with the previewed one. setUp
 * makes a fresh 160x120 one-second clip and opens a new editor on it for every test.
 */
package dralatec.videoeffects.videofilters.ui;

import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.vashisthg.startpointseekbar.StartPointSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import dralatec.videoeffects.videofilters.R;
import dralatec.videoeffects.videofilters.TestMedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FilterPanelsTest {
    private String clip;
    private EditActivity edit;

    @Before
    public void setUp() throws Exception {
        TestMedia.allowPlayback();
        clip = TestMedia.clip("filter.mp4", 160, 120, 1.0, true);
        edit = EditActivityTest.open(clip);
    }

    /**
     * Returns the rule string the preview surface currently holds.
     */
    private String previewRule() {
        return ReflectionHelpers.getField(edit.glView, "filterConfig");
    }

    private float previewIntensity() {
        return ReflectionHelpers.getField(edit.glView, "filterIntensity");
    }

    /** Presses OK and waits for the rendered clip; returns the rule the renderer was given. */
    private String okAndRender() throws Exception {
        // Clearing the log first makes the exactly-one-render check below count only this OK.
        ShadowLog.clear();
        EditActivityTest.tap(edit, R.id.icOk);
        // The render is done once currentVideoPath no longer equals the source clip; the wait
        // gives up after 30000 ms.
        TestMedia.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !clip.equals(edit.currentVideoPath);
            }
        }, 30000);
        assertTrue(new File(edit.currentVideoPath).isFile());
        // The main player has been pointed at the new file.
        assertEquals(edit.currentVideoPath, shadowOf(edit.player).getVideoPath());
        List<ShadowLog.LogItem> renders = ShadowLog.getLogsForTag("CGEFFmpegNativeLibrary");
        assertEquals(1, renders.size());
        String message = renders.get(0).msg;
        // Takes the text between the first and the last double quote; a message holding "@adjust
        // saturation 0" in quotes yields @adjust saturation 0.
        return message.substring(message.indexOf('"') + 1, message.lastIndexOf('"'));
    }

    /**
     * Sends a down and an up at the same instant, at x and half the view's height, which acts as a
     * tap at that point.
     */
    private void touch(View view, float x) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, view.getHeight() / 2f, 0));
    }

    @Test
    public void aChosenFilterIsPreviewedAndRenderedIntoANewClip() throws Exception {
        // Cancel releases the preview.
        EditActivityTest.tap(edit, R.id.filter);
        // Idling lets the panel open and its preview player start.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((MediaPlayer) ReflectionHelpers.getField(edit.glView, "player")).isPlaying());
        EditActivityTest.tap(edit, R.id.icCancel);
        // Cancel drops the preview's player and shows the main player again.
        assertNull(ReflectionHelpers.getField(edit.glView, "player"));
        assertEquals(View.VISIBLE, edit.player.getVisibility());

        EditActivityTest.tap(edit, R.id.filter);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(edit.glView.isShown());
        RecyclerView choices = edit.findViewById(R.id.filterrecycle);
        assertEquals(View.GONE, edit.findViewById(R.id.progress).getVisibility());

        // Choice 1 is the Mono filter, whose rule is "@adjust saturation 0".
        choose(choices, 1);
        assertEquals("@adjust saturation 0", previewRule());
        TextView name = edit.findViewById(R.id.textfilter);
        assertEquals("Mono", name.getText().toString());
        assertEquals(View.VISIBLE, name.getVisibility());
        // After 200 ms of looper time the filter's name label is gone.
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, name.getVisibility());
        // A chosen filter starts at full strength: progress 100 out of the bar, and 40 maps to
        // 0.4.
        assertEquals(100, ((SeekBar) edit.findViewById(R.id.seekbar)).getProgress());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.seekbar).getVisibility());
        ((SeekBar) edit.findViewById(R.id.seekbar)).setProgress(40);
        assertEquals(0.4f, previewIntensity(), 0.001f);

        // Choice 0 has no rule, so there is no intensity to set.
        choose(choices, 0);
        // The bar is made INVISIBLE, not GONE, so it keeps its space in the layout.
        assertEquals(View.INVISIBLE, edit.findViewById(R.id.seekbar).getVisibility());
        choose(choices, 1);

        // After choice 1 is made again, the renderer receives its rule.
        assertEquals("@adjust saturation 0", okAndRender());
    }

    @Test
    public void adjustmentsFlagTheirTabJoinTheirRulesAndReset() throws Exception {
        EditActivityTest.tap(edit, R.id.edit);
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = edit.findViewById(R.id.tlBottomLayout);
        // Index 1 is the tab touched below, whose value shows up as the contrast term of the rule.
        assertEquals(4, tabs.getTabCount());
        tabs.getTabAt(1).select();
        StartPointSeekBar bar = edit.findViewById(R.id.sbValue);
        assertTrue(bar.getWidth() > 0);

        // A touch at 90% of the bar's width lands in contrast's upper range, hence 2.xx below.
        touch(bar, bar.getWidth() * 0.9f);

        String rule = ReflectionHelpers.getField(edit, "filterConfig").toString();
        // The joined rule always holds all four terms, here with brightness, saturation and
        // vignette at their starting values.
        assertTrue(rule, rule.matches("@adjust brightness 0\\.00 @adjust contrast 2\\.\\d\\d @adjust saturation 1\\.00 @vignette 1\\.00 0\\.90"));
        assertEquals(rule, previewRule());
        // Only the tab whose value changed shows its flag.
        assertEquals(View.VISIBLE, flag(tabs, 1));
        assertEquals(View.INVISIBLE, flag(tabs, 0));

        // Reset clears that tab's flag and puts contrast back to 1.00.
        edit.findViewById(R.id.ivReset).performClick();
        assertEquals(View.INVISIBLE, flag(tabs, 1));
        assertEquals("@adjust brightness 0.00 @adjust contrast 1.00 @adjust saturation 1.00 @vignette 1.00 0.90", previewRule());

        tabs.getTabAt(3).select();
        // On tab 3 a touch at 10% of the width moves the vignette term.
        touch(bar, bar.getWidth() * 0.1f);
        String vignette = ReflectionHelpers.getField(edit, "filterConfig").toString();
        assertNotEquals(rule, vignette);
        // The check pins the vignette to 0.30 0.1 and accepts any last digit, because the string
        // is built from its own final character.
        assertTrue(vignette, vignette.endsWith("@vignette 0.30 0.1" + vignette.charAt(vignette.length() - 1)));

        // The whole joined rule, vignette included, is what the renderer receives.
        assertEquals(vignette, okAndRender());
    }

    /**
     * Idles before the click so the row at index exists.
     */
    private static void choose(RecyclerView choices, int index) {
        shadowOf(Looper.getMainLooper()).idle();
        choices.findViewHolderForAdapterPosition(index).itemView.performClick();
    }

    /**
     * Reads the visibility of the ivFlag view inside the tab's custom view.
     */
    private static int flag(TabLayout tabs, int index) {
        return tabs.getTabAt(index).getCustomView().findViewById(R.id.ivFlag).getVisibility();
    }
}
