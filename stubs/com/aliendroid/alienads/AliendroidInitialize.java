// Stand-in for the ads library com.aliendroid.alienads, an ad service that is not rebuilt here:
// the members the app calls, showing no ads and calling no network.
package com.aliendroid.alienads;

import android.app.Activity;

/**
 * Each SelectAds method has an empty body, so no ad network or backup is set up, unlike the
 * library, whose calls initialise the chosen one.
 */
public class AliendroidInitialize {
    public static void SelectAdsAdmob(Activity activity, String selectBackupAds, String idInitializeBackupAds) { }
    public static void SelectAdsUnity(Activity activity, String selectBackupAds, String idInitialize, String idInitializeBackupAds) { }
    public static void SelectAdsStartApp(Activity activity, String selectBackupAds, String idInitialize, String idInitializeBackupAds) { }
    public static void SelectAdsApplovinDis(Activity activity, String selectBackupAds, String idInitializeBackupAds) { }
    public static void SelectAdsApplovinMax(Activity activity, String selectBackupAds, String idInitializeBackupAds) { }
    public static void SelectAdsIron(Activity activity, String selectBackupAds, String idInitialize, String idInitializeBackupAds) { }
    public static void SelectAdsAlienMediation(Activity activity, String selectBackupAds, String idInitialize, String idInitializeBackupAds) { }
    public static void SelectAdsAlienView(Activity activity, String selectBackupAds, String idInitializeBackupAds) { }
    public static void SelectAdsMopub(Activity activity, String selectBackupAds, String idInitialize, String idInitializeBackupAds) { }
    public static void SelectAdsGoogleAds(Activity activity, String selectBackupAds, String idInitializeBackupAds) { }
    public static void SelectAdsFAN(Activity activity, String selectBackupAds, String idInitializeBackupAds) { }
}
