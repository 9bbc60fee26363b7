/*
 * Tests for SaveActivity's player, share buttons, ads and time helpers. setUp makes a 2.5 s clip,
 * calls forgetFileProviderRoots and turns on Robolectric's activity checking, so a started intent
 * with no matching activity fails. The tests that start a chooser or StartActivity turn that
 * checking off again. open() builds the activity from SaveActivity.buildArguments on the clip.
 * tearDown sets the static AdManager.adsEnabled back to true, because one test switches it off and
 * the flag would otherwise carry into later tests.
 */
package dralatec.videoeffects.videofilters.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import dralatec.videoeffects.videofilters.R;
import dralatec.videoeffects.videofilters.TestMedia;
import dralatec.videoeffects.videofilters.splash.activity.StartActivity;
import unnamed.AdManager;
import unnamed.AdView;
import unnamed.InterstitialAd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SaveActivityTest {
    private String video;

    @Before
    public void setUp() throws Exception {
        TestMedia.allowPlayback();
        TestMedia.forgetFileProviderRoots();
        video = TestMedia.clip("saved.mp4", 160, 120, 2.5, true);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @After
    public void tearDown() {
        // adsEnabled is static, so it must be restored for every test that runs after this one.
        AdManager.adsEnabled = true;
    }

    private SaveActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaveActivity.class)
                .putExtras(SaveActivity.buildArguments(video, null, null, true));
        // setup() takes the activity through create, start and resume before the test touches it.
        return Robolectric.buildActivity(SaveActivity.class, intent).setup().get();
    }

    private static InterstitialAd interstitial(SaveActivity save) {
        // Reads the private interstitialAd field, which has no getter.
        return ReflectionHelpers.getField(save, "interstitialAd");
    }

    @Test
    public void playsTheVideoWithTimeLabelsSeekBarAndPlayPause() throws Exception {
        SaveActivity save = open();
        MyVideoView1 player = save.findViewById(R.id.videoView);
        assertEquals(video, shadowOf(player).getVideoPath());
        assertTrue(player.isPlaying());
        // A separate player is prepared on the clip to get its real duration, and the prepared
        // listener is then fired by hand with it.
        MediaPlayer prepared = new MediaPlayer();
        prepared.setDataSource(video);
        prepared.prepare();
        shadowOf(player).setDuration(prepared.getDuration());
        shadowOf(player).getOnPreparedListener().onPrepared(prepared);
        // The listener makes the player loop.
        assertTrue(prepared.isLooping());
        // For the 2.5 s clip both the bar's max of 2000 and the label "00:02" drop the half
        // second.
        assertEquals(2000, ((SeekBar) save.findViewById(R.id.sbVideo)).getMax());
        assertEquals("00:02", ((TextView) save.findViewById(R.id.tvDuration)).getText().toString());

        // Playing fades the button out; a pause fades it back in.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(View.INVISIBLE, save.findViewById(R.id.ivPlayPause).getVisibility());
        save.findViewById(R.id.ivPlayPause).performClick();
        assertFalse(player.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, save.findViewById(R.id.ivPlayPause).getVisibility());

        // A position of 1500 ms is shown as 00:01.
        player.seekTo(1500);
        assertEquals("00:01", save.formatTime(player.getCurrentPosition()));
    }

    @Test
    public void sharesToAnInstalledAppAndToastsForAMissingOne() {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.ShareActivity");
        packages.addActivityIfNotPresent(whatsapp);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            send.addDataType("video/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        packages.addIntentFilterForActivity(whatsapp, send);
        SaveActivity save = open();

        save.findViewById(R.id.ll_whatsapp).performClick();
        Intent shared = shadowOf(save).getNextStartedActivity();
        // The share is addressed to that package and carries a content URI from the app's file
        // provider.
        assertEquals("com.whatsapp", shared.getPackage());
        assertEquals("video/*", shared.getType());
        Uri stream = shared.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("dralatec.videoeffects.videofilters.provider", stream.getAuthority());

        // No activity is registered for these two buttons' packages, so each shows a toast
        // instead.
        save.findViewById(R.id.ll_facebook).performClick();
        assertEquals("Facebook doesn't installed", ShadowToast.getTextOfLatestToast());
        save.findViewById(R.id.ll_insta).performClick();
        assertEquals("Instagram doesn't installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreSharesTheAppIconThroughTheFileProvider() {
        // The chooser has no registered activity, so checking is turned off for this test.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        SaveActivity save = open();

        save.findViewById(R.id.ll_more).performClick();

        Intent chooser = shadowOf(save).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri icon = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", icon.getScheme());
        assertEquals("dralatec.videoeffects.videofilters.provider", icon.getAuthority());
        // The icon is written as image.png in the external cache and shared from there.
        assertTrue(new File(save.getExternalCacheDir(), "image.png").length() > 0);
    }

    @Test
    public void homeGoesToStartAndShowsTheInterstitialWhileBannerShows() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        SaveActivity save = open();
        FrameLayout banner = save.findViewById(R.id.adMobView);
        // With ads on, the banner container holds an AdView whose text is "Test ad".
        assertEquals("Test ad", ((AdView) banner.getChildAt(0)).getText().toString());
        assertTrue(interstitial(save).isLoaded());

        // Home starts StartActivity, finishes this activity, and shows the interstitial, which
        // then reports that it is no longer loaded.
        save.findViewById(R.id.ic_home).performClick();

        Intent home = shadowOf(save).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(save.isFinishing());
        assertFalse("shown", interstitial(save).isLoaded());
    }

    @Test
    public void adsSwitchedOffShowNoBannerAndNoInterstitial() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        AdManager.adsEnabled = false;
        SaveActivity save = open();
        // With ads off, no banner view is added.
        assertEquals(0, ((FrameLayout) save.findViewById(R.id.adMobView)).getChildCount());

        save.findViewById(R.id.ic_home).performClick();
        // The interstitial is still loaded, which means home did not show it.
        assertTrue("not shown", interstitial(save).isLoaded());
    }

    @Test
    public void timeAndSeekRules() {
        SaveActivity save = open();
        // formatTime drops the part below a second, so 999 and -5 both give 00:00; 65400 is 1 min
        // 5 s; 3725000 is 1 h 2 min 5 s, and only then does an hours field appear.
        assertEquals("00:00", save.formatTime(999));
        assertEquals("00:00", save.formatTime(-5));
        assertEquals("01:05", save.formatTime(65400));
        assertEquals("01:02:05", save.formatTime(3725000));
        // Results land on whole seconds: 25% of 10500 is 2625 and comes back as 2000, and 100% of
        // 10999 comes back as 10000.
        assertEquals(2000, save.computeSeekTarget(25, 10500));
        assertEquals(10000, save.computeSeekTarget(100, 10999));
    }
}
