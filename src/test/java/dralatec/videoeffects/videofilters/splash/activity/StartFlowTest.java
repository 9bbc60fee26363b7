/*
 * Robolectric tests of the app's entry flow. The splash screen hands off to the start screen after
 * a timed delay. The start screen's two buttons open the video list for a result and the creations
 * screen with a plain start. A picked path is forwarded to the editor. Both screens fill their
 * native ad container after connectivity broadcasts.
 */
package dralatec.videoeffects.videofilters.splash.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeContentAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import dralatec.videoeffects.videofilters.R;
import dralatec.videoeffects.videofilters.ui.EditActivity;
import dralatec.videoeffects.videofilters.ui.MycreationActivity;
import dralatec.videoeffects.videofilters.ui.VideoListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Test
    public void splashOpensStartWithItsTwoWaysIn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertFalse(splash.isFinishing());

        // Advancing the main looper three seconds lets the splash's delayed start run; the shadow
        // records the started intent instead of launching it.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The start screen is built from the splash's recorded intent, so it receives exactly what
        // the flow would give it.
        StartActivity start = Robolectric.buildActivity(StartActivity.class, next).setup().get();
        assertEquals("Pick a video", ((TextView) start.findViewById(R.id.btnPickVideo)).getText().toString());
        start.findViewById(R.id.btnPickVideo).performClick();
        // Pick a video is started for a result and so sits in the for-result queue, while My
        // Creation is checked through the plain started-activity queue.
        assertEquals(VideoListActivity.class.getName(), shadowOf(start).getNextStartedActivityForResult().intent.getComponent().getClassName());
        start.findViewById(R.id.btnMyCreation).performClick();
        assertEquals(MycreationActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPickedVideoOpensTheEditorWithIt() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.btnPickVideo).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(start).getNextStartedActivityForResult();

        // Sends back the picker's result with the path under the extra "song"; the editor must
        // then get that path as a one-element "paths" list.
        shadowOf(start).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("song", "/sdcard/clip.mp4"));

        Intent edit = shadowOf(start).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(Collections.singletonList("/sdcard/clip.mp4"), edit.getStringArrayListExtra("paths"));
    }

    @Test
    public void aConnectivityChangeLoadsTheNativeAdIntoTheContainer() {
        // The same ad checks run on both screens, each with its own container, which must start
        // empty.
        for (Class<? extends Activity> screen : Arrays.asList(SplashActivity.class, StartActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            LinearLayout container = activity.findViewById(R.id.nativeAdContainer);
            assertEquals(0, container.getChildCount());

            // Two broadcasts are sent, each followed by idling the main looper; exactly one ad
            // view must remain, so a repeated broadcast may not add a second one.
            for (int i = 0; i < 2; i++) {
                activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertEquals(1, container.getChildCount());
            NativeContentAdView ad = (NativeContentAdView) container.getChildAt(0);
            assertEquals("Test ad", ((TextView) ad.getHeadlineView()).getText().toString());
            // The logo view must be INVISIBLE, not GONE.
            assertEquals(View.INVISIBLE, ad.getLogoView().getVisibility());
        }
    }
}
