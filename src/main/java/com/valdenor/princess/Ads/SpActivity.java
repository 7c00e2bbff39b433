/*
 * Runs the launch screen and gates SDK start-up behind a consent dialog. When no "ac" value is
 * stored, the dialog is shown. Accepting starts a delayed thread that posts message 1 and then
 * stores the value. Declining closes the screen. When a value is already stored, message 1 is sent
 * at once. Handling message 1 starts the Vivo union and ad SDKs, creates the splash ad and
 * initializes UMeng analytics.
 */
package com.valdenor.princess.Ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.valdenor.princess.R;
import com.valdenor.princess.SPUtils;

public class SpActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logo_layout);
        LayoutInflater inflater = LayoutInflater.from(SpActivity.this);
        // Inflated with no parent, because the dialog adopts the view through setView.
        final View dialogView = inflater.inflate(R.layout.alert, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this).setView(dialogView);
        // With cancel disabled, back presses and outside taps cannot dismiss the dialog, so the
        // user must press one of its two buttons.
        dialogBuilder.setCancelable(false);
        final AlertDialog dialog = dialogBuilder.create();
        // An empty stored string means consent was never recorded. Any non-empty value skips the
        // dialog and goes straight to SDK start-up.
        if (SPUtils.get(this,"ac","").toString().length() == 0) {
            dialog.show();
        } else {
            // The handler field is already built here, since field initializers run when the
            // activity object is constructed.
            handler.sendEmptyMessage(1);
        }

        Button yesButton = dialogView.findViewById(R.id.true_ok);
        Button noButton = dialogView.findViewById(R.id.false_no);
        TextView textView = dialogView.findViewById(R.id.ys);
        // Lets long text in this view scroll inside the dialog.
        textView.setMovementMethod(ScrollingMovementMethod.getInstance());


        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Runs before the consent value is written, so the put below happens only after
                // initSdksAfterDelay returns.
                initSdksAfterDelay();
                SPUtils.put(SpActivity.this,"ac","123456");
            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Nothing is stored on decline, so the dialog appears again on the next launch.
                SpActivity.this.finish();
            }
        });

    }

    public void initSdksAfterDelay() {
        // A background thread waits 3000 ms, then hands message 1 to the UI thread's handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    // An interrupted sleep is only printed; message 1 is still sent below.
                    e.printStackTrace();
                }
                handler.sendEmptyMessage(1);
            }
        }).start();
    }

    /**
     * Created during construction on the main thread, so the SDK start-up for message 1 runs on
     * the UI thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                VivoUnionSDK.initSdk(SpActivity.this, "YOUR_VIVO_APP_ID" , false);
                // The init result is only logged; the splash ad and analytics set-up below do not
                // wait for the callback.
                VivoAdManager.getInstance().init(getApplication(), AdsId.appId, new VInitCallback() {
                    @Override
                    public void suceess() {
                        VOpenLog.d("SDKInit", "suceess");
                    }

                    @Override
                    public void failed(VivoAdError error) {
                        VOpenLog.e("SDKInit", "failed: " + error.toString());
                    }
                });
                VOpenLog.setEnableLog(true);
                // SplashAds loads its ad from its constructor, so the instance does not need to be
                // kept.
                new SplashAds(SpActivity.this, SpActivity.this);
                UMConfigure.init(SpActivity.this, AdsId.uMeng, "vivo", 0, "1");

                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            }
        }
    };


}
