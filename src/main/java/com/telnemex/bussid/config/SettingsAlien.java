package com.telnemex.bussid.config;

/**
 * The app's settings: the ad network and its units, the switches and the mod data. Each is a plain
 * static that the screens read when they start.
 */
public class SettingsAlien {
    // Ads: the network in SELECT_ADS, with a backup network for each unit.
    public static String SELECT_ADS = "ADMOB";
    public static String SELECT_BACKUP_ADS = "APPLOVIN-M";
    public static String INITIALIZE_SDK = "";
    public static String INITIALIZE_SDK_BACKUP_ADS = "";
    public static String MAIN_ADS_BANNER = "ca-app-pub-3940256099942544/6300978111";
    public static String BACKUP_ADS_BANNER = "";
    public static String MAIN_ADS_NATIVES = "ca-app-pub-3940256099942544/2247696110";
    public static String BACKUP_ADS_NATIVES = "";
    public static String MAIN_ADS_INTERTITIAL = "ca-app-pub-3940256099942544/1033173712";
    public static String BACKUP_ADS_INTERTITIAL = "";
    public static String MAIN_ADS_REWARDS = "ca-app-pub-3940256099942544/5224354917";
    public static String BACKUP_ADS_REWARDS = "";
    public static String ADMOB_OPENADS = "ca-app-pub-3940256099942544/3419835294";
    public static String HIGH_PAYING_KEYWORD1 = "bus";
    public static String HIGH_PAYING_KEYWORD2 = "simulator";
    public static String HIGH_PAYING_KEYWORD3 = "game";
    public static String HIGH_PAYING_KEYWORD4 = "travel";
    public static String HIGH_PAYING_KEYWORD5 = "car";
    public static int INTERVAL = 0;
    public static boolean CHILD_DIRECT_GDPR = false;
    // "1" shows a banner, any other value a native ad.
    public static String SWITCH_BANNER_NATIVES = "1";
    public static String SWITCH_OPEN_ADS = "1";

    // "1" loads the mod list from DATA_URL when online; otherwise the bundled bussid.json is used.
    public static String ON_OFF_DATA = "0";
    // Base address of the data server; the loaders add data/indian.json and bussid/indian.json.
    public static String DATA_URL = "https://mods.example/";
    // "1" shows the category row on the main screen.
    public static String ON_OFF_CATEGORY = "1";
    // "1" opens LINK_REDIRECT and closes the app.
    public static String STATUS_APP = "0";
    public static String LINK_REDIRECT = "https://play.google.com/store/apps/details?id=com.telnemex.mod.keralakombindia.bussid";

    public static String CATEGORY_NAME1 = "KSRTC";
    public static String CATEGORY_NAME2 = "Tourist";
    public static String CATEGORY_NAME3 = "Private";
    public static String CATEGORY_NAME4 = "Sleeper";
    public static String CATEGORY_NAME5 = "Volvo";

    // The coin balance, restored from the "Settings" preferences at start.
    public static int COINS = 0;
    // Coins added for each watched reward ad.
    public static int REWARD_COINS = 10;
}
