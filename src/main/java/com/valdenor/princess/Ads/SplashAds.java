/*
 * Loads a landscape splash ad over a host activity and moves the user on to MainActivity
 * afterwards. The constructor builds the ad parameters, registers lifecycle callbacks on the
 * host's application and then loads the ad. Dismissal and no-ad both lead to goToMainActivity. The
 * callbacks also force that jump when the host resumes after having been paused, using the
 * isForceMain flag.
 */
package com.valdenor.princess.Ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.umeng.umcrash.UMCrash;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.valdenor.princess.MainActivity;

public class SplashAds extends Activity {
    private static final String TAG = "SplashAds------->";

    /**
     * Becomes true once the host pauses and is never reset.
     */
    private boolean isForceMain = false;

    /**
     * 开屏广告参数
     */
    private SplashAdParams adParams;

    Context context;
    Activity activity;

    /**
     * 初始化广告
     * @param activity 上下文一
     * @param context  上下文二
     */
    public SplashAds(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
        initLandscapeParams();
        // Built with new, so the system never calls onPause and onResume: the host's calls stand in.
        activity.getApplication().registerActivityLifecycleCallbacks(hostCallbacks);
        VivoSplashAd splashAd = new VivoSplashAd(activity, splashAdListener, adParams);
        splashAd.loadAd();
    }

    private Application.ActivityLifecycleCallbacks hostCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityPaused(Activity a) {
            // The |= keeps the flag true once set. For example, host paused gives true, and a
            // later pause of another activity gives true | false = true.
            isForceMain |= a == activity;
        }

        @Override
        public void onActivityResumed(Activity a) {
            // Only the host is matched, by identity; a resume before any pause does nothing.
            if (isForceMain && a == activity) {
                goToMainActivity();
            }
        }

        @Override
        public void onActivityDestroyed(Activity a) {
            if (a == activity) {
                // Unregistering on the host's destroy keeps these callbacks from outliving it.
                a.getApplication().unregisterActivityLifecycleCallbacks(this);
            }
        }

        public void onActivityCreated(Activity a, Bundle b) {}
        public void onActivityStarted(Activity a) {}
        public void onActivityStopped(Activity a) {}
        public void onActivitySaveInstanceState(Activity a, Bundle b) {}
    };

    private SplashAdListener splashAdListener = new SplashAdListener() {
        @Override
        public void onADPresent() {
            Log.d(TAG , "onADPresent");
        }

        @Override
        public void onADClicked() {
            Log.d(TAG , "onADClicked");
        }

        @Override
        public void onADDismissed() {
            Log.d(TAG , "onADDismissed");
            // This is the normal end of a shown ad.
            goToMainActivity();
        }

        @Override
        public void onNoAD(AdError error) {
            Log.d(TAG , "onNoAD: " + error.toString());
            //请求广告失败也跳转主页面
            goToMainActivity();
            // 手动上传错误日志。参数：@param logInfo 上传的日志内容 ; @param tag 日志所属类别
            UMCrash.generateCustomLog(error.toString(), "Splash");
        }

    };

    /**
     * 初始化开屏广告参数
     */
    private void initLandscapeParams() {

        SplashAdParams.Builder splashBuilder = new SplashAdParams.Builder(AdsId.SpId);
        // The ad fetch is allowed 3000 ms.
        splashBuilder.setFetchTimeout(3000);
        splashBuilder.setAppTitle("开心起点");
        splashBuilder.setAppDesc("开局一支笔一路向前冲");
        // 横屏
        splashBuilder.setSplashOrientation(2);
        adParams = splashBuilder.build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applies the same pause-then-resume rule as hostCallbacks when this object receives its
        // own lifecycle calls.
        if (isForceMain) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    private void goToMainActivity() {
        try {
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            // Finishing the host after starting MainActivity keeps back navigation from returning
            // to the splash screen; any exception here is only printed.
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
    }
}
