/*
 * Shows bus mods in a three-column grid, loaded either from a remote JSON document or from a
 * bundled asset, with one small ad chosen by the ad settings. onCreate first places the ad that
 * SELECT_ADS selects, then builds the grid and calls loadUrlData when ON_OFF_DATA is "1" and a
 * network is connected, and ambildata otherwise. Both loaders parse the same "DATA" array into
 * Bussid objects, pass each through accept, append the kept ones to the shared webLists, and then
 * attach a new AllModAdapter to the grid. The search box filters through that adapter, and an
 * empty query rebuilds webLists from the same source choice. Subclasses can override accept to
 * narrow what is loaded.
 */
package com.telnemex.bussid;

import static com.telnemex.bussid.config.SettingsAlien.BACKUP_ADS_BANNER;
import static com.telnemex.bussid.config.SettingsAlien.BACKUP_ADS_INTERTITIAL;
import static com.telnemex.bussid.config.SettingsAlien.BACKUP_ADS_NATIVES;
import static com.telnemex.bussid.config.SettingsAlien.BACKUP_ADS_REWARDS;
import static com.telnemex.bussid.config.SettingsAlien.DATA_URL;
import static com.telnemex.bussid.config.SettingsAlien.HIGH_PAYING_KEYWORD1;
import static com.telnemex.bussid.config.SettingsAlien.HIGH_PAYING_KEYWORD2;
import static com.telnemex.bussid.config.SettingsAlien.HIGH_PAYING_KEYWORD3;
import static com.telnemex.bussid.config.SettingsAlien.HIGH_PAYING_KEYWORD4;
import static com.telnemex.bussid.config.SettingsAlien.HIGH_PAYING_KEYWORD5;
import static com.telnemex.bussid.config.SettingsAlien.MAIN_ADS_BANNER;
import static com.telnemex.bussid.config.SettingsAlien.MAIN_ADS_INTERTITIAL;
import static com.telnemex.bussid.config.SettingsAlien.MAIN_ADS_NATIVES;
import static com.telnemex.bussid.config.SettingsAlien.MAIN_ADS_REWARDS;
import static com.telnemex.bussid.config.SettingsAlien.ON_OFF_DATA;
import static com.telnemex.bussid.config.SettingsAlien.SELECT_ADS;
import static com.telnemex.bussid.config.SettingsAlien.SELECT_BACKUP_ADS;
import static com.telnemex.bussid.config.SettingsAlien.SWITCH_BANNER_NATIVES;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliendroid.alienads.AliendroidBanner;
import com.aliendroid.alienads.AliendroidIntertitial;
import com.aliendroid.alienads.AliendroidNative;
import com.aliendroid.alienads.AliendroidReward;
import com.aliendroid.alienads.interfaces.banner.OnLoadBannerAdmob;
import com.aliendroid.alienads.interfaces.natives.OnLoadSmallNativesAdmob;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.telnemex.bussid.adapter.AllModAdapter;
import com.telnemex.bussid.model.Bussid;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllModActivity extends AppCompatActivity {

    private static final String TAG = AllModActivity.class.getSimpleName();
    private RecyclerView recyclerView;
    /**
     * Null until a load finishes parsing, which for the remote source happens later on a callback,
     * so the search listener must check it before filtering.
     */
    private AllModAdapter adapter;
    /**
     * Both loaders append to this list rather than clearing it, so it has to be replaced with a
     * new list before every reload or entries would appear twice.
     */
    ArrayList<Bussid> webLists;
    SearchView scMod;
    /**
     * Created lazily on the first remote load and reused by the reloads that an emptied search box
     * triggers.
     */
    private RequestQueue requestQueue;

    /**
     * Container for native ads; layBanner below holds banners, and which one gets filled depends
     * on the network and SWITCH_BANNER_NATIVES.
     */
    RelativeLayout layNative;
    RelativeLayout layBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_video);


        layNative = findViewById(R.id.layNatives);
        layBanner = findViewById(R.id.layBanner);


        // Matches SELECT_ADS against fixed network names; there is no default branch, so any other
        // value places no ad at all.
        switch (SELECT_ADS) {
            case "GOOGLE-ADS":

                AliendroidBanner.SmallBannerGoogleAds(AllModActivity.this, layBanner, SELECT_BACKUP_ADS, MAIN_ADS_BANNER, BACKUP_ADS_BANNER);

                break;
            case "ALIEN-M":

                // "1" puts a banner into layBanner; any other value, including an empty string,
                // puts a native ad into layNative instead.
                if (SWITCH_BANNER_NATIVES.equals("1")) {
                    AliendroidBanner.SmallBannerAlienMediation(AllModActivity.this, layBanner, SELECT_BACKUP_ADS, MAIN_ADS_BANNER, BACKUP_ADS_BANNER);
                } else {
                    AliendroidNative.SmallNativeAlien(AllModActivity.this, layNative, SELECT_BACKUP_ADS, MAIN_ADS_NATIVES, BACKUP_ADS_NATIVES);
                }
                // Only the ALIEN-M branch also loads an interstitial and a rewarded ad here; they
                // are loaded for later use, not shown.
                AliendroidIntertitial.LoadIntertitialAlienMediation(AllModActivity.this, SELECT_BACKUP_ADS, MAIN_ADS_INTERTITIAL, BACKUP_ADS_INTERTITIAL);
                AliendroidReward.LoadRewardAlienMediation(AllModActivity.this, SELECT_BACKUP_ADS, MAIN_ADS_REWARDS, BACKUP_ADS_REWARDS);



                break;
            case "ALIEN-V":



                AliendroidBanner.SmallBannerAlienView(AllModActivity.this, layBanner, SELECT_BACKUP_ADS, MAIN_ADS_BANNER, BACKUP_ADS_BANNER);


                break;

            case "IRON":



                AliendroidBanner.SmallBannerIron(AllModActivity.this, layBanner, SELECT_BACKUP_ADS, MAIN_ADS_BANNER, BACKUP_ADS_BANNER);


                break;


            case "ADMOB":

                if (SWITCH_BANNER_NATIVES.equals("1")) {

                    AliendroidBanner.SmallBannerAdmob(AllModActivity.this, layBanner, SELECT_BACKUP_ADS, MAIN_ADS_BANNER, BACKUP_ADS_BANNER,
                            HIGH_PAYING_KEYWORD1,
                            HIGH_PAYING_KEYWORD2,
                            HIGH_PAYING_KEYWORD3, HIGH_PAYING_KEYWORD4, HIGH_PAYING_KEYWORD5);

                    // The callback is stored in a static field of the ad library after the load
                    // call starts, and it only logs the loaded and failed events.
                    AliendroidBanner.onLoadBannerAdmob = new OnLoadBannerAdmob() {
                        @Override
                        public void onAdLoaded() {
                            Log.e(TAG, "banner Loaded");
                        }

                        @Override
                        public void onAdFailedToLoad(String adError) {
                            Log.e(TAG, "banner error" + adError);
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
                    AliendroidNative.SmallNativeAdmob(AllModActivity.this, layNative, SELECT_BACKUP_ADS, MAIN_ADS_NATIVES, BACKUP_ADS_NATIVES,
                            HIGH_PAYING_KEYWORD1,
                            HIGH_PAYING_KEYWORD2,
                            HIGH_PAYING_KEYWORD3, HIGH_PAYING_KEYWORD4, HIGH_PAYING_KEYWORD5);

                    // Like the banner callback, this only logs; its error line prints the
                    // configured native unit id rather than the error text it receives.
                    AliendroidNative.onLoadSmallNativesAdmob = new OnLoadSmallNativesAdmob() {
                        @Override
                        public void onNativeAdLoaded() {
                            Log.e(TAG, "Native Loaded");
                        }

                        @Override
                        public void onAdFailedToLoad(String error) {
                            Log.e(TAG, "Native Error: " + MAIN_ADS_NATIVES);
                        }
                    };
                }
                break;

            case "MOPUB":


                AliendroidBanner.SmallBannerMopub(AllModActivity.this, layNative, SELECT_BACKUP_ADS, MAIN_ADS_BANNER, BACKUP_ADS_BANNER);

                break;
            case "UNITY":


                AliendroidBanner.SmallBannerUnity(AllModActivity.this, layBanner, SELECT_BACKUP_ADS, MAIN_ADS_BANNER, BACKUP_ADS_BANNER);


                break;
            case "APPLOVIN-D":

                AliendroidBanner.SmallBannerApplovinDis(AllModActivity.this, layBanner, SELECT_BACKUP_ADS, MAIN_ADS_BANNER, BACKUP_ADS_BANNER);

                break;
            case "APPLOVIN-M":

                if (SWITCH_BANNER_NATIVES.equals("1")) {

                    AliendroidBanner.SmallBannerApplovinMax(AllModActivity.this, layBanner, SELECT_BACKUP_ADS, MAIN_ADS_BANNER, BACKUP_ADS_BANNER);

                } else {
                    AliendroidNative.SmallNativeMax(AllModActivity.this, layNative, SELECT_BACKUP_ADS, MAIN_ADS_NATIVES, BACKUP_ADS_NATIVES);


                }

                break;
            case "FACEBOOK":

                if (SWITCH_BANNER_NATIVES.equals("1")) {
                    AliendroidBanner.SmallBannerFAN(AllModActivity.this, layBanner, SELECT_BACKUP_ADS, MAIN_ADS_BANNER, BACKUP_ADS_BANNER);

                } else {
                    AliendroidNative.SmallNativeFan(AllModActivity.this, layNative, SELECT_BACKUP_ADS, MAIN_ADS_NATIVES, BACKUP_ADS_NATIVES);

                }
                break;

            case "STARTAPP":

                if (SWITCH_BANNER_NATIVES.equals("1")) {

                    AliendroidBanner.SmallBannerStartApp(AllModActivity.this, layBanner, SELECT_BACKUP_ADS, MAIN_ADS_BANNER, BACKUP_ADS_BANNER);

                } else {
                    AliendroidNative.SmallNativeStartApp(AllModActivity.this, layNative, SELECT_BACKUP_ADS, MAIN_ADS_NATIVES, BACKUP_ADS_NATIVES);

                }
                break;

        }



        recyclerView = findViewById(R.id.recrecent);
        recyclerView.setHasFixedSize(true);
        // Three columns per row; setHasFixedSize tells the RecyclerView that adapter changes do
        // not alter its own size.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        webLists = new ArrayList<>();
        // The remote source is used only when ON_OFF_DATA is "1" and checkConnectivity passes; for
        // example, "1" while offline falls back to the bundled asset, and "0" always uses it.
        if (ON_OFF_DATA.equals("1")) {
            if (checkConnectivity()) {
                loadUrlData();
            } else {
                ambildata();
            }

        } else {
            ambildata();
        }




        scMod = findViewById(R.id.scMod);
        // adding on query listener for our search view.
        scMod.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting an empty query reloads the full list from scratch instead of
                // filtering, with a new webLists so the loader does not append onto the old
                // entries.
                if (query.length() == 0 ){
                    webLists = new ArrayList<>();
                    if (ON_OFF_DATA.equals("1")) {
                        if (checkConnectivity()) {
                            loadUrlData();
                        } else {
                            ambildata();
                        }

                    } else {
                        ambildata();
                    }
                }else if (adapter != null) {
                    // Filtering goes through the adapter's filter; if no load has finished yet,
                    // the query is silently ignored.
                    adapter.getFilter().filter(query);
                }
                // Returning false leaves the SearchView to run its default submit handling.
                return false;

            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the text reloads the whole list, which means a new network request each
                // time the box is emptied while online; any other text filters on every keystroke.
                if (newText.length() == 0 ){
                    webLists = new ArrayList<>();
                    if (ON_OFF_DATA.equals("1")) {
                        if (checkConnectivity()) {
                            loadUrlData();
                        } else {
                            ambildata();
                        }

                    } else {
                        ambildata();
                    }
                }else if (adapter != null) {
                    adapter.getFilter().filter(newText);
                }

                return false;
            }
        });
    }
    private void loadUrlData() {
        // Shown before the request is queued and dismissed by both the success and the error
        // listener, so it closes whichever way the request ends.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        // The file name is appended directly to DATA_URL, so DATA_URL must end with a path
        // separator for the address to be valid.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, DATA_URL + "bussid/indian.json",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Dismissed before parsing, so a malformed response still closes the
                        // dialog before the error toast.
                        progressDialog.dismiss();


                        try {
                            //converting the string to json array object
                            JSONObject jsonObject = new JSONObject(response);
                            // Expects a top-level object holding a "DATA" array; getJSONArray
                            // throws if that key is missing or is not an array.
                            JSONArray jsonArray = jsonObject.getJSONArray("DATA");


                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject data = jsonArray.getJSONObject(i);

                                //creating a Bussid object and giving it the values from json object
                                Bussid bussid = new Bussid();
                                // Each entry needs all six keys; getInt and getString throw on a
                                // missing key, which stops the loop, leaves the entries already
                                // added in webLists and creates no adapter.
                                bussid.id = data.getInt("id");
                                bussid.category_bus = data.getString("category");
                                bussid.title_bus = data.getString("title");
                                bussid.image_bus = data.getString("image");
                                bussid.url_mods = data.getString("link_mods");
                                bussid.url_livery = data.getString("link_livery");

                                //adding the Bussid object to the list
                                if (accept(bussid)) {
                                    // Entries are kept in response order; only those for which
                                    // accept returns true are added.
                                    webLists.add(bussid);
                                }


                            }

                            //creating custom adapter object
                            adapter = new AllModAdapter(webLists,AllModActivity.this);

                            //adding the adapter to recyclerview
                            recyclerView.setAdapter(adapter);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Parse failures show the exception text in a short toast and leave
                            // the grid unchanged.
                            Toast.makeText(AllModActivity.this, "Error" + e.toString(), Toast.LENGTH_SHORT).show();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // A failed request only shows a toast; it does not fall back to the bundled asset.
                Toast.makeText(AllModActivity.this, "Error" + error.toString(), Toast.LENGTH_SHORT).show();

            }
        });
        // The first call creates the request queue; later loads reuse it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);
    }

    /**
     * Whether a loaded mod goes into the grid: here every mod; CategoryActivity keeps one category.
     */
    protected boolean accept(Bussid bussid) {
        // Called once per parsed entry by both loaders, after all of its fields are set, so an
        // override can test any field.
        return true;
    }

    private boolean  checkConnectivity() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when there is no default network, which the null check
        // below turns into false.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Requires the network to be both connected and available before the remote source is
        // tried.
        return (activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable());
    }

    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = AllModActivity.this.getAssets().open("bussid.json");
            // The value from available() is used as the whole asset size, and a single read fills
            // the buffer from it.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            // Returns null when the asset cannot be opened or read; ambildata passes the result
            // straight to the JSONObject constructor.
            return null;
        }
        return json;
    }

    public void ambildata(){
        try {
            // Runs synchronously on the calling thread, so unlike loadUrlData the adapter is set
            // before onCreate returns.
            JSONObject obj = new JSONObject(loadJSONFromAsset());
            JSONArray jsonArray = obj.getJSONArray("DATA");


            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject data = jsonArray.getJSONObject(i);


                Bussid bussid = new Bussid();

                bussid.id = data.getInt("id");
                bussid.category_bus = data.getString("category");
                bussid.title_bus = data.getString("title");
                bussid.image_bus = data.getString("image");
                bussid.url_mods = data.getString("link_mods");
                bussid.url_livery = data.getString("link_livery");



                // The same accept filter as in the remote path, so a subclass gets the same subset
                // from either source.
                if (accept(bussid)) {
                    webLists.add(bussid);
                }
            }

            // A new adapter replaces any previous one, and the search listener then filters this
            // new instance.
            adapter = new AllModAdapter(webLists,AllModActivity.this);
            recyclerView.setAdapter(adapter);

        } catch (JSONException e) {


            // Missing keys or malformed asset JSON show a long toast; entries parsed before the
            // failure stay in webLists, but no adapter is attached.
            Toast.makeText(AllModActivity.this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

}
