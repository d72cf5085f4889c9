/*
 * Holds fixed integer Android resource ids, grouped into nested classes named after resource types
 * in the same lowercase style as a generated R class, so call sites read like string.project_id or
 * drawable.coin_icon. Every value is a hard-coded literal, not a link to a generated R class, so
 * nothing checks it against the resources actually packaged with the app.
 */
package com.mellevan.bridge;

/**
 * Resource ids used by the bridge classes.
 */
public final class AppResources {

    /**
     * Each constant is an int id for use wherever the platform takes a resource id, such as
     * Context.getString for these string entries.
     */
    public static final class string {
        public static final int project_id                       = 2131624272;
        public static final int game_product_display_name        = 2131624067;
        public static final int google_app_id                     = 2131624070;
        public static final int game_product_admob_app_id        = 2131624066;
        public static final int default_web_client_id             = 2131624022;
        public static final int gcm_defaultSenderId               = 2131624068;
        public static final int google_storage_bucket              = 2131624072;
        public static final int firebase_database_url             = 2131624065;
        public static final int google_api_key                     = 2131624069;
        public static final int google_crash_reporting_api_key    = 2131624071;
    }
    public static final class xml {
        public static final int file_paths = 2131820545;
    }
    public static final class raw {
        public static final int button_click = 2131558400;
    }
    public static final class drawable {
        public static final int location_icon   = 2131165304;
        public static final int coin_icon       = 2131165274;
        public static final int skins_icon      = 2131165477;
        public static final int maps_icon       = 2131165306;
    }
}
