// Stand-in for the ads library com.aliendroid.alienads, an ad service that is not rebuilt here:
// the members the app calls, showing no ads and calling no network.
package com.aliendroid.alienads;

import com.aliendroid.alienads.interfaces.open.OnLoadOpenAppAdmob;
import com.aliendroid.alienads.interfaces.open.OnShowOpenAppAdmob;

public class AlienOpenAds {
    public static boolean LOADADS;
    public static OnLoadOpenAppAdmob onLoadOpenAppAdmob;
    public static OnShowOpenAppAdmob onShowOpenAppAdmob;

    public static void LoadOpenAds(String unitId, boolean load) {
    }
}
