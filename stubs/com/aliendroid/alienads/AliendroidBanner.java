// Stand-in for the ads library com.aliendroid.alienads, an ad service that is not rebuilt here:
// the members the app calls, showing no ads and calling no network.
package com.aliendroid.alienads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.aliendroid.alienads.interfaces.banner.OnLoadBannerAdmob;

public class AliendroidBanner {
    /**
     * Nothing here calls this listener, so onAdLoaded or onAdFailedToLoad never fire, unlike the
     * library, whose banner calls report load results through it.
     */
    public static OnLoadBannerAdmob onLoadBannerAdmob;

    public static void SmallBannerAdmob(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBannerBackup,
                                        String hpk1, String hpk2, String hpk3, String hpk4, String hpk5) { }
    public static void SmallBannerGoogleAds(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBannerBackup) { }
    public static void SmallBannerAlienMediation(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBannerBackup) { }
    public static void SmallBannerAlienView(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBannerBackup) { }
    public static void SmallBannerIron(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBannerBackup) { }
    public static void SmallBannerMopub(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBannerBackup) { }
    public static void SmallBannerUnity(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBannerBackup) { }
    public static void SmallBannerApplovinDis(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBannerBackup) { }
    public static void SmallBannerApplovinMax(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBannerBackup) { }
    public static void SmallBannerFAN(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBannerBackup) { }
    public static void SmallBannerStartApp(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBannerBackup) { }
}
