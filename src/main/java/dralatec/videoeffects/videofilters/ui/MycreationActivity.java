/*
 * Lists the saved videos in MediaUtils.folderName as a two-column grid, handles the adapter's
 * open, share and delete callbacks, and shows a banner ad when ads are enabled. The adapter is
 * built on the static creationPaths list, which share and delete also read; a delete removes its
 * entry there and then tells the adapter to rebind. Open and share both pass the file to another
 * app as a Uri from FileManager. videoOpened is false after onCreate and true once a video has
 * been opened.
 */
package dralatec.videoeffects.videofilters.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.u.securekeys.SecureEnvironment;

import java.io.File;
import java.util.ArrayList;

import unnamed.AdListener;
import unnamed.AdManager;
import unnamed.AdRequest;
import unnamed.AdSize;
import unnamed.AdView;
import unnamed.CreationAdapter;
import unnamed.FileManager;
import unnamed.MediaUtils;

import dralatec.videoeffects.videofilters.R;

public class MycreationActivity extends AppCompatActivity implements CreationAdapter.Listener {
    RecyclerView creationsView;
    ImageView backButton;
    /**
     * Static, so it outlives the activity; onCreate clears the old list and then replaces it with
     * a fresh listing.
     */
    public static ArrayList<String> creationPaths = new ArrayList<>();
    public static boolean videoOpened;
    private Dialog deleteDialog;
    CreationAdapter adapter;
    private FrameLayout adContainer;
    private Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_my_creation);
        videoOpened = false;
        context = this;
        backButton = findViewById(R.id.iv_back);
        adContainer = findViewById(R.id.adMobView);
        backButton.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
            MycreationActivity.this.finish();
            }
        });
        creationsView = findViewById(R.id.rv_mycreation);
        creationPaths.clear();
        creationPaths = MediaUtils.listVideos(MediaUtils.folderName);
        // The folder is listed again here only to test for emptiness; when it is empty no adapter
        // is set and the grid is hidden.
        if (MediaUtils.listVideos(MediaUtils.folderName).size() == 0)
        {
            creationsView.setVisibility(View.INVISIBLE);
        }
        else {
            creationsView.setHasFixedSize(true);
            creationsView.setLayoutManager(new GridLayoutManager(this,2));
            adapter = new CreationAdapter(this, this, creationPaths);
            creationsView.setAdapter(adapter);
        }
        loadBannerAd();
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes a fresh listing of the folder, which matches the grid while the
        // folder and its listing order are unchanged.
        String creationItem = MediaUtils.listVideos(MediaUtils.folderName).get(position);
        videoOpened = true;
        Bundle bundle = new Bundle();
        bundle.putString("key", creationItem);
        // setDataAndType then replaces this data with the file's own Uri, shared as onShareClick
        // shares it, plus a video MIME type, so video players can offer to open it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(creationItem));
        intent.setDataAndType(FileManager.getInstance().shareUri(this, new File(creationItem)), "video/*");
        // Lets the receiving player read the Uri without holding storage permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    @Override
    public void onShareClick(int position) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        // The text carries the app name and its store link, and the stream carries the file Uri;
        // the chooser asks the user for a target app each time.
        intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + " Create By : https://play.google.com/store/apps/details?id=" + getPackageName());
        intent.putExtra(Intent.EXTRA_STREAM, FileManager.getInstance().shareUri(this, new File(creationPaths.get(position))));
        startActivity(Intent.createChooser(intent, "Share Video using"));
    }

    @Override
    public void onDeleteClick(final int position) {
        // A new dialog is built for each delete request and replaces the field; the final position
        // is captured by the OK handler.
        deleteDialog = new Dialog(context,R.style.customDialog);
        deleteDialog.setContentView(R.layout.delete_dialog);
        deleteDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        deleteDialog.findViewById(R.id.txt_cancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
               deleteDialog.dismiss();
            }
        });
        deleteDialog.findViewById(R.id.txt_ok).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                File videoFile = new File(creationPaths.get(position));
                // The file is deleted only if it exists, but its entry leaves the list either way.
                if (videoFile.exists()) {
                    videoFile.delete();
                    
                }
                // Removing by index shifts later entries down, e.g. deleting position 1 of [a, b,
                // c] leaves [a, c]; notifyDataSetChanged then asks the adapter to rebind all
                // items.
                creationPaths.remove(position);
                adapter.notifyDataSetChanged();
                // Unlike onCreate's empty case, an emptied list only brings a toast and does not
                // hide the grid.
                if (creationPaths.size() == 0){
                    Toast.makeText(context,"No Video Found..",Toast.LENGTH_LONG).show();
                }

                deleteDialog.dismiss();
            }
        });
        deleteDialog.show();
        // Runs after show() so the window attributes exist. A WRAP_CONTENT height overrides the
        // earlier MATCH_PARENT by MATCH_PARENT layout.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = deleteDialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }
    private void loadBannerAd() {
        // With ads disabled nothing is requested and the container is left as the layout built it.
        if (!AdManager.adsEnabled)
            return;
        final AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AdManager.getAdUnitId(this, SecureEnvironment.getString("admob_banner")));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (adContainer != null) {
                    adContainer.removeAllViews();
                }
                adContainer.addView(adView);

            }
        });
        adView.loadAd(new AdRequest.Builder().build());
        // Clears the container right after the request is made; the banner appears only through
        // onAdLoaded.
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
    }
}
