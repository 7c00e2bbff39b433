/* Stand-in for part of the vivo ad SDK, which no reachable registry serves: no network, no real ads. */
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.util.Log;

import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {
    private final SplashAdListener listener;
    private final SplashAdParams params;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
        this.params = params;
    }

    /** Shows its one ad, its title and description in the log, which is then closed. */
    public void loadAd() {
        Log.i("VivoSplashAd", params.posId + " " + params.appTitle + ": " + params.appDesc);
        listener.onADPresent();
        listener.onADDismissed();
    }
}
