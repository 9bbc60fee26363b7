package dralatec.videoeffects.videofilters.splash.reciever;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import dralatec.videoeffects.videofilters.splash.activity.SplashActivity;
import dralatec.videoeffects.videofilters.splash.activity.StartActivity;

/**
 * Forwards every broadcast to the hosting StartActivity or SplashActivity; any other context is
 * ignored.
 */
public class NetworkChangeReceiver extends WakefulBroadcastReceiver {

    Context p;
    public NetworkChangeReceiver(Context p){
        this.p=p;
    }

    /**
     * With this constructor p stays null, so onReceive does nothing.
     */
    public NetworkChangeReceiver() {

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (p instanceof StartActivity){
            ((StartActivity)p).onNetworkChange();
        }

        else if (p instanceof SplashActivity){
            ((SplashActivity)p).onNetworkChange();
        }

    }
}
