/*
 * Gathers named int ids in one class. Each is a compile-time constant, so code that reads one has
 * the number copied in when it is compiled, and changing a value here reaches such code only after
 * it is recompiled too.
 */
package app.binding;

public final class StringResourceIds {
    /**
     * Names run in alphabetical order and values rise with them. Every value is distinct, but gaps
     * appear between runs, such as from 2131952373 to 2131952469, so the ids do not form one
     * contiguous range.
     */
    public static final int air_purification_icon_content_description = 2131952372;
    public static final int air_purification_status_content_description = 2131952373;
    /**
     * The battery charge ids from 2131952469 to 2131952479 are consecutive, while
     * battery_range_content_description skips ahead to 2131952484.
     */
    public static final int battery_charge_level_content_description = 2131952469;
    public static final int battery_charge_level_icon_content_description = 2131952470;
    public static final int battery_charge_status_content_description = 2131952471;
    public static final int battery_charge_status_icon_content_description = 2131952472;
    public static final int battery_charge_substatus_content_description = 2131952473;
    public static final int battery_charge_timers_active_content_description = 2131952474;
    public static final int battery_charge_timers_cancel_content_description = 2131952475;
    public static final int battery_charge_timers_content_description = 2131952476;
    public static final int battery_charge_timers_end_content_description = 2131952477;
    public static final int battery_charge_timers_save_content_description = 2131952478;
    public static final int battery_charge_timers_start_content_description = 2131952479;
    public static final int battery_range_content_description = 2131952484;
    public static final int branded_app_name = 2131952506;
    public static final int car_status_banner_content_description = 2131952676;
    public static final int climate_icon_content_description = 2131953567;
    public static final int climate_status_content_description = 2131953640;
    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131953690;
    public static final int default_web_client_id = 2131953971;
    public static final int engine_remote_start_icon_content_description = 2131954261;
    public static final int engine_remote_start_status_content_description = 2131954262;
    public static final int firebase_database_url = 2131954470;
    /**
     * The fragment_signin and fragment_start ids run consecutively from 2131954480 to 2131954488,
     * in name order.
     */
    public static final int fragment_signin_environment_picker_content_description = 2131954480;
    public static final int fragment_signin_forget_password_textview_content_description = 2131954481;
    public static final int fragment_signin_password_input_content_description = 2131954482;
    public static final int fragment_signin_region_picker_content_description = 2131954483;
    public static final int fragment_signin_sign_in_button_content_description = 2131954484;
    public static final int fragment_signin_title_textview_content_description = 2131954485;
    public static final int fragment_signin_username_input_content_description = 2131954486;
    public static final int fragment_start_textview_create_id_content_description = 2131954487;
    public static final int fragment_start_textview_signin_content_description = 2131954488;
    public static final int gcm_defaultSenderId = 2131954557;
    public static final int google_api_key = 2131954624;
    public static final int google_app_id = 2131954625;
    public static final int google_crash_reporting_api_key = 2131954626;
    public static final int google_storage_bucket = 2131954627;
    /**
     * The four input_vin_view ids run consecutively from 2131954743 to 2131954746.
     */
    public static final int input_vin_view_back_button_content_description = 2131954743;
    public static final int input_vin_view_next_button_content_description = 2131954744;
    public static final int input_vin_view_tcam_toggle_content_description = 2131954745;
    public static final int input_vin_view_vin_input_content_description = 2131954746;
    public static final int looking_for_vehicle = 2131955129;
    /**
     * The three non_connected_intro ids are consecutive in name order: button text, description,
     * title.
     */
    public static final int non_connected_intro_button_text = 2131955557;
    public static final int non_connected_intro_description = 2131955558;
    public static final int non_connected_intro_title = 2131955559;
    public static final int profile_support = 2131956230;
    public static final int project_id = 2131956233;
    public static final int role_selection_view_add_car_button_content_description = 2131957356;
    public static final int toolbar_back_button_content_description = 2131958978;
    /**
     * unknown_value and unknown_value_card hold adjacent values, 2131959026 and 2131959027.
     */
    public static final int unknown_value = 2131959026;
    public static final int unknown_value_card = 2131959027;
    public static final int vocmo_pairing_done_view_content_description = 2131959172;
}
