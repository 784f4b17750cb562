/*
 * Holds the int ids of string resources. A value is an id to pass to getString, not the text,
 * which lives in the string resources themselves.
 */
package com.telvolia.criclive;

public final class R$string {
    public static final int Hide_after = 2131886080;
    public static final int app_name = 2131886110;
    /**
     * channel_no also appears in R$id with a different value (2131886116 here, 2131361951 there).
     * The same name used in two resource types gives two separate ids, so using the wrong class's
     * constant looks up the wrong resource.
     */
    public static final int channel_no = 2131886116;
    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886122;
    public static final int cricket_home_str = 2131886142;
    public static final int default_web_client_id = 2131886145;
    public static final int gcm_defaultSenderId = 2131886213;
    public static final int google_api_key = 2131886215;
    public static final int google_app_id = 2131886216;
    public static final int google_crash_reporting_api_key = 2131886217;
    public static final int google_storage_bucket = 2131886218;
    public static final int hello_blank_fragment = 2131886219;
    public static final int live = 2131886229;
    public static final int live_now_str = 2131886230;
    public static final int project_id = 2131886321;
    public static final int team_name = 2131886344;
    public static final int watch_highlights_text = 2131886482;
}
