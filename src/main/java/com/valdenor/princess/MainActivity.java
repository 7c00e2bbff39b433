package com.valdenor.princess;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valdenor.princess.Ads.RewardAds;

/**
 * Main screen: its button starts the reward video, and its text shows the latest result.
 */
public class MainActivity extends Activity {
    private static MainActivity current;
    private TextView result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        current = this;
        result = findViewById(R.id.result);
        findViewById(R.id.reward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new RewardAds(MainActivity.this, MainActivity.this, true);
            }
        });
    }

    /**
     * Hands the reward video's result to the main screen.
     */
    public static void isReward(boolean reward) {
        if (current != null) {
            current.result.setText(reward ? R.string.rewarded : R.string.no_reward);
        }
    }
}
