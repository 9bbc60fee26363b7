/*
 * Forwards each broadcast it receives to the screen it was built with, calling onNetworkChange on
 * a StartActivity or SplashActivity host; the context and intent passed in are not read.
 */
package dralatec.videoeffects.videofilters.splash.reciever;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import dralatec.videoeffects.videofilters.splash.activity.SplashActivity;
import dralatec.videoeffects.videofilters.splash.activity.StartActivity;

public class NetworkChangeReceiver extends WakefulBroadcastReceiver {

    Context host;
    public NetworkChangeReceiver(Context host){
        this.host=host;
    }

    /**
     * With this constructor host stays null, so onReceive does nothing.
     */
    public NetworkChangeReceiver() {

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A host of any other type falls through both checks and the broadcast is dropped.
        if (host instanceof StartActivity){
            ((StartActivity)host).onNetworkChange();
        }

        else if (host instanceof SplashActivity){
            ((SplashActivity)host).onNetworkChange();
        }

    }
}
