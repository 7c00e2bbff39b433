/*
 * Robolectric tests of the reward path, through MainActivity's button and through RewardAds'
 * VideoAdListener, whose callbacks are fetched by reflection and fired directly. Results are read
 * from the main screen's text. MainActivity.isReward writes that text through its static reference
 * to the latest created MainActivity. Each failure must show no reward and finish the RewardAds,
 * and onRewardVerify reports the constructor's flag.
 */
package com.valdenor.princess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.valdenor.princess.Ads.RewardAds;
import com.vivo.ad.video.VideoAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static String result(MainActivity main) {
        return ((TextView) main.findViewById(R.id.result)).getText().toString();
    }

    private static VideoAdListener listenerOf(RewardAds rewardAds) throws Exception {
        Field field = RewardAds.class.getDeclaredField("mVideoAdListener");
        field.setAccessible(true);
        return (VideoAdListener) field.get(rewardAds);
    }

    @Test
    public void rewardButtonPlaysVideoAndShowsReward() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.reward).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // VivoVideoAd.showAd calls onRewardVerify before completion and close, so a plain click
        // ends on the rewarded text.
        assertEquals(main.getString(R.string.rewarded), result(main));
    }

    @Test
    public void failuresReportNoRewardAndVerifyPassesCallersFlag() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String rewarded = main.getString(R.string.rewarded);
        String none = main.getString(R.string.no_reward);

        VideoAdListener listener = listenerOf(new RewardAds(main, main, true));
        listener.onRewardVerify();
        assertEquals(rewarded, result(main));
        listener.onAdFailed("timeout");
        // A failed load shows the network-error toast and overrides the reward shown just before.
        assertEquals("广告展示异常，请检查您的网络是否良好", ShadowToast.getTextOfLatestToast());
        assertEquals(none, result(main));

        for (Consumer<VideoAdListener> failure : List.<Consumer<VideoAdListener>>of(
                l -> l.onVideoError("decode"), VideoAdListener::onFrequency, l -> l.onNetError("offline"),
                l -> l.onVideoClose(5))) {
            // Resetting to the rewarded text first proves that each failure itself writes no
            // reward.
            MainActivity.isReward(true);
            RewardAds rewardAds = new RewardAds(main, main, true);
            failure.accept(listenerOf(rewardAds));
            assertEquals(none, result(main));
            assertTrue(rewardAds.isFinishing());
        }

        listenerOf(new RewardAds(main, main, false)).onRewardVerify();
        assertEquals(none, result(main));
        // Idling the looper shows that no posted callback later turns the false flag into a
        // reward.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(none, result(main));
    }
}
