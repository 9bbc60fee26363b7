/*
 * An entry menu in which one button opens VideoListActivity for a result and the other opens
 * MycreationActivity directly. A successful pick arrives in onActivityResult, is wrapped as a
 * one-item list and handed to EditActivity. While alive the screen also listens for connectivity
 * changes and reloads the native ad when ads are on.
 */
package dralatec.videoeffects.videofilters.splash.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import dralatec.videoeffects.videofilters.R;
import dralatec.videoeffects.videofilters.splash.reciever.NetworkChangeReceiver;
import dralatec.videoeffects.videofilters.splash.utils.MyApplication;
import dralatec.videoeffects.videofilters.ui.EditActivity;
import dralatec.videoeffects.videofilters.ui.MycreationActivity;
import dralatec.videoeffects.videofilters.ui.VideoListActivity;
import unnamed.AdManager;

/**
 * The two ways in: pick a video to edit, or open the videos made so far.
 */
public class StartActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * This request code ties the video list's reply to this screen's request.
     */
    private static final int PICK_VIDEO = 101;
    private LinearLayout adContainer;
    private NetworkChangeReceiver networkChangeReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        adContainer = findViewById(R.id.nativeAdContainer);
        findViewById(R.id.btnPickVideo).setOnClickListener(this);
        findViewById(R.id.btnMyCreation).setOnClickListener(this);
        networkChangeReceiver = new NetworkChangeReceiver(this);
        registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onClick(View view) {
        // Ids other than the two buttons fall through and do nothing.
        switch (view.getId()) {
            case R.id.btnPickVideo:
                startActivityForResult(new Intent(this, VideoListActivity.class), PICK_VIDEO);
                break;
            case R.id.btnMyCreation:
                startActivity(new Intent(this, MycreationActivity.class));
                break;
        }
    }

    /**
     * VideoListActivity answers with the picked path as "song"; EditActivity reads its clips from
     * the "paths" list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a missing reply opens nothing.
        if (requestCode == PICK_VIDEO && resultCode == RESULT_OK && data != null) {
            ArrayList<String> paths = new ArrayList<>();
            // If the reply lacks "song", getStringExtra gives null and the list holds that null.
            paths.add(data.getStringExtra("song"));
            Intent intent = new Intent(this, EditActivity.class);
            intent.putStringArrayListExtra("paths", paths);
            startActivity(intent);
        }
    }

    public void onNetworkChange() {
        if (AdManager.adsEnabled) {
            MyApplication.loadNativeAd(this, adContainer);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver from onCreate, since leaving it registered would leak it.
        unregisterReceiver(networkChangeReceiver);
        super.onDestroy();
    }
}
