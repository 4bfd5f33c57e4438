package app.resources2;

/*
 * String resource IDs: subscription services, tab and trip labels, updated terms, vehicle
 * details, device connections, verification, and the privorio settings and history strings.
 */
public final class StringResourceIds {
    /**
     * The values here are compile-time constants, so javac copies each number into every class
     * that reads it. Changing a value without recompiling those readers leaves them holding the
     * old number.
     */
    public static final int subscriptionServices_consent_title = 2131958895;

    public static final int subscriptionServices_description = 2131958896;

    public static final int subscriptionServices_error_title = 2131958897;

    public static final int subscriptionServices_hotspot_disclaimer = 2131958898;

    public static final int subscriptionServices_information_notice = 2131958899;

    public static final int subscriptionServices_loading_subtitle = 2131958900;

    public static final int subscriptionServices_loading_title = 2131958901;

    public static final int subscriptionServices_of = 2131958902;

    public static final int subscriptionServices_personal_information_detail = 2131958903;

    public static final int subscriptionServices_personal_information_title = 2131958904;

    public static final int subscriptionServices_requesting_trial = 2131958905;

    public static final int subscriptionServices_section_header_title = 2131958906;

    public static final int subscriptionServices_subscription_expires = 2131958907;

    public static final int subscriptionServices_subscription_start = 2131958908;

    public static final int subscriptionServices_subscription_usage = 2131958909;

    public static final int subscriptionServices_trial_request_error = 2131958910;

    public static final int subscriptionServices_trial_request_successful = 2131958911;

    public static final int subscriptionServices_vehicle_information_detail = 2131958912;

    public static final int subscriptionServices_vehicle_information_title = 2131958913;

    public static final int subscriptionServices_volvo_on_call = 2131958914;

    public static final int success_body;

    public static final int success_title;

    /**
     * The numbers are not dense across groups. This entry is 2131958920, six above the last
     * subscriptionServices_ value, so no ID can be computed from a neighbour's.
     */
    public static final int support_support_site = 2131958920;

    public static final int tabRoot_carTab_title;

    /**
     * The Celsius and Fahrenheit labels are separate entries, 2131958924 and 2131958925. The
     * caller picks one by unit; neither is derived from the other.
     */
    public static final int tabRoot_homeTab_card_temperature_C = 2131958924;

    public static final int tabRoot_homeTab_card_temperature_F = 2131958925;

    public static final int tabRoot_homeTab_title;

    public static final int tabRoot_manual_title = 2131958927;

    public static final int tabRoot_mapTab_title;

    public static final int tabRoot_profileTab_title;

    public static final int tabRoot_supportTab_title;

    public static final int tag_beta;

    public static final int termsAndConditions_acceptTerms;

    public static final int termsAndConditions_order_id;

    public static final int text_input_char_count = 2131958940;

    public static final int text_input_clear = 2131958941;

    public static final int text_input_password_hide = 2131958942;

    public static final int text_input_password_show = 2131958943;

    /**
     * These six timeline states take the consecutive IDs 2131958946 to 2131958951 in name order,
     * not in the order a timeline moves through them.
     */
    public static final int timeline_state_activeCompleted = 2131958946;

    public static final int timeline_state_activeInProgress = 2131958947;

    public static final int timeline_state_activePartiallyPassed = 2131958948;

    public static final int timeline_state_failed = 2131958949;

    public static final int timeline_state_inactive = 2131958950;

    public static final int timeline_state_passed = 2131958951;

    public static final int timestamp_just_now;

    /**
     * The parked timestamp entries come in the same buckets as the timestamp_since_ entries below:
     * since, a week ago, weeks ago, a month ago, days ago and yesterday at. A bucket added to one
     * set has no counterpart in the other unless it is added there too.
     */
    public static final int timestamp_parked_just_now = 2131958953;

    public static final int timestamp_parked_since = 2131958954;

    public static final int timestamp_parked_since_a_month_ago = 2131958955;

    public static final int timestamp_parked_since_a_week_ago = 2131958956;

    public static final int timestamp_parked_since_days_ago = 2131958957;

    public static final int timestamp_parked_since_weeks_ago = 2131958958;

    public static final int timestamp_parked_since_yesterday_at = 2131958959;

    public static final int timestamp_since;

    public static final int timestamp_since_a_month_ago;

    public static final int timestamp_since_a_week_ago;

    public static final int timestamp_since_days_ago;

    public static final int timestamp_since_weeks_ago;

    public static final int timestamp_since_yesterday_at;

    /**
     * This title is separate from every score band, so a case with no trips needs its own branch
     * before any band lookup.
     */
    public static final int titleVariant_no_trips_yet;

    /**
     * The score titles cover 100 and bands ending at 9, 19, 29 and so on up to 99. Sorting is by
     * text, so upto_9 sits after upto_89 here, not first. Code choosing a band must map the score
     * itself rather than rely on field order.
     */
    public static final int titleVariant_score_100;

    public static final int titleVariant_score_upto_19;

    public static final int titleVariant_score_upto_29;

    public static final int titleVariant_score_upto_39;

    public static final int titleVariant_score_upto_49;

    public static final int titleVariant_score_upto_59;

    public static final int titleVariant_score_upto_69;

    public static final int titleVariant_score_upto_79;

    public static final int titleVariant_score_upto_89;

    public static final int titleVariant_score_upto_9;

    public static final int titleVariant_score_upto_99;

    public static final int tooltip_displayed_accessibility_label = 2131958980;

    public static final int tripDetails_sectionTitle_details = 2131958982;

    public static final int tripDetails_sectionTitle_route = 2131958983;

    public static final int tripDetails_title = 2131958984;

    public static final int tripRoute_batteryConsumption = 2131958985;

    public static final int tripRoute_batteryRegeneration = 2131958986;

    public static final int tripRoute_end = 2131958987;

    /**
     * Fuel and battery consumption have separate labels, so the route view picks one per trip
     * rather than one label covering both.
     */
    public static final int tripRoute_fuelConsumption = 2131958988;

    public static final int tripRoute_speed = 2131958989;

    public static final int tripRoute_start = 2131958990;

    public static final int tripRoute_title = 2131958991;

    public static final int tripRoute_trip_details = 2131958992;

    /**
     * These are two unit variants of one label, 2131958993 for per-100-km and 2131958994 for
     * per-100-miles. Code that shows consumption has to choose by the user's distance unit.
     */
    public static final int tripRoute_units_kiloWattHoursPer100km = 2131958993;

    public static final int tripRoute_units_kiloWattHoursPer100miles = 2131958994;

    public static final int trip_arrived;

    public static final int trip_dayDriving;

    public static final int trip_distance;

    public static final int trip_drivingTime_body;

    public static final int trip_drivingTime_title;

    public static final int trip_duration;

    public static final int trip_highhway;

    public static final int trip_nightDriving;

    public static final int trip_roadType_body;

    public static final int trip_roadType_title;

    public static final int trip_suburbanRoad;

    public static final int trip_title;

    public static final int trip_title_no_address;

    public static final int trip_urbanRoad;

    public static final int trips_delete_trip_error = 2131959009;

    /**
     * There is one email body per export format: csv, html and xlsx. Each new format needs its own
     * entry here.
     */
    public static final int trips_emailBody_csv;

    public static final int trips_emailBody_html;

    public static final int trips_emailBody_xlsx = 2131959012;

    public static final int trips_emailTitle;

    public static final int trips_entry_card_turn = 2131959014;

    public static final int trips_export_error_body = 2131959015;

    public static final int trips_export_error_title = 2131959016;

    public static final int trips_get_insights = 2131959017;

    public static final int trips_onboarding_app_settings_information;

    public static final int trips_onboarding_title;

    public static final int trips_title;

    public static final int trips_triplog_off_description = 2131959021;

    public static final int trips_turn_on_button = 2131959022;

    /**
     * These four entries take the consecutive IDs 2131959028 to 2131959031. The PIN error header
     * and text are two entries meant to be shown together.
     */
    public static final int unverifiedCarRelation_complete_header = 2131959028;

    public static final int unverifiedCarRelation_error_pin_header = 2131959029;

    public static final int unverifiedCarRelation_error_pin_text = 2131959030;

    public static final int unverifiedCarRelation_header = 2131959031;

    public static final int updatedTermsKorea_checkbox_acceptAll_info;

    public static final int updatedTermsKorea_checkbox_acceptAll_title;

    public static final int updatedTermsKorea_commonNotice;

    /**
     * The cross-border fields come in _title and _value pairs: country, dateAndMethod, items,
     * purpose, recipient and retention. Each title goes with the value of the same stem, so both
     * must be added or removed together.
     */
    public static final int updatedTermsKorea_crossBorder_country_title;

    public static final int updatedTermsKorea_crossBorder_country_value;

    public static final int updatedTermsKorea_crossBorder_dateAndMethod_title;

    public static final int updatedTermsKorea_crossBorder_dateAndMethod_value;

    public static final int updatedTermsKorea_crossBorder_items_title;

    public static final int updatedTermsKorea_crossBorder_items_value;

    public static final int updatedTermsKorea_crossBorder_purpose_title;

    public static final int updatedTermsKorea_crossBorder_purpose_value;

    public static final int updatedTermsKorea_crossBorder_recipient_title;

    public static final int updatedTermsKorea_crossBorder_recipient_value;

    public static final int updatedTermsKorea_crossBorder_retention_title;

    public static final int updatedTermsKorea_crossBorder_retention_value;

    public static final int updatedTermsKorea_crossBorder_title;

    public static final int updatedTermsKorea_korea_consent_title;

    public static final int updatedTermsKorea_location_terms_and_condiitions = 2131959049;

    /**
     * Each personal-data category has the same four parts: function, items, purpose and retention.
     * The categories are analytics, feedback, journal, remote and research. A category missing one
     * part would leave a gap wherever the four are listed together.
     */
    public static final int updatedTermsKorea_personalData_analytics_function;

    public static final int updatedTermsKorea_personalData_analytics_items;

    public static final int updatedTermsKorea_personalData_analytics_purpose;

    public static final int updatedTermsKorea_personalData_analytics_retention;

    public static final int updatedTermsKorea_personalData_feedback_function;

    public static final int updatedTermsKorea_personalData_feedback_items;

    public static final int updatedTermsKorea_personalData_feedback_purpose;

    public static final int updatedTermsKorea_personalData_feedback_retention;

    /**
     * These category-free entries (items, purpose, retention, title) sit between the per-category
     * groups only because of name order, not because they belong to the journal or remote groups.
     */
    public static final int updatedTermsKorea_personalData_items;

    public static final int updatedTermsKorea_personalData_journal_function;

    public static final int updatedTermsKorea_personalData_journal_items;

    public static final int updatedTermsKorea_personalData_journal_purpose;

    public static final int updatedTermsKorea_personalData_journal_retention;

    public static final int updatedTermsKorea_personalData_purpose;

    public static final int updatedTermsKorea_personalData_remote_function;

    public static final int updatedTermsKorea_personalData_remote_items;

    public static final int updatedTermsKorea_personalData_remote_purpose;

    public static final int updatedTermsKorea_personalData_remote_retention;

    public static final int updatedTermsKorea_personalData_research_function;

    public static final int updatedTermsKorea_personalData_research_items;

    public static final int updatedTermsKorea_personalData_research_purpose;

    public static final int updatedTermsKorea_personalData_research_retention;

    public static final int updatedTermsKorea_personalData_retention;

    public static final int updatedTermsKorea_personalData_title;

    /**
     * This retention entry stands apart from the five four-part categories and has no matching
     * function, items or purpose entry.
     */
    public static final int updatedTermsKorea_personalData_galreBexApp_retention = 2131959074;

    public static final int updatedTermsKorea_privacyNoticeLink = 2131959075;

    public static final int updatedTermsKorea_read_more;

    public static final int updatedTermsOfServices_privacynotice_text_2 = 2131959077;

    public static final int updatedTermsOfServices_title_2 = 2131959078;

    public static final int updatedTerms_checkbox_acceptText;

    public static final int updatedTerms_continue;

    public static final int updatedTerms_terms_of_services;

    public static final int updatedTerms_text1;

    public static final int updatedTerms_text2;

    public static final int updatedTerms_text_hereLink = 2131959084;

    public static final int updatedTerms_title = 2131959085;

    public static final int updatedTerms_title2;

    /**
     * Capitalised names such as EditNickname and VIN sort before lower-case ones like
     * copiedToClipboard, because the order is by ASCII code and names are case-sensitive.
     */
    public static final int vehicleDetails_EditNickname = 2131959098;

    public static final int vehicleDetails_EditNickname_info;

    public static final int vehicleDetails_EditNickname_paired_users;

    public static final int vehicleDetails_VIN;

    public static final int vehicleDetails_copiedToClipboard;

    public static final int vehicleDetails_copy;

    public static final int vehicleDetails_doors = 2131959104;

    public static final int vehicleDetails_electric;

    public static final int vehicleDetails_fuelTank;

    public static final int vehicleDetails_fuelType;

    public static final int vehicleDetails_fuel_value = 2131959108;

    public static final int vehicleDetails_fueltype_diesel;

    public static final int vehicleDetails_fueltype_flexifuel = 2131959110;

    public static final int vehicleDetails_fueltype_gasoline;

    public static final int vehicleDetails_fueltype_hev;

    public static final int vehicleDetails_grossWeight;

    /**
     * The gross weight value has a general form and a _us form. Display code must pick one by
     * region, since neither converts units by itself.
     */
    public static final int vehicleDetails_grossWeight_value;

    public static final int vehicleDetails_grossWeight_value_us;

    public static final int vehicleDetails_linkText_change;

    public static final int vehicleDetails_linkText_copy = 2131959117;

    public static final int vehicleDetails_model = 2131959118;

    public static final int vehicleDetails_motor;

    public static final int vehicleDetails_nickname = 2131959120;

    public static final int vehicleDetails_pin_text = 2131959121;

    public static final int vehicleDetails_pin_title = 2131959122;

    public static final int vehicleDetails_regNumber;

    public static final int vehicleDetails_regNumber_unknown = 2131959124;

    public static final int vehicleDetails_sectionTitle_yourVolvo;

    public static final int vehicleDetails_subscription_expired = 2131959126;

    public static final int vehicleDetails_subscription_renew = 2131959127;

    public static final int vehicleDetails_title;

    /**
     * Fuel tank units are split into gallons and liters. As with the weight entries, the unit
     * choice is made by the caller.
     */
    public static final int vehicleDetails_units_fuel_gallons;

    public static final int vehicleDetails_units_fuel_liters;

    /**
     * The device-connection entries form one unbroken run from 2131959131 to 2131959166, 36 IDs
     * for 36 names.
     */
    public static final int vehicleDeviceConnections_action_cancel = 2131959131;

    public static final int vehicleDeviceConnections_action_disconnect = 2131959132;

    public static final int vehicleDeviceConnections_action_ok = 2131959133;

    public static final int vehicleDeviceConnections_action_retry = 2131959134;

    public static final int vehicleDeviceConnections_admin = 2131959135;

    public static final int vehicleDeviceConnections_disconnectFailed_subtitle = 2131959136;

    public static final int vehicleDeviceConnections_disconnectOthersAlertMessage = 2131959137;

    public static final int vehicleDeviceConnections_disconnectOthersAlertTitle = 2131959138;

    public static final int vehicleDeviceConnections_disconnectOwnAlertMessage = 2131959139;

    public static final int vehicleDeviceConnections_disconnectOwnAlertTitle = 2131959140;

    public static final int vehicleDeviceConnections_disconnecting = 2131959141;

    public static final int vehicleDeviceConnections_endOwnership = 2131959142;

    public static final int vehicleDeviceConnections_endOwnershipAlert_message = 2131959143;

    public static final int vehicleDeviceConnections_endOwnershipAlert_title = 2131959144;

    /**
     * The failed-alert message and title for ending ownership are separate from
     * endOwnershipAlert_message and _title. One pair asks for confirmation and the other reports a
     * failure.
     */
    public static final int vehicleDeviceConnections_endOwnership_failed_alert_message = 2131959145;

    public static final int vehicleDeviceConnections_endOwnership_failed_alert_title = 2131959146;

    public static final int vehicleDeviceConnections_endOwnership_message = 2131959147;

    public static final int vehicleDeviceConnections_internal_error = 2131959148;

    public static final int vehicleDeviceConnections_loading = 2131959149;

    public static final int vehicleDeviceConnections_no = 2131959150;

    public static final int vehicleDeviceConnections_noDevicesError = 2131959151;

    public static final int vehicleDeviceConnections_noOtherDevicesExist = 2131959152;

    public static final int vehicleDeviceConnections_notAllowed_error = 2131959153;

    public static final int vehicleDeviceConnections_notPairedAlert_title = 2131959154;

    public static final int vehicleDeviceConnections_otherDevicesSectionHeader = 2131959155;

    public static final int vehicleDeviceConnections_switchCarAlert_message = 2131959156;

    public static final int vehicleDeviceConnections_switchCarAlert_title = 2131959157;

    public static final int vehicleDeviceConnections_switchToCar_action = 2131959158;

    public static final int vehicleDeviceConnections_unknown = 2131959159;

    public static final int vehicleDeviceConnections_unknown_error = 2131959160;

    public static final int vehicleDeviceConnections_user = 2131959161;

    public static final int vehicleDeviceConnections_vocmoConnectionTimeout_message = 2131959162;

    public static final int vehicleDeviceConnections_vocmoConnectionTimeout_title = 2131959163;

    public static final int vehicleDeviceConnections_wrongUsageMode_error = 2131959164;

    public static final int vehicleDeviceConnections_yes = 2131959165;

    public static final int vehicleDeviceConnections_yourDevice_sectionHeader = 2131959166;

    public static final int verifyAccount_instructions_step1 = 2131959167;

    public static final int verifyAccount_instructions_step2 = 2131959168;

    public static final int verifyAccount_retry_button = 2131959169;

    public static final int vocPin_error_text = 2131959170;

    public static final int vocPin_error_title = 2131959171;

    public static final int volvia_legal_footer;

    public static final int privorio_activationCard_subtitle = 2131959174;

    public static final int privorio_activationCard_title = 2131959175;

    public static final int privorio_btn_done;

    public static final int privorio_charge_settings_add_schedule;

    public static final int privorio_charge_settings_add_schedule_edit;

    public static final int privorio_charge_settings_add_schedule_note;

    public static final int privorio_charge_settings_add_schedule_start;

    public static final int privorio_charge_settings_add_schedule_stop;

    public static final int privorio_charge_settings_add_schedule_subhead;

    public static final int privorio_charge_settings_add_schedule_title;

    public static final int privorio_charge_settings_amp_limit;

    public static final int privorio_charge_settings_amp_limit_desc;

    public static final int privorio_charge_settings_amp_limit_error_back;

    public static final int privorio_charge_settings_amp_limit_error_desc;

    public static final int privorio_charge_settings_amp_limit_error_title;

    public static final int privorio_charge_settings_amp_limit_note;

    public static final int privorio_charge_settings_amp_limit_title;

    public static final int privorio_charge_settings_amp_setting;

    public static final int privorio_charge_settings_cable_error_lock = 2131959192;

    public static final int privorio_charge_settings_cable_error_unlock = 2131959193;

    public static final int privorio_charge_settings_cable_title = 2131959194;

    public static final int privorio_charge_settings_cta_cancel;

    public static final int privorio_charge_settings_cta_save;

    public static final int privorio_charge_settings_cta_saving;

    public static final int privorio_charge_settings_edit_schedule_delete;

    public static final int privorio_charge_settings_edit_schedule_deleting;

    public static final int privorio_charge_settings_edit_schedule_title;

    public static final int privorio_charge_settings_permissions_description;

    public static final int privorio_charge_settings_permissions_error_description;

    public static final int privorio_charge_settings_permissions_off_alert;

    public static final int privorio_charge_settings_permissions_off_description = 2131959204;

    public static final int privorio_charge_settings_permissions_on_alert;

    public static final int privorio_charge_settings_permissions_on_description = 2131959206;

    public static final int privorio_charge_settings_permissions_on_title = 2131959207;

    public static final int privorio_charge_settings_permissions_title;

    public static final int privorio_charge_settings_schedule_error_delete_desc;

    public static final int privorio_charge_settings_schedule_error_delete_title;

    public static final int privorio_charge_settings_schedule_error_desc;

    public static final int privorio_charge_settings_schedule_error_title;

    public static final int privorio_charge_settings_schedule_toggle_error_desc;

    public static final int privorio_charge_settings_schedule_toggle_error_off_desc = 2131959214;

    public static final int privorio_charge_settings_subhead_amp;

    public static final int privorio_charge_settings_subhead_cable = 2131959216;

    public static final int privorio_charge_settings_subhead_permissions;

    public static final int privorio_charge_settings_subhead_schedule;

    public static final int privorio_charge_settings_subtitle;

    public static final int privorio_charge_settings_title;

    public static final int privorio_ghostOne_activationCard_subtitle = 2131959221;

    public static final int privorio_ghostOne_activationCard_title = 2131959222;

    public static final int privorio_ghostOne_setup_complete_btn;

    public static final int privorio_ghostOne_setup_complete_desc;

    public static final int privorio_ghostOne_setup_complete_title;

    /**
     * Each setup error comes as a cta, desc and title set, as with incorrect, paired and server.
     * The qr error uses a bare name in place of _title.
     */
    public static final int privorio_ghostOne_setup_error_incorrect_cta;

    public static final int privorio_ghostOne_setup_error_incorrect_desc;

    public static final int privorio_ghostOne_setup_error_incorrect_title;

    public static final int privorio_ghostOne_setup_error_paired_cta;

    public static final int privorio_ghostOne_setup_error_paired_desc;

    public static final int privorio_ghostOne_setup_error_paired_title;

    public static final int privorio_ghostOne_setup_error_qr;

    public static final int privorio_ghostOne_setup_error_qr_cta;

    public static final int privorio_ghostOne_setup_error_qr_desc;

    public static final int privorio_ghostOne_setup_error_server_cta;

    public static final int privorio_ghostOne_setup_error_server_desc;

    public static final int privorio_ghostOne_setup_error_server_title;

    public static final int privorio_ghostOne_setup_intro_btn = 2131959238;

    public static final int privorio_ghostOne_setup_intro_desc = 2131959239;

    public static final int privorio_ghostOne_setup_intro_footer_desc_privacy;

    public static final int privorio_ghostOne_setup_intro_footer_desc_terms;

    public static final int privorio_ghostOne_setup_intro_footer_description;

    public static final int privorio_ghostOne_setup_intro_hyperlink = 2131959243;

    public static final int privorio_ghostOne_setup_intro_title = 2131959244;

    public static final int privorio_ghostOne_setup_loading;

    /**
     * One navigation title serves every setup step, while step1 and step2 each have their own btn,
     * desc, input and title.
     */
    public static final int privorio_ghostOne_setup_nav_title_step;

    public static final int privorio_ghostOne_setup_scan_error_desc;

    public static final int privorio_ghostOne_setup_scan_page_btn;

    public static final int privorio_ghostOne_setup_scan_page_subtitle;

    public static final int privorio_ghostOne_setup_scan_page_title;

    public static final int privorio_ghostOne_setup_step1_btn;

    public static final int privorio_ghostOne_setup_step1_desc;

    public static final int privorio_ghostOne_setup_step1_input;

    public static final int privorio_ghostOne_setup_step1_title;

    public static final int privorio_ghostOne_setup_step2_btn;

    public static final int privorio_ghostOne_setup_step2_desc;

    public static final int privorio_ghostOne_setup_step2_input;

    public static final int privorio_ghostOne_setup_step2_title;

    public static final int privorio_ghostone_card_title;

    public static final int privorio_ghostone_page_btn_approve;

    public static final int privorio_ghostone_page_btn_charge;

    public static final int privorio_ghostone_page_btn_stop;

    public static final int privorio_ghostone_page_restart_btn;

    public static final int privorio_ghostone_page_sessions_history;

    public static final int privorio_ghostone_page_sessions_subheader;

    public static final int privorio_ghostone_page_settings_access;

    public static final int privorio_ghostone_page_settings_access_subtitle = 2131959267;

    public static final int privorio_ghostone_page_settings_charging;

    public static final int privorio_ghostone_page_settings_charging_subtitle;

    public static final int privorio_ghostone_page_settings_subheader;

    public static final int privorio_ghostone_page_support;

    public static final int privorio_ghostone_page_support_contactus;

    public static final int privorio_ghostone_page_title;

    public static final int privorio_history_0kWh;

    /**
     * privorio_history_empty_no_results and privorio_history_empty_noresults are distinct names with
     * distinct fields. Referring to one never resolves to the other.
     */
    public static final int privorio_history_empty_no_results;

    public static final int privorio_history_empty_noresults = 2131959276;

    public static final int privorio_history_empty_subtitle = 2131959277;

    public static final int privorio_history_empty_title = 2131959278;

    public static final int privorio_history_end = 2131959279;

    public static final int privorio_history_error_btn;

    public static final int privorio_history_error_desc;

    public static final int privorio_history_filter_subtitle;

    public static final int privorio_history_filter_timespan_calendar;

    public static final int privorio_history_filter_timespan_days;

    /**
     * Only past365 and yearly in the timespan filter group have fixed IDs shown here, 2131959285
     * and 2131959286. They are adjacent by name order.
     */
    public static final int privorio_history_filter_timespan_past365 = 2131959285;

    public static final int privorio_history_filter_timespan_yearly = 2131959286;

    public static final int privorio_history_insights_charged_label;

    public static final int privorio_history_insights_charged_page_calculate_desc;

    public static final int privorio_history_insights_charged_page_calculate_subtitle;

    public static final int privorio_history_insights_charged_page_title;

    public static final int privorio_history_insights_charged_unit;

    /**
     * Durations use two formats, hours alone and hours with minutes. The caller chooses by whether
     * the minute part is zero.
     */
    public static final int privorio_history_insights_duration_hour;

    public static final int privorio_history_insights_duration_hour_minute;

    public static final int privorio_history_insights_duration_label;

    public static final int privorio_history_insights_duration_page_calculate_desc;

    public static final int privorio_history_insights_duration_page_calculate_subtitle;

    public static final int privorio_history_insights_duration_page_title;

    public static final int privorio_history_insights_title;

    public static final int privorio_history_kWh;
}
