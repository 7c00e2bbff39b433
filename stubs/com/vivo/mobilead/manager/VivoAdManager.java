/* Stand-in for part of the vivo ad SDK, which no reachable registry serves: no network, no real ads. */
package com.vivo.mobilead.manager;

import android.app.Application;
import android.util.Log;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    /** Has nothing to reach, so it always reports success. */
    public void init(Application application, String appId, VInitCallback callback) {
        Log.i("VivoAdManager", "init " + appId);
        callback.suceess();
    }
}
