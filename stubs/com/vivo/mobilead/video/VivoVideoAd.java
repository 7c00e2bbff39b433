/* Stand-in for part of the vivo ad SDK, which no reachable registry serves: no network, no real ads. */
package com.vivo.mobilead.video;

import android.app.Activity;
import android.util.Log;

import com.vivo.ad.video.VideoAdListener;

public class VivoVideoAd {
    private final VideoAdParams params;
    private final VideoAdListener listener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        listener.onAdLoad();
    }

    /** The video plays to its end and is closed. */
    public void showAd(Activity activity) {
        Log.i("VivoVideoAd", "show " + params.posId);
        listener.onVideoStart();
        listener.onRewardVerify();
        listener.onVideoCompletion();
        listener.onVideoCloseAfterComplete();
    }
}
