/*
 * Drives the real main screen through Robolectric to check its start-up state and its switches. It
 * covers the category row, the tab strip and pager, the back-press exit flow, an update result,
 * the redirect switch and signature logging. Settings a test changes are set before startMain,
 * because the activity reads them while starting. AppTest puts them back after each test.
 */
package com.telnemex.bussid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.telnemex.bussid.config.NavigationTabStrip;
import com.telnemex.bussid.config.SettingsAlien;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.security.MessageDigest;
import java.time.Duration;

/**
 * Each test starts its own MainActivity, so no test depends on the screen state another one left
 * behind.
 */
public class MainActivityTest extends AppTest {

    @Test
    public void startShowsCategoriesFeaturedModAndTabs() throws Exception {
        MainActivity main = startMain();

        // The buttons and names are paired by index, so the first button must show CATEGORY_NAME1,
        // and so on through the fifth.
        for (int i = 0; i < CATEGORY_BUTTONS.length; i++) {
            assertEquals(CATEGORY_NAMES[i], ((TextView) main.findViewById(CATEGORY_BUTTONS[i])).getText().toString());
        }
        assertEquals(View.VISIBLE, main.findViewById(R.id.layCategory).getVisibility());
        // With ON_OFF_DATA at its reset value of "0", the featured mod must come from the bundled
        // asset.
        assertTrue(assetTitles(null, "").contains(MainActivity.POSFAVORITE.getTitle_bus()));
        assertTrue(MainActivity.dirInstall.isDirectory());
        // The pager opens on page 0, and the strip marks title 0 to match.
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(((NavigationTabStrip) main.findViewById(R.id.nts_center)).getChildAt(0).isSelected());
    }

    @Test
    public void categoryRowIsHiddenUnlessSwitchedOn() {
        // Read while the activity starts, so this setting has to change before startMain to have
        // any effect.
        SettingsAlien.ON_OFF_CATEGORY = "0";
        assertEquals(View.GONE, startMain().findViewById(R.id.layCategory).getVisibility());
    }

    @Test
    public void tabStripSwitchesPagesAndFollowsSwipes() {
        MainActivity main = startMain();
        NavigationTabStrip strip = main.findViewById(R.id.nts_center);
        ViewPager pager = main.findViewById(R.id.viewPager);

        // A tap on title 2 moves the pager, and the strip marks the title through its own
        // onPageSelected callback.
        strip.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(strip.getChildAt(2).isSelected());

        // Setting the page directly stands in for a swipe; the strip must follow it as the pager's
        // listener and clear the old mark.
        pager.setCurrentItem(1);
        assertTrue(strip.getChildAt(1).isSelected());
        assertFalse(strip.getChildAt(2).isSelected());
    }

    @Test
    public void backTwiceWithinTwoSecondsShowsExitDialog() {
        MainActivity main = startMain();
        // A first press only shows the exit toast.
        main.onBackPressed();
        assertEquals(main.getString(R.string.exit), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // Letting 2.1 seconds pass leaves the two-second window, so the next press counts as a
        // first press again and shows no dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());

        // With no time advanced, this press falls inside the window and opens the three-button
        // exit dialog.
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.exit_ok), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals(main.getString(R.string.review), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(main.getString(R.string.close), dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
    }

    @Test
    public void acceptedUpdateWithoutResultDataKeepsMainScreen() {
        MainActivity main = startMain();
        // An OK result that carries no data must leave the main screen open instead of finishing
        // it.
        main.onActivityResult(17326, Activity.RESULT_OK, null);
        assertFalse(main.isFinishing());
    }

    @Test
    public void statusAppOneOpensRedirectLinkAndFinishes() {
        // With STATUS_APP at "1", start-up opens a VIEW intent for LINK_REDIRECT and finishes the
        // activity.
        SettingsAlien.STATUS_APP = "1";
        MainActivity main = startMain();
        Intent redirect = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, redirect.getAction());
        assertEquals(SettingsAlien.LINK_REDIRECT, redirect.getDataString());
        assertTrue(main.isFinishing());
    }

    @Test
    public void signingSignaturesAreLogged() throws Exception {
        // Gives the package a signature before start-up, so there is a known value for the
        // activity to log.
        byte[] certificate = {1, 2, 3, 4};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .signatures = new Signature[]{new Signature(certificate)};
        startMain();
        // The expected log line is the Base64 text, without line breaks, of the SHA digest of
        // those signature bytes.
        String expected = Base64.encodeToString(MessageDigest.getInstance("SHA").digest(certificate), Base64.NO_WRAP);
        assertNotNull(ShadowLog.getLogsForTag("Signature").stream().filter(log -> log.msg.equals(expected)).findFirst().orElse(null));
    }
}
