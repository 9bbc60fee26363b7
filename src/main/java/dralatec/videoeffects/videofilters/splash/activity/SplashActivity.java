/*
 * Shows the splash layout, keeps a connectivity receiver registered while it is alive, and posts a
 * timer that opens StartActivity. A network change fills the ad container only while ads are
 * switched on. onDestroy cancels the timer and unregisters the receiver, undoing what onCreate set
 * up.
 */
package dralatec.videoeffects.videofilters.splash.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import dralatec.videoeffects.videofilters.R;
import dralatec.videoeffects.videofilters.splash.reciever.NetworkChangeReceiver;
import dralatec.videoeffects.videofilters.splash.utils.MyApplication;
import unnamed.AdManager;

/**
 * The launcher: shows the app's name (and a native ad when the network allows), then opens
 * StartActivity after a short wait.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * Two seconds pass between showing the splash and opening StartActivity.
     */
    private static final long SPLASH_DELAY_MS = 2000L;
    private LinearLayout adContainer;
    private NetworkChangeReceiver networkChangeReceiver;
    /**
     * Bound to the looper of the thread that builds the activity, the main one, so openStart runs
     * on the UI thread.
     */
    private final Handler handler = new Handler();
    private final Runnable openStart = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(SplashActivity.this, StartActivity.class));
            // Finishing drops the splash from the back stack, so Back from StartActivity leaves
            // the app.
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        adContainer = findViewById(R.id.nativeAdContainer);
        // Connectivity changes reload the native ad through onNetworkChange.
        networkChangeReceiver = new NetworkChangeReceiver(this);
        registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        handler.postDelayed(openStart, SPLASH_DELAY_MS);
    }

    public void onNetworkChange() {
        if (AdManager.adsEnabled) {
            MyApplication.loadNativeAd(this, adContainer);
        }
    }

    @Override
    public void onDestroy() {
        // Without this, a splash closed early would still open StartActivity two seconds later.
        handler.removeCallbacks(openStart);
        // This undoes the register in onCreate, and a receiver left registered would leak with the
        // activity.
        unregisterReceiver(networkChangeReceiver);
        super.onDestroy();
    }
}
