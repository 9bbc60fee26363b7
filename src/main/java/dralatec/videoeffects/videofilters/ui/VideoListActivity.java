/*
 * Lets the user pick one video from the device media store and returns its file path to the
 * caller. onCreate sets up an interstitial and gets read access to external storage, asking at
 * runtime from Android M on with request code 5. loadVideos then queries the media store, drops
 * tiny files and fills the grid. A tap stores the path in the static selectedPath, returns it
 * under the "song" extra with RESULT_OK, finishes, and shows a loaded interstitial.
 */
package dralatec.videoeffects.videofilters.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.u.securekeys.SecureEnvironment;

import java.io.File;
import java.util.ArrayList;

import unnamed.AdManager;
import unnamed.VideoItem;
import unnamed.VideoListAdapter;
import unnamed.AdListener;
import unnamed.AdRequest;
import unnamed.InterstitialAd;

import dralatec.videoeffects.videofilters.R;

public class VideoListActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    /**
     * Set by loadVideos. onItemClick uses it to check the tapped index.
     */
    Cursor cursor;
    GridView gridView;
    private ImageView backButton;
    /**
     * Static, so the last pick stays readable from other classes after this activity finishes.
     */
    public static String selectedPath;
    private FrameLayout adContainer;
    /**
     * Each launch sets up its own, as the ad and its listener hold this activity.
     */
    private InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        // Set up before requestInterstitial, which does nothing while the field is null.
        setupInterstitial(this);
        requestInterstitial();
        backButton = findViewById(R.id.imgBackOther);
        initViews();
        adContainer = findViewById(R.id.adMobView);
        // Before Android M the permission is granted at install, so videos load at once. From M on
        // it is checked and, if missing, requested with code 5; the answer arrives in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                loadVideos();
            } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
            }
        } else {
            loadVideos();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void initViews() {
        gridView = findViewById(R.id.grid_view);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public void loadVideos() {
        // Five columns are requested with no selection and no sort order, so every video the
        // provider lists comes back in its default order.
        String[] thumbColumns = {MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE};

        // managedQuery hands the cursor's lifecycle to the activity.
        cursor = managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, thumbColumns, null,
                null, null);

        ArrayList<VideoItem> videos = new ArrayList<>();
        // An empty result skips the loop, and the grid gets an empty adapter.
        if (cursor.moveToFirst()) {
            do {
                VideoItem item = new VideoItem();
                int columnIndex = cursor.getColumnIndex(MediaStore.Video.Media._ID);
                cursor.getInt(columnIndex);
                item.setPath(cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Video.Media.DATA)));
                item.setTitle(cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Video.Media.TITLE)));
                item.setSize(cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)));
                item.setDuration(cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)));
                // Size is taken from the file on disk, not the SIZE column, and a missing file has
                // length 0 and is dropped. For example, 1500 bytes gives 1 KB and is dropped,
                // while 2048 bytes gives 2 and is kept.
                File file = new File(item.getPath());
                long fileSizeInBytes = file.length();
                int fileSizeInKB = (int) (fileSizeInBytes / 1024);
                // skip files of one kilobyte or less
                if (fileSizeInKB > 1) {
                    videos.add(item);
                }

            } while (cursor.moveToNext());
        }
        VideoListAdapter adapter = new VideoListAdapter(this, videos);
        gridView.setAdapter(adapter);
        // The listener is attached only here, so the grid accepts taps only after a load.
        gridView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Acts only when the cursor can move to the tapped index.
        if (cursor.moveToPosition(position)) {
            // The grid leaves small files out, so the tapped tile's own item names the path.
            selectedPath = ((VideoItem) adapterView.getItemAtPosition(position)).getPath();
            Bundle extras = new Bundle();
            // The caller reads the path under the "song" key.
            extras.putString("song", selectedPath);
            Intent result = new Intent();
            result.putExtras(extras);
            // The result is set before finish so that it reaches the caller.
            setResult(RESULT_OK, result);
            finish();
            showInterstitial();
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 5) {
            // Videos load on a grant. A denial is asked about again only while the system would
            // still show the request, so "don't ask again" ends the asking.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadVideos();
            } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    && shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The default back action finishes with no result set, so the caller gets RESULT_CANCELED.
        super.onBackPressed();
    }

    /**
     * A loaded ad is kept. Otherwise a new one is built with the key read through
     * SecureEnvironment, and it is reloaded after each close.
     */
    private void setupInterstitial(Context context) {
        if (interstitialAd != null && interstitialAd.isLoaded()) return;
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(AdManager.getAdUnitId(context, SecureEnvironment.getString("admob_inter")));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdClosed() {
                // load the next interstitial
                requestInterstitial();
            }
        });
    }

    private void requestInterstitial() {
        if (interstitialAd != null && !interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    private void showInterstitial() {
        // Showing needs ads enabled and a loaded ad; otherwise the pick finishes without one.
        if (!AdManager.adsEnabled) return;
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
