/*
 * Gives fixed int ids for color entries as public static final fields of a final class that
 * declares no methods. Each field is a compile-time constant, so Java copies the number into any
 * class that reads it, and a changed value reaches callers only after they are recompiled. Across
 * the whole class the values rise with the names in character-code order, not in declaration
 * order: aqi_excellent is the lowest at 2131099677 and vehicle_detail_page_background the highest
 * at 2131101274. Every value here is larger than every value in ResourceIds, so same-named fields
 * in the two classes never hold the same number.
 */
package app.resources;

/**
 * Ids to resources in the color file.
 */
public final class ColorResourceIds {
    public static final int navigation_bar_color   = 2131100572;
    public static final int status_bar_color       = 2131101173;
    public static final int beige                  = 2131099695;
    public static final int marsala                = 2131100338;
    public static final int blue_screen            = 2131099699;


    /**
     * The ten dark_transparent ids are consecutive, 2131099737 to 2131099746, and are ordered by
     * the suffix read as text. _0 is 2131099737, _10 is one higher, and _100 follows at 2131099739
     * before _20, so a larger suffix does not mean a larger id.
     */
    public static final int dark_transparent_10         = 2131099738;
    public static final int dark_transparent_100        = 2131099739;
    public static final int dark_transparent_20         = 2131099740;
    public static final int dark_transparent_25         = 2131099741;
    public static final int dark_transparent_50         = 2131099742;
    public static final int dark_transparent_60         = 2131099743;
    public static final int dark_transparent_70         = 2131099744;
    public static final int dark_transparent_75         = 2131099745;
    public static final int dark_transparent_80         = 2131099746;
    public static final int dark_transparent_0          = 2131099737;
    /**
     * The thirteen light_transparent ids, 2131099889 to 2131099901, use the same text ordering: _3
     * (2131099894) sits between _25 and _40, and _5 (2131099896) sits between _40 and _50.
     */
    public static final int light_transparent_10        = 2131099890;
    public static final int light_transparent_100       = 2131099891;
    public static final int light_transparent_20        = 2131099892;
    public static final int light_transparent_25        = 2131099893;
    public static final int light_transparent_0         = 2131099889;
    public static final int light_transparent_3         = 2131099894;
    public static final int light_transparent_40        = 2131099895;
    public static final int light_transparent_5         = 2131099896;
    public static final int light_transparent_50        = 2131099897;
    public static final int light_transparent_60        = 2131099898;
    public static final int light_transparent_70        = 2131099899;
    public static final int light_transparent_75        = 2131099900;
    public static final int light_transparent_80        = 2131099901;
    public static final int dark_grey_transparent_40    = 2131099736;
    public static final int grey08_transparent_40       = 2131099872;
    public static final int vehicle_detail_page_background = 2131101274;

    /**
     * These use the same seven suffixes as the color_aqi_ fields of ResourceIds, but the two sets
     * never share a value.
     */
    public static final int aqi_excellent               = 2131099677;
    public static final int aqi_good                    = 2131099678;
    public static final int aqi_heavily_polluted        = 2131099679;
    public static final int aqi_lightly_polluted        = 2131099680;
    public static final int aqi_moderately_polluted     = 2131099681;
    public static final int aqi_severely_polluted       = 2131099682;
    public static final int aqi_unknown                 = 2131099683;

    public static final int carsharing_selector_button_border   = 2131099719;
    public static final int grey_card_subtitle                  = 2131099875;
    public static final int light_blue_progress                 = 2131099886;
    /**
     * These three names also appear in ResourceIds with different values; for example,
     * battery_charge_level_ok is 2131099694 here and 2130968693 there. Statically importing both
     * classes makes the simple names ambiguous, so qualify them with the class name.
     */
    public static final int battery_charge_level_ok             = 2131099694;
    public static final int battery_charge_level_low            = 2131099693;
    public static final int battery_charge_level_charging       = 2131099692;
    public static final int role_selection_card                 = 2131100962;

    public static final int notification_new_color              = 2131100578;
    public static final int notification_seen_color             = 2131100579;
    public static final int notification_divider_color          = 2131100575;
    public static final int notification_clicked_color          = 2131100574;

    public static final int article_rendering_text              = 2131099685;
    public static final int article_rendering_warning           = 2131099686;
    public static final int article_rendering_header            = 2131099684;
    public static final int day_toggleable_button_background    = 2131099747;

    /**
     * Each _more_menu id is one above its base name because the longer name sorts right after it:
     * background_color is 2131101254 and background_color_more_menu is 2131101255.
     */
    public static final int support_search_background_color = 2131101254;
    public static final int support_search_hint_color = 2131101258;
    public static final int support_search_header_color = 2131101256;
    public static final int support_search_background_color_more_menu = 2131101255;
    public static final int support_search_hint_color_more_menu = 2131101259;
    public static final int support_search_header_color_more_menu = 2131101257;

    //Salesforce Color:
    public static final int salesforce_brand_primary = 2131100964;
    public static final int salesforce_brand_secondary = 2131100967;
    public static final int salesforce_feedback_primary = 2131100974;

    public static final int tag_background           = 2131101266;
    /**
     * time_picker_divider_color and timepicker_divider are separate ids one apart (2131101267,
     * 2131101268) because '_' sorts before 'p'. ResourceIds has its own time_picker_divider_color
     * at 2130970210.
     */
    public static final int time_picker_divider_color = 2131101267;
    public static final int timepicker_divider           = 2131101268;

    /**
     * The 24 dls fields fill 2131099795 to 2131099818 with no gap, though they are declared out of
     * order: dls_background_accent is the lowest and dls_ornament_secondary the highest.
     */
    public static final int dls_foreground_feedback_green = 2131099810;
    public static final int dls_background_elevation_base =  2131099796;
    public static final int dls_background_accent = 2131099795;
    public static final int dls_foreground_feedback_red = 2131099812;
    public static final int dls_foreground_primary = 2131099813;
    public static final int dls_foreground_secondary = 2131099814;
    public static final int dls_foreground_accent =2131099808;
    public static final int dls_background_elevation_high = 2131099797;
    public static final int dls_background_elevation_highlight = 2131099798;
    public static final int dls_background_elevation_low = 2131099799;
    public static final int dls_background_elevation_mid = 2131099800;
    public static final int dls_background_elevation_overlay = 2131099801;
    public static final int dls_background_elevation_raise = 2131099802;
    public static final int dls_background_feedback_green = 2131099803;
    public static final int dls_background_feedback_grey = 2131099804;
    public static final int dls_background_feedback_orange = 2131099805;
    public static final int dls_background_feedback_red = 2131099806;
    public static final int dls_background_primary = 2131099807;
    public static final int dls_foreground_accent_disabled = 2131099809;
    public static final int dls_foreground_feedback_orange = 2131099811;
    public static final int dls_global_always_black =2131099815;
    public static final int dls_global_always_white = 2131099816;
    public static final int dls_ornament_primary = 2131099817;
    public static final int dls_ornament_secondary = 2131099818;

    /**
     * Statistics driver behavior score colors
     */
    public static final int statistics_driver_score_primary = 2131101170;
    public static final int statistics_driver_score_secondary = 2131101171;
    public static final int statistics_driver_score_disabled = 2131101169;
    public static final int statistics_recharge_claim_message_background = 2131101172;

    // Clickable selectors
    public static final int selector_clickable_attention_text = 2131100988;
    public static final int selector_clickable_button         = 2131100989;
    public static final int selector_clickable_text           = 2131100990;

    //Service Booking screens
    public static final int service_booking_background_stroke_color = 2131100993;
    public static final int service_booking_valet_seek_bar_background = 2131100994;

    /**
     * 2131100337 sits one below marsala (2131100338), which matches their alphabetical order
     * rather than where the two are declared.
     */
    public static final int maintenance_gray_light = 2131100337;

    public static final int charge_guides_entry_card_background = 2131099720;
}
