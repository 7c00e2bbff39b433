/*
 * Robolectric tests of SpActivity's consent flow, judged only by its effects: the dialog,
 * android.util.Log tags captured by ShadowLog, the activity it starts and the "ac" preference. A
 * first launch must show a dialog that cannot be cancelled. Agreeing must start the SDKs in a
 * fixed order, store "123456" and open MainActivity. Refusing must do none of that, and a stored
 * value must skip the dialog.
 */
package com.valdenor.princess.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.umeng.commonsdk.UMConfigure;
import com.valdenor.princess.MainActivity;
import com.valdenor.princess.R;
import com.valdenor.princess.SPUtils;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SpActivityTest {

    /**
     * Keeps tags in logging order, so indexOf gives a tag's first position, or -1 if it never
     * appeared.
     */
    private static List<String> logTags() {
        List<String> tags = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            tags.add(item.tag);
        }
        return tags;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call checks a separate start;
     * with none queued it returns null and the next line throws.
     */
    private static void assertOpenedMain(SpActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstLaunchShowsConsentDialogThatCannotBeCancelled() {
        Robolectric.buildActivity(SpActivity.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Back or an outside touch cannot dismiss it without a choice.
        assertFalse(shadowOf(dialog).isCancelable());
        TextView notice = dialog.findViewById(R.id.ys);
        assertTrue(notice.getText().toString().contains("隐私政策"));
    }

    @Test
    public void agreeStartsSdksInOrderAndStoresConsent() throws Exception {
        SpActivity activity = Robolectric.buildActivity(SpActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        long start = System.currentTimeMillis();
        dialog.findViewById(R.id.true_ok).performClick();
        // The click must return within a second, so the SDK start-up it triggers is awaited by the
        // loop below, not inside the click.
        assertTrue(System.currentTimeMillis() - start < 1000);
        assertFalse(dialog.isShowing());
        // Polls at most 100 times at 100 ms, about ten seconds, idling the main looper so posted
        // work runs, and stops once the splash ad has logged.
        for (int i = 0; i < 100 && !logTags().contains("VivoSplashAd"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        List<String> tags = logTags();
        // indexOf gives -1 for a missing tag, so this check is needed; once it passes, the two
        // ordering checks also prove the other tags are present.
        assertTrue(tags.indexOf("VivoUnionSDK") >= 0);
        assertTrue(tags.indexOf("VivoUnionSDK") < tags.indexOf("VivoAdManager"));
        assertTrue(tags.indexOf("VivoAdManager") < tags.indexOf("VivoSplashAd"));
        assertTrue(UMConfigure.getInitStatus());
        assertOpenedMain(activity);
        assertEquals("123456", SPUtils.get(activity, "ac", ""));
    }

    @Test
    public void disagreeFinishesWithoutSdksOrConsent() {
        SpActivity activity = Robolectric.buildActivity(SpActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.false_no).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        assertFalse(logTags().contains("VivoUnionSDK"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", SPUtils.get(activity, "ac", ""));
    }

    @Test
    public void laterLaunchSkipsDialogAndStartsSdksAndReturnOpensMain() {
        // Seeding consent before the activity is built makes this a later launch.
        SPUtils.put(RuntimeEnvironment.getApplication(), "ac", "123456");
        ActivityController<SpActivity> controller = Robolectric.buildActivity(SpActivity.class).setup();
        SpActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(logTags().contains("VivoUnionSDK"));
        assertOpenedMain(activity);
        // The first start was consumed above, so this passes only if resuming opens MainActivity
        // again.
        controller.pause().resume();
        assertOpenedMain(activity);
    }

    @Test
    public void splashWithNoAdOpensMainAndReportsTheError() throws Exception {
        SPUtils.put(RuntimeEnvironment.getApplication(), "ac", "123456");
        SpActivity activity = Robolectric.buildActivity(SpActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SplashAds splashAds = new SplashAds(activity, activity);
        // Drops up to two starts already queued by the launch and the new SplashAds, so the check
        // below sees only the start that onNoAD causes.
        shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).getNextStartedActivity();
        // Reached by reflection because VivoSplashAd.loadAd only calls onADPresent and
        // onADDismissed, never onNoAD.
        Field field = SplashAds.class.getDeclaredField("splashAdListener");
        field.setAccessible(true);
        ((SplashAdListener) field.get(splashAds)).onNoAD(new AdError(40218, "no ad"));

        assertOpenedMain(activity);
        boolean reported = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // True if any single log line carries both the "k_ac:Splash" marker and the error's
            // "no ad" text.
            reported |= item.msg.contains("k_ac:Splash") && item.msg.contains("no ad");
        }
        assertTrue(reported);
    }
}
