package app.resources2;

// String resource ID constants for the login, maintenance, map, more, multiple vehicles,
// subscription, chat and notification screens.
public final class StringResourceIds {
  /**
   * Every initialized value here is a compile-time constant, so Java copies it into each class
   * that reads it when that class is compiled. A changed number only reaches those classes once
   * they are recompiled too.
   */
  public static final int login_continue = 2131955057;

  public static final int login_create_volvo_id = 2131955058;

  public static final int login_dialog_title = 2131955059;

  public static final int login_enter_credentials = 2131955060;

  public static final int login_error_message_invalid = 2131955061;

  public static final int login_error_message_invalid_email = 2131955062;

  public static final int login_error_no_internet_text = 2131955063;

  public static final int login_error_no_internet_title = 2131955064;

  public static final int login_error_sign_in_server_fail_text;

  public static final int login_error_sign_in_server_fail_title;

  public static final int login_error_title = 2131955067;

  public static final int login_ex30_sheet_cta;

  public static final int login_ex30_sheet_cta2;

  public static final int login_ex30_sheet_description;

  public static final int login_expired_text;

  public static final int login_expired_title;

  public static final int login_forgot_password = 2131955073;

  public static final int login_forgot_password_popup_text = 2131955074;

  public static final int login_forgot_password_popup_title = 2131955075;

  public static final int login_get_ex30;

  public static final int login_help = 2131955077;

  public static final int login_internet_access;

  public static final int login_invite_instructions_text = 2131955079;

  public static final int login_invite_instructions_title = 2131955080;

  public static final int login_long_sign_in_1 = 2131955081;

  public static final int login_long_sign_in_2 = 2131955082;

  public static final int login_multifactor_description = 2131955083;

  public static final int login_multifactor_error_attempt_limit_description = 2131955084;

  public static final int login_multifactor_error_attempt_limit_title = 2131955085;

  public static final int login_multifactor_error_incorrect_code = 2131955086;

  public static final int login_multifactor_error_invalid_length = 2131955087;

  public static final int login_multifactor_error_resend_limit_description = 2131955088;

  public static final int login_multifactor_error_resend_limit_title = 2131955089;

  public static final int login_multifactor_get_help_button = 2131955090;

  public static final int login_multifactor_input_label = 2131955091;

  public static final int login_multifactor_resend_button = 2131955092;

  public static final int login_multifactor_submit_button = 2131955093;

  public static final int login_multifactor_title = 2131955094;

  public static final int login_ordertracking_title = 2131955095;

  public static final int login_password = 2131955096;

  public static final int login_persistent_error;

  public static final int login_progress = 2131955098;

  public static final int login_region_africa;

  public static final int login_region_asia_others;

  public static final int login_region_china;

  public static final int login_region_europe;

  public static final int login_region_north_america;

  public static final int login_region_oceania;

  public static final int login_region_south_america;

  public static final int login_region_title = 2131955106;

  public static final int login_required_text = 2131955107;

  public static final int login_restart_app_text;

  public static final int login_restart_app_title;

  public static final int login_retry_button_title;

  public static final int login_retryable_error_description;

  public static final int login_retryable_error_title;

  public static final int login_select_region;

  public static final int login_select_region_text = 2131955114;

  public static final int login_serverRegion = 2131955115;

  public static final int login_sign_in = 2131955116;

  public static final int login_sign_out_popup_text = 2131955117;

  public static final int login_sign_out_popup_title = 2131955118;

  public static final int login_signing_in = 2131955119;

  public static final int login_signout_button_title;

  public static final int login_successful = 2131955121;

  public static final int login_username = 2131955122;

  public static final int login_vocmo_pairing_title = 2131955123;

  public static final int login_volvo_ex30;

  public static final int login_volvoid_email = 2131955125;

  public static final int login_volvoid_email_phone = 2131955126;

  public static final int login_volvoid_email_phone2 = 2131955127;

  public static final int login_welcome_title;

  public static final int maintenance_bookService;

  public static final int maintenance_book_now;

  public static final int maintenance_brakeFluid_title;

  public static final int maintenance_bulbFailures_issue;

  public static final int maintenance_bulbFailures_title = 2131955207;

  public static final int maintenance_card_brakeFluid;

  public static final int maintenance_card_bulbFailures;

  /**
   * The singular and plural wordings have separate, adjacent IDs. Any code that shows a count has
   * to choose between the two itself.
   */
  public static final int maintenance_card_critical_otherWarning = 2131955210;

  public static final int maintenance_card_critical_otherWarnings = 2131955211;

  public static final int maintenance_card_engineCoolant;

  public static final int maintenance_card_manyCritical;

  public static final int maintenance_card_manyWarnings;

  public static final int maintenance_card_noIssues;

  public static final int maintenance_card_oilLevel;

  public static final int maintenance_card_oneWarning;

  public static final int maintenance_card_service;

  public static final int maintenance_card_tirePressure;

  public static final int maintenance_card_unknown = 2131955220;

  /**
   * This plural form sits one ID after its singular counterpart, maintenance_card_unknown.
   */
  public static final int maintenance_card_unknowns = 2131955221;

  public static final int maintenance_card_washerFluid;

  /**
   * The singular and plural issue strings are separate constants, 2131955223 and 2131955224. The
   * one picked must match the count shown.
   */
  public static final int maintenance_critical_issue = 2131955223;

  public static final int maintenance_critical_issues = 2131955224;

  public static final int maintenance_engineCoolant_title;

  public static final int maintenance_lights_title;

  public static final int maintenance_manual;

  public static final int maintenance_next_service;

  public static final int maintenance_oilLevel_title;

  public static final int maintenance_sectionTitle_status;

  public static final int maintenance_service_critical = 2131955231;

  public static final int maintenance_service_due;

  public static final int maintenance_service_issue = 2131955233;

  public static final int maintenance_service_normal = 2131955234;

  public static final int maintenance_service_overdue;

  public static final int maintenance_service_scheduled = 2131955236;

  public static final int maintenance_service_title;

  /**
   * Days and months each have a metric and a US variant. A unit-system switch has to pick from
   * both pairs, or text in mixed units appears.
   */
  public static final int maintenance_time_to_service_days_metric;

  public static final int maintenance_time_to_service_days_us;

  public static final int maintenance_time_to_service_months_metric;

  public static final int maintenance_time_to_service_months_us;

  public static final int maintenance_tirePressure_title;

  public static final int maintenance_tires_check_recommended_pressure = 2131955243;

  public static final int maintenance_tires_critical;

  public static final int maintenance_tires_critical_text;

  public static final int maintenance_tires_critical_title;

  public static final int maintenance_tires_info_description;

  public static final int maintenance_tires_info_title;

  public static final int maintenance_tires_issue;

  public static final int maintenance_tires_position_front_left;

  public static final int maintenance_tires_position_front_right;

  public static final int maintenance_tires_position_rear_left;

  public static final int maintenance_tires_position_rear_right;

  public static final int maintenance_tires_pressure_critical_alert = 2131955254;

  /**
   * The pressure unit labels come as separate constants for bar and psi, each with a capitalized
   * variant. Each unit-and-case combination needs its own constant.
   */
  public static final int maintenance_tires_pressure_unit;

  public static final int maintenance_tires_pressure_unit_bar;

  public static final int maintenance_tires_pressure_unit_bar_cap;

  public static final int maintenance_tires_pressure_unit_psi;

  public static final int maintenance_tires_pressure_unit_psi_cap;

  /**
   * The warning alert comes six IDs after the critical alert at 2131955254. Both are distinct
   * constants and must not be swapped.
   */
  public static final int maintenance_tires_pressure_warning_alert = 2131955260;

  public static final int maintenance_tires_status_bad = 2131955261;

  public static final int maintenance_tires_status_bad_detail = 2131955262;

  public static final int maintenance_tires_status_good;

  public static final int maintenance_tires_status_good_detail;

  public static final int maintenance_tires_status_warning_detail;

  public static final int maintenance_tires_title = 2131955266;

  public static final int maintenance_tires_unknown_text;

  public static final int maintenance_tires_unknown_title;

  public static final int maintenance_tires_warning_text = 2131955269;

  public static final int maintenance_tires_warning_title;

  public static final int maintenance_title;

  public static final int maintenance_value_critical;

  public static final int maintenance_value_issue;

  public static final int maintenance_value_systemFault = 2131955274;

  public static final int maintenance_value_unknown = 2131955275;

  public static final int maintenance_washerFluid_title;

  public static final int mapTab_apple_maps = 2131955277;

  /**
   * The last-seen strings are split by unit (seconds, minutes, hours, days, weeks, months) and by
   * _sg or _pl. Each singular and plural pair is adjacent, e.g. minutes_ago_pl 2131955282 and
   * minutes_ago_sg 2131955283.
   */
  public static final int mapTab_carLocation_lastSeen_days_ago_pl;

  public static final int mapTab_carLocation_lastSeen_days_ago_sg = 2131955279;

  public static final int mapTab_carLocation_lastSeen_hours_ago_pl = 2131955280;

  public static final int mapTab_carLocation_lastSeen_hours_ago_sg = 2131955281;

  public static final int mapTab_carLocation_lastSeen_minutes_ago_pl = 2131955282;

  public static final int mapTab_carLocation_lastSeen_minutes_ago_sg = 2131955283;

  public static final int mapTab_carLocation_lastSeen_months_ago_pl = 2131955284;

  public static final int mapTab_carLocation_lastSeen_months_ago_sg = 2131955285;

  /**
   * The "now" wording is a separate constant from the counted forms. Showing it is a distinct
   * case, not the zero value of any unit.
   */
  public static final int mapTab_carLocation_lastSeen_now = 2131955286;

  public static final int mapTab_carLocation_lastSeen_seconds_ago_pl = 2131955287;

  public static final int mapTab_carLocation_lastSeen_seconds_ago_sg = 2131955288;

  public static final int mapTab_carLocation_lastSeen_weeks_ago_pl = 2131955289;

  public static final int mapTab_carLocation_lastSeen_weeks_ago_sg = 2131955290;

  public static final int mapTab_car_honk_flash = 2131955291;

  public static final int mapTab_car_location_not_available;

  public static final int mapTab_car_parked_since_weekday = 2131955293;

  public static final int mapTab_charging;

  public static final int mapTab_copy_address = 2131955295;

  public static final int mapTab_couldNotFlashLights;

  public static final int mapTab_couldNotHonk;

  public static final int mapTab_couldNotHonkAndFlashLights;

  public static final int mapTab_detail_address;

  public static final int mapTab_detail_closedNow = 2131955300;

  public static final int mapTab_detail_hours_24h = 2131955301;

  public static final int mapTab_detail_hours_closedToday = 2131955302;

  /**
   * The weekday names here are in alphabetical order, not week order (friday 2131955303, monday
   * 2131955304). Code that needs a weekday in order cannot use ID arithmetic.
   */
  public static final int mapTab_detail_hours_friday = 2131955303;

  public static final int mapTab_detail_hours_monday = 2131955304;

  public static final int mapTab_detail_hours_openToday = 2131955305;

  public static final int mapTab_detail_hours_permanentlyClosed = 2131955306;

  public static final int mapTab_detail_hours_saturday = 2131955307;

  public static final int mapTab_detail_hours_sunday = 2131955308;

  public static final int mapTab_detail_hours_thursday = 2131955309;

  public static final int mapTab_detail_hours_today = 2131955310;

  public static final int mapTab_detail_hours_tuesday = 2131955311;

  public static final int mapTab_detail_hours_wednesday = 2131955312;

  public static final int mapTab_detail_open = 2131955313;

  public static final int mapTab_detail_openNow = 2131955314;

  public static final int mapTab_detail_phone;

  public static final int mapTab_detail_website;

  /**
   * Distance and duration labels have separate IDs for hours, kilometres, miles and minutes.
   * Switching units means switching the constant, not reformatting one string.
   */
  public static final int mapTab_distance_h = 2131955317;

  public static final int mapTab_distance_km = 2131955318;

  public static final int mapTab_distance_miles = 2131955319;

  public static final int mapTab_distance_min;

  /**
   * The plural minutes label is its own constant, separate from mapTab_distance_min.
   */
  public static final int mapTab_distance_mins = 2131955321;

  public static final int mapTab_dropped_pin = 2131955322;

  public static final int mapTab_findCar_lights = 2131955323;

  public static final int mapTab_findCar_lightsAndHorn = 2131955324;

  public static final int mapTab_findCar_lightsAndHorn_progress = 2131955325;

  public static final int mapTab_findCar_lights_progress = 2131955326;

  public static final int mapTab_findCar_status_inUse = 2131955327;

  public static final int mapTab_findCar_status_noLocation;

  public static final int mapTab_flash;

  public static final int mapTab_flashedLights;

  public static final int mapTab_flashingLights = 2131955331;

  public static final int mapTab_honk;

  public static final int mapTab_honkAndFlash;

  public static final int mapTab_honked;

  public static final int mapTab_honkedAndFlashedLights;

  public static final int mapTab_honkingAndFlashingLights = 2131955336;

  public static final int mapTab_location_info_accurate = 2131955337;

  public static final int mapTab_location_info_feedback = 2131955338;

  public static final int mapTab_location_info_text = 2131955339;

  public static final int mapTab_location_info_title = 2131955340;

  public static final int mapTab_location_sent = 2131955341;

  public static final int mapTab_location_updated;

  public static final int mapTab_long_distance_to_car;

  public static final int mapTab_parking;

  public static final int mapTab_recent;

  public static final int mapTab_results;

  public static final int mapTab_results_none = 2131955347;

  public static final int mapTab_results_searchThisArea = 2131955348;

  public static final int mapTab_results_title = 2131955349;

  public static final int mapTab_searchField_cancel = 2131955350;

  public static final int mapTab_search_placeholder;

  public static final int mapTab_search_placeholder_noNavi;

  public static final int mapTab_sendToCar;

  public static final int mapTab_settings_hybrid = 2131955354;

  public static final int mapTab_settings_map;

  public static final int mapTab_settings_satellite;

  public static final int mapTab_settings_terrain = 2131955357;

  public static final int mapTab_settings_title;

  public static final int mapTab_settings_traffic;

  public static final int mapTab_suggest_contacts = 2131955360;

  public static final int mapTab_suggest_contacts_enable = 2131955361;

  public static final int mapTab_suggest_history = 2131955362;

  public static final int mapTab_suggest_history_clear = 2131955363;

  public static final int mapTab_suggest_poi_adventures = 2131955364;

  public static final int mapTab_suggest_poi_charge;

  public static final int mapTab_suggest_poi_charge_query = 2131955366;

  public static final int mapTab_suggest_poi_hotel = 2131955367;

  public static final int mapTab_suggest_poi_petrol;

  public static final int mapTab_suggest_poi_restaurant = 2131955369;

  public static final int mapTab_timestamp_parked_since = 2131955370;

  public static final int mapTab_unknown_road;

  public static final int mileage_error;

  public static final int missing_score_body_1;

  public static final int missing_score_body_2;

  public static final int missing_score_title;

  public static final int moreTab_accountSettings_text;

  public static final int moreTab_connectedCars_text = 2131955404;

  public static final int moreTab_connectedCars_title = 2131955405;

  public static final int moreTab_notifications_text = 2131955406;

  public static final int moreTab_payment_title = 2131955407;

  public static final int moreTab_service_history_title = 2131955408;

  /**
   * The numbers jump here from 2131955408 to 2131955471. IDs need not be contiguous across groups,
   * so no code may walk from one group into the next by adding to an ID.
   */
  public static final int multiplevehicles_add_vehicle = 2131955471;

  public static final int multiplevehicles_add_vehicle_max_amount_desc = 2131955472;

  public static final int multiplevehicles_add_vehicle_max_amount_title = 2131955473;

  public static final int multiplevehicles_change_nickname_alert_body = 2131955474;

  public static final int multiplevehicles_change_nickname_alert_title = 2131955475;

  public static final int multiplevehicles_incomplete_registration = 2131955476;

  /**
   * The doubled prefix is part of these names as they stand. These constants are separate from the
   * single-prefix ones above, such as multiplevehicles_add_vehicle at 2131955471, even where the
   * suffixes look alike.
   */
  public static final int multiplevehicles_multiplevehicles_add = 2131955477;

  public static final int multiplevehicles_multiplevehicles_add_vehicle = 2131955478;

  public static final int multiplevehicles_multiplevehicles_non_voc_complete = 2131955479;

  public static final int multiplevehicles_multiplevehicles_non_voc_incomplete = 2131955480;

  public static final int multiplevehicles_multiplevehicles_non_voc_title = 2131955481;

  public static final int multiplevehicles_multiplevehicles_remove = 2131955482;

  public static final int multiplevehicles_multiplevehicles_remove_info = 2131955483;

  public static final int multiplevehicles_multiplevehicles_remove_vehicle = 2131955484;

  public static final int multiplevehicles_multiplevehicles_select_vehicle = 2131955485;

  public static final int multiplevehicles_multiplevehicles_switch = 2131955486;

  public static final int multiplevehicles_multiplevehicles_switch_to_this_vehicle = 2131955487;

  public static final int multiplevehicles_multiplevehicles_vehicles = 2131955488;

  public static final int multiplevehicles_nickname_title = 2131955489;

  public static final int multiplevehicles_remove_last_vehicle_alert_body = 2131955490;

  public static final int multiplevehicles_remove_last_vehicle_alert_title = 2131955491;

  public static final int multiplevehicles_remove_vehicle_alert_body = 2131955492;

  public static final int multiplevehicles_remove_vehicle_alert_title = 2131955493;

  public static final int naSubscriptions_account_dashboard;

  public static final int naSubscriptions_active;

  public static final int naSubscriptions_active_trial;

  public static final int naSubscriptions_api_error_title = 2131955497;

  public static final int naSubscriptions_att_description_active_capped;

  public static final int naSubscriptions_att_description_active_trial;

  public static final int naSubscriptions_att_description_active_trial_followon;

  public static final int naSubscriptions_att_description_active_unlimited;

  public static final int naSubscriptions_att_description_inactive;

  public static final int naSubscriptions_att_description_trial_eligible;

  public static final int naSubscriptions_att_title;

  public static final int naSubscriptions_data_used;

  public static final int naSubscriptions_expired_on_date;

  public static final int naSubscriptions_expires_on_date;

  public static final int naSubscriptions_footnote_vin_sharing;

  public static final int naSubscriptions_inactive;

  public static final int naSubscriptions_learn_how;

  public static final int naSubscriptions_learn_more;

  public static final int naSubscriptions_package_name;

  public static final int naSubscriptions_purchase;

  public static final int naSubscriptions_radio_id;

  public static final int naSubscriptions_renews_on_date;

  public static final int naSubscriptions_subscribe;

  public static final int naSubscriptions_support;

  public static final int naSubscriptions_sxm_description_active_followon;

  public static final int naSubscriptions_sxm_description_active_trial_gt30exp_nofollowon;

  public static final int naSubscriptions_sxm_description_active_trial_le30exp_nofollowon;

  public static final int naSubscriptions_sxm_description_available;

  public static final int naSubscriptions_sxm_description_default;

  public static final int naSubscriptions_sxm_description_inactive_sub_25to90deact;

  public static final int naSubscriptions_sxm_description_inactive_trial_le90deact;

  public static final int naSubscriptions_sxm_title;

  public static final int naSubscriptions_trial_available;

  public static final int naSubscriptions_vca_sub_description;

  public static final int dalriLia_agent = 2131955528;

  public static final int dalriLia_agent_is_typing = 2131955529;

  public static final int dalriLia_agent_letter = 2131955530;

  public static final int dalriLia_attachment_file_large = 2131955531;

  public static final int dalriLia_camera_not_available = 2131955532;

  public static final int dalriLia_close_conversation_message = 2131955533;

  public static final int dalriLia_conversation_ended = 2131955534;

  public static final int dalriLia_end_conversation_close = 2131955535;

  public static final int dalriLia_end_conversation_send = 2131955536;

  public static final int dalriLia_end_conversation_transcript = 2131955537;

  public static final int dalriLia_error_uploading_images = 2131955538;

  public static final int dalriLia_file_attachment = 2131955539;

  public static final int dalriLia_message_status_read = 2131955540;

  public static final int dalriLia_message_status_sending = 2131955541;

  public static final int dalriLia_message_status_sent = 2131955542;

  /**
   * No constant here holds 2131955543, so this ID is one more than the field just above plus one.
   * Counting an offset from dalriLia_agent would land on the wrong string from this point on.
   */
  public static final int dalriLia_send = 2131955544;

  public static final int dalriLia_send_a_message = 2131955545;

  public static final int dalriLia_send_message_error = 2131955546;

  public static final int dalriLia_start_conversation_error = 2131955547;

  public static final int dalriLia_start_typing = 2131955548;

  public static final int dalriLia_upload_camera_photo = 2131955549;

  public static final int dalriLia_upload_file = 2131955550;

  public static final int dalriLia_upload_gallery_image = 2131955551;

  public static final int dalriLia_upload_popup_dismiss = 2131955552;

  public static final int no_trips_title;

  public static final int non_admin_info;

  public static final int non_admin_info_leave_teltaVan;

  public static final int notLinked_home_subtitle = 2131955560;

  public static final int notificationCenter_disturbance_message_on;

  public static final int notificationCenter_disturbance_title;

  public static final int notificationCenter_empty_body;

  public static final int notificationCenter_empty_title;

  public static final int notificationCenter_header;

  public static final int notificationCenter_important_messages_on;

  public static final int notificationCenter_loading_error_body;

  public static final int notificationCenter_loading_error_title;

  /**
   * The "patial" and "partial" names are separate constants, 2131955570 and 2131955576. A lookup
   * by name must use the exact spelling shown to get the intended ID.
   */
  public static final int notificationCenter_loading_patial_error_body = 2131955570;

  public static final int notificationCenter_loading_patial_error_title = 2131955571;

  public static final int notificationCenter_messages_delete_body;

  public static final int notificationCenter_messages_delete_title;

  public static final int notificationCenter_messages_on;

  public static final int notificationCenter_new_disturbance_message_on;

  /**
   * This body shares a wording with notificationCenter_loading_patial_error_body above but holds a
   * different ID. Switching one name for the other changes which string is shown.
   */
  public static final int notificationCenter_partial_loading_error_body = 2131955576;

  public static final int notificationSettings_air_quality = 2131955577;

  public static final int notificationSettings_alert_body = 2131955578;

  public static final int notificationSettings_alert_settings_button = 2131955579;

  public static final int notificationSettings_alert_title = 2131955580;

  public static final int notificationSettings_announcements = 2131955581;

  public static final int notificationSettings_announcements_description = 2131955582;

  public static final int notificationSettings_appointment_reminder = 2131955583;

  public static final int notificationSettings_appointment_reminder_description = 2131955584;

  public static final int notificationSettings_banner_body = 2131955585;

  public static final int notificationSettings_banner_title = 2131955586;

  public static final int notificationSettings_banner_view_settings = 2131955587;

  public static final int notificationSettings_car_alarm = 2131955588;

  public static final int notificationSettings_car_alarm_description = 2131955589;

  public static final int notificationSettings_car_software = 2131955590;

  public static final int notificationSettings_car_unlocked = 2131955591;

  public static final int notificationSettings_car_unlocked_description = 2131955592;

  /**
   * The _icup description is a separate variant of the car-unlocked description. Code that chooses
   * between them has to reference both constants.
   */
  public static final int notificationSettings_car_unlocked_description_icup = 2131955593;

  public static final int notificationSettings_charge = 2131955594;

  public static final int notificationSettings_charge_interruptions_description = 2131955595;

  public static final int notificationSettings_charge_reminder_description = 2131955596;

  public static final int notificationSettings_charge_status = 2131955597;

  public static final int notificationSettings_charge_status_description = 2131955598;

  public static final int notificationSettings_chat = 2131955599;

  public static final int notificationSettings_chat_description = 2131955600;

  public static final int notificationSettings_climate = 2131955601;

  public static final int notificationSettings_climateSettings_errors_subtitle = 2131955602;

  public static final int notificationSettings_climateSettings_errors_title = 2131955603;

  public static final int notificationSettings_climateSettings_reminders_subtitle = 2131955604;

  public static final int notificationSettings_climateSettings_reminders_title = 2131955605;

  public static final int notificationSettings_climate_interruptions_description = 2131955606;

  public static final int notificationSettings_consent = 2131955607;

  public static final int notificationSettings_description = 2131955608;

  public static final int notificationSettings_ers_remote_start_title = 2131955609;

  public static final int notificationSettings_feedback_communication = 2131955610;

  public static final int notificationSettings_feedback_communication_description = 2131955611;

  public static final int notificationSettings_in_app_messages = 2131955612;

  public static final int notificationSettings_interruptions = 2131955613;

  public static final int notificationSettings_keytag_charge_reminder = 2131955614;

  public static final int notificationSettings_keytag_charge_reminder_description = 2131955615;

  public static final int notificationSettings_loading = 2131955616;

  public static final int notificationSettings_loading_fail;

  public static final int notificationSettings_maintenance = 2131955618;

  public static final int notificationSettings_marketing_communication = 2131955619;

  public static final int notificationSettings_marketing_communication_description = 2131955620;

  /**
   * Each marketing text has a with-surveys and a without_surveys variant. A screen that drops
   * surveys must switch both the description and the EU read-more overlay text, 2131955622 and
   * 2131955623.
   */
  public static final int notificationSettings_marketing_communication_description_without_surveys = 2131955621;

  public static final int notificationSettings_marketing_readmore_overlay_text_EU = 2131955622;

  public static final int notificationSettings_marketing_readmore_overlay_text_EU_without_surveys = 2131955623;
}
