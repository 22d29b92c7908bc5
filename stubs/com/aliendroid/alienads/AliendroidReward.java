// Stand-in for the ads library com.aliendroid.alienads, an ad service that is not rebuilt here:
// the members the app calls, showing no ads and calling no network.
// A show call reports the reward ad as watched at once.
package com.aliendroid.alienads;

import android.app.Activity;

import com.aliendroid.alienads.interfaces.rewards.OnShowRewards;

public class AliendroidReward {
    public static OnShowRewards onShowRewards;

    public static void LoadRewardAdmob(Activity activity, String selectBackupAds, String idReward, String idRewardBackup) { }
    public static void LoadRewardUnity(Activity activity, String selectBackupAds, String idReward, String idRewardBackup) { }
    public static void LoadRewardStartApp(Activity activity, String selectBackupAds, String idReward, String idRewardBackup) { }
    public static void LoadRewardApplovinDis(Activity activity, String selectBackupAds, String idReward, String idRewardBackup) { }
    public static void LoadRewardApplovinMax(Activity activity, String selectBackupAds, String idReward, String idRewardBackup) { }
    public static void LoadRewardAlienMediation(Activity activity, String selectBackupAds, String idReward, String idRewardBackup) { }
    public static void LoadRewardAlienView(Activity activity, String selectBackupAds, String idReward, String idRewardBackup) { }
    public static void LoadRewardIron(Activity activity, String selectBackupAds, String idReward, String idRewardBackup) { }
    public static void LoadRewardGoogleAds(Activity activity, String selectBackupAds, String idReward, String idRewardBackup) { }
    public static void LoadRewardFan(Activity activity, String selectBackupAds, String idReward, String idRewardBackup) { }

    /**
     * Unlike the library, where the reward arrives only after the user finishes an ad, the
     * callback runs inside the show call, before it returns, on the caller's thread.
     */
    public static void ShowRewardAdmob(Activity activity, String selectBackupAds, String idReward, String idRewardBackup) { earned(); }
    public static void ShowRewardUnity(Activity activity, String selectBackupAds, String idReward, String idRewardBackup) { earned(); }
    public static void ShowRewardStartApp(Activity activity, String selectBackupAds, String idReward, String idRewardBackup) { earned(); }
    public static void ShowRewardApplovinDis(Activity activity, String selectBackupAds, String idReward, String idRewardBackup) { earned(); }
    public static void ShowRewardApplovinMax(Activity activity, String selectBackupAds, String idReward, String idRewardBackup) { earned(); }
    public static void ShowRewardAlienMediation(Activity activity, String selectBackupAds, String idReward, String idRewardBackup) { earned(); }
    public static void ShowRewardAlienView(Activity activity, String selectBackupAds, String idReward, String idRewardBackup) { earned(); }
    public static void ShowRewardIron(Activity activity, String selectBackupAds, String idReward, String idRewardBackup) { earned(); }
    public static void ShowRewardGoogleAds(Activity activity, String selectBackupAds, String idReward, String idRewardBackup) { earned(); }
    public static void ShowRewardFan(Activity activity, String selectBackupAds, String idReward, String idRewardBackup) { earned(); }

    /**
     * With no listener set, a show call does nothing at all.
     */
    private static void earned() {
        if (onShowRewards != null) {
            onShowRewards.onUserEarnedReward();
        }
    }
}
