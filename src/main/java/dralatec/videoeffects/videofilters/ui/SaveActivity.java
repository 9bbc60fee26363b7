/*
 * Shows the saved result of an edit. When the isVideo extra is true, it loops the saved file in
 * MyVideoView1 with a seek bar and time labels; otherwise it hides the player. It also offers
 * share buttons and a home button. onCreate wires views and listeners, the prepared listener sizes
 * the seek bar, and a Handler runnable refreshes the bar and labels every 100 ms. The completed
 * flag, the handler and progressRunnable are shared by the completion listener, the play/pause
 * callbacks and the seek bar callbacks, which stop and restart that refresh chain. A banner and an
 * interstitial are set up at start, and the interstitial may show when the user goes home.
 */
package dralatec.videoeffects.videofilters.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.u.securekeys.SecureEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.AdManager;
import unnamed.AdListener;
import unnamed.AdRequest;
import unnamed.AdSize;
import unnamed.AdView;
import unnamed.FileManager;
import unnamed.InterstitialAd;

import dralatec.videoeffects.videofilters.R;
import dralatec.videoeffects.videofilters.splash.activity.StartActivity;

public class SaveActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, MyVideoView1.OnPlayPauseListener {

    MyVideoView1 videoView;
    private CardView homeCard;
    private LinearLayout facebookLayout, whatsappLayout, instaLayout, moreLayout;
    private String savedPath;
    String mediaPath;
    /**
     * Set from the isVideo extra. It decides whether the player is shown, which MIME types the
     * shares use and whether onResume restarts playback.
     */
    boolean isVideo = false;
    private TextView currentTimeText;
    private TextView durationText;
    private ImageView playPauseButton;
    private SeekBar seekBar;
    /**
     * Last player position in milliseconds, written by each progress tick and by a seek.
     */
    private int position;
    /**
     * True once the completion listener has fired. While it is true, progressRunnable does not
     * post itself again; the play button clears it.
     */
    private boolean completed;
    /**
     * Grows by 100 per progress tick, so it counts ticks at their scheduled spacing rather than
     * reading the player position.
     */
    private Long elapsedTime = 0L;
    private FrameLayout adContainer;
    private InterstitialAd interstitialAd;

    /**
     * Packs the extras that onCreate reads: the saved file under "frameLayout" and the flag under
     * "isVideo". "path" and "imageUri" are put only when non-null, so a reader gets null for them
     * otherwise.
     */
    public static Bundle buildArguments(String filePath, String mediaPath, Uri imageUri, boolean isVideo) {
        Bundle bundle = new Bundle();
        bundle.putString("frameLayout", filePath);
        if (mediaPath != null) {
            bundle.putString("path", mediaPath);
        }
        if (imageUri != null) {
            bundle.putString("imageUri", imageUri.toString());
        }
        bundle.putBoolean("isVideo", isVideo);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, because the platform rejects
        // window features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_save);
        // The interstitial is created before requestInterstitial, which does nothing while the
        // field is null.
        setupInterstitial(this);
        requestInterstitial();
        // findViews has to run before setListeners and before any listener below touches a view
        // field, or those calls would hit null fields.
        findViews();
        setListeners();
        adContainer = findViewById(R.id.adMobView);
        loadBannerAd();
        // The "frameLayout" extra holds the path of the saved file. It is both the video source
        // and the attachment for the single-app share targets.
        savedPath = getIntent().getStringExtra("frameLayout");

        isVideo = getIntent().getBooleanExtra("isVideo", false);

        // mediaPath is null when buildArguments got no mediaPath, because that key is then absent.
        mediaPath = getIntent().getExtras().getString("path");

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                completed = true;
                handler.removeCallbacks(progressRunnable);
                // Both labels are set to the full length, so the current time reads as the end of
                // the clip.
                currentTimeText.setText(formatTime(mediaPlayer.getDuration()));
                durationText.setText(formatTime(mediaPlayer.getDuration()));
                if (handler != null && progressRunnable != null) {
                    handler.removeCallbacks(progressRunnable);
                }
                // The button fades back in over 500 ms, and fillAfter keeps it fully shown once
                // the animation ends.
                AlphaAnimation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
                fadeInAnimation.setDuration(500L);
                fadeInAnimation.setFillAfter(true);
                playPauseButton.startAnimation(fadeInAnimation);
                fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        playPauseButton.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });

        final MediaPlayer.OnPreparedListener showDuration = new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                try {
                    // Playback jumps 100 ms in.
                    mp.seekTo(100);
                    // The bar maximum is 500 ms short of the length, in milliseconds like the
                    // progress that progressRunnable sets. For a 10000 ms clip the maximum is
                    // 9500, and later positions hold the thumb at the end.
                    seekBar.setMax(mp.getDuration() - 500);
                    computeSeekTarget(mp.getDuration(), mp.getDuration());
                    currentTimeText.setText(formatTime(mp.getCurrentPosition()));
                    durationText.setText(formatTime(mp.getDuration()));
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        };
        videoView.setOnPreparedListener(showDuration);

        // For non-video results the player is hidden and never given a path, so no prepared
        // listener fires and this code never updates the seek bar or labels.
        if (isVideo) {
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoPath(savedPath);
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.setLooping(true);
                    // This listener replaces the one above, so it runs that one too.
                    showDuration.onPrepared(mp);
                }
            });
            videoView.start();
        } else {
            videoView.setVisibility(View.GONE);
        }
    }

    // Treats the first value as a percentage of the whole seconds in the second, in milliseconds
    public int computeSeekTarget(int durationMs, int totalDurationMs) {
        // Worked example: durationMs 50 and totalDurationMs 90500 give 90500 / 1000 = 90 whole
        // seconds by integer division, then 50 / 100 * 90 = 45.0, then 45 * 1000 = 45000.
        return (int) ((double) durationMs / 100 * (double) (totalDurationMs / 1000)) * 1000;
    }

    @SuppressLint("DefaultLocale")
    public String formatTime(long duration) {
        // Anything under one second, negative values included, prints 00:00.
        if (duration < 1000) {
            return String.format("%02d:%02d", 0, 0);
        }
        // Worked example: 3725000 ms is 3725 s, giving hours 1, minutes 125 / 60 = 2 and seconds
        // 3725 - 120 - 3600 = 5, printed 01:02:05. 65000 ms has no hours and prints 01:05.
        long durationInSeconds = duration / 1000;
        long hours = durationInSeconds / 3600;
        long minutes = (durationInSeconds % 3600) / 60;
        long seconds = durationInSeconds - (minutes * 60) - (hours * 3600);

        if (hours == 0) {
            return String.format("%02d:%02d", minutes, seconds);
        } else {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        }
    }

    private void setListeners() {
        // Every clickable view goes to the single onClick switch on this activity.
        homeCard.setOnClickListener(this);
        facebookLayout.setOnClickListener(this);
        whatsappLayout.setOnClickListener(this);
        instaLayout.setOnClickListener(this);
        moreLayout.setOnClickListener(this);
        playPauseButton.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        // The video view reports play and pause through onVideoStart and onVideoPause below.
        videoView.setOnPlayPauseListener(this);
    }

    private void findViews() {
        videoView = findViewById(R.id.videoView);
        homeCard = findViewById(R.id.ic_home);
        facebookLayout = findViewById(R.id.ll_facebook);
        whatsappLayout = findViewById(R.id.ll_whatsapp);
        instaLayout = findViewById(R.id.ll_insta);
        moreLayout = findViewById(R.id.ll_more);
        currentTimeText = findViewById(R.id.tvDuration1);
        durationText = findViewById(R.id.tvDuration);
        playPauseButton = findViewById(R.id.ivPlayPause);
        seekBar = findViewById(R.id.sbVideo);
    }

    @Override
    public void onVideoPause() {
        // Removing the pending tick freezes the bar and labels at the paused position.
        if (handler != null && progressRunnable != null) {
            handler.removeCallbacks(progressRunnable);
        }
        AlphaAnimation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        fadeInAnimation.setDuration(500L);
        fadeInAnimation.setFillAfter(true);
        playPauseButton.startAnimation(fadeInAnimation);
        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onAnimationStart(Animation animation) {
                playPauseButton.setVisibility(View.VISIBLE);
                playPauseButton.setImageResource(R.mipmap.pause);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void onVideoStart() {
        // The refresh chain restarts first. Then the button fades out over 500 ms and is set
        // INVISIBLE when the fade ends, so it stays hidden during playback.
        startProgressUpdates();
        AlphaAnimation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
        fadeOutAnimation.setDuration(500L);
        fadeOutAnimation.setFillAfter(true);
        playPauseButton.startAnimation(fadeOutAnimation);
        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                playPauseButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                playPauseButton.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void startProgressUpdates() {
        try {
            // Any pending tick is removed first so that only one self-posting chain runs. Two
            // chains would refresh twice per 100 ms, and elapsedTime would count double.
            handler.removeCallbacks(progressRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        handler.postDelayed(progressRunnable, 100L);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, so the
     * ticks run on the thread that owns the views.
     */
    private Handler handler = new Handler();
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // Each tick copies the player position into the bar and labels and posts itself again
            // 100 ms later. Once completed is true it stops posting, which ends the chain.
            if (!completed) {
                position = videoView.getCurrentPosition();
                elapsedTime = elapsedTime + 100;
                currentTimeText.setText(formatTime(videoView.getCurrentPosition()));
                durationText.setText(formatTime(videoView.getDuration()));
                seekBar.setProgress(position);
                handler.postDelayed(this, 100);
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ic_home:
                onBackPressed();
                break;
            case R.id.ll_facebook:

                // Each single-app share sends the saved file as a stream plus a text line with the
                // app name and this package's store page. setPackage limits it to one fixed app
                // package. A missing app makes startActivity throw, and any exception in the block
                // shows the toast.
                Intent facebookIntent = new Intent(Intent.ACTION_SEND);
                facebookIntent.setType(isVideo ? "video/*" : "image/*");

                try {
                    facebookIntent.putExtra(Intent.EXTRA_STREAM, FileManager.getInstance().shareUri(this, new File(savedPath)));
                    facebookIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + " Create By : https://play.google.com/store/apps/details?id=" + getPackageName());
                    facebookIntent.setPackage("com.facebook.katana");
                    startActivity(facebookIntent);
                } catch (Exception e) {
                    Toast.makeText(this, "Facebook doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.ll_whatsapp:

                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.setType(isVideo ? "video/*" : "image/jpeg");
                try {

                    share.putExtra(Intent.EXTRA_STREAM, FileManager.getInstance().shareUri(this, new File(savedPath)));
                    share.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + " Create By : https://play.google.com/store/apps/details?id=" + getPackageName());
                    share.setPackage("com.whatsapp");
                    startActivity(share);
                } catch (Exception e) {
                    Toast.makeText(this, "WhatsApp doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.ll_insta:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType(isVideo ? "video/*" : "image/*");
                try {

                    intent.putExtra(Intent.EXTRA_STREAM, FileManager.getInstance().shareUri(this, new File(savedPath)));
                    intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + " Create By : https://play.google.com/store/apps/details?id=" + getPackageName());
                    intent.setPackage("com.instagram.android");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "Instagram doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.ll_more:
                // This button shares the launcher icon, not the saved file. The icon is written as
                // a PNG to image.png in the external cache, replacing any earlier copy, and a
                // write failure returns without sharing.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                Intent internalShareIntent = new Intent(Intent.ACTION_SEND);
                internalShareIntent.setType("image/*");
                File imageFile = new File(getExternalCacheDir() + "/image.png");
                try (FileOutputStream out = new FileOutputStream(imageFile)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                internalShareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                internalShareIntent.putExtra(Intent.EXTRA_STREAM, FileManager.getInstance().shareUri(this, imageFile));
                // The chooser lets the user pick any app that accepts the image and text.
                startActivity(Intent.createChooser(internalShareIntent, "Share Image using"));
                break;
            case R.id.ivPlayPause:
                // A playing video is paused and the method returns. Otherwise playback starts and
                // completed is cleared, so progress ticks keep posting themselves again.
                if (videoView.isPlaying()) {
                    videoView.pause();
                    return;
                } else {
                    videoView.start();
                    completed = false;
                }
        }
    }

    @Override
    public void onBackPressed() {
        // Home relaunches StartActivity. finishAffinity then closes this activity and the ones
        // below it in the task, so back does not return here. The interstitial shows only if one
        // is loaded.
        startActivity(new Intent(this, StartActivity.class));
        finishAffinity();
        showInterstitial();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onResume() {
        super.onResume();

        // Returning to the screen resumes a video that onPause stopped.
        if (isVideo) {
            if (!videoView.isPlaying()) {
                videoView.start();
            }
        }
    }

    @Override
    public void onDestroy() {
        videoView.stopPlayback();
        // The pending tick is removed so that progressRunnable does not keep posting after the
        // player has stopped.
        handler.removeCallbacks(progressRunnable);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses whenever the activity leaves the foreground, and onResume restarts it
        // for videos.
        videoView.pause();
        playPauseButton.setImageResource(R.mipmap.pause);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Ticks stop while the user drags, so setProgress does not pull the thumb away from the
        // finger.
        handler.removeCallbacks(progressRunnable);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        handler.removeCallbacks(progressRunnable);
        position = computeSeekTarget(seekBar.getProgress(), videoView.getDuration());
        // The player seeks to the bar progress, which is already in milliseconds. Updates restart
        // only while playing, so a paused video keeps its frozen labels until play is pressed.
        videoView.seekTo(seekBar.getProgress());
        if (videoView.isPlaying()) {
            startProgressUpdates();
        }
    }

    private void loadBannerAd() {
        // Banners load only when AdManager.adsEnabled is true.
        if (!AdManager.adsEnabled) return;
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        // The banner unit id comes from AdManager.getAdUnitId, using a key read through
        // SecureEnvironment.
        adView.setAdUnitId(AdManager.getAdUnitId(this, SecureEnvironment.getString("admob_banner")));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // put the banner into its container
                if (adContainer != null) adContainer.removeAllViews();
                adContainer.addView(adView);
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The container is cleared right after the request, so it stays empty until the listener's
        // onAdLoaded() adds the banner.
        if (adContainer != null) adContainer.removeAllViews();
    }

    public void setupInterstitial(Context context) {
        // The current instance is kept when interstitialAd.isLoaded() returns true. Otherwise a new
        // one replaces it. Unlike showInterstitial, this does not check AdManager.adsEnabled.
        if (interstitialAd != null && interstitialAd.isLoaded()) return;
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(AdManager.getAdUnitId(context, SecureEnvironment.getString("admob_inter")));
        // Only onAdClosed acts, by loading the next ad. The other callbacks do nothing beyond the
        // base listener.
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

    public void requestInterstitial() {
        // A load is requested only when isLoaded() is false, and a null instance does nothing.
        if (interstitialAd != null && !interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public void showInterstitial() {
        if (!AdManager.adsEnabled) return;
        // Showing needs both AdManager.adsEnabled and isLoaded() being true. Otherwise nothing happens.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
