/*
 * Loads a reward video ad and reports to MainActivity.isReward whether a reward is granted. The
 * constructor builds the message handler and starts the request. The load callback posts a message
 * so that the ad is shown on the handler's thread. Close, completion, error, frequency and
 * network-error callbacks all go through finishWithoutReward, which reports false and finishes.
 * Only the close-after-complete path and onRewardVerify report the isReward value passed in.
 */
package com.valdenor.princess.Ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.valdenor.princess.MainActivity;

/**
 * Reward video flow. Handler codes: 200 means loaded, so show the ad; 300 reports no reward and
 * finishes; 3 reports isReward and finishes.
 */
public class RewardAds extends Activity {
    private final String TAG = "DDD321--->";
    Activity activity;
    Context context;
    /**
     * 视频广告
     */
    private VivoVideoAd mVivoVideoAd;

    /**
     * 是否为奖励
     */
    Boolean isReward;

    /**
     * The handler must be assigned before requestVideoAd, because the load callback posts to it.
     * The activity is used to load and show the ad, the context for toasts, and isReward is the
     * value reported when the reward path is taken.
     */
    public RewardAds(Activity activity, Context context,Boolean isReward) {
        this.activity = activity;
        this.context = context;
        this.isReward = isReward;
        // A Handler built with no arguments binds to the looper of the constructing thread, so
        // every posted code runs there.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 200) {
                    playVideoAd();
                } else if (msg.what == 300) {
                    MainActivity.isReward(false);
                    finish();
                } else if (msg.what == 3) {
                    // Sent only by a close after the video completed.
                    MainActivity.isReward(isReward);
                    finish();
                }
            }
        };
        // Creating the object is what starts the whole flow; no separate call is needed.
        requestVideoAd();
    }

    /**
     * Shared by the listener callbacks and finishWithoutReward; it is set in the constructor
     * before any callback can fire.
     */
    private Handler mHandler;

    /**
     * 请求视频广告
     */
    public void requestVideoAd() {

        // Only the slot id is set; every other option keeps the builder's default.
        VideoAdParams.Builder builder = new VideoAdParams.Builder(AdsId.RewardId);
        VideoAdParams videoAdParams = builder.build();
        // The listener field is already initialized here, because field initializers run before
        // the constructor body.
        mVivoVideoAd = new VivoVideoAd(activity, videoAdParams, mVideoAdListener);
        mVivoVideoAd.loadAd();
    }

    /**
     * 广告回调监听器
     */
    private VideoAdListener mVideoAdListener = new VideoAdListener() {

        /**
         * 广告请求成功
         */
        @Override
        public void onAdLoad() {

            // Posting instead of calling playVideoAd directly moves the show onto the handler's
            // thread.
            Message msg = mHandler.obtainMessage();
            msg.what = 200;
            mHandler.sendMessage(msg);

            Log.v(TAG, "onAdLoad");
        }

        /**
         * 广告请求失败
         * @param errorMsg 失败信息
         */
        @Override
        public void onAdFailed(String errorMsg) {
            Log.v(TAG, "onAdFailed" + errorMsg);
            Toast.makeText(context,"广告展示异常，请检查您的网络是否良好",Toast.LENGTH_LONG).show();
            // Reports false but does not call finish, unlike the other failure paths.
            MainActivity.isReward(false);
        }

        /**
         * 视频广告准备就绪，各种加载结束
         */
        @Override
        public void onVideoCached() {

        }

        /**
         * 视频广告开始播放
         */
        @Override
        public void onVideoStart() {
            Log.v(TAG, "onVideoStart");
        }

        /**
         * 视频广告播放结束
         */
        @Override
        public void onVideoCompletion() {

            Log.v(TAG, "onVideoCompletion");
            // finishWithoutReward reports false at once. A later onVideoCloseAfterComplete sends
            // code 3, which reports isReward.
            finishWithoutReward();
        }

        /**
         * 视频广告被关闭
         * @param currentPosition   被关闭时的视频进度
         */
        @Override
        public void onVideoClose(int currentPosition) {
            Log.v(TAG, "onVideoClose");
            // A close at any progress reports false and finishes; currentPosition is not checked.
            finishWithoutReward();
        }

        /**
         * 视频播放关闭后回调此方法，
         */
        @Override
        public void onVideoCloseAfterComplete() {

            Log.v(TAG, "onVideoCloseAfterComplete");
            // Sent through the queue, so code 3 runs only after this callback returns.
            mHandler.sendEmptyMessage(3);
        }

        /**
         * 视频广告播放异常
         * @param errorMsg 异常信息
         */
        @Override
        public void onVideoError(String errorMsg) {
            Log.v(TAG, "onVideoError");
            // The false report and finish happen before the toast is shown.
            finishWithoutReward();
            Toast.makeText(context,"广告展示异常，请检查您的网络是否良好",Toast.LENGTH_LONG).show();
        }

        /**
         * 没有匹配的广告
         */
        @Override
        public void onFrequency() {

            Log.v(TAG, "onFrequency");
            finishWithoutReward();
        }

        /**
         * 网络异常
         */
        @Override
        public void onNetError(String errorMsg) {

            Log.v(TAG, "onNetError");
            finishWithoutReward();
        }

        /**
         * 一天或一小时广告轰炸限制
         */
        @Override
        public void onRequestLimit() {

            // Only logs; nothing is reported to MainActivity on this path.
            Log.v(TAG, "onRequestLimit");
        }

        @Override
        public void onRewardVerify() {
            // Reports isReward without finishing, so the report can come alongside the false sent
            // on completion or close.
            MainActivity.isReward(isReward);
        }
    };

    /**
     * 播放视频广告
     */
    public void playVideoAd() {

        if (mVivoVideoAd != null) {
            // The ad is shown over the activity given to the constructor.
            mVivoVideoAd.showAd(activity);
        }
    }

    /**
     * 结束广告，不发放奖励
     */

    public void finishWithoutReward() {
        // obtainMessage takes a Message from the shared pool rather than allocating one.
        Message msg = mHandler.obtainMessage();
        msg.what = 300;
        // handleMessage is called directly, not sent. Code 300 runs on the calling thread before
        // finishWithoutReward returns.
        mHandler.handleMessage(msg);
    }

}
