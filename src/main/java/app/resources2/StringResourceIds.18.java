package app.resources2;

// Constant resource IDs for privorio, watch app, widget and window strings.
public final class StringResourceIds {
    /**
     * Fields given a literal value here are compile-time constants, so Java copies the number into
     * every class that reads them, and they can serve as switch case labels. Changing a value only
     * takes effect in callers once those callers are recompiled as well.
     */
    public static final int privorio_setup_uk_schedule_time;
    public static final int privorio_setup_intro_title;
    public static final int privorio_setup_intro_hyperlink;
    public static final int privorio_setup_intro_desc;
    public static final int privorio_setup_intro_btn;
    public static final int privorio_manage_settings_edit_schedule_dialog_title;
    public static final int privorio_manage_settings_edit_schedule_dialog_cancel;
    public static final int privorio_manage_settings_edit_schedule_dialog_confirm;
    public static final int privorio_manage_access_unpair_error_title;
    public static final int privorio_manage_access_unpair_error_desc;
    public static final int privorio_manage_access_unpair_error_button;
    /**
     * Declaration order does not follow value order. This field is 2131959356,
     * tags_add_success_cta further down is 2131959327, and page_offline_selectwifi_search later
     * still is 2131959394. Always refer to an ID by its field name, never by its position in this
     * list.
     */
    public static final int privorio_manage_access_unpair_dialog_title = 2131959356;
    public static final int privorio_manage_access_unpair_dialog_subtitle;
    public static final int privorio_manage_access_unpair_dialog_loading;
    public static final int privorio_manage_access_unpair_dialog_confirm;
    public static final int privorio_manage_access_unpair_dialog_cancel;
    public static final int privorio_manage_access_unpair_confirmation_title;
    public static final int privorio_manage_access_unpair_confirmation_subtitle;
    public static final int privorio_manage_access_unpair;
    public static final int privorio_manage_access_title;
    public static final int privorio_manage_access_tags_subhead;
    public static final int privorio_manage_access_tags_remove_success_desc;
    public static final int privorio_manage_access_tags_remove_error_desc;
    public static final int privorio_manage_access_tags_remove_dialog_title;
    public static final int privorio_manage_access_tags_remove_dialog_desc;
    public static final int privorio_manage_access_tags_remove_dialog_confirm;
    public static final int privorio_manage_access_tags_remove_dialog_cancel;
    public static final int privorio_manage_access_tags_remove;
    public static final int privorio_manage_access_tags_pair_title;
    public static final int privorio_manage_access_tags_pair_success_title;
    public static final int privorio_manage_access_tags_pair_success_desc;
    public static final int privorio_manage_access_tags_pair_desc;
    public static final int privorio_manage_access_tags_error_newtag_title;
    public static final int privorio_manage_access_tags_error_newtag_desc;
    public static final int privorio_manage_access_tags_error_newtag_cta;
    public static final int privorio_manage_access_tags_error;
    public static final int privorio_manage_access_tags_cta;
    public static final int privorio_manage_access_tags_add_title;
    public static final int privorio_manage_access_tags_add_success_title;
    public static final int privorio_manage_access_tags_add_success_desc;
    public static final int privorio_manage_access_tags_add_success_cta = 2131959327;
    public static final int privorio_manage_access_tags_add_name_title;
    public static final int privorio_manage_access_tags_add_name_input_subtitle;
    /**
     * Declared two lines after tags_add_success_cta (2131959327), yet its value is three lower
     * (2131959324). Neighbouring declarations are not neighbouring values.
     */
    public static final int privorio_manage_access_tags_add_name_input_example = 2131959324;
    public static final int privorio_manage_access_tags_add_name_exit_modal_title;
    public static final int privorio_manage_access_tags_add_name_exit_modal_desc;
    public static final int privorio_manage_access_tags_add_name_exit_modal_confirm;
    public static final int privorio_manage_access_tags_add_name_exit_modal_cancel;
    public static final int privorio_manage_access_tags_add_name_cta;
    public static final int privorio_manage_access_tags_add_error_title;
    public static final int privorio_manage_access_tags_add_error_desc;
    public static final int privorio_manage_access_tags_add_error_cta;
    public static final int privorio_manage_access_tags_add_desc;
    public static final int privorio_manage_access_tags_add_cta;
    public static final int privorio_manage_access_subhead;
    /**
     * In this run the values fall as the lines go down: 2131959311 here, then 2131959303 and
     * 2131959302 for the two load_error fields.
     */
    public static final int privorio_history_subtitle = 2131959311;
    public static final int privorio_history_title;
    public static final int privorio_history_loading;
    public static final int privorio_history_segment_year_title;
    public static final int privorio_history_segment_week_title;
    public static final int privorio_history_segment_month_title;
    public static final int privorio_history_segment_7days_title;
    public static final int privorio_history_segment_365days_title;
    public static final int privorio_history_segment_30days_title;
    public static final int privorio_history_list_load_error_title;
    public static final int privorio_history_list_load_error_cta;
    public static final int privorio_history_load_error_desc = 2131959303;
    public static final int privorio_history_load_error_cta = 2131959302;
    public static final int privorio_page_offline_selectwifi_title;
    public static final int privorio_page_offline_selectwifi_success_title;
    public static final int privorio_page_offline_selectwifi_success_desc;
    public static final int privorio_page_offline_selectwifi_success_btn;
    public static final int privorio_page_offline_selectwifi_search = 2131959394;
    public static final int privorio_page_offline_selectwifi_input_password;
    public static final int privorio_page_offline_selectwifi_input_network;
    public static final int privorio_page_offline_selectwifi_error_title;
    public static final int privorio_page_offline_selectwifi_error_desc;
    public static final int privorio_page_offline_selectwifi_desc;
    public static final int privorio_page_offline_selectwifi_connecting;
    public static final int privorio_page_offline_selectwifi_btn;
    public static final int privorio_page_offline_selectwifi_privorio_loading;
    public static final int privorio_page_offline_setup_cta;
    public static final int privorio_page_offline_setup_desc;
    public static final int privorio_page_offline_setup_error_btn;
    public static final int privorio_page_offline_setup_error_desc;
    public static final int privorio_page_offline_setup_error_title;
    public static final int privorio_page_offline_setup_title;
    public static final int privorio_page_offline_searching_error_title;
    public static final int privorio_page_offline_searching_error_desc;
    public static final int privorio_page_offline_searching_error_btn;
    public static final int privorio_page_offline_searching;
    public static final int privorio_page_offline_proximity_title;
    public static final int privorio_page_offline_proximity_desc;
    public static final int privorio_page_offline_proximity_cta;
    public static final int privorio_page_offline_login_title;
    public static final int privorio_page_offline_login_success_title;
    public static final int privorio_page_offline_login_success_desc;
    public static final int privorio_page_offline_login_loading;
    public static final int privorio_page_offline_login_input;
    public static final int privorio_page_offline_login_error_title;
    public static final int privorio_page_offline_login_error_password;
    public static final int privorio_page_offline_login_error_desc;
    public static final int privorio_page_offline_login_error_cta;
    public static final int privorio_page_offline_login_btn;
    public static final int privorio_page_offline_desc;
    public static final int privorio_page_offline_connectwallbox_loading;
    /**
     * These three step down by one per line: 2131959367, 2131959366, 2131959365. The value after
     * btn_diagnose is 2131959363.
     */
    public static final int privorio_page_offline_connect_error_title = 2131959367;
    public static final int privorio_page_offline_connect_error_desc = 2131959366;
    public static final int privorio_page_offline_connect_error_btn = 2131959365;
    /**
     * A field without an initializer is not a constant expression. It cannot be a case label, and
     * each read goes through the field at run time instead of being copied into the caller.
     */
    public static final int privorio_page_offline_btn_diagnose;
    public static final int privorio_page_offline_btn = 2131959363;
    public static final int privorio_page_unavailable_desc;
    public static final int privorio_page_uk_stop_error;
    public static final int privorio_page_uk_stop_countdown_wait;
    public static final int privorio_page_uk_stop_countdown;
    public static final int privorio_page_uk_start_error;
    public static final int privorio_page_uk_start_countdown_wait;
    public static final int privorio_page_uk_start_countdown;
    public static final int privorio_page_uk_info;
    public static final int privorio_page_speed_title;
    public static final int privorio_page_speed_power;
    public static final int privorio_page_session_stopping_error_desc;
    public static final int privorio_page_session_starting_error_desc;
    public static final int privorio_restart_loading;
    public static final int privorio_restart_dialog_title;
    public static final int privorio_restart_dialog_restart;
    public static final int privorio_restart_dialog_cancel;
    public static final int privorio_restart_confirmation_title;
    public static final int privorio_restart_confirmation_subtitle;
    public static final int privorio_restart_confirmation_error_title;
    public static final int privorio_restart_confirmation_error_desc;
    public static final int privorio_restart_confirmation_error_btn;
    public static final int privorio_uk_setup_complete_title;
    public static final int privorio_uk_setup_complete_desc;
    public static final int privorio_uk_setup_complete_btn;
    public static final int privorio_uk_schedule_title;
    public static final int privorio_uk_schedule_subhead;
    public static final int privorio_uk_schedule_error_title;
    public static final int privorio_uk_schedule_error_cta;
    public static final int privorio_uk_schedule_saving_desc = 2131959458;
    public static final int privorio_uk_schedule_desc;
    public static final int privorio_uk_schedule_cta_yes;
    public static final int privorio_uk_schedule_cta_no;
    public static final int privorio_uk_schedule_complete_title;
    public static final int privorio_uk_schedule_complete_desc;
    public static final int privorio_uk_schedule_complete_cta;
    public static final int privorio_status_preparing;
    public static final int privorio_status_pause;
    public static final int privorio_status_notConnected;
    public static final int privorio_status_finishing;
    public static final int privorio_status_error;
    public static final int privorio_status_discharge;
    public static final int privorio_status_connected;
    public static final int privorio_status_charging;
    public static final int privorio_status_reserved;
    public static final int privorio_status_offline;
    public static final int privorio_status_unknown = 2131959449;
    public static final int privorio_status_unavailable = 2131959448;
    public static final int privorio_status_restricted;
    /**
     * These five are declared after the status fields but hold lower values, 2131959406 to
     * 2131959413, than status_unknown (2131959449) and status_unavailable (2131959448). Any range
     * check over the privorio status IDs must not assume they are contiguous with these.
     */
    public static final int privorio_page_session_stopping = 2131959409;
    public static final int privorio_page_session_starting_error_restricted_desc = 2131959408;
    public static final int privorio_page_session_starting = 2131959406;
    public static final int privorio_page_speed_power_kw = 2131959413;
    public static final int privorio_page_speed = 2131959411;
    /**
     * This is a separate field from privorio_manage_access_unpair_dialog_title, and the two names
     * differ only in the "s" after "privorio". A reference to either one compiles, so the name has
     * to be chosen on purpose.
     */
    public static final int wallboxs_manage_access_unpair_dialog_title;
    /**
     * From here to watchApp_window_open the values rise by exactly one per line, from 2131959466
     * to 2131959615, which is 150 IDs. Adding or removing a line in this run, while keeping that
     * step, shifts every value after it.
     */
    public static final int watchAppInfoPlist_NSLocationWhenInUseUsageDescription = 2131959466;
    public static final int watchAppInfoPlist_NSUserNotificationsUsageDescription = 2131959467;
    public static final int watchAppModel_car_actionError_carError = 2131959468;
    public static final int watchAppModel_car_actionError_carInSleepMode = 2131959469;
    public static final int watchAppModel_car_actionError_carInSleepMode_suggestion = 2131959470;
    public static final int watchAppModel_car_actionError_carTimeout = 2131959471;
    public static final int watchAppModel_car_actionError_connectionFailure = 2131959472;
    public static final int watchAppModel_car_actionError_deliveryTimeout = 2131959473;
    public static final int watchAppModel_car_actionError_notAllowedPrivacyEnabled = 2131959474;
    public static final int watchAppModel_car_actionError_notAllowedPrivacyEnabled_suggestion = 2131959475;
    public static final int watchAppModel_car_actionError_notAllowedWrongUsageMode = 2131959476;
    public static final int watchAppModel_car_actionError_notSupported = 2131959477;
    public static final int watchAppModel_car_actionError_reason_carInSleepMode_reason = 2131959478;
    public static final int watchAppModel_car_actionError_rejected = 2131959479;
    public static final int watchAppModel_car_actionError_timeout = 2131959480;
    public static final int watchAppModel_car_actionError_unableToLockDoorOpen = 2131959481;
    public static final int watchAppModel_car_actionError_unlockTimeFramePassed = 2131959482;
    public static final int watchAppModel_location_denied_error = 2131959483;
    public static final int watchAppModel_location_restricted_error = 2131959484;
    public static final int watchAppModel_myvolvo = 2131959485;
    public static final int watchAppModel_notification_air_purification_action_failed = 2131959486;
    public static final int watchAppModel_notification_climate_control_action_failed = 2131959487;
    public static final int watchAppModel_notification_lock_unlock_action_failed = 2131959488;
    public static final int watchAppModel_notification_remote_engine_action_failed = 2131959489;
    public static final int watchAppModel_status_delivered = 2131959490;
    /**
     * watchAppModel_status_failedWithError (2131959491) and watchApp_status_failedWithError
     * (2131959604) are distinct IDs. Code that picks one by the shape of its name will not get the
     * other's value.
     */
    public static final int watchAppModel_status_failedWithError = 2131959491;
    public static final int watchAppModel_status_sending = 2131959492;
    public static final int watchAppModel_status_sent = 2131959493;
    public static final int watchApp_Car_available_description = 2131959494;
    public static final int watchApp_Car_unavailable = 2131959495;
    public static final int watchApp_Content = 2131959496;
    public static final int watchApp_Lock = 2131959497;
    public static final int watchApp_Locked = 2131959498;
    public static final int watchApp_NetworkError_emptyResponse = 2131959499;
    public static final int watchApp_NetworkError_requestFailed = 2131959500;
    public static final int watchApp_OK = 2131959501;
    public static final int watchApp_Password = 2131959502;
    public static final int watchApp_SignIn = 2131959503;
    public static final int watchApp_Signout = 2131959504;
    public static final int watchApp_Unlock = 2131959505;
    public static final int watchApp_Unlocked = 2131959506;
    public static final int watchApp_accountLocked = 2131959507;
    public static final int watchApp_accountTemporarilyLocked = 2131959508;
    public static final int watchApp_action_menu_header_actions = 2131959509;
    public static final int watchApp_action_menu_header_find_on_map = 2131959510;
    public static final int watchApp_air_purification = 2131959511;
    public static final int watchApp_air_purification_error = 2131959512;
    public static final int watchApp_app_version = 2131959513;
    public static final int watchApp_battery_charging = 2131959514;
    public static final int watchApp_battery_connected = 2131959515;
    public static final int watchApp_battery_discharging = 2131959516;
    public static final int watchApp_battery_disconnected = 2131959517;
    public static final int watchApp_battery_done = 2131959518;
    public static final int watchApp_battery_error = 2131959519;
    public static final int watchApp_battery_scheduled = 2131959520;
    public static final int watchApp_battery_status_unknown = 2131959521;
    public static final int watchApp_battery_view_title = 2131959522;
    public static final int watchApp_cancel = 2131959523;
    public static final int watchApp_cancelled = 2131959524;
    public static final int watchApp_carInUse = 2131959525;
    public static final int watchApp_carInUse_detail = 2131959526;
    public static final int watchApp_carOffline = 2131959527;
    public static final int watchApp_carOffline_action = 2131959528;
    public static final int watchApp_carOffline_detail = 2131959529;
    public static final int watchApp_car_has_no_internet_detail = 2131959530;
    public static final int watchApp_checking_for_cars_indicator = 2131959531;
    public static final int watchApp_climate = 2131959532;
    public static final int watchApp_climate_error = 2131959533;
    public static final int watchApp_solveza_error = 2131959534;
    public static final int watchApp_solveza_error_short = 2131959535;
    public static final int watchApp_solveza_off = 2131959536;
    public static final int watchApp_solveza_off_short = 2131959537;
    public static final int watchApp_solveza_on = 2131959538;
    public static final int watchApp_solveza_on_short = 2131959539;
    public static final int watchApp_solveza_on_until_time = 2131959540;
    public static final int watchApp_solveza_pending = 2131959541;
    public static final int watchApp_solveza_start = 2131959542;
    public static final int watchApp_solveza_stop = 2131959543;
    public static final int watchApp_solveza_unknown = 2131959544;
    public static final int watchApp_couldNotStartAuthenticationSession = 2131959545;
    public static final int watchApp_door_open = 2131959546;
    public static final int watchApp_doors = 2131959547;
    /**
     * watchApp_engine_pending uses a different spelling from the enginge_* fields that follow it.
     * References must match each name exactly as declared.
     */
    public static final int watchApp_engine_pending = 2131959548;
    public static final int watchApp_enginge_off = 2131959549;
    public static final int watchApp_enginge_on = 2131959550;
    public static final int watchApp_enginge_start = 2131959551;
    public static final int watchApp_enginge_stop = 2131959552;
    public static final int watchApp_enginge_unknown = 2131959553;
    public static final int watchApp_failed_to_load_cars_message = 2131959554;
    public static final int watchApp_find_car_location_on_map_action_button_description = 2131959555;
    public static final int watchApp_find_user_location_on_map_action_button_description = 2131959556;
    public static final int watchApp_flash_action_button_description = 2131959557;
    public static final int watchApp_fuel_view_title = 2131959558;
    public static final int watchApp_honk_and_flash_action_button_description = 2131959559;
    public static final int watchApp_invalidAccessToken = 2131959560;
    public static final int watchApp_invalidCredentials = 2131959561;
    public static final int watchApp_invalidGrant = 2131959562;
    public static final int watchApp_invalidRefreshToken = 2131959563;
    public static final int watchApp_invalidRefreshToken_date = 2131959564;
    public static final int watchApp_invalidURL = 2131959565;
    public static final int watchApp_invalid_location_could_not_open_in_maps = 2131959566;
    public static final int watchApp_location_services_disabled_warning = 2131959567;
    public static final int watchApp_lock_error = 2131959568;
    public static final int watchApp_lockstatus_unknown = 2131959569;
    public static final int watchApp_loginView_login_with_id_password_title = 2131959570;
    public static final int watchApp_loginView_login_with_iphone_app_title = 2131959571;
    public static final int watchApp_loginView_navigationTitle = 2131959572;
    public static final int watchApp_loginWithPhoneView_allow_in_app = 2131959573;
    public static final int watchApp_loginWithPhoneView_iphoneApp_open = 2131959574;
    public static final int watchApp_loginWithPhoneView_iphone_reachable = 2131959575;
    public static final int watchApp_loginWithPhoneView_manual_signin = 2131959576;
    public static final int watchApp_loginWithPhoneView_move_closer_to_iphone = 2131959577;
    public static final int watchApp_loginWithPhoneView_no_credentials = 2131959578;
    public static final int watchApp_loginWithPhoneView_open_iphoneapp = 2131959579;
    public static final int watchApp_multifactor_description = 2131959580;
    public static final int watchApp_noInternet = 2131959581;
    public static final int watchApp_no_car_explanation = 2131959582;
    public static final int watchApp_no_car_title = 2131959583;
    public static final int watchApp_notification_action_failed_retry = 2131959584;
    public static final int watchApp_oauthTokenNotFound = 2131959585;
    public static final int watchApp_open_in_maps_action_button_description = 2131959586;
    public static final int watchApp_profile_navigation_item_text = 2131959587;
    public static final int watchApp_purification_cleaning = 2131959588;
    public static final int watchApp_purification_error = 2131959589;
    public static final int watchApp_purification_off = 2131959590;
    public static final int watchApp_purification_start = 2131959591;
    public static final int watchApp_purification_stop = 2131959592;
    public static final int watchApp_range = 2131959593;
    public static final int watchApp_ready_to_unlock = 2131959594;
    public static final int watchApp_receivedExpiredTokenFromServer = 2131959595;
    public static final int watchApp_remote_engine_title = 2131959596;
    public static final int watchApp_remote_enginer_error = 2131959597;
    public static final int watchApp_remote_start = 2131959598;
    public static final int watchApp_sending_to_car_action_description = 2131959599;
    public static final int watchApp_share_car_location_action_button_description = 2131959600;
    public static final int watchApp_share_message_for_car_location = 2131959601;
    public static final int watchApp_start_car = 2131959602;
    public static final int watchApp_start_car_text = 2131959603;
    public static final int watchApp_status_failedWithError = 2131959604;
    public static final int watchApp_status_interrupted = 2131959605;
    public static final int watchApp_status_locking = 2131959606;
    public static final int watchApp_status_pending = 2131959607;
    public static final int watchApp_status_starting = 2131959608;
    public static final int watchApp_status_stopping = 2131959609;
    public static final int watchApp_status_unlocking = 2131959610;
    public static final int watchApp_sunroof_open = 2131959611;
    public static final int watchApp_trunk_open = 2131959612;
    public static final int watchApp_unlock_error = 2131959613;
    public static final int watchApp_username_prompt = 2131959614;
    public static final int watchApp_window_open = 2131959615;
    /**
     * This field continues the watch run by one, at 2131959616.
     */
    public static final int wearapp_title_action_heater_timer = 2131959616;
    /**
     * This field has no initializer. welcomescreen_sign_in takes up at 2131959618, two above
     * wearapp_title_action_heater_timer.
     */
    public static final int week;
    public static final int welcomescreen_sign_in = 2131959618;
    public static final int welcomescreen_volvo_on_call = 2131959619;
    /**
     * The widget values run by one per line from 2131959620 here to widget_charge_status_unplugged
     * at 2131959644.
     */
    public static final int widget_Generic_Error = 2131959620;
    public static final int widget_Generic_RelativeTimeAgo = 2131959621;
    public static final int widget_IntentVehicle_TypeDisplayRepresentation = 2131959622;
    public static final int widget_VehicleRangeWidget_ConfigurationDisplayName = 2131959623;
    public static final int widget_VehicleRangeWidget_Description = 2131959624;
    public static final int widget_VehicleRangeWidget_Intent_Description = 2131959625;
    public static final int widget_VehicleRangeWidget_Intent_Parameter_Vehicle = 2131959626;
    public static final int widget_VehicleRangeWidget_Intent_Title = 2131959627;
    public static final int widget_WidgetError_Generic_Description = 2131959628;
    public static final int widget_WidgetError_Generic_Title = 2131959629;
    public static final int widget_WidgetError_NoUser_Description = 2131959630;
    public static final int widget_WidgetError_NoUser_Title = 2131959631;
    public static final int widget_WidgetError_NoVehicle_Description = 2131959632;
    public static final int widget_WidgetError_NoVehicle_Title = 2131959633;
    public static final int widget_WidgetError_Offline_Description = 2131959634;
    public static final int widget_WidgetError_Offline_Title = 2131959635;
    public static final int widget_WidgetError_VehicleOffline_Description = 2131959636;
    public static final int widget_WidgetError_VehicleOffline_Title = 2131959637;
    public static final int widget_charge_error = 2131959638;
    public static final int widget_charge_status_done = 2131959639;
    public static final int widget_charge_status_finish_time = 2131959640;
    public static final int widget_charge_status_interrupted = 2131959641;
    public static final int widget_charge_status_plugged_in = 2131959642;
    public static final int widget_charge_status_scheduled = 2131959643;
    public static final int widget_charge_status_unplugged = 2131959644;
    /**
     * The four climate status fields have no initializer. widget_coming_soon then holds
     * 2131959649, five above the last charge status value.
     */
    public static final int widget_climate_status_off;
    public static final int widget_climate_status_on;
    public static final int widget_climate_status_starting;
    public static final int widget_climate_status_stopping;
    public static final int widget_coming_soon = 2131959649;
    /**
     * Fields from here to widget_no_update carry no literal value, so they are not usable as case
     * labels. widget_not_available resumes at 2131959660.
     */
    public static final int widget_error_carInUse;
    public static final int widget_error_noInternet;
    public static final int widget_error_powerSaving;
    public static final int widget_error_unavailable;
    public static final int widget_lock_status_locked;
    public static final int widget_lock_status_locking;
    public static final int widget_lock_status_ready;
    public static final int widget_lock_status_unlocked;
    public static final int widget_lock_status_unlocking;
    public static final int widget_no_update;
    public static final int widget_not_available = 2131959660;
    public static final int widget_select_car_close_icon_description;
    public static final int widget_select_car_description;
    public static final int widget_select_car_error;
    public static final int widget_select_car_error_description;
    public static final int widget_select_car_error_icon_description;
    public static final int widget_select_car_loading;
    public static final int widget_select_car_reload_button_title;
    public static final int widget_select_car_title;
    public static final int widget_signIn_button_text;
    public static final int widget_signIn_title;
    public static final int widget_status_unknown;
    /**
     * The four window IDs are consecutive, 2131959674 to 2131959677, and they are the highest
     * values given in this class. Every literal value in the class is distinct and lies between
     * 2131959302 and 2131959677.
     */
    public static final int windows_allWindowsClosed = 2131959674;
    public static final int windows_statusTitle = 2131959675;
    public static final int windows_title = 2131959676;
    public static final int windows_window_open = 2131959677;
}
