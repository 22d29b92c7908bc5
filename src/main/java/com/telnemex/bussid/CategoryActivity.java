package com.telnemex.bussid;

import com.telnemex.bussid.model.Bussid;

/**
 * AllModActivity's grid, search and ads, holding only the mods whose category is the one that
 * MainActivity stored in POSITIONCATEGORY.
 */
public class CategoryActivity extends AllModActivity {

    @Override
    protected boolean accept(Bussid bussid) {
        return bussid.getCategory_bus().equals(MainActivity.POSITIONCATEGORY);
    }
}
