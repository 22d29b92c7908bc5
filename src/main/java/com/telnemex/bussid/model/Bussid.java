package com.telnemex.bussid.model;

/**
 * One bus mod from the mod list: its category, title, image and the links of the mod file and its
 * livery.
 */
public class Bussid {
    public int id;
    public String category_bus;
    public String title_bus;
    public String image_bus;
    public String url_mods;
    public String url_livery;

    public String getCategory_bus() {
        return category_bus;
    }

    public String getTitle_bus() {
        return title_bus;
    }

    public String getImage_bus() {
        return image_bus;
    }

    public String getUrl_bus() {
        return url_mods;
    }

    public String getUrl_livery() {
        return url_livery;
    }
}
