package com.mellevan.bridge;

import mini.block.craft.free.mc.R;

/**
 * What the product offers per content module: the icon of each content chooser card.
 */
public final class ProductModuleCapabilities {

    private ProductModuleCapabilities() {}

    /** Drawable of module 0 Maps, 1 Skins, 2 Real World Map, 3 Textures. */
    public static int iconFor(int module) {
        switch (module) {
            case 0:
                return AppResources.drawable.maps_icon;
            case 1:
                return AppResources.drawable.skins_icon;
            case 2:
                return AppResources.drawable.location_icon;
            default:
                return R.drawable.textures_icon;
        }
    }
}
