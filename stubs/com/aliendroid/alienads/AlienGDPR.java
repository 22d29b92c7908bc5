// Stand-in for the ads library com.aliendroid.alienads, an ad service that is not rebuilt here:
// the members the app calls, showing no ads and calling no network.
package com.aliendroid.alienads;

import android.app.Activity;

public class AlienGDPR {
    public static void loadGdpr(Activity activity, String selectAds, boolean childDirected) {
    }
}
