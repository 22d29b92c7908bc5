/*
 * MainActivity is the home screen of a bus-mod catalogue. It fills webLists with Bussid records
 * from a remote JSON file through Volley, or from the bundled asset bussid.json, and picks one at
 * random as the featured cover. It hosts four tab fragments in a ViewPager and sets up the ad
 * network named by SettingsAlien.SELECT_ADS. It also runs a Play in-app update check and a review
 * request. Values for the next screen travel through public static fields set just before
 * startActivity, so OPENMOD and CAT1 to CAT5 depend on the data load having filled those fields
 * first.
 */
package com.telnemex.bussid;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aliendroid.alienads.AlienGDPR;
import com.aliendroid.alienads.AlienOpenAds;
import com.aliendroid.alienads.AliendroidBanner;
import com.aliendroid.alienads.AliendroidInitialize;
import com.aliendroid.alienads.AliendroidIntertitial;
import com.aliendroid.alienads.AliendroidNative;
import com.aliendroid.alienads.AliendroidReward;
import com.aliendroid.alienads.interfaces.banner.OnLoadBannerAdmob;
import com.aliendroid.alienads.interfaces.natives.OnLoadSmallNativesAdmob;
import com.aliendroid.alienads.interfaces.open.OnLoadOpenAppAdmob;
import com.aliendroid.alienads.interfaces.open.OnShowOpenAppAdmob;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.github.javiersantos.piracychecker.utils.LibraryUtilsKt;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.ActivityResult;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.telnemex.bussid.config.NavigationTabStrip;
import com.telnemex.bussid.config.SettingsAlien;
import com.telnemex.bussid.fragment.FavoritesFragment;
import com.telnemex.bussid.fragment.GuideFragment;
import com.telnemex.bussid.fragment.HomeFragment;
import com.telnemex.bussid.fragment.RewardsFragment;
import com.telnemex.bussid.model.Bussid;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    /**
     * OPENMOD copies the featured mod's image, title, category, mod link and livery link into
     * these static fields just before it starts DetailModActivity. Static fields carry the values
     * instead of Intent extras.
     */
    public static String IMAGE_URL;
    public static String TITLE_MOD;
    public static String CATEGORY_MOD;
    public static String URL_MOD;
    public static String URL_LIVERY;
    public static  String EXTENSI;
    /**
     * onCreate sets dirInstall on every API level, but sets root only below API level R, where it
     * serves as the base of the mods folder path.
     */
    public static File root, dirInstall;
    private static final String TAG = "MainActivity";
    /**
     * Bound to the ViewPager in onCreate and registered as its page-change listener, so swipes and
     * tab taps stay in step.
     */
    private NavigationTabStrip mCenterNavigationTabStrip;
    /**
     * Order is fixed and relied on: index 0 is HomeFragment, 1 FavoritesFragment, 2 GuideFragment,
     * 3 RewardsFragment. loadUrlData casts entries 0 and 1 by position, so reordering this list
     * breaks those casts.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * onCreate creates this catalogue as an empty list, then loadUrlData or ambildata appends one
     * Bussid per JSON entry. OPENMOD indexes into it.
     */
    public List<Bussid> webLists;
    /**
     * Index of the featured record in webLists, drawn from 0 to size minus 1 once a load succeeds.
     * Until then it stays 0, which OPENMOD can only use if the list is non-empty.
     */
    int random;
    LinearLayout layCategory;
    TextView txtCat1, txtCat2, txtCat3, txtCat4, txtCat5;
    /**
     * The featured record itself, the same object as webLists.get(random), published statically
     * for other screens.
     */
    public static Bussid POSFAVORITE;
    /**
     * The category name chosen by CAT1 to CAT5, read after CategoryActivity starts; it holds
     * whichever button was tapped last.
     */
    public static String POSITIONCATEGORY;

    /**
     * onCreate starts the update check and the review request first, before the layout is wired.
     * It then prepares the mods folder, labels, coins, tabs, ads and finally the data load.
     * Because webLists is created near the end, nothing earlier in this method may read it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        checkUpdate();
        Review();

        layCategory = findViewById(R.id.layCategory);
        // Only the exact string "1" shows the category bar; any other value hides it with GONE, so
        // it also takes no layout space.
        if (SettingsAlien.ON_OFF_CATEGORY.equals("1")) {
            layCategory.setVisibility(View.VISIBLE);
        } else {
            layCategory.setVisibility(View.GONE);

        }
//=========================================================================================
//============================== CODE PEMBUATAN FOLDER OTOMATIS!!! ============================
//=========================================================================================

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API level R the target is the public Downloads directory. Below R it is
            // BUSSID/Mods under the external storage root, built from root.
            dirInstall = new File(
                    Environment.
                            getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            + "/"
            );
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                root = Environment.getExternalStorageDirectory();

            } else {
                root = Environment.getExternalStorageDirectory();
            }
            dirInstall = new File(root.getAbsolutePath() + "/BUSSID/Mods/");
        }
        if (!dirInstall.exists()) {
            // mkdirs also creates missing parent directories, such as the BUSSID folder on older
            // devices. It runs only when the target does not exist yet.
            dirInstall.mkdirs();
        }

//=========================================================================================
//============================== CODE PEMBUATAN FOLDER OTOMATIS!!! ============================
//=========================================================================================

        txtCat1 = findViewById(R.id.txtCat1);
        // The labels use CATEGORY_NAME1 to CATEGORY_NAME5, the same strings CAT1 to CAT5 store in
        // POSITIONCATEGORY, so the label a user taps matches the category passed on.
        txtCat1.setText(SettingsAlien.CATEGORY_NAME1);
        txtCat2 = findViewById(R.id.txtCat2);
        txtCat2.setText(SettingsAlien.CATEGORY_NAME2);
        txtCat3 = findViewById(R.id.txtCat3);
        txtCat3.setText(SettingsAlien.CATEGORY_NAME3);
        txtCat4 = findViewById(R.id.txtCat4);
        txtCat4.setText(SettingsAlien.CATEGORY_NAME4);
        txtCat5 = findViewById(R.id.txtCat5);
        txtCat5.setText(SettingsAlien.CATEGORY_NAME5);


        // Restores the coin count from the private "Settings" preferences under key "id". If
        // nothing was saved, the current SettingsAlien.COINS value is kept as the default.
        SharedPreferences simpan = getSharedPreferences("Settings", MODE_PRIVATE);
        SettingsAlien.COINS = simpan.getInt("id", SettingsAlien.COINS);

        mCenterNavigationTabStrip =  findViewById(R.id.nts_center);
        // The fragments are built up front and kept in mFragmentList, so the adapter hands out
        // these same instances and later code can call methods on them directly.
        mFragmentList.add(new HomeFragment());
        mFragmentList.add(new FavoritesFragment());
        mFragmentList.add(new GuideFragment());
        mFragmentList.add(new RewardsFragment());
        ViewPager viewPager = findViewById(R.id.viewPager);
        // getItem returns the pre-built instance for the position and getCount the list size, so
        // the pager has exactly as many pages as mFragmentList holds, four here.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        });
        // Starts the strip on tab 0, Home. Adding the strip as a listener keeps the indicator
        // moving when the user swipes pages.
        mCenterNavigationTabStrip.setViewPager(viewPager, 0);
        viewPager.addOnPageChangeListener(mCenterNavigationTabStrip);


        // When STATUS_APP is "1", the user is sent to LINK_REDIRECT through an ACTION_VIEW intent
        // and this screen is finished. finish() does not return from onCreate, so the setup below
        // still runs.
        if (SettingsAlien.STATUS_APP.equals("1")) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SettingsAlien.LINK_REDIRECT)));
            finish();
        }


        // Logs each signing certificate string of the installed APK at error level, one log line
        // per signature.
        String[] signatures = LibraryUtilsKt.getApkSignatures(this);
        for (String signature : signatures) {
            Log.e("Signature", signature);
        }




        // Open-app ads are requested only when SWITCH_OPEN_ADS is "1"; openAds repeats the same
        // check itself.
        if (SettingsAlien.SWITCH_OPEN_ADS.equals("1")) {
            openAds();
        }

        // GDPR consent loading is started before the initialisation switch below, with the
        // selected network and the child-directed flag.
        AlienGDPR.loadGdpr(this, SettingsAlien.SELECT_ADS, SettingsAlien.CHILD_DIRECT_GDPR);
        // The first switch only initialises an SDK. Each "-NB" key shares its base network's
        // initialiser, and a SELECT_ADS value matching no case initialises nothing and also
        // matches nothing in the loading switch below.
        switch (SettingsAlien.SELECT_ADS) {
            case "ADMOB":
                AliendroidInitialize.SelectAdsAdmob(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.INITIALIZE_SDK_BACKUP_ADS);
                break;
            case "UNITY":
                AliendroidInitialize.SelectAdsUnity(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.INITIALIZE_SDK, SettingsAlien.INITIALIZE_SDK_BACKUP_ADS);
                break;
            case "STARTAPP":
                AliendroidInitialize.SelectAdsStartApp(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.INITIALIZE_SDK, SettingsAlien.INITIALIZE_SDK_BACKUP_ADS);
                break;
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
                AliendroidInitialize.SelectAdsApplovinDis(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.INITIALIZE_SDK_BACKUP_ADS);
                break;
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
                AliendroidInitialize.SelectAdsApplovinMax(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.INITIALIZE_SDK_BACKUP_ADS);
                break;
            case "IRON":
                AliendroidInitialize.SelectAdsIron(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.INITIALIZE_SDK, SettingsAlien.INITIALIZE_SDK_BACKUP_ADS);
                break;
            case "ALIEN-M":
                AliendroidInitialize.SelectAdsAlienMediation(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.INITIALIZE_SDK, SettingsAlien.INITIALIZE_SDK_BACKUP_ADS);
                break;
            case "ALIEN-V":
                AliendroidInitialize.SelectAdsAlienView(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.INITIALIZE_SDK_BACKUP_ADS);
                break;
            case "MOPUB":
                AliendroidInitialize.SelectAdsMopub(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.INITIALIZE_SDK, SettingsAlien.INITIALIZE_SDK_BACKUP_ADS);
                break;
            case "GOOGLE-ADS":
                AliendroidInitialize.SelectAdsGoogleAds(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.INITIALIZE_SDK_BACKUP_ADS);
                break;
            case "FACEBOOK":
                AliendroidInitialize.SelectAdsFAN(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.INITIALIZE_SDK_BACKUP_ADS);
                break;
        }

        // Both containers are looked up, but each case below fills only one of them, chosen by
        // SWITCH_BANNER_NATIVES where the case checks it.
        RelativeLayout mainNative = findViewById(R.id.mainNative);
        RelativeLayout mainBanner = findViewById(R.id.mainBanner);

        // The second switch loads the visible ad and preloads interstitial and reward ads for the
        // same network. The "-NB" keys load no banner or native. MOPUB loads no reward. UNITY,
        // APPLOVIN-D, IRON, MOPUB, ALIEN-V and GOOGLE-ADS always use the banner and ignore
        // SWITCH_BANNER_NATIVES.
        switch (SettingsAlien.SELECT_ADS) {
            case "ADMOB":
                // "1" puts a small banner in mainBanner; any other value puts a small native ad in
                // mainNative instead.
                if (SettingsAlien.SWITCH_BANNER_NATIVES.equals("1")) {
                    AliendroidBanner.SmallBannerAdmob(this, mainBanner, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER, SettingsAlien.HIGH_PAYING_KEYWORD1, SettingsAlien.HIGH_PAYING_KEYWORD2, SettingsAlien.HIGH_PAYING_KEYWORD3, SettingsAlien.HIGH_PAYING_KEYWORD4, SettingsAlien.HIGH_PAYING_KEYWORD5);

                    // The banner callback is a static field on AliendroidBanner, so it holds
                    // whichever listener was assigned last. This one only logs load success or
                    // failure.
                    AliendroidBanner.onLoadBannerAdmob = new OnLoadBannerAdmob() {
                        @Override
                        public void onAdLoaded() {
                            Log.e(TAG, "banner Loaded");
                        }

                        @Override
                        public void onAdFailedToLoad(String e) {
                            Log.e(TAG, "banner error" + e);
                        }

                        @Override
                        public void onAdOpened() {

                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onAdClosed() {

                        }
                    };
                } else {
                    AliendroidNative.SmallNativeAdmob(this, mainNative, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_NATIVES, SettingsAlien.BACKUP_ADS_NATIVES, SettingsAlien.HIGH_PAYING_KEYWORD1, SettingsAlien.HIGH_PAYING_KEYWORD2, SettingsAlien.HIGH_PAYING_KEYWORD3, SettingsAlien.HIGH_PAYING_KEYWORD4, SettingsAlien.HIGH_PAYING_KEYWORD5);
                    // As with the banner, the native callback is a static field holding the last
                    // listener assigned. It logs the outcome only.
                    AliendroidNative.onLoadSmallNativesAdmob = new OnLoadSmallNativesAdmob() {
                        @Override
                        public void onNativeAdLoaded() {
                            Log.e(TAG, "Native Loaded");
                        }

                        @Override
                        public void onAdFailedToLoad(String e) {
                            Log.e(TAG, "Native Error: " + e);
                        }
                    };
                }

                // The interstitial is preloaded here so that OPENMOD can later show it through
                // ShowIntertitialAdmob. The reward ad is preloaded on the next line.
                AliendroidIntertitial.LoadIntertitialAdmob(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.HIGH_PAYING_KEYWORD1, SettingsAlien.HIGH_PAYING_KEYWORD2, SettingsAlien.HIGH_PAYING_KEYWORD3, SettingsAlien.HIGH_PAYING_KEYWORD4, SettingsAlien.HIGH_PAYING_KEYWORD5);
                AliendroidReward.LoadRewardAdmob(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);

                break;
            case "UNITY":
                AliendroidBanner.SmallBannerUnity(this, mainBanner, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                AliendroidIntertitial.LoadIntertitialUnity(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL);
                AliendroidReward.LoadRewardUnity(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                break;
            case "STARTAPP":
                if (SettingsAlien.SWITCH_BANNER_NATIVES.equals("1")) {
                    AliendroidBanner.SmallBannerStartApp(this, mainBanner, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                } else {
                    AliendroidNative.SmallNativeStartApp(this, mainNative, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_NATIVES, SettingsAlien.BACKUP_ADS_NATIVES);
                }

                AliendroidIntertitial.LoadIntertitialStartApp(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL);
                AliendroidReward.LoadRewardStartApp(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                break;
            case "APPLOVIN-D":
                AliendroidBanner.SmallBannerApplovinDis(this, mainBanner, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                AliendroidIntertitial.LoadIntertitialApplovinDis(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL);
                AliendroidReward.LoadRewardApplovinDis(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                break;
            case "APPLOVIN-D-NB":
                AliendroidIntertitial.LoadIntertitialApplovinDis(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL);
                AliendroidReward.LoadRewardApplovinDis(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                break;
            case "ALIEN-M":

                if (SettingsAlien.SWITCH_BANNER_NATIVES.equals("1")) {
                    AliendroidBanner.SmallBannerAlienMediation(this, mainBanner, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                } else {
                    AliendroidNative.SmallNativeAlien(this, mainNative, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_NATIVES, SettingsAlien.BACKUP_ADS_NATIVES);
                }
                AliendroidIntertitial.LoadIntertitialAlienMediation(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL);
                AliendroidReward.LoadRewardAlienMediation(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                break;
            case "IRON":
                AliendroidBanner.SmallBannerIron(this, mainBanner, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                AliendroidIntertitial.LoadIntertitialIron(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL);
                AliendroidReward.LoadRewardIron(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                break;
            case "MOPUB":
                AliendroidBanner.SmallBannerMopub(this, mainBanner, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                AliendroidIntertitial.LoadIntertitialMopub(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL);

                break;
            case "ALIEN-V":
                AliendroidBanner.SmallBannerAlienView(this, mainBanner, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                AliendroidIntertitial.LoadIntertitialAlienView(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL);
                AliendroidReward.LoadRewardAlienView(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                break;
            case "GOOGLE-ADS":
                AliendroidBanner.SmallBannerGoogleAds(this, mainBanner, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                AliendroidIntertitial.LoadIntertitialGoogleAds(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL);
                AliendroidReward.LoadRewardGoogleAds(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                break;
            case "FACEBOOK":
                if (SettingsAlien.SWITCH_BANNER_NATIVES.equals("1")) {
                    AliendroidBanner.SmallBannerFAN(this, mainBanner, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                } else {
                    AliendroidNative.SmallNativeFan(this, mainNative, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_NATIVES, SettingsAlien.BACKUP_ADS_NATIVES);
                }
                AliendroidIntertitial.LoadIntertitialFAN(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL);
                AliendroidReward.LoadRewardFan(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);

                break;
            case "APPLOVIN-M":
                if (SettingsAlien.SWITCH_BANNER_NATIVES.equals("1")) {
                    AliendroidBanner.SmallBannerApplovinMax(this, mainBanner, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                } else {
                AliendroidNative.SmallNativeMax(this, mainNative, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_NATIVES, SettingsAlien.BACKUP_ADS_NATIVES);
                }
                AliendroidIntertitial.LoadIntertitialApplovinMax(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL);
                AliendroidReward.LoadRewardApplovinMax(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                break;
            case "APPLOVIN-M-NB":
                AliendroidIntertitial.LoadIntertitialApplovinMax(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL);
                AliendroidReward.LoadRewardApplovinMax(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                break;

        }
        // webLists is created empty here, so every onCreate starts from a fresh list before one of
        // the two loaders appends to it.
        webLists = new ArrayList<>();
        // Remote data is used only when ON_OFF_DATA is "1" and checkConnectivity returns true;
        // otherwise the bundled asset is parsed. If the remote request fails later, its error
        // listener only shows a toast and does not fall back to ambildata, so webLists stays
        // empty.
        if (SettingsAlien.ON_OFF_DATA.equals("1")) {
            //--------------------------Cek internet Apakah Tersedia atau Tidak ----------
            if (checkConnectivity()) {
                loadUrlData();
            } else {
                ambildata();
            }
        } else {
            ambildata();
        }

    }



    /**
     * loadUrlData sends a GET to DATA_URL plus "data/indian.json" and shows a progress dialog
     * until a response or an error arrives. It expects an object whose "DATA" array holds entries
     * with id, category, title, image, link_mods and link_livery. Unlike ambildata, it then passes
     * the list to the Home and Favorites tabs.
     */
    private void loadUrlData() {
        final ProgressDialog progressDialog = new ProgressDialog(MainActivity.this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                SettingsAlien.DATA_URL + "data/indian.json",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The dialog is dismissed before parsing so it closes even when the JSON
                        // turns out to be malformed.
                        progressDialog.dismiss();

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("DATA");
                            // Each getString or getInt throws JSONException when its key is
                            // missing. For example, if the third of ten entries lacks "image", the
                            // first two stay in webLists and the catch below runs.
                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject data = jsonArray.getJSONObject(i);
                                Bussid bussid = new Bussid();
                                bussid.id = data.getInt("id");
                                bussid.category_bus = data.getString("category");
                                bussid.title_bus = data.getString("title");
                                bussid.image_bus = data.getString("image");
                                bussid.url_mods = data.getString("link_mods");
                                bussid.url_livery = data.getString("link_livery");
                                webLists.add(bussid);
                            }
                            // nextInt returns a value from 0 to size minus 1; with 12 records the
                            // featured index falls between 0 and 11. With an empty DATA array,
                            // nextInt(0) throws IllegalArgumentException, which the JSONException
                            // catch below does not handle.
                            random = new Random().nextInt(webLists.size());

                            //-----------------------FEATURED COVER ---------------------
                            ImageView featured = findViewById(R.id.imgCOver);
                            // Glide loads the featured record's image URL into the cover ImageView
                            // asynchronously, bound to this activity's lifecycle.
                            Glide.with(MainActivity.this)
                                    .load(webLists.get(random).getImage_bus())
                                    .into(featured);
                            //-----------------------FEATURED COVER ---------------------

                            POSFAVORITE = webLists.get(random);
                            // The Home and Favorites tabs may be built already: show them the data.
                            ((HomeFragment) mFragmentList.get(0)).showMods(webLists);
                            ((FavoritesFragment) mFragmentList.get(1)).showFavorite();

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // On a parse failure the toast shows the exception text. The cover,
                            // POSFAVORITE and the two fragments are left unchanged.
                            Toast.makeText(MainActivity.this, "Error" + e.toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or HTTP error the dialog is closed and the VolleyError text is
                // shown in a toast; no retry or fallback follows.
                progressDialog.dismiss();
                Toast.makeText(MainActivity.this, "Error" + error.toString(), Toast.LENGTH_SHORT).show();

            }
        });
        // A new Volley queue is created on each call. The request runs off the main thread, and
        // Volley delivers both listeners back on the main thread, so they may touch views
        // directly.
        RequestQueue requestQueue = Volley.newRequestQueue(MainActivity.this);
        requestQueue.add(stringRequest);
    }



    /**
     * Returns true only when an active network exists and reports itself both connected and
     * available; a null active network, as in airplane mode, gives false.
     */
    private boolean checkConnectivity() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable();
    }

    /**
     * Reads assets/bussid.json into a buffer sized from available(), filled by a single read call,
     * and decodes it as UTF-8. It returns null when opening or reading throws IOException.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("bussid.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * ambildata parses the bundled asset with the same "DATA" layout and field keys as
     * loadUrlData. It sets the featured cover and POSFAVORITE, but does not call the Home or
     * Favorites fragments, and shows no progress dialog.
     */
    public void ambildata() {
        try {
            JSONObject jsonObject = new JSONObject(loadJSONFromAsset());
            JSONArray jsonArray = jsonObject.getJSONArray("DATA");
            // A missing key in any entry throws JSONException and stops the loop; records added
            // before it stay in webLists.
            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject data = jsonArray.getJSONObject(i);
                Bussid bussid = new Bussid();
                bussid.id = data.getInt("id");
                bussid.category_bus = data.getString("category");
                bussid.title_bus = data.getString("title");
                bussid.image_bus = data.getString("image");
                bussid.url_mods = data.getString("link_mods");
                bussid.url_livery = data.getString("link_livery");
                webLists.add(bussid);
            }
            // Same range rule as the remote path: 0 to size minus 1, and an empty array makes
            // nextInt(0) throw IllegalArgumentException outside the JSONException catch.
            random = new Random().nextInt(webLists.size());

            //-----------------------FEATURED COVER ---------------------
            ImageView featured = findViewById(R.id.imgCOver);
            Glide.with(this)
                    .load(webLists.get(random).getImage_bus())
                    .into(featured);
            //-----------------------FEATURED COVER ---------------------

            POSFAVORITE = webLists.get(random);

        } catch (JSONException e) {
            // Only JSON errors reach this toast, which shows the exception text for a long
            // duration.
            Toast.makeText(MainActivity.this, e.toString(), Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Set by the first back press and cleared 2000 ms later by a posted Runnable; a second press
     * while it is true opens the exit dialog.
     */
    boolean doubleBackToExitPressedOnce = false;

    /**
     * Back never leaves the screen directly, and super.onBackPressed is not called. A first press
     * shows a toast and arms the flag. A press within 2000 ms opens the dialog. For example,
     * presses at 0 s and 1.5 s open the dialog, while presses at 0 s and 2.5 s only show the toast
     * twice.
     */
    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);
            alertDialogBuilder.setCancelable(true);
            // isi dari alertdialog
            alertDialogBuilder.setIcon(R.mipmap.ic_launcher);
            alertDialogBuilder.setTitle(getString(R.string.exitapp));
            alertDialogBuilder.setMessage(getString(R.string.confirmexit));
            alertDialogBuilder.setInverseBackgroundForced(true);

            // The negative button, labelled exit_ok, finishes every activity in the task, and
            // System.exit(0) then ends the process.
            alertDialogBuilder.setNegativeButton(getString(R.string.exit_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finishAffinity();
                    System.exit(0);
                }
            });
            // The positive button, labelled review, closes the dialog and opens the app's store
            // listing through an ACTION_VIEW intent.
            alertDialogBuilder.setPositiveButton(getString(R.string.review), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    startActivity(
                            new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=com.telnemex.mod.keralakombindia.bussid")));
                }
            });
            // The neutral button only closes the dialog; the flag stays set until the pending
            // Runnable clears it.
            alertDialogBuilder.setNeutralButton(getString(R.string.close), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(MainActivity.this, getString(R.string.exit), Toast.LENGTH_SHORT).show();
        // The reset is posted on the main looper, so it runs on the UI thread 2000 ms after the
        // first press, whether or not the dialog was shown in between.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    /**
     * OPENMOD copies the record at index random into the static fields and starts
     * DetailModActivity. It then asks the selected network to show its preloaded interstitial. It
     * reads webLists.get(random), so it needs a non-empty list: with nothing loaded, get(0) throws
     * IndexOutOfBoundsException.
     */
    public void OPENMOD(View view) {
        IMAGE_URL = webLists.get(random).getImage_bus();
        TITLE_MOD = webLists.get(random).getTitle_bus();
        CATEGORY_MOD = webLists.get(random).getCategory_bus();
        URL_MOD = webLists.get(random).getUrl_bus();
        URL_LIVERY = webLists.get(random).getUrl_livery();
        startActivity(new Intent(MainActivity.this, DetailModActivity.class));



        // Each case passes SettingsAlien.INTERVAL through to the library unchanged. Each "-NB" key
        // shares its base network's call, and a SELECT_ADS value matching no case shows no
        // interstitial.
        switch (SettingsAlien.SELECT_ADS) {
            case "ADMOB":
                AliendroidIntertitial.ShowIntertitialAdmob(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL, SettingsAlien.HIGH_PAYING_KEYWORD1, SettingsAlien.HIGH_PAYING_KEYWORD2, SettingsAlien.HIGH_PAYING_KEYWORD3, SettingsAlien.HIGH_PAYING_KEYWORD4, SettingsAlien.HIGH_PAYING_KEYWORD5);

                break;
            case "UNITY":
                AliendroidIntertitial.ShowIntertitialUnity(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);
                break;
            case "STARTAPP":
                AliendroidIntertitial.ShowIntertitialSartApp(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);

                break;
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
                AliendroidIntertitial.ShowIntertitialApplovinDis(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);

                break;
            case "ALIEN-M":
                AliendroidIntertitial.ShowIntertitialAlienMediation(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);

                break;
            case "IRON":
                AliendroidIntertitial.ShowIntertitialIron(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);
                break;
            case "MOPUB":
                AliendroidIntertitial.ShowIntertitialMopub(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);
                break;
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
                AliendroidIntertitial.ShowIntertitialApplovinMax(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);

                break;
            case "ALIEN-V":
                AliendroidIntertitial.ShowIntertitialAlienView(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);
                break;
            case "GOOGLE-ADS":
                AliendroidIntertitial.ShowIntertitialGoogleAds(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);
                break;
            case "FACEBOOK":
                AliendroidIntertitial.ShowIntertitialFAN(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);
                break;
        }
    }

    /**
     * Opens AllModActivity and passes no data through the static fields.
     */
    public void SEARCH(View view) {
        startActivity(new Intent(MainActivity.this, AllModActivity.class));

    }

    /**
     * CAT1 to CAT5 differ only in which CATEGORY_NAME they store in POSITIONCATEGORY before
     * starting CategoryActivity.
     */
    public void CAT1(View view) {
        POSITIONCATEGORY = SettingsAlien.CATEGORY_NAME1;
        startActivity(new Intent(MainActivity.this, CategoryActivity.class));
    }

    public void CAT2(View view) {
        POSITIONCATEGORY = SettingsAlien.CATEGORY_NAME2;
        startActivity(new Intent(MainActivity.this, CategoryActivity.class));
    }

    public void CAT3(View view) {
        POSITIONCATEGORY = SettingsAlien.CATEGORY_NAME3;
        startActivity(new Intent(MainActivity.this, CategoryActivity.class));

    }

    public void CAT4(View view) {
        POSITIONCATEGORY = SettingsAlien.CATEGORY_NAME4;
        startActivity(new Intent(MainActivity.this, CategoryActivity.class));

    }

    public void CAT5(View view) {
        POSITIONCATEGORY = SettingsAlien.CATEGORY_NAME5;
        startActivity(new Intent(MainActivity.this, CategoryActivity.class));

    }

    // --------------------------------------------- CHECK UPDATE ---------------------------------------------------------------------
    private void checkUpdate() {
        // The listener is registered before update info is requested, so a DOWNLOADED state
        // reported later reaches notifyUser. onDestroy unregisters it and relies on this
        // assignment, made at the start of onCreate.
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.registerListener(listener);
        appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                // Logs the package name, available version code, availability and install status
                // of each fetched AppUpdateInfo at debug level.
                Log.d("appUpdateInfo :", "packageName :" + appUpdateInfo.packageName() + ", availableVersionCode :" + appUpdateInfo.availableVersionCode() + ", updateAvailability :" + appUpdateInfo.updateAvailability() + ", installStatus :" + appUpdateInfo.installStatus());
                // Only FLEXIBLE updates are requested. An update already in progress gets the
                // restart Snackbar once downloaded. Every other state shows the "No Update
                // Available" toast on each start.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    // Reached only when an update exists and the flexible type is allowed; an
                    // update offered only as immediate falls through to the toast branch.
                    requestUpdate(appUpdateInfo);
                } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    //An in-app update is already running: offer the restart once it is downloaded;
                    // until then the listener waits for the download.
                    Log.d("Update", "3");
                    // If the running update is still downloading, nothing shows here, and the
                    // registered listener calls notifyUser when DOWNLOADED arrives.
                    if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                        notifyUser();
                    }
                } else {
                    Toast.makeText(MainActivity.this, "No Update Available", Toast.LENGTH_SHORT).show();
                    Log.d("NoUpdateAvailable", "update is not there ");

                }
            }
        });
    }

    /**
     * requestUpdate starts the flexible update prompt. The user's choice comes back to
     * onActivityResult under MY_REQUEST_CODE. resume then queries the install status once more. A
     * SendIntentException only prints a stack trace, and resume is skipped in that case.
     */
    private void requestUpdate(AppUpdateInfo appUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this, MY_REQUEST_CODE);
            resume();
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Request code for the update flow; onActivityResult acts only on results carrying this exact
     * value.
     */
    private static final int MY_REQUEST_CODE = 17326;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MY_REQUEST_CODE) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    if (resultCode != Activity.RESULT_OK) {
                        Toast.makeText(this, "RESULT_OK" + resultCode, Toast.LENGTH_LONG).show();
                        Log.d("RESULT_OK  :", "" + resultCode);

                    }
                    break;
                case Activity.RESULT_CANCELED:
                    if (resultCode != Activity.RESULT_CANCELED) {
                        Toast.makeText(this, "RESULT_CANCELED" + resultCode, Toast.LENGTH_LONG).show();
                        Log.d("RESULT_CANCELED  :", "" + resultCode);
                    }
                    break;
                case ActivityResult.RESULT_IN_APP_UPDATE_FAILED:

                    if (resultCode != ActivityResult.RESULT_IN_APP_UPDATE_FAILED) {

                        Toast.makeText(this, "RESULT_IN_APP_UPDATE_FAILED" + resultCode, Toast.LENGTH_LONG).show();
                        Log.d("RESULT_IN_APP_FAILED:", "" + resultCode);

                    }
                    break;

            }
            // For an OK result carrying a URI, the intent's flags are masked to the read and write
            // grant bits. For example, flags holding the read bit plus unrelated bits keep only
            // the read bit, and those bits are then persisted through the ContentResolver.
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                Uri returnUri = data.getData();
                int takeFlags = data.getFlags();
                takeFlags &= (Intent.FLAG_GRANT_READ_URI_PERMISSION |
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // takePersistableUriPermission exists only from API level KITKAT, hence the
                // version guard.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    Log.i("TAG", "takePersistableUriPermission: " + returnUri);
                    getContentResolver().takePersistableUriPermission(returnUri, takeFlags);
                }

            }
        }
    }

    /**
     * Receives install state changes from appUpdateManager while registered. It reacts only to
     * DOWNLOADED, by offering the restart Snackbar, and ignores every other state.
     */
    InstallStateUpdatedListener listener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(@NonNull InstallState state) {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                Log.d("InstallDownloded", "InstallStatus sucsses");
                notifyUser();
            }
        }
    };

    /**
     * Both fields are set in checkUpdate, which runs first in onCreate. requestUpdate, resume,
     * notifyUser and onDestroy all read appUpdateManager.
     */
    Task<AppUpdateInfo> appUpdateInfoTask;
    AppUpdateManager appUpdateManager;

    @Override
    protected void onDestroy() {
        // The update manager outlives this screen, so it stops calling back into it.
        appUpdateManager.unregisterListener(listener);
        super.onDestroy();
    }

    /**
     * The Snackbar is anchored to the activity_main view and stays until dismissed. Its RESTART
     * action calls completeUpdate, which installs the downloaded update and restarts the app. It
     * can appear more than once if both the listener and resume see DOWNLOADED.
     */
    private void notifyUser() {
        Snackbar snackbar = Snackbar.make(findViewById(R.id.activity_main), "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RESTART", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appUpdateManager.completeUpdate();
            }
        });

        snackbar.setActionTextColor(getResources().getColor(R.color.black));
        snackbar.show();
    }

    /**
     * resume is a one-off status query after the update prompt starts. It covers the case where
     * the download has already finished, which the listener would otherwise only report on a later
     * state change.
     */
    private void resume() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
// InstallStateUpdatedListener: InstallStatus = DOWNLOADED
                    notifyUser();

                }
            }
        });

    }

//---------------------CHECK UPDATE ---------------------------------------------------------------------------

    ReviewManager manager;
    /**
     * Holds the result of the last successful review request; it is used once, right away, to
     * launch the review flow.
     */
    ReviewInfo reviewInfo;

    /**
     * Review runs on every onCreate: it requests review info and, on success, launches the review
     * flow at once over this activity. Every failure and completion listener here is empty, so
     * neither outcome changes anything on this screen.
     */
    private void Review() {
        manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(@NonNull Task<ReviewInfo> task) {

                if (task.isSuccessful()) {

                    reviewInfo = task.getResult();
                    manager.launchReviewFlow(MainActivity.this, reviewInfo).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {

                        }
                    }).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {

                        }
                    });

                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {

            }
        });
    }

    /**
     * openAds starts loading an open-app ad with the ADMOB_OPENADS unit and assigns the static
     * load listener. After a successful load it assigns the static show listener. Every show
     * outcome and every load failure set AlienOpenAds.LOADADS back to false.
     */
    private void openAds() {
        if (SettingsAlien.SWITCH_OPEN_ADS.equals("1")) {
            Log.e(TAG, SettingsAlien.ADMOB_OPENADS);
            AlienOpenAds.LoadOpenAds(SettingsAlien.ADMOB_OPENADS, true);
            AlienOpenAds.onLoadOpenAppAdmob = new OnLoadOpenAppAdmob() {
                @Override
                public void onAdLoaded() {
                    // The show listener is assigned only after a load succeeds, so show events for
                    // an ad that never loaded reach no listener from this screen.
                    AlienOpenAds.onShowOpenAppAdmob = new OnShowOpenAppAdmob() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            AlienOpenAds.LOADADS = false;
                            Log.e(TAG, "onAdDismissedFullScreenContent: ");
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent() {
                            AlienOpenAds.LOADADS = false;
                            Log.e(TAG, "onAdFailedToShowFullScreenContent: ");

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            AlienOpenAds.LOADADS = false;
                            Log.e(TAG, "onAdShowedFullScreenContent: ");

                        }
                    };
                }

                @Override
                public void onAdFailedToLoad() {
                    // A failed load clears LOADADS and logs the failure at error level; nothing
                    // retries the load.
                    AlienOpenAds.LOADADS = false;

                    Log.e(TAG, "onAdFailedToLoad: ");

                }
            };
        } else {
            // Reached only when SWITCH_OPEN_ADS is not "1". Since onCreate already checks the
            // switch before calling, this branch only logs.
            Log.e(TAG, "openAds: ");

        }

    }

}
