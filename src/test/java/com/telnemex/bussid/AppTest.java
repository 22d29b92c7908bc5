package com.telnemex.bussid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.bussid.config.SettingsAlien;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the app's tests share: the app started as its host starts it, the activity it opens next,
 * the titles a grid shows and the asset's mods. Settings a test changes go back after it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static final int[] CATEGORY_BUTTONS = {R.id.txtCat1, R.id.txtCat2, R.id.txtCat3, R.id.txtCat4, R.id.txtCat5};
    static final String[] CATEGORY_NAMES = {SettingsAlien.CATEGORY_NAME1, SettingsAlien.CATEGORY_NAME2,
            SettingsAlien.CATEGORY_NAME3, SettingsAlien.CATEGORY_NAME4, SettingsAlien.CATEGORY_NAME5};

    @After
    public void resetSettings() {
        SettingsAlien.ON_OFF_CATEGORY = "1";
        SettingsAlien.STATUS_APP = "0";
        SettingsAlien.ON_OFF_DATA = "0";
        SettingsAlien.DATA_URL = "https://mods.example/";
        SettingsAlien.COINS = 0;
    }

    static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Starts the activity that the given one asked for last, after checking its class. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Runs the main looper until the condition holds, for work done on other threads. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The titles the grid shows, in order, once laid out. */
    static List<String> titles(RecyclerView grid) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 4000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i).findViewById(R.id.txtTitle)).getText().toString());
        }
        return titles;
    }

    /** The titles of the asset's mods of the category (any when null) that contain the text, ignoring case. */
    static List<String> assetTitles(String category, String text) throws Exception {
        JSONArray data = new JSONObject(new String(Files.readAllBytes(Paths.get("src/main/assets/bussid.json")),
                StandardCharsets.UTF_8)).getJSONArray("DATA");
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject mod = data.getJSONObject(i);
            if ((category == null || category.equals(mod.getString("category")))
                    && mod.getString("title").toLowerCase().contains(text.toLowerCase())) {
                titles.add(mod.getString("title"));
            }
        }
        return titles;
    }
}
