package app.resources2;

// String resource identifiers for charge schedule, charging, charging history, chat, classic guide and climate texts.
public final class StringResourceIds {
    /**
     * Within a run, the literal ids go up by one for each name in sorted order.
     * charge_schedule_failed is 2131953157 and charge_schedule_hightlight_btn_confirm is
     * 2131953159, two steps apart with one name between them. Inserting a name in the middle of a
     * run therefore shifts every later literal in that run.
     */
    public static final int charge_schedule_failed = 2131953157;
    /**
     * A field with no initializer is not a constant expression. It cannot be a switch case label
     * or an annotation value, and its value is read at run time instead of being copied into
     * callers.
     */
    public static final int charge_schedule_heading;
    public static final int charge_schedule_hightlight_btn_confirm = 2131953159;
    public static final int charge_schedule_hightlight_existing_desc = 2131953160;
    public static final int charge_schedule_hightlight_existing_title = 2131953161;
    public static final int charge_schedule_hightlight_home_desc = 2131953162;
    public static final int charge_schedule_hightlight_home_title = 2131953163;
    public static final int charge_schedule_hightlight_nonexisting_desc = 2131953164;
    public static final int charge_schedule_hightlight_nonexisting_title = 2131953165;
    public static final int charge_schedule_info_body = 2131953166;
    public static final int charge_schedule_info_body_1 = 2131953167;
    public static final int charge_schedule_info_body_2 = 2131953168;
    public static final int charge_schedule_info_body_3 = 2131953169;
    public static final int charge_schedule_info_body_4 = 2131953170;
    public static final int charge_schedule_info_btn = 2131953171;
    public static final int charge_schedule_info_heading = 2131953172;
    public static final int charge_schedule_info_step_1 = 2131953173;
    public static final int charge_schedule_info_step_2 = 2131953174;
    public static final int charge_schedule_info_step_3 = 2131953175;
    public static final int charge_schedule_info_subheading = 2131953176;
    public static final int charge_schedule_load_error = 2131953177;
    public static final int charge_schedule_loading = 2131953178;
    public static final int charge_schedule_location_btn_cancel;
    public static final int charge_schedule_location_btn_done = 2131953180;
    public static final int charge_schedule_location_btn_ok = 2131953181;
    public static final int charge_schedule_location_btn_reload = 2131953182;
    public static final int charge_schedule_location_desc = 2131953183;
    public static final int charge_schedule_location_edit_action;
    public static final int charge_schedule_location_edit_btn_delete = 2131953185;
    public static final int charge_schedule_location_edit_btn_done = 2131953186;
    public static final int charge_schedule_location_edit_error = 2131953187;
    public static final int charge_schedule_location_edit_header = 2131953188;
    public static final int charge_schedule_location_edit_success = 2131953189;
    public static final int charge_schedule_location_edit_warning_delete = 2131953190;
    public static final int charge_schedule_location_empty_desc = 2131953191;
    public static final int charge_schedule_location_empty_heading = 2131953192;
    public static final int charge_schedule_location_error_desc = 2131953193;
    public static final int charge_schedule_location_error_heading = 2131953194;
    public static final int charge_schedule_location_header = 2131953195;
    public static final int charge_schedule_location_reload_loading = 2131953196;
    public static final int charge_schedule_location_sorter = 2131953197;
    public static final int charge_schedule_manual_disclaimer;
    public static final int charge_schedule_manual_overriden_disclaimer;
    public static final int charge_schedule_name_btn_cancel = 2131953200;
    public static final int charge_schedule_name_btn_done = 2131953201;
    public static final int charge_schedule_no_schedule = 2131953202;
    public static final int charge_schedule_off;
    public static final int charge_schedule_override_error = 2131953204;
    public static final int charge_schedule_override_loading = 2131953205;
    public static final int charge_schedule_override_pending = 2131953206;
    public static final int charge_schedule_override_success = 2131953207;
    public static final int charge_schedule_rbm = 2131953208;
    public static final int charge_schedule_reload_loading = 2131953209;
    public static final int charge_schedule_resume_error = 2131953210;
    public static final int charge_schedule_resume_loading = 2131953211;
    public static final int charge_schedule_resume_pending = 2131953212;
    public static final int charge_schedule_setting = 2131953213;
    public static final int charge_schedule_setting_add_action = 2131953214;
    public static final int charge_schedule_setting_add_heading = 2131953215;
    public static final int charge_schedule_setting_btn_cancel = 2131953216;
    public static final int charge_schedule_setting_btn_delete = 2131953217;
    public static final int charge_schedule_setting_btn_save;
    public static final int charge_schedule_setting_delete_error = 2131953219;
    public static final int charge_schedule_setting_delete_loading = 2131953220;
    public static final int charge_schedule_setting_edit_action = 2131953221;
    public static final int charge_schedule_setting_edit_heading = 2131953222;
    public static final int charge_schedule_setting_end = 2131953223;
    public static final int charge_schedule_setting_location_desc = 2131953224;
    public static final int charge_schedule_setting_location_list = 2131953225;
    public static final int charge_schedule_setting_location_sorter = 2131953226;
    public static final int charge_schedule_setting_name_list = 2131953227;
    public static final int charge_schedule_setting_name_suggestion = 2131953228;
    public static final int charge_schedule_setting_reminder_desc = 2131953229;
    public static final int charge_schedule_setting_reminder_list = 2131953230;
    public static final int charge_schedule_setting_save_error = 2131953231;
    public static final int charge_schedule_setting_save_loading;
    public static final int charge_schedule_setting_schedule_sorter = 2131953233;
    public static final int charge_schedule_setting_select_action = 2131953234;
    public static final int charge_schedule_setting_start = 2131953235;
    public static final int charge_schedule_setting_warning_btn_cancel = 2131953236;
    public static final int charge_schedule_setting_warning_btn_delete;
    public static final int charge_schedule_setting_warning_delete = 2131953238;
    public static final int charge_schedule_sorter;
    public static final int charge_schedule_start;
    public static final int charge_schedule_status = 2131953241;
    public static final int charge_schedule_stop;
    public static final int charge_schedule_subheading = 2131953243;
    public static final int charge_schedule_toggleoff_error = 2131953244;
    public static final int charge_schedule_toggleon_error = 2131953245;
    public static final int charge_schedule_value_error = 2131953246;
    public static final int charge_schedule_weekday_warning_btn_cancel;
    public static final int charge_schedule_weekday_warning_btn_override;
    public static final int charge_schedule_weekday_warning_desc;
    public static final int charge_schedule_weekday_warning_heading;
    /**
     * charge_scheduled_ sorts after all the charge_schedule_ names because '_' (0x5F) comes before
     * 'd' (0x64). That is why this name follows the weekday warning entries and not
     * charge_schedule_value_error.
     */
    public static final int charge_scheduled_between = 2131953251;
    public static final int charge_scheduled_charge = 2131953252;
    public static final int charge_scheduled_time;
    public static final int charge_smart_schedule;
    /**
     * charge_smart_schedule_delete (2131953255) comes right after charge_smart_schedule in name
     * order. Code that looks up strings by prefix would match both names.
     */
    public static final int charge_smart_schedule_delete = 2131953255;
    public static final int charge_status_charging = 2131953256;
    public static final int charge_status_done;
    public static final int charge_status_fully_charged = 2131953258;
    public static final int charge_status_initialising = 2131953259;
    public static final int charge_status_interrupted;
    public static final int charge_status_not_charging;
    public static final int charge_status_paused = 2131953262;
    public static final int charge_status_plugged_in;
    public static final int charge_status_scheduled;
    public static final int charge_status_unknown;
    public static final int charge_status_unplugged;
    /**
     * The step names end in digits, and digits sort by character code. A charge_step10 would
     * therefore land between charge_step1 and charge_step2.
     */
    public static final int charge_step1 = 2131953267;
    public static final int charge_step2 = 2131953268;
    public static final int charge_step3 = 2131953269;
    public static final int charge_stopping_time;
    public static final int charge_switch_schedule_error = 2131953271;
    public static final int charge_time_left = 2131953272;
    public static final int charge_timezone_message = 2131953273;
    public static final int charge_title;
    public static final int charge_to_min_hours_left = 2131953275;
    public static final int charge_to_min_hours_minutes_left = 2131953276;
    public static final int charge_to_min_minutes_left = 2131953277;
    public static final int charge_weekdays = 2131953278;
    public static final int charge_weekends = 2131953279;
    /**
     * chargingDetails_ comes before chargingHistory_, chargingPower and charging_ because 'D'
     * (0x44) < 'H' (0x48) < 'P' (0x50) < '_' (0x5F). The ids keep rising across that boundary:
     * charge_weekends is 2131953279 and chargingDetails_add is 2131953280.
     */
    public static final int chargingDetails_add = 2131953280;
    public static final int chargingDetails_addLocation = 2131953281;
    public static final int chargingDetails_addSubtitle = 2131953282;
    public static final int chargingDetails_addTip = 2131953283;
    public static final int chargingDetails_button_delete_all = 2131953284;
    public static final int chargingDetails_cancel = 2131953285;
    public static final int chargingDetails_city = 2131953286;
    public static final int chargingDetails_delayedCharging = 2131953287;
    public static final int chargingDetails_deleteLocation = 2131953288;
    public static final int chargingDetails_deleteTip = 2131953289;
    public static final int chargingDetails_deleteTip_visited = 2131953290;
    public static final int chargingDetails_delete_all_question = 2131953291;
    public static final int chargingDetails_delete_selected_question = 2131953292;
    public static final int chargingDetails_editLocation = 2131953293;
    public static final int chargingDetails_endTime = 2131953294;
    public static final int chargingDetails_enterLocationName = 2131953295;
    public static final int chargingDetails_infoText = 2131953296;
    public static final int chargingDetails_infoTitle = 2131953297;
    public static final int chargingDetails_location = 2131953298;
    public static final int chargingDetails_name = 2131953299;
    public static final int chargingDetails_noLocationName = 2131953300;
    public static final int chargingDetails_postalCode = 2131953301;
    public static final int chargingDetails_region = 2131953302;
    public static final int chargingDetails_reminder = 2131953303;
    public static final int chargingDetails_reminderTip = 2131953304;
    public static final int chargingDetails_saveLocation = 2131953305;
    public static final int chargingDetails_sendToCar = 2131953306;
    public static final int chargingDetails_sendToCarInfo = 2131953307;
    public static final int chargingDetails_startTime = 2131953308;
    public static final int chargingDetails_tip_maximum_charging_stations = 2131953309;
    public static final int chargingDetails_tip_no_charging_locations = 2131953310;
    public static final int chargingDetails_updating_charging_locations = 2131953311;
    public static final int chargingDetails_updating_charging_stations = 2131953312;
    public static final int chargingDetails_visited_locations_header = 2131953313;
    /**
     * chargingHistory_ picks up directly where chargingDetails_ ends.
     * chargingDetails_visited_locations_header is 2131953313, so this run starts at 2131953314.
     */
    public static final int chargingHistory_account_entry = 2131953314;
    public static final int chargingHistory_account_sorter = 2131953315;
    public static final int chargingHistory_cost_label = 2131953316;
    public static final int chargingHistory_date_time_label = 2131953317;
    public static final int chargingHistory_debt_add_payment_cta = 2131953318;
    public static final int chargingHistory_debt_entrypoint_cta;
    public static final int chargingHistory_debt_entrypoint_desc;
    public static final int chargingHistory_debt_retry_cta;
    public static final int chargingHistory_debt_retry_desc = 2131953322;
    public static final int chargingHistory_debt_retry_error_add_payment_cta;
    public static final int chargingHistory_debt_retry_error_desc;
    public static final int chargingHistory_debt_retry_error_no_payment_method_desc = 2131953325;
    public static final int chargingHistory_debt_retry_error_retry_cta;
    public static final int chargingHistory_debt_retry_error_title;
    public static final int chargingHistory_debt_retry_loading_desc;
    public static final int chargingHistory_debt_retry_success_continue_cta;
    public static final int chargingHistory_debt_retry_success_desc;
    public static final int chargingHistory_debt_retry_success_title;
    public static final int chargingHistory_download_receipt_cta;
    public static final int chargingHistory_duration_label = 2131953333;
    public static final int chargingHistory_empty_desc = 2131953334;
    public static final int chargingHistory_empty_title = 2131953335;
    public static final int chargingHistory_energy_delivered_label = 2131953336;
    public static final int chargingHistory_header;
    public static final int chargingHistory_info_header = 2131953338;
    public static final int chargingHistory_info_missing_session_desc = 2131953339;
    public static final int chargingHistory_info_missing_session_sorter = 2131953340;
    public static final int chargingHistory_loading_desc = 2131953341;
    public static final int chargingHistory_map_entry = 2131953342;
    public static final int chargingHistory_receipts_tab = 2131953343;
    public static final int chargingHistory_select_all_receipts_cta = 2131953344;
    public static final int chargingHistory_select_receipts_cta = 2131953345;
    public static final int chargingHistory_status_label = 2131953346;
    public static final int chargingHistory_status_unpaid = 2131953347;
    public static final int chargingHistory_summary_tab = 2131953348;
    /**
     * This single name sits between the chargingHistory_ and charging_ runs. Its id 2131953349 is
     * one above chargingHistory_summary_tab (2131953348) and one below charging_acceptInProgress
     * (2131953350).
     */
    public static final int chargingPower = 2131953349;
    public static final int charging_acceptInProgress = 2131953350;
    public static final int charging_acceptedLocations = 2131953351;
    public static final int charging_accepting = 2131953352;
    public static final int charging_addLocation = 2131953353;
    public static final int charging_addLocationInfo = 2131953354;
    /**
     * The Plural and Single variants are separate ids. Each is looked up on its own, and neither
     * is derived from the other at run time.
     */
    public static final int charging_addLocationInfoPluralArgument = 2131953355;
    public static final int charging_addLocationInfoSingleArgument = 2131953356;
    public static final int charging_carAtLocation = 2131953357;
    public static final int charging_deleting = 2131953358;
    public static final int charging_fetchingTip = 2131953359;
    public static final int charging_findLocation = 2131953360;
    public static final int charging_interactionTip = 2131953361;
    public static final int charging_latestLocations = 2131953362;
    public static final int charging_locationNone = 2131953363;
    /**
     * charging_locationNone, charging_locationPlural and charging_locationSingle are three
     * separate ids. Choosing among them by count happens outside this class.
     */
    public static final int charging_locationPlural = 2131953364;
    public static final int charging_locationPluralArgument = 2131953365;
    public static final int charging_locationSingle = 2131953366;
    public static final int charging_locationSingleArgument = 2131953367;
    public static final int charging_nameRequiredInfo = 2131953368;
    public static final int charging_newLocations = 2131953369;
    public static final int charging_noChargingLocationsTip = 2131953370;
    public static final int charging_noChargingLocationsTip2 = 2131953371;
    public static final int charging_noFreeTip = 2131953372;
    public static final int charging_overrideButton = 2131953373;
    public static final int charging_title;
    public static final int charging_unnamed = 2131953375;
    public static final int charging_updating = 2131953376;
    /**
     * The literal ids jump from 2131953376 (charging_updating) to 2131953395 here. The ids are not
     * one unbroken block, so code must not compute one id from another by adding an offset.
     */
    public static final int chat_file_transfer_requested = 2131953395;
    /**
     * This run starts at 2131953427, 32 above chat_file_transfer_requested. Neighbouring names in
     * this class need not have neighbouring ids.
     */
    public static final int chat_preChatIssueCategoryMaintenance = 2131953427;
    public static final int chat_preChatIssueCategoryMaps = 2131953428;
    public static final int chat_preChatIssueCategoryOther = 2131953429;
    public static final int chat_preChatIssueCategoryVolvoOnCall = 2131953430;
    public static final int chat_preChatIssueDescription = 2131953431;
    public static final int chat_preChatIssueType = 2131953432;
    /**
     * Another jump, from 2131953432 to 2131953442. Sorting the fields by value gives the same
     * order as sorting them by name, but the distance between two ids says nothing about how many
     * names lie between them.
     */
    public static final int chat_test = 2131953442;
    /**
     * classicV2_ starts at 2131953447, five above chat_test. The numeric suffixes here
     * (permission1, cta1, cta2, error1 to error5) sort by character code, as the charge_step names
     * do.
     */
    public static final int classicV2_camera_permission = 2131953447;
    public static final int classicV2_camera_permission1 = 2131953448;
    public static final int classicV2_camera_permission_cta1 = 2131953449;
    public static final int classicV2_camera_permission_cta2 = 2131953450;
    public static final int classicV2_error1;
    public static final int classicV2_error2 = 2131953452;
    public static final int classicV2_error3_cta = 2131953453;
    public static final int classicV2_error3_h1;
    public static final int classicV2_error3_s2;
    public static final int classicV2_error4_cta;
    public static final int classicV2_error4_h1;
    public static final int classicV2_error4_s1;
    public static final int classicV2_error5_cta;
    public static final int classicV2_error5_h1;
    public static final int classicV2_error5_s1;
    public static final int classicV2_guide_desc_page0;
    /**
     * The guide description names skip page1 and go from page0 to page2, and the literal
     * 2131953463 fits that order. Adding a page1 entry would fall between these names in sorted
     * order.
     */
    public static final int classicV2_guide_desc_page2 = 2131953463;
    public static final int classicV2_guide_desc_page3;
    public static final int classicV2_guide_header;
    public static final int classicV2_guide_link_android;
    public static final int classicV2_guide_link_ios = 2131953467;
    public static final int classicV2_guide_loading = 2131953468;
    /**
     * The _p1 and _p2 pairs (header, item1 to item3) are separate ids for two parts of one text. A
     * caller that shows both needs both ids.
     */
    public static final int classicV2_guide_mca_header_p1;
    public static final int classicV2_guide_mca_header_p2;
    public static final int classicV2_guide_mca_item1_p1;
    public static final int classicV2_guide_mca_item1_p2;
    public static final int classicV2_guide_mca_item2_p1;
    public static final int classicV2_guide_mca_item2_p2;
    public static final int classicV2_guide_mca_item3_p1;
    public static final int classicV2_guide_mca_item3_p2 = 2131953476;
    public static final int classicV2_guide_mca_item4_p1;
    public static final int classicV2_guide_mca_item5_p1;
    public static final int classicV2_guide_mca_item6_p1;
    public static final int classicV2_guide_page1_s1;
    public static final int classicV2_guide_page1_s2;
    public static final int classicV2_guide_page1_s3;
    public static final int classicV2_guide_page1_s4;
    public static final int classicV2_guide_page1_s5;
    public static final int classicV2_guide_page1_s6;
    public static final int classicV2_guide_page2_item1;
    public static final int classicV2_guide_page2_item2;
    public static final int classicV2_guide_page2_item3;
    /**
     * classicV2_guide_qr_subtitle (2131953489) comes before classicV2_guide_qr_title because "s"
     * sorts before "t". Ordering by field position is not ordering by meaning.
     */
    public static final int classicV2_guide_qr_subtitle = 2131953489;
    public static final int classicV2_guide_qr_title;
    public static final int classicV2_guide_title_page0;
    public static final int classicV2_guide_title_page0_cta;
    public static final int classicV2_guide_title_page1;
    public static final int classicV2_guide_title_page1_cta;
    public static final int classicV2_guide_title_page2;
    public static final int classicV2_guide_title_page2_cta;
    public static final int classicV2_guide_title_page2_cta2;
    public static final int classicV2_guide_title_page3;
    public static final int classicV2_guide_title_page3_cta;
    public static final int classicV2_guide_title_page3_cta2;
    public static final int classicV2_guide_title_page4;
    public static final int classicV2_guide_title_page4_cta;
    public static final int classicV2_guide_title_page4_item1;
    public static final int classicV2_guide_title_page4_item2;
    public static final int classicV2_guide_title_page4_item3;
    public static final int classicV2_intro_additionalDriver_cta;
    public static final int classicV2_intro_additionalDriver_subtitle = 2131953507;
    public static final int classicV2_intro_additionalDriver_title;
    public static final int classicV2_intro_cta;
    public static final int classicV2_intro_header;
    public static final int classicV2_intro_ownerExists_cta1;
    public static final int classicV2_intro_ownerExists_cta2;
    public static final int classicV2_intro_ownerExists_subtitle;
    public static final int classicV2_intro_ownerExists_title;
    public static final int classicV2_intro_subheader;
    public static final int classicV2_mca_cta;
    public static final int classicV2_mca_header;
    public static final int classicV2_mca_subheader;
    public static final int classicV2_scanqr_header = 2131953519;
    public static final int classicV2_scanqr_subheader;
    public static final int classicV2_scanqr_subheader_owner = 2131953521;
    /**
     * The climate_ run follows classicV2_ because "cli" sorts after "cla".
     * classicV2_scanqr_subheader_owner is 2131953521, and the first literal in this run, on
     * climate_car_start_fail, is 2131953525.
     */
    public static final int climate_add_timer;
    public static final int climate_already_good;
    public static final int climate_car_start_fail = 2131953525;
    public static final int climate_car_start_fail_in_use;
    public static final int climate_car_start_fail_technical_error;
    public static final int climate_car_started = 2131953528;
    public static final int climate_car_stop_fail = 2131953529;
    public static final int climate_could_not_start = 2131953530;
    public static final int climate_date;
    public static final int climate_days;
    public static final int climate_delete_timer;
    public static final int climate_driver;
    public static final int climate_error_batt_low_icup;
    public static final int climate_error_battery_fuel_low = 2131953536;
    public static final int climate_error_battery_low;
    public static final int climate_error_car_in_use = 2131953538;
    public static final int climate_error_car_unlocked;
    public static final int climate_error_connect_charge_cable;
    public static final int climate_error_door_open;
    public static final int climate_error_engine_running = 2131953542;
    public static final int climate_error_fuel_low;
    public static final int climate_error_fuel_low_icup = 2131953544;
    public static final int climate_error_hood_open;
    public static final int climate_error_incorrect_gear;
    public static final int climate_error_key_left_in_car;
    public static final int climate_error_limited;
    public static final int climate_error_max_attempts_exceeded;
    public static final int climate_error_motor_coolant;
    public static final int climate_error_motor_warning = 2131953551;
    public static final int climate_error_out_of_order;
    public static final int climate_error_service_needed = 2131953553;
    public static final int climate_error_service_required;
    public static final int climate_error_shutdown_error = 2131953555;
    public static final int climate_error_shutdown_hv_battery_cooling = 2131953556;
    public static final int climate_error_shutdown_plug_change = 2131953557;
    public static final int climate_error_try_later;
    public static final int climate_error_user_in_car;
    public static final int climate_every = 2131953560;
    public static final int climate_everyday;
    /**
     * The weekday names (climate_fri, climate_mon, climate_sat) are scattered by name order, not
     * grouped by day order. A list of days has to name each id explicitly instead of walking a
     * numeric range.
     */
    public static final int climate_fri = 2131953562;
    public static final int climate_heater;
    public static final int climate_heater_start_fail = 2131953564;
    public static final int climate_heater_stop_fail = 2131953565;
    public static final int climate_heating;
    /**
     * climate_in_car_temp is 2131953568 and climate_heater_stop_fail is 2131953565, three apart
     * with only climate_heating declared between them. Counting names is not a reliable way to
     * predict an id.
     */
    public static final int climate_in_car_temp = 2131953568;
    public static final int climate_info_before_starting_car_description = 2131953569;
    public static final int climate_info_before_starting_car_heading = 2131953570;
    public static final int climate_info_faq = 2131953571;
    public static final int climate_info_faq_avoid_remote_start = 2131953572;
    public static final int climate_info_faq_remote_start_fail = 2131953573;
    public static final int climate_info_list_battery = 2131953574;
    public static final int climate_info_list_enclosed_area = 2131953575;
    public static final int climate_info_list_fuel_coolant = 2131953576;
    public static final int climate_info_list_gear_p = 2131953577;
    public static final int climate_info_list_heading = 2131953578;
    public static final int climate_info_list_key = 2131953579;
    public static final int climate_info_list_locked_volvo = 2131953580;
    public static final int climate_info_list_people_pets = 2131953581;
    public static final int climate_info_list_supervision = 2131953582;
    public static final int climate_info_pc_start_description_old_ice_cars = 2131953583;
    public static final int climate_info_quick_cooling;
    public static final int climate_info_quick_cooling_description;
    public static final int climate_info_seat_heat_bev;
    public static final int climate_info_seat_heat_description = 2131953587;
    public static final int climate_info_seat_heat_heading;
    public static final int climate_info_seat_heat_phev;
    public static final int climate_info_seat_heat_spa2;
    public static final int climate_info_start_bev = 2131953591;
    public static final int climate_info_start_ice;
    public static final int climate_info_start_phev;
    public static final int climate_info_start_spa2;
    public static final int climate_info_timers;
    public static final int climate_info_timers_spa2;
    public static final int climate_leave_in = 2131953597;
    public static final int climate_loading_timers;
    public static final int climate_loading_timers_errors;
    public static final int climate_mon = 2131953600;
    public static final int climate_not_running;
    public static final int climate_now;
    public static final int climate_onboarding_button = 2131953603;
    public static final int climate_onboarding_ers_text = 2131953604;
    public static final int climate_onboarding_home_text = 2131953605;
    public static final int climate_onboarding_home_title = 2131953606;
    public static final int climate_onboarding_text = 2131953607;
    public static final int climate_onboarding_title = 2131953608;
    /**
     * climate_opt_no (2131953609) and climate_opt_yes (2131953610) are adjacent ids, but that is a
     * side effect of name order. Code should refer to each by name.
     */
    public static final int climate_opt_no = 2131953609;
    public static final int climate_opt_yes = 2131953610;
    public static final int climate_outside_temp;
    public static final int climate_passenger;
    public static final int climate_ready_at;
    public static final int climate_repeat_weekly;
    public static final int climate_running;
    public static final int climate_sat = 2131953616;
    public static final int climate_saving_settings = 2131953617;
    public static final int climate_screenlock_info = 2131953618;
    public static final int climate_set_time = 2131953619;
    public static final int climate_settings = 2131953620;
    public static final int climate_settings_note;
    public static final int climate_settings_save_fail = 2131953622;
    public static final int climate_settings_saved = 2131953623;
    public static final int climate_settings_update_fail;
    public static final int climate_single_timer_description = 2131953625;
    public static final int climate_sms_remote_climate_decomission = 2131953626;
    public static final int climate_start;
    public static final int climate_start_car = 2131953628;
    public static final int climate_start_car_info = 2131953629;
    /**
     * The largest literal here, 2131953630, is below Integer.MAX_VALUE (2147483647) by 15853017.
     * All ids fit in a positive int, and a signed comparison orders them the same way as their
     * names.
     */
    public static final int climate_start_climate = 2131953630;
    public static final int climate_start_fail;
    public static final int climate_start_fail_car_in_use;
    public static final int climate_start_is_starting;
}
