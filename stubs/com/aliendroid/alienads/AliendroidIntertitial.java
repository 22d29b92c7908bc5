// Stand-in for the ads library com.aliendroid.alienads, an ad service that is not rebuilt here:
// the members the app calls, showing no ads and calling no network.
package com.aliendroid.alienads;

import android.app.Activity;

public class AliendroidIntertitial {
    /**
     * Loading does nothing and keeps no state, so later show calls behave the same whether or not
     * a load came first.
     */
    public static void LoadIntertitialAdmob(Activity activity, String selectBackupAds, String idIntertitial, String idIntertitialBackup,
                                            String hpk1, String hpk2, String hpk3, String hpk4, String hpk5) { }
    public static void LoadIntertitialUnity(Activity activity, String selectBackupAds, String idIntertitial, String idIntertitialBackup) { }
    public static void LoadIntertitialStartApp(Activity activity, String selectBackupAds, String idIntertitial, String idIntertitialBackup) { }
    public static void LoadIntertitialApplovinDis(Activity activity, String selectBackupAds, String idIntertitial, String idIntertitialBackup) { }
    public static void LoadIntertitialApplovinMax(Activity activity, String selectBackupAds, String idIntertitial, String idIntertitialBackup) { }
    public static void LoadIntertitialAlienMediation(Activity activity, String selectBackupAds, String idIntertitial, String idIntertitialBackup) { }
    public static void LoadIntertitialAlienView(Activity activity, String selectBackupAds, String idIntertitial, String idIntertitialBackup) { }
    public static void LoadIntertitialIron(Activity activity, String selectBackupAds, String idIntertitial, String idIntertitialBackup) { }
    public static void LoadIntertitialMopub(Activity activity, String selectBackupAds, String idIntertitial, String idIntertitialBackup) { }
    public static void LoadIntertitialGoogleAds(Activity activity, String selectBackupAds, String idIntertitial, String idIntertitialBackup) { }
    public static void LoadIntertitialFAN(Activity activity, String selectBackupAds, String idIntertitial, String idIntertitialBackup) { }

    /**
     * Every show method ignores all its arguments, interval included, and returns at once, so no
     * full-screen ad ever covers the activity, unlike the library, which displays a loaded
     * interstitial.
     */
    public static void ShowIntertitialAdmob(Activity activity, String selectBackupAds, String idIntertitial, String idIntertitialBackup, int interval,
                                            String hpk1, String hpk2, String hpk3, String hpk4, String hpk5) { }
    public static void ShowIntertitialUnity(Activity activity, String selectBackupAds, String idIntertitial, String idIntertitialBackup, int interval) { }
    public static void ShowIntertitialSartApp(Activity activity, String selectBackupAds, String idIntertitial, String idIntertitialBackup, int interval) { }
    public static void ShowIntertitialApplovinDis(Activity activity, String selectBackupAds, String idIntertitial, String idIntertitialBackup, int interval) { }
    public static void ShowIntertitialApplovinMax(Activity activity, String selectBackupAds, String idIntertitial, String idIntertitialBackup, int interval) { }
    public static void ShowIntertitialAlienMediation(Activity activity, String selectBackupAds, String idIntertitial, String idIntertitialBackup, int interval) { }
    public static void ShowIntertitialAlienView(Activity activity, String selectBackupAds, String idIntertitial, String idIntertitialBackup, int interval) { }
    public static void ShowIntertitialIron(Activity activity, String selectBackupAds, String idIntertitial, String idIntertitialBackup, int interval) { }
    public static void ShowIntertitialMopub(Activity activity, String selectBackupAds, String idIntertitial, String idIntertitialBackup, int interval) { }
    public static void ShowIntertitialGoogleAds(Activity activity, String selectBackupAds, String idIntertitial, String idIntertitialBackup, int interval) { }
    public static void ShowIntertitialFAN(Activity activity, String selectBackupAds, String idIntertitial, String idIntertitialBackup, int interval) { }
}
