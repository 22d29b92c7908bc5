/*
 * Drives MainActivity's four tabs by tapping their titles in the tab strip and checks what each
 * one shows. The tab helper, also used by RemoteDataTest, clicks the strip child at the given
 * index and returns the root view of the first shown fragment of the requested class. The tests
 * cover home listing and opening detail, the featured mod on favourites, the guide text, and
 * reward coins that persist across a restart.
 */
package com.telnemex.bussid;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.bussid.config.NavigationTabStrip;
import com.telnemex.bussid.config.SettingsAlien;
import com.telnemex.bussid.fragment.FavoritesFragment;
import com.telnemex.bussid.fragment.GuideFragment;
import com.telnemex.bussid.fragment.HomeFragment;
import com.telnemex.bussid.fragment.RewardsFragment;

import org.junit.Test;

/** The four tabs under the main screen, each reached by tapping its title. */
public class TabsTest extends AppTest {

    /**
     * Page is the strip's child index: 0 home, 1 favourites, 2 guide, 3 rewards.
     */
    static View tab(MainActivity main, int page, Class<? extends Fragment> type) {
        ((NavigationTabStrip) main.findViewById(R.id.nts_center)).getChildAt(page).performClick();
        // The first fragment of the requested class wins, even if others of that class exist.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        // Fails the calling test with the fragment's class name.
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    @Test
    public void homeListsLoadedModsAndOpensTheirDetail() throws Exception {
        MainActivity main = startMain();
        // The home fragment's root view is itself the grid.
        RecyclerView grid = (RecyclerView) tab(main, 0, HomeFragment.class);
        assertEquals(assetTitles(null, ""), titles(grid));
        // Tapping the sixth item needs at least six laid-out children; its detail title must match
        // the sixth asset title.
        grid.getChildAt(5).performClick();
        DetailModActivity detail = next(main, DetailModActivity.class);
        assertEquals(assetTitles(null, "").get(5), ((TextView) detail.findViewById(R.id.txtTitle)).getText().toString());
    }

    @Test
    public void favoritesShowsFeaturedModAndOpensIt() {
        MainActivity main = startMain();
        View favorite = tab(main, 1, FavoritesFragment.class);
        // Relies on the featured mod being set by the time startMain returns, without a wait.
        String title = MainActivity.POSFAVORITE.getTitle_bus();
        assertEquals(title, ((TextView) favorite.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(MainActivity.POSFAVORITE.getCategory_bus(), ((TextView) favorite.findViewById(R.id.txtCategory)).getText().toString());
        favorite.performClick();
        assertEquals(title, ((TextView) next(main, DetailModActivity.class).findViewById(R.id.txtTitle)).getText().toString());
    }

    @Test
    public void guideShowsHowToInstall() {
        MainActivity main = startMain();
        View guide = tab(main, 2, GuideFragment.class);
        // The guide's root is a ViewGroup whose first child shows the guide string.
        assertEquals(main.getString(R.string.guide), ((TextView) ((ViewGroup) guide).getChildAt(0)).getText().toString());
    }

    @Test
    public void watchedRewardAdAddsCoinsThatSurviveRestart() {
        MainActivity main = startMain();
        View rewards = tab(main, 3, RewardsFragment.class);
        TextView coins = rewards.findViewById(R.id.txtCoins);
        assertEquals(main.getString(R.string.coins, 0), coins.getText().toString());

        rewards.findViewById(R.id.btnReward).performClick();
        // The show call reports the reward at once, so one click adds exactly REWARD_COINS.
        int earned = SettingsAlien.REWARD_COINS;
        assertEquals(main.getString(R.string.coins, earned), coins.getText().toString());
        // The total is stored in "Settings" under the key "id".
        assertEquals(earned, main.getSharedPreferences("Settings", MainActivity.MODE_PRIVATE).getInt("id", 0));

        // Zeroing the in-memory total before restarting shows the value comes back from storage.
        SettingsAlien.COINS = 0;
        startMain();
        assertEquals(earned, SettingsAlien.COINS);
    }
}
