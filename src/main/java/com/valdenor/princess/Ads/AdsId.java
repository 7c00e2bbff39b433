package com.valdenor.princess.Ads;

/**
 * The ids of the ad and analytics services, for the app's owner to fill in.
 */
public class AdsId {
    public static final String appId = "YOUR_VIVO_AD_APP_ID";
    public static final String SpId = "YOUR_VIVO_SPLASH_POS_ID";
    public static final String RewardId = "YOUR_VIVO_REWARD_POS_ID";
    public static final String uMeng = "YOUR_UMENG_APP_KEY";
}
