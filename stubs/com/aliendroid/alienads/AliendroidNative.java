// Stand-in for the ads library com.aliendroid.alienads, an ad service that is not rebuilt here:
// the members the app calls, showing no ads and calling no network.
package com.aliendroid.alienads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.aliendroid.alienads.interfaces.natives.OnLoadSmallNativesAdmob;

public class AliendroidNative {
    public static OnLoadSmallNativesAdmob onLoadSmallNativesAdmob;

    public static void SmallNativeAdmob(Activity activity, RelativeLayout layNative, String selectBackupAds, String nativeId, String idNativeBackup,
                                        String hpk1, String hpk2, String hpk3, String hpk4, String hpk5) { }
    public static void SmallNativeAlien(Activity activity, RelativeLayout layNative, String selectBackupAds, String nativeId, String idNativeBackup) { }
    public static void SmallNativeMax(Activity activity, RelativeLayout layNative, String selectBackupAds, String nativeId, String idNativeBackup) { }
    public static void SmallNativeFan(Activity activity, RelativeLayout layNative, String selectBackupAds, String nativeId, String idNativeBackup) { }
    public static void SmallNativeStartApp(Activity activity, RelativeLayout layNative, String selectBackupAds, String nativeId, String idNativeBackup) { }
}
