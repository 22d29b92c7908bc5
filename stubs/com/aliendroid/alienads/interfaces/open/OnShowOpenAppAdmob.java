// Stand-in for the ads library com.aliendroid.alienads, an ad service that is not rebuilt here:
// the members the app calls, showing no ads and calling no network.
package com.aliendroid.alienads.interfaces.open;

public interface OnShowOpenAppAdmob {
    void onAdDismissedFullScreenContent();

    void onAdFailedToShowFullScreenContent();

    void onAdShowedFullScreenContent();
}
