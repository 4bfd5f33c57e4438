/*
 * Maps named attribute groups to the attribute-id arrays that Android's obtainStyledAttributes
 * takes, and gives each attribute its slot number in the TypedArray that call returns. Each group
 * is an int[] of attribute ids followed by int constants whose values are positions in that array.
 * A caller passes the array to obtainStyledAttributes and then reads a value with a getter such as
 * getColor(index, fallback), using the matching constant. Nothing here holds state or needs a call
 * order. Each constant has to stay equal to the position of its id in its own array, so adding,
 * removing or reordering an id shifts every position after it.
 */
package app.resources;

/**
 * Holds only static constants, so it computes nothing at run time. Several ids recur across
 * groups: 2130969294 sits at slot 3 of VOCButtonV2 and VOCProgressText and at slot 102 of
 * VOCTextView. An index is therefore only meaningful against the TypedArray built from its own
 * group's array. The same ids can also go to ThemeAttrResolver.resolveAttributeId, which looks an
 * id up in the context's theme instead of a TypedArray and returns the TypedValue's resourceId,
 * left at 0 when nothing resolves.
 */
public final class StyleableIds {

    // === AQI ===
    public static final int[] AQI = {
        2130968922,
        2130968923,
        2130968924,
        2130968925,
        2130968926,
        2130968927,
        2130968928
    };
    /**
     * Slot 0 of a TypedArray obtained with AQI holds the value for AQI[0], 2130968922, slot 1 the
     * value for AQI[1], and so on for all seven slots.
     */
    public static final int AQI_color_aqi_excellent = 0;
    /**
     * getColor(AQI_color_aqi_good, fallback) reads slot 1, the value for 2130968923, and returns
     * the fallback when neither the layout nor a style supplies one.
     */
    public static final int AQI_color_aqi_good = 1;
    public static final int AQI_color_aqi_heavily_polluted = 2;
    public static final int AQI_color_aqi_lightly_polluted = 3;
    public static final int AQI_color_aqi_moderately_polluted = 4;
    public static final int AQI_color_aqi_severely_polluted = 5;
    /**
     * The ids run consecutively from 2130968922 to 2130968928, so the valid indices are 0 to 6,
     * and index 6 maps to the last id, 2130968928.
     */
    public static final int AQI_color_aqi_unknown = 6;

    // === BatteryChargeLevelMeter ===
    public static final int[] BatteryChargeLevelMeter = {
        2130968691,
        2130968692,
        2130968693
    };
    /**
     * Three ids at indices 0 to 2: charging reads 2130968691, low 2130968692 and ok 2130968693.
     * The numbers follow array order, not a ranking of charge levels.
     */
    public static final int BatteryChargeLevelMeter_battery_charge_level_charging = 0;
    public static final int BatteryChargeLevelMeter_battery_charge_level_low = 1;
    public static final int BatteryChargeLevelMeter_battery_charge_level_ok = 2;

    // === CarTabStatisticsText ===
    public static final int[] CarTabStatisticsText = {
        2130968999,
        2130969000
    };
    /**
     * Its two ids, 2130968999 and 2130969000, are the values that VOCTextView's list steps over
     * between its slots 71 and 72. They are read through this group's indices 0 and 1, not through
     * VOCTextView.
     */
    public static final int CarTabStatisticsText_color_statistics_subtitle = 0;
    public static final int CarTabStatisticsText_color_statistics_title = 1;

    // === GradientTextView (standard + custom) ===
    public static final int[] GradientTextView = {
        android.R.attr.textSize,
        android.R.attr.ellipsize,
        android.R.attr.text,
        android.R.attr.shadowColor,
        android.R.attr.shadowDx,
        android.R.attr.shadowDy,
        android.R.attr.shadowRadius,
        2130969315,
        2130969316
    };
    /**
     * Mixes platform attributes from android.R.attr with custom ones. The seven platform ids fill
     * slots 0 to 6 in the listed order, so a layout's android:textSize of 14sp comes back from
     * getDimensionPixelSize at index 0 as that size in pixels.
     */
    public static final int GradientTextView_android_textSize = 0;
    public static final int GradientTextView_android_ellipsize = 1;
    /**
     * Platform text sits at 2 here, at 3 in UiViewsVOCButton and at 0 in VOCListSorterLeft. The
     * same android:text value therefore needs a different index in each group.
     */
    public static final int GradientTextView_android_text = 2;
    public static final int GradientTextView_android_shadowColor = 3;
    public static final int GradientTextView_android_shadowDx = 4;
    public static final int GradientTextView_android_shadowDy = 5;
    public static final int GradientTextView_android_shadowRadius = 6;
    /**
     * Custom entries start after the seven platform ones: gradientEndColor is at 7, mapping to
     * 2130969315, and gradientStartColor is at 8, mapping to 2130969316. Inserting another
     * platform id in front of them would move both.
     */
    public static final int GradientTextView_gradientEndColor = 7;
    public static final int GradientTextView_gradientStartColor = 8;

    // === ImageMap ===
    public static final int[] ImageMap = {
        2130969614
    };
    /**
     * A one-entry group: the TypedArray built from ImageMap has length 1, and its single valid
     * slot, index 0, reads id 2130969614.
     */
    public static final int ImageMap_map = 0;

    // === UiViewsVOCButton (standard + custom) ===
    public static final int[] UiViewsVOCButton = {
        android.R.attr.enabled,
        android.R.attr.textSize,
        android.R.attr.textColor,
        android.R.attr.text,
        2130970277,
        2130970278,
        2130970279,
        2130970280,
        2130970281,
        2130970282,
        2130970283,
        2130970298,
        2130970303,
        2130970304,
        2130970305,
        2130970307
    };
    /**
     * Sixteen ids in all. The four platform attributes enabled, textSize, textColor and text take
     * indices 0 to 3, and twelve custom ids follow at 4 to 15.
     */
    public static final int UiViewsVOCButton_android_enabled = 0;
    public static final int UiViewsVOCButton_android_textSize = 1;
    public static final int UiViewsVOCButton_android_textColor = 2;
    public static final int UiViewsVOCButton_android_text = 3;
    /**
     * First custom slot: index 4 maps to 2130970277, and the next six constants step through
     * 2130970278 to 2130970283 one by one.
     */
    public static final int UiViewsVOCButton_uiViewsBackgroundColor = 4;
    public static final int UiViewsVOCButton_uiViewsBorderColor = 5;
    public static final int UiViewsVOCButton_uiViewsBorderWidth = 6;
    /**
     * uiViewsBusy at 7 maps to 2130970280. A read such as getBoolean(7, false) yields the fallback
     * when the attribute is set nowhere.
     */
    public static final int UiViewsVOCButton_uiViewsBusy = 7;
    public static final int UiViewsVOCButton_uiViewsBusyProgressColor = 8;
    public static final int UiViewsVOCButton_uiViewsBusyText = 9;
    public static final int UiViewsVOCButton_uiViewsBusyTextColor = 10;
    /**
     * The ids jump here from 2130970283 to 2130970298, yet the index rises only by one, from 10 to
     * 11, because indices count array positions, not id values.
     */
    public static final int UiViewsVOCButton_uiViewsFontface = 11;
    public static final int UiViewsVOCButton_uiViewsProcessEndDrawable = 12;
    public static final int UiViewsVOCButton_uiViewsProcessEndText = 13;
    public static final int UiViewsVOCButton_uiViewsProcessEnded = 14;
    /**
     * Index 15 maps to 2130970307, the last entry, which is the array length 16 minus one. An id
     * appended after it would become index 16, while one inserted earlier would shift the
     * constants behind it.
     */
    public static final int UiViewsVOCButton_uiViewsRadius = 15;

    // === VOCButtonV2 ===
    public static final int[] VOCButtonV2 = {
        2130968657,
        2130968707,
        2130968710,
        2130969294,
        2130970055,
        2130970157
    };
    /**
     * Slot 0 here holds 2130968657, the same id as VOCProgressBar's slot 0. Both groups read that
     * one attribute under the name backgroundColor, and the matching index is only a matter of
     * where it falls in each list.
     */
    public static final int VOCButtonV2_backgroundColor = 0;
    public static final int VOCButtonV2_borderColor = 1;
    public static final int VOCButtonV2_borderWidth = 2;
    /**
     * Index 3 reads 2130969294. Passing VOCButtonV2_fontface to a TypedArray built from
     * VOCTextView would read that array's slot 3, which is 2130968930, not the font attribute.
     */
    public static final int VOCButtonV2_fontface = 3;
    public static final int VOCButtonV2_styled = 4;
    /**
     * This textColor is the custom id 2130970157, not android.R.attr.textColor, so
     * android:textColor in a layout does not fill this slot.
     */
    public static final int VOCButtonV2_textColor = 5;

    // === VOCListSorterLeft ===
    public static final int[] VOCListSorterLeft = {
        android.R.attr.text,
        2130970413
    };
    /**
     * Two entries: index 0 is the platform text attribute and index 1 the custom id 2130970413.
     */
    public static final int VOCListSorterLeft_android_text = 0;
    /**
     * 2130970413 also appears in VOCListSorterLeftRight, at index 3. The per-group constant has to
     * be used there, since index 1 in that group reads rightText instead.
     */
    public static final int VOCListSorterLeft_vocDividerColor = 1;

    // === VOCListSorterLeftRight ===
    public static final int[] VOCListSorterLeftRight = {
        android.R.attr.text,
        2130969886,
        2130969887,
        2130970413
    };
    /**
     * Four ids: platform text at 0, then the custom ids 2130969886, 2130969887 and 2130970413 at 1
     * to 3, in rising value.
     */
    public static final int VOCListSorterLeftRight_android_text = 0;
    public static final int VOCListSorterLeftRight_rightText = 1;
    /**
     * rightTextColor, at index 2 with id 2130969887, is separate from the platform textColor, so
     * android:textColor in a layout does not reach it.
     */
    public static final int VOCListSorterLeftRight_rightTextColor = 2;
    public static final int VOCListSorterLeftRight_vocDividerColor = 3;

    // === VOCProgressBar ===
    public static final int[] VOCProgressBar = {
        2130968657,
        2130969062,
        2130969847
    };
    /**
     * Three custom ids at 0 to 2. backgroundColor is shared with VOCButtonV2, cornerRadius reads
     * 2130969062, and progressColor reads 2130969847.
     */
    public static final int VOCProgressBar_backgroundColor = 0;
    public static final int VOCProgressBar_cornerRadius = 1;
    /**
     * This progressColor id, 2130969847, differs from VOCProgressText's voc_progressColor id,
     * 2130970415, so a value set for one never shows up under the other.
     */
    public static final int VOCProgressBar_progressColor = 2;

    // === VOCProgressText ===
    public static final int[] VOCProgressText = {
        android.R.attr.textSize,
        android.R.attr.textColor,
        android.R.attr.text,
        2130969294,
        2130969848,
        2130970415,
        2130970416
    };
    /**
     * Seven ids: platform textSize, textColor and text at 0 to 2, then four custom ids at 3 to 6.
     */
    public static final int VOCProgressText_android_textSize = 0;
    public static final int VOCProgressText_android_textColor = 1;
    public static final int VOCProgressText_android_text = 2;
    public static final int VOCProgressText_fontface = 3;
    /**
     * progress_text_color at 4 reads 2130969848, the id right after VOCProgressBar's 2130969847.
     * The two are distinct attributes even though their values are adjacent.
     */
    public static final int VOCProgressText_progress_text_color = 4;
    public static final int VOCProgressText_voc_progressColor = 5;
    public static final int VOCProgressText_voc_progressSize = 6;

    // === VOCServiceBooking ===
    public static final int[] VOCServiceBooking = {
        2130969945
    };
    /**
     * Single entry: index 0 reads 2130969945. That id is next to 2130969944 at index 1 of
     * textview_border_button, but the two sit in separate arrays and are read from separate
     * TypedArrays.
     */
    public static final int VOCServiceBooking_secondary_button_border_color = 0;

    // === VOCServiceItemListView ===
    public static final int[] VOCServiceItemListView = {
        2130970162,
        2130970176,
        2130970178
    };
    /**
     * Three custom ids at 0 to 2. textSize and textStyle here map to 2130970176 and 2130970178,
     * not to the platform attributes of the same names, so android:textSize in XML does not fill
     * index 1.
     */
    public static final int VOCServiceItemListView_textInBold = 0;
    public static final int VOCServiceItemListView_textSize = 1;
    public static final int VOCServiceItemListView_textStyle = 2;

    // === VOCTextView ===
    public static final int[] VOCTextView = {
        2130968791, 2130968921, 2130968929, 2130968930, 2130968931, 2130968932, 2130968933,
        2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941,
        2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949,
        2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957,
        2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968965,
        2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973,
        2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981,
        2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989,
        2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997,
        2130968998, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007,
        2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015,
        2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023,
        2130969024, 2130969025, 2130969111, 2130969112, 2130969291, 2130969292, 2130969293, 2130969294,
        2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351,
        2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359,
        2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367,
        2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375,
        2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383,
        2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391,
        2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399,
        2130969400, 2130969401, 2130969579, 2130969580, 2130969581, 2130969582, 2130969583, 2130969584,
        2130970230, 2130970414, 2130970418
    };
    /**
     * Largest group: 170 ids, so indices run 0 to 169. The first listed line holds indices 0 to 6,
     * and each further line of eight holds the next eight, so line k, counting from 1, starts at 7
     * + (k - 2) * 8. Index 0 maps to 2130968791 and index 1 to 2130968921.
     */
    public static final int VOCTextView_checkbox_selector = 0;
    public static final int VOCTextView_color_active_icon = 1;
    /**
     * Index 2 maps to 2130968929. The list skips 2130968922 to 2130968928 between indices 1 and 2,
     * and those seven ids are read through the AQI group instead.
     */
    public static final int VOCTextView_color_bar_background = 2;
    public static final int VOCTextView_color_bar_battery_fill = 3;
    public static final int VOCTextView_color_bar_fuel_fill = 4;
    public static final int VOCTextView_color_business_color = 5;
    public static final int VOCTextView_color_calendar_subtitle = 6;
    public static final int VOCTextView_color_car_header_background = 7;
    public static final int VOCTextView_color_car_tab_action_icons = 8;
    public static final int VOCTextView_color_car_tab_car_background = 9;
    public static final int VOCTextView_color_car_tab_header_title = 10;
    public static final int VOCTextView_color_car_tab_menu_subtitle = 11;
    public static final int VOCTextView_color_car_tab_menu_title = 12;
    public static final int VOCTextView_color_card_action_background = 13;
    public static final int VOCTextView_color_card_action_text = 14;
    public static final int VOCTextView_color_card_inner_divider = 15;
    public static final int VOCTextView_color_card_subtitle = 16;
    public static final int VOCTextView_color_card_title = 17;
    public static final int VOCTextView_color_center_horizontal_gradient = 18;
    public static final int VOCTextView_color_center_vertical_gradient = 19;
    /**
     * Index 20 lands on the third listed line, which starts at 7 + 1 * 8 = 15, as its sixth entry,
     * so it reads 2130968947.
     */
    public static final int VOCTextView_color_clickable = 20;
    public static final int VOCTextView_color_clickable_button_disabled = 21;
    public static final int VOCTextView_color_clickable_destructive = 22;
    public static final int VOCTextView_color_clickable_destructive_disabled = 23;
    public static final int VOCTextView_color_clickable_disabled = 24;
    public static final int VOCTextView_color_climate_settings_divider = 25;
    public static final int VOCTextView_color_climate_settings_note = 26;
    public static final int VOCTextView_color_climate_settings_row = 27;
    public static final int VOCTextView_color_climate_timer_item_subtitle = 28;
    public static final int VOCTextView_color_climate_timer_item_title = 29;
    public static final int VOCTextView_color_cta_button = 30;
    public static final int VOCTextView_color_divider = 31;
    public static final int VOCTextView_color_empty_notifications_subtitle = 32;
    public static final int VOCTextView_color_end_horizontal_gradient = 33;
    public static final int VOCTextView_color_end_vertical_gradient = 34;
    public static final int VOCTextView_color_feedback_divider = 35;
    public static final int VOCTextView_color_floating_clickable = 36;
    public static final int VOCTextView_color_floating_clickable_disabled = 37;
    public static final int VOCTextView_color_hint_text = 38;
    public static final int VOCTextView_color_home_end_gradient = 39;
    public static final int VOCTextView_color_home_start_gradient = 40;
    public static final int VOCTextView_color_inactive_icon = 41;
    public static final int VOCTextView_color_info_demo = 42;
    public static final int VOCTextView_color_info_inuse = 43;
    public static final int VOCTextView_color_info_offline = 44;
    public static final int VOCTextView_color_info_standby = 45;
    public static final int VOCTextView_color_light_divider = 46;
    public static final int VOCTextView_color_list_explanation_text = 47;
    public static final int VOCTextView_color_list_item_background = 48;
    public static final int VOCTextView_color_map_route = 49;
    public static final int VOCTextView_color_menu_subtitle = 50;
    public static final int VOCTextView_color_menu_title = 51;
    public static final int VOCTextView_color_meters_background_battery = 52;
    public static final int VOCTextView_color_meters_background_empty = 53;
    public static final int VOCTextView_color_meters_background_full = 54;
    public static final int VOCTextView_color_new_progress_success = 55;
    public static final int VOCTextView_color_normal_text = 56;
    public static final int VOCTextView_color_primary_background = 57;
    public static final int VOCTextView_color_primary_background_dialog = 58;
    public static final int VOCTextView_color_private_color = 59;
    public static final int VOCTextView_color_progress_bar_background = 60;
    public static final int VOCTextView_color_progress_failed = 61;
    public static final int VOCTextView_color_progress_info = 62;
    public static final int VOCTextView_color_progress_spinner_active = 63;
    public static final int VOCTextView_color_progress_spinner_background = 64;
    public static final int VOCTextView_color_progress_success = 65;
    public static final int VOCTextView_color_promotion_background = 66;
    public static final int VOCTextView_color_recyclerview_background = 67;
    public static final int VOCTextView_color_secondary_background = 68;
    public static final int VOCTextView_color_start_horizontal_gradient = 69;
    public static final int VOCTextView_color_start_vertical_gradient = 70;
    /**
     * Index 71 maps to 2130968998, and the next id is 2130969001. The list steps over 2130968999
     * and 2130969000 here while the index moves only from 71 to 72.
     */
    public static final int VOCTextView_color_start_view_clickable_text = 71;
    public static final int VOCTextView_color_strong_divider = 72;
    public static final int VOCTextView_color_tabbar_active_icon = 73;
    public static final int VOCTextView_color_tabbar_active_text = 74;
    public static final int VOCTextView_color_tabbar_background = 75;
    public static final int VOCTextView_color_tabbar_divider = 76;
    public static final int VOCTextView_color_tabbar_inactive_icon = 77;
    public static final int VOCTextView_color_tabbar_inactive_text = 78;
    public static final int VOCTextView_color_terms_and_conditions_text = 79;
    public static final int VOCTextView_color_text_light = 80;
    public static final int VOCTextView_color_text_lighter = 81;
    public static final int VOCTextView_color_text_link = 82;
    public static final int VOCTextView_color_text_strong = 83;
    public static final int VOCTextView_color_text_stronger = 84;
    public static final int VOCTextView_color_transparent_10 = 85;
    public static final int VOCTextView_color_transparent_100 = 86;
    public static final int VOCTextView_color_transparent_20 = 87;
    public static final int VOCTextView_color_transparent_25 = 88;
    public static final int VOCTextView_color_transparent_50 = 89;
    public static final int VOCTextView_color_transparent_75 = 90;
    public static final int VOCTextView_color_transparent_80 = 91;
    public static final int VOCTextView_color_trip_business = 92;
    public static final int VOCTextView_color_trip_private = 93;
    public static final int VOCTextView_color_trip_route_line = 94;
    public static final int VOCTextView_color_uncategorized_color = 95;
    public static final int VOCTextView_color_warning = 96;
    /**
     * Index 97 is found as 7 + 11 * 8 = 95 for the start of its line, plus 2, which gives
     * 2130969111. The ids jump from 2130969025 at 96 to here, and again to 2130969291 at 99.
     */
    public static final int VOCTextView_dimen_card_subtitle = 97;
    public static final int VOCTextView_dimen_card_title = 98;
    public static final int VOCTextView_font_light = 99;
    public static final int VOCTextView_font_medium = 100;
    public static final int VOCTextView_font_regular = 101;
    /**
     * fontface at 102 maps to 2130969294, the same id that VOCButtonV2 and VOCProgressText keep at
     * index 3.
     */
    public static final int VOCTextView_fontface = 102;
    /**
     * Index 103 starts a run of consecutive ids at 2130969344 that continues without gaps to
     * 2130969401 at index 160: 57 steps in both the index and the id.
     */
    public static final int VOCTextView_ic__list_permission_location = 103;
    public static final int VOCTextView_ic_action_action_add_car = 104;
    public static final int VOCTextView_ic_action_nav_center = 105;
    public static final int VOCTextView_ic_action_nav_compass = 106;
    public static final int VOCTextView_ic_action_nav_fullscreen = 107;
    public static final int VOCTextView_ic_action_nav_fullscreen_exit = 108;
    public static final int VOCTextView_ic_action_nav_layer = 109;
    public static final int VOCTextView_ic_action_nav_plate = 110;
    public static final int VOCTextView_ic_action_pin_car = 111;
    public static final int VOCTextView_ic_action_pin_car_map = 112;
    public static final int VOCTextView_ic_action_pin_charging = 113;
    public static final int VOCTextView_ic_action_pin_charging_inactive = 114;
    public static final int VOCTextView_ic_action_pin_charging_map = 115;
    public static final int VOCTextView_ic_action_pin_cp_map = 116;
    public static final int VOCTextView_ic_action_pin_finish = 117;
    public static final int VOCTextView_ic_action_pin_finish_map = 118;
    public static final int VOCTextView_ic_action_pin_fuel = 119;
    public static final int VOCTextView_ic_action_pin_fuel_map = 120;
    public static final int VOCTextView_ic_action_pin_fuel_map_inactive = 121;
    public static final int VOCTextView_ic_action_pin_parking = 122;
    public static final int VOCTextView_ic_action_pin_parking_inactive = 123;
    public static final int VOCTextView_ic_action_pin_parking_map = 124;
    public static final int VOCTextView_ic_action_pin_poi = 125;
    public static final int VOCTextView_ic_action_pin_poi_inactive_map = 126;
    public static final int VOCTextView_ic_action_pin_poi_list_inactive = 127;
    public static final int VOCTextView_ic_action_pin_poi_map = 128;
    public static final int VOCTextView_ic_action_pin_start = 129;
    public static final int VOCTextView_ic_action_pin_start_map = 130;
    public static final int VOCTextView_ic_action_pin_unknown = 131;
    public static final int VOCTextView_ic_app_support = 132;
    public static final int VOCTextView_ic_app_volvo_ironmark = 133;
    public static final int VOCTextView_ic_app_volvo_on_call = 134;
    public static final int VOCTextView_ic_car_addcar = 135;
    public static final int VOCTextView_ic_car_switchcar = 136;
    public static final int VOCTextView_ic_list_action_close = 137;
    public static final int VOCTextView_ic_list_action_parking = 138;
    public static final int VOCTextView_ic_list_action_parking_active = 139;
    public static final int VOCTextView_ic_list_distance = 140;
    public static final int VOCTextView_ic_list_dot_business = 141;
    public static final int VOCTextView_ic_list_dot_green = 142;
    public static final int VOCTextView_ic_list_dot_private = 143;
    public static final int VOCTextView_ic_list_dot_red = 144;
    public static final int VOCTextView_ic_list_dot_unassigned = 145;
    public static final int VOCTextView_ic_list_dot_unknown = 146;
    public static final int VOCTextView_ic_list_dot_yellow = 147;
    public static final int VOCTextView_ic_list_new_indication = 148;
    public static final int VOCTextView_ic_list_payment_visa = 149;
    public static final int VOCTextView_ic_list_pin = 150;
    public static final int VOCTextView_ic_list_volvo_on_call = 151;
    public static final int VOCTextView_ic_logo_loading = 152;
    public static final int VOCTextView_ic_logo_volvo_ironmark = 153;
    public static final int VOCTextView_ic_logo_volvo_ironmark_xl = 154;
    public static final int VOCTextView_ic_more_support = 155;
    public static final int VOCTextView_ic_overlay_amazon_key = 156;
    public static final int VOCTextView_ic_overlay_volvo_ironmark = 157;
    public static final int VOCTextView_ic_overlay_volvo_ironmark_s = 158;
    public static final int VOCTextView_ic_tab_map = 159;
    public static final int VOCTextView_ic_tab_map_selected = 160;
    /**
     * Index 161 maps to 2130969579, after a jump from 2130969401. The list_header entries then run
     * consecutively to 2130969584 at 166.
     */
    public static final int VOCTextView_list_header_background = 161;
    public static final int VOCTextView_list_header_divider = 162;
    public static final int VOCTextView_list_header_text = 163;
    public static final int VOCTextView_list_header_text_left = 164;
    public static final int VOCTextView_list_header_text_right = 165;
    public static final int VOCTextView_list_header_text_right_clickable = 166;
    /**
     * The last three indices, 167 to 169, map to 2130970230, 2130970414 and 2130970418. An id
     * appended after 2130970418 would become index 170 and would need a new constant.
     */
    public static final int VOCTextView_toCaps = 167;
    public static final int VOCTextView_vocTheme = 168;
    public static final int VOCTextView_volvo_ironmark_xl = 169;

    // === VOCTimePicker ===
    public static final int[] VOCTimePicker = {
        2130970210
    };
    /**
     * Single entry: index 0 reads 2130970210.
     */
    public static final int VOCTimePicker_time_picker_divider_color = 0;

    // === VOCToggleableInput ===
    public static final int[] VOCToggleableInput = {
        2130969334,
        2130970113,
        2130970214
    };
    /**
     * Three custom ids at 0 to 2. text here is 2130970113, not android.R.attr.text, so
     * android:text in a layout is not what index 1 returns.
     */
    public static final int VOCToggleableInput_hint = 0;
    public static final int VOCToggleableInput_text = 1;
    /**
     * title at index 2 maps to 2130970214, the highest of the three ids.
     */
    public static final int VOCToggleableInput_title = 2;

    // === textview_border_button ===
    public static final int[] textview_border_button = {
        2130968731,
        2130969944
    };
    /**
     * The group name is lowercase with underscores, so its constants are that name plus the
     * attribute name. Index 0 maps to 2130968731.
     */
    public static final int textview_border_button_busy_text = 0;
    /**
     * Index 1 maps to 2130969944, the id just below VOCServiceBooking's 2130969945. The two
     * attributes are still read through different arrays.
     */
    public static final int textview_border_button_secondary_button = 1;

    // === VOCTextView - full mapping ===
    // | Name | Value |
    // |------|-------|
    // | VOCTextView_checkbox_selector | 0 |
    // | VOCTextView_color_active_icon | 1 |
    // | VOCTextView_color_bar_background | 2 |
    // | VOCTextView_color_bar_battery_fill | 3 |
    // | VOCTextView_color_bar_fuel_fill | 4 |
    // | VOCTextView_color_business_color | 5 |
    // | VOCTextView_color_calendar_subtitle | 6 |
    // | VOCTextView_color_car_header_background | 7 |
    // | VOCTextView_color_car_tab_action_icons | 8 |
    // | VOCTextView_color_car_tab_car_background | 9 |
    // | VOCTextView_color_car_tab_header_title | 10 |
    // | VOCTextView_color_car_tab_menu_subtitle | 11 |
    // | VOCTextView_color_car_tab_menu_title | 12 |
    // | VOCTextView_color_card_action_background | 13 |
    // | VOCTextView_color_card_action_text | 14 |
    // | VOCTextView_color_card_inner_divider | 15 |
    // | VOCTextView_color_card_subtitle | 16 |
    // | VOCTextView_color_card_title | 17 |
    // | VOCTextView_color_center_horizontal_gradient | 18 |
    // | VOCTextView_color_center_vertical_gradient | 19 |
    // | VOCTextView_color_clickable | 20 |
    // | VOCTextView_color_clickable_button_disabled | 21 |
    // | VOCTextView_color_clickable_destructive | 22 |
    // | VOCTextView_color_clickable_destructive_disabled | 23 |
    // | VOCTextView_color_clickable_disabled | 24 |
    // | VOCTextView_color_climate_settings_divider | 25 |
    // | VOCTextView_color_climate_settings_note | 26 |
    // | VOCTextView_color_climate_settings_row | 27 |
    // | VOCTextView_color_climate_timer_item_subtitle | 28 |
    // | VOCTextView_color_climate_timer_item_title | 29 |
    // | VOCTextView_color_cta_button | 30 |
    // | VOCTextView_color_divider | 31 |
    // | VOCTextView_color_empty_notifications_subtitle | 32 |
    // | VOCTextView_color_end_horizontal_gradient | 33 |
    // | VOCTextView_color_end_vertical_gradient | 34 |
    // | VOCTextView_color_feedback_divider | 35 |
    // | VOCTextView_color_floating_clickable | 36 |
    // | VOCTextView_color_floating_clickable_disabled | 37 |
    // | VOCTextView_color_hint_text | 38 |
    // | VOCTextView_color_home_end_gradient | 39 |
    // | VOCTextView_color_home_start_gradient | 40 |
    // | VOCTextView_color_inactive_icon | 41 |
    // | VOCTextView_color_info_demo | 42 |
    // | VOCTextView_color_info_inuse | 43 |
    // | VOCTextView_color_info_offline | 44 |
    // | VOCTextView_color_info_standby | 45 |
    // | VOCTextView_color_light_divider | 46 |
    // | VOCTextView_color_list_explanation_text | 47 |
    // | VOCTextView_color_list_item_background | 48 |
    // | VOCTextView_color_map_route | 49 |
    // | VOCTextView_color_menu_subtitle | 50 |
    // | VOCTextView_color_menu_title | 51 |
    // | VOCTextView_color_meters_background_battery | 52 |
    // | VOCTextView_color_meters_background_empty | 53 |
    // | VOCTextView_color_meters_background_full | 54 |
    // | VOCTextView_color_new_progress_success | 55 |
    // | VOCTextView_color_normal_text | 56 |
    // | VOCTextView_color_primary_background | 57 |
    // | VOCTextView_color_primary_background_dialog | 58 |
    // | VOCTextView_color_private_color | 59 |
    // | VOCTextView_color_progress_bar_background | 60 |
    // | VOCTextView_color_progress_failed | 61 |
    // | VOCTextView_color_progress_info | 62 |
    // | VOCTextView_color_progress_spinner_active | 63 |
    // | VOCTextView_color_progress_spinner_background | 64 |
    // | VOCTextView_color_progress_success | 65 |
    // | VOCTextView_color_promotion_background | 66 |
    // | VOCTextView_color_recyclerview_background | 67 |
    // | VOCTextView_color_secondary_background | 68 |
    // | VOCTextView_color_start_horizontal_gradient | 69 |
    // | VOCTextView_color_start_vertical_gradient | 70 |
    // | VOCTextView_color_start_view_clickable_text | 71 |
    // | VOCTextView_color_strong_divider | 72 |
    // | VOCTextView_color_tabbar_active_icon | 73 |
    // | VOCTextView_color_tabbar_active_text | 74 |
    // | VOCTextView_color_tabbar_background | 75 |
    // | VOCTextView_color_tabbar_divider | 76 |
    // | VOCTextView_color_tabbar_inactive_icon | 77 |
    // | VOCTextView_color_tabbar_inactive_text | 78 |
    // | VOCTextView_color_terms_and_conditions_text | 79 |
    // | VOCTextView_color_text_light | 80 |
    // | VOCTextView_color_text_lighter | 81 |
    // | VOCTextView_color_text_link | 82 |
    // | VOCTextView_color_text_strong | 83 |
    // | VOCTextView_color_text_stronger | 84 |
    // | VOCTextView_color_transparent_10 | 85 |
    // | VOCTextView_color_transparent_100 | 86 |
    // | VOCTextView_color_transparent_20 | 87 |
    // | VOCTextView_color_transparent_25 | 88 |
    // | VOCTextView_color_transparent_50 | 89 |
    // | VOCTextView_color_transparent_75 | 90 |
    // | VOCTextView_color_transparent_80 | 91 |
    // | VOCTextView_color_trip_business | 92 |
    // | VOCTextView_color_trip_private | 93 |
    // | VOCTextView_color_trip_route_line | 94 |
    // | VOCTextView_color_uncategorized_color | 95 |
    // | VOCTextView_color_warning | 96 |
    // | VOCTextView_dimen_card_subtitle | 97 |
    // | VOCTextView_dimen_card_title | 98 |
    // | VOCTextView_font_light | 99 |
    // | VOCTextView_font_medium | 100 |
    // | VOCTextView_font_regular | 101 |
    // | VOCTextView_fontface | 102 |
    // | VOCTextView_ic__list_permission_location | 103 |
    // | VOCTextView_ic_action_action_add_car | 104 |
    // | VOCTextView_ic_action_nav_center | 105 |
    // | VOCTextView_ic_action_nav_compass | 106 |
    // | VOCTextView_ic_action_nav_fullscreen | 107 |
    // | VOCTextView_ic_action_nav_fullscreen_exit | 108 |
    // | VOCTextView_ic_action_nav_layer | 109 |
    // | VOCTextView_ic_action_nav_plate | 110 |
    // | VOCTextView_ic_action_pin_car | 111 |
    // | VOCTextView_ic_action_pin_car_map | 112 |
    // | VOCTextView_ic_action_pin_charging | 113 |
    // | VOCTextView_ic_action_pin_charging_inactive | 114 |
    // | VOCTextView_ic_action_pin_charging_map | 115 |
    // | VOCTextView_ic_action_pin_cp_map | 116 |
    // | VOCTextView_ic_action_pin_finish | 117 |
    // | VOCTextView_ic_action_pin_finish_map | 118 |
    // | VOCTextView_ic_action_pin_fuel | 119 |
    // | VOCTextView_ic_action_pin_fuel_map | 120 |
    // | VOCTextView_ic_action_pin_fuel_map_inactive | 121 |
    // | VOCTextView_ic_action_pin_parking | 122 |
    // | VOCTextView_ic_action_pin_parking_inactive | 123 |
    // | VOCTextView_ic_action_pin_parking_map | 124 |
    // | VOCTextView_ic_action_pin_poi | 125 |
    // | VOCTextView_ic_action_pin_poi_inactive_map | 126 |
    // | VOCTextView_ic_action_pin_poi_list_inactive | 127 |
    // | VOCTextView_ic_action_pin_poi_map | 128 |
    // | VOCTextView_ic_action_pin_start | 129 |
    // | VOCTextView_ic_action_pin_start_map | 130 |
    // | VOCTextView_ic_action_pin_unknown | 131 |
    // | VOCTextView_ic_app_support | 132 |
    // | VOCTextView_ic_app_volvo_ironmark | 133 |
    // | VOCTextView_ic_app_volvo_on_call | 134 |
    // | VOCTextView_ic_car_addcar | 135 |
    // | VOCTextView_ic_car_switchcar | 136 |
    // | VOCTextView_ic_list_action_close | 137 |
    // | VOCTextView_ic_list_action_parking | 138 |
    // | VOCTextView_ic_list_action_parking_active | 139 |
    // | VOCTextView_ic_list_distance | 140 |
    // | VOCTextView_ic_list_dot_business | 141 |
    // | VOCTextView_ic_list_dot_green | 142 |
    // | VOCTextView_ic_list_dot_private | 143 |
    // | VOCTextView_ic_list_dot_red | 144 |
    // | VOCTextView_ic_list_dot_unassigned | 145 |
    // | VOCTextView_ic_list_dot_unknown | 146 |
    // | VOCTextView_ic_list_dot_yellow | 147 |
    // | VOCTextView_ic_list_new_indication | 148 |
    // | VOCTextView_ic_list_payment_visa | 149 |
    // | VOCTextView_ic_list_pin | 150 |
    // | VOCTextView_ic_list_volvo_on_call | 151 |
    // | VOCTextView_ic_logo_loading | 152 |
    // | VOCTextView_ic_logo_volvo_ironmark | 153 |
    // | VOCTextView_ic_logo_volvo_ironmark_xl | 154 |
    // | VOCTextView_ic_more_support | 155 |
    // | VOCTextView_ic_overlay_amazon_key | 156 |
    // | VOCTextView_ic_overlay_volvo_ironmark | 157 |
    // | VOCTextView_ic_overlay_volvo_ironmark_s | 158 |
    // | VOCTextView_ic_tab_map | 159 |
    // | VOCTextView_ic_tab_map_selected | 160 |
    // | VOCTextView_list_header_background | 161 |
    // | VOCTextView_list_header_divider | 162 |
    // | VOCTextView_list_header_text | 163 |
    // | VOCTextView_list_header_text_left | 164 |
    // | VOCTextView_list_header_text_right | 165 |
    // | VOCTextView_list_header_text_right_clickable | 166 |
    // | VOCTextView_toCaps | 167 |
    // | VOCTextView_vocTheme | 168 |
    // | VOCTextView_volvo_ironmark_xl | 169 |
}
