/*
 * Walks the mod screens from the main screen onward through Robolectric, as a user would. It
 * checks the search on the all-mods grid, the five category grids and the detail screen's two
 * downloads. Expected titles come from AppTest.assetTitles, which reads the bundled asset, so they
 * rely on the default offline data.
 */
package com.telnemex.bussid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.bussid.model.Bussid;

import org.junit.Test;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;

/** The all-mods search, the category grids and the detail screen with its downloads. */
public class ModScreensTest extends AppTest {

    @Test
    public void searchListsAllModsNarrowsByTitleAndComesBackWhole() throws Exception {
        // The root's second child is what opens the all-mods screen.
        MainActivity main = startMain();
        ((ViewGroup) main.findViewById(R.id.activity_main)).getChildAt(1).performClick();
        AllModActivity all = next(main, AllModActivity.class);
        final RecyclerView grid = all.findViewById(R.id.recrecent);
        SearchView search = all.findViewById(R.id.scMod);
        // Unfiltered, the grid shows every asset title in the asset's own order; the tall
        // 4000-pixel layout lets all of the cells be created.
        assertEquals(assetTitles(null, ""), titles(grid));

        // Typing without submitting; the upper-case query must still match titles, because the
        // filter ignores case.
        search.setQuery("VOLVO", false);
        // Filtering finishes on another thread, so the looper is run until the narrowed list,
        // under ten items, has been published.
        waitFor(() -> grid.getAdapter().getItemCount() < 10);
        assertEquals(assetTitles(null, "volvo"), titles(grid));

        // An empty query matches every title, so the full list comes back.
        search.setQuery("", false);
        assertEquals(assetTitles(null, ""), titles(grid));

        // Cell 3 is the asset's fourth mod only because the grid is unfiltered again at this
        // point.
        grid.getChildAt(3).performClick();
        DetailModActivity detail = next(all, DetailModActivity.class);
        assertEquals(assetTitles(null, "").get(3), ((TextView) detail.findViewById(R.id.txtTitle)).getText().toString());
    }

    @Test
    public void coverOpensDetailWhoseButtonsDownloadModAndLiveryIntoInstallFolder() {
        MainActivity main = startMain();
        Bussid featured = MainActivity.POSFAVORITE;
        // The cover image opens the featured mod, the same one POSFAVORITE held at start.
        main.findViewById(R.id.imgCOver).performClick();
        DetailModActivity detail = next(main, DetailModActivity.class);
        assertEquals(featured.getTitle_bus(), ((TextView) detail.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(featured.getCategory_bus(), ((TextView) detail.findViewById(R.id.txtCategory)).getText().toString());

        // The detail root's children 1 and 2 are the mod and livery buttons, tapped in that order
        // so requests 0 and 1 match the links array.
        ViewGroup screen = (ViewGroup) ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0);
        screen.getChildAt(1).performClick();
        screen.getChildAt(2).performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) detail.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(2, downloads.getRequestCount());
        String[] links = {featured.getUrl_bus(), featured.getUrl_livery()};
        for (int i = 0; i < links.length; i++) {
            ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(i));
            Uri link = Uri.parse(links[i]);
            assertEquals(link, request.getUri());
            // The file name is the link's last path segment; a link ending in "/files/bus.zip" is
            // saved as bus.zip inside the install folder.
            assertEquals(Uri.fromFile(new File(MainActivity.dirInstall, link.getLastPathSegment())), request.getDestination());
        }
    }

    @Test
    public void eachCategoryButtonListsOnlyItsModsAndOpensTheirDetail() throws Exception {
        MainActivity main = startMain();
        for (int i = 0; i < CATEGORY_BUTTONS.length; i++) {
            main.findViewById(CATEGORY_BUTTONS[i]).performClick();
            // The button stores its name before CategoryActivity starts, and that stored name is
            // what the grid's accept check compares against.
            assertEquals(CATEGORY_NAMES[i], MainActivity.POSITIONCATEGORY);
            CategoryActivity category = next(main, CategoryActivity.class);
            RecyclerView grid = category.findViewById(R.id.recrecent);
            assertEquals(assetTitles(CATEGORY_NAMES[i], ""), titles(grid));

            // The first cell's detail must show the same category as the button that opened the
            // grid.
            grid.getChildAt(0).performClick();
            DetailModActivity detail = next(category, DetailModActivity.class);
            assertEquals(CATEGORY_NAMES[i], ((TextView) detail.findViewById(R.id.txtCategory)).getText().toString());
        }
    }
}
