/*
 * Configures AppConfig once per process when the application starts, and offers two static helpers
 * that fetch a native ad and bind it into a layout. loadNativeAd asks AdManager for the ad unit
 * tied to the "admob_native" secure string. On success it inflates R.layout.ad_content, fills it
 * through populateAdView and puts it in the given container in place of its old content. A failed
 * load is only logged.
 */
package dralatec.videoeffects.videofilters.splash.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeContentAdView;
import com.u.securekeys.SecureEnvironment;

import java.util.List;

import unnamed.AdListener;
import unnamed.AdLoader;
import unnamed.AdManager;
import unnamed.AdRequest;
import unnamed.AppConfig;
import unnamed.NativeAd;
import unnamed.NativeAdBase;
import unnamed.NativeAdOptions;
import unnamed.VideoOptions;

import dralatec.videoeffects.videofilters.R;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs in Application.onCreate, before any activity is created, so these settings are in
        // place for every screen.
        AppConfig.startInit(this)
                .setAutoPrompt(false)
                .setDisplayOption(AppConfig.Channel.Notification)
                .setUnsubscribeWhenDisabled(true)
                .setFilterOtherMessages(true)
                .init();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public static void loadNativeAd(final Context context, final LinearLayout container) {
        AdLoader.Builder builder = new AdLoader.Builder(context, AdManager.getAdUnitId(context, SecureEnvironment.getString("admob_native")));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // The cast needs context to be an Activity; any other context throws
                // ClassCastException here, inside the load callback.
                NativeContentAdView adView = (NativeContentAdView)
                        ((Activity) context).getLayoutInflater()
                                .inflate(R.layout.ad_content, null);
                populateAdView(nativeAd, adView);
                // Clearing first keeps a single ad in the container, so a repeat call replaces the
                // old ad rather than stacking another.
                container.removeAllViews();
                container.addView(adView);
            }
        });
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(false)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);


        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {

                Log.e("error", "Failed to load native ad:: " + errorCode);
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public static void populateAdView(NativeAd nativeAd, NativeContentAdView adView) {

        // Registers each child view with the ad view, so getHeadlineView and the similar getters
        // below return them.
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());

        List<NativeAdBase.Image> images = nativeAd.getImages();

        // Only the first image is shown; with an empty list the image view keeps whatever the
        // layout gave it.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }

        NativeAdBase.Image logoImage = nativeAd.getLogo();

        if (logoImage == null) {
            // INVISIBLE rather than GONE keeps the logo's space, so the layout does not shift
            // between ads with and without a logo.
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }
        // Done last, after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
    }

}
