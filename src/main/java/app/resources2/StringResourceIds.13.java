package app.resources2;

// String resource ID constants.
public final class StringResourceIds {
	/**
	 * Each field is an int handle that stands for a string resource, not the text itself. Two
	 * fields refer to the same resource only if their numbers match, so every assigned value has
	 * to stay unique. All the literals shown here are distinct.
	 */
	public static final int fenriTix_remote_stop_card_desc;
	public static final int fenriTix_remote_stop_card_us_desc;
	public static final int fenriTix_remote_stop_card_title;
	/**
	 * A field with a literal initializer is a constant variable, so javac copies its number into
	 * every class that reads it. A changed value reaches already compiled callers only after they
	 * are recompiled. Such constants can also be used as switch case labels, where two equal
	 * labels fail to compile.
	 */
	public static final int fenriTix_remote_stop_error_cancel = 2131956749;
	public static final int fenriTix_remote_stop_error_desc;
	public static final int fenriTix_remote_stop_error_retry = 2131956751;
	public static final int fenriTix_remote_stop_error_title;
	public static final int fenriTix_remote_stop_unavailable_text;

	public static final int fenriTix_remote_ongoing_stop_cta;
	public static final int fenriTix_remote_ongoing_stop_title;

	public static final int fenriTix_remote_terms_conset_to;
	public static final int fenriTix_remote_terms_driver;
	public static final int fenriTix_remote_terms_review_and_understand;
	public static final int fenriTix_remote_privacy_policy_chargepoint;
	public static final int fenriTix_remote_privacy_policy_volvo_personal;

	public static final int fenriTix_restrictions_apply;
	/**
	 * The weekday names fenriTix_sat, sun, thu, tue and wed are ordered by spelling, not by
	 * weekday. Their numbers follow the same spelling order: 2131956758, 2131956817, 2131956857,
	 * 2131956859, 2131956865. Code mapping a weekday to one of them cannot rely on declaration
	 * order or numeric order.
	 */
	public static final int fenriTix_sat = 2131956758;
	public static final int fenriTix_search_cancel = 2131956759;
	public static final int fenriTix_search_title;
	public static final int fenriTix_searchbox_label;

	public static final int fenriTix_searchbox_label_active;
	public static final int fenriTix_session_alert_description;
	public static final int fenriTix_session_alert_title;
	public static final int fenriTix_session_btn_start;
	/**
	 * Adjacent assigned fields here sit one value apart, e.g. session_btn_stop 2131956766 and
	 * session_btn_unlock 2131956767.
	 */
	public static final int fenriTix_session_btn_stop = 2131956766;
	public static final int fenriTix_session_btn_unlock = 2131956767;

	public static final int fenriTix_session_title;
	public static final int fenriTix_session_supplier_app_tips;

	public static final int fenriTix_session_complete_subtitle_summary;
	public static final int fenriTix_session_complete_title;
	public static final int fenriTix_session_complete_subtitle_payment;
	public static final int fenriTix_session_complete_desc;
	public static final int fenriTix_session_complete_btn_done;

	public static final int fenriTix_setup_btn_cancel;
	public static final int fenriTix_setup_btn_done = 2131956776;
	public static final int fenriTix_setup_btn_maybelater = 2131956777;
	public static final int fenriTix_setup_btn_next;
	public static final int fenriTix_setup_desc_step3 = 2131956779;
	public static final int fenriTix_setup_desc_step3_remote = 2131956780;
	public static final int fenriTix_setup_email_step1;
	public static final int fenriTix_setup_guide_3rd_party_tips;
	public static final int fenriTix_setup_guide_available;
	public static final int fenriTix_setup_guide_information;
	public static final int fenriTix_setup_guide_occupied;
	public static final int fenriTix_setup_guide_partner;
	public static final int fenriTix_setup_guide_title;
	public static final int fenriTix_setup_guide_unknown_station;
	public static final int fenriTix_setup_header_step1 = 2131956789;
	public static final int fenriTix_setup_header_step3 = 2131956790;
	public static final int fenriTix_setup_placeholder_text = 2131956791;
	public static final int fenriTix_setup_privacy_public_charging_volvo;
	public static final int fenriTix_setup_request = 2131956793;
	public static final int fenriTix_setup_title_step1;
	public static final int fenriTix_setup_title_step3 = 2131956795;

	public static final int fenriTix_startcharging_header_invoicepreference;

	public static final int fenriTix_station_connector_physical_reference;
	public static final int fenriTix_station_desc_open_hours_description;

	public static final int fenriTix_station_desc_twenty_four_hours;
	public static final int fenriTix_station_label_app;
	public static final int fenriTix_station_label_card;
	public static final int fenriTix_station_label_fastcharger;
	public static final int fenriTix_station_label_lanvezo;
	public static final int fenriTix_station_methods;
	public static final int fenriTix_station_navigation_app_tips;

	public static final int fenriTix_station_navigation_error;
	public static final int fenriTix_station_promo_label;

	public static final int fenriTix_station_subtitle_connectors_faulty;
	public static final int fenriTix_station_subtitle_connectors_multiple_available;

	public static final int fenriTix_station_subtitle_connectors_multiple_unknown;
	public static final int fenriTix_station_subtitle_connectors_single_available;
	public static final int fenriTix_station_subtitle_connectors_single_unknown = 2131956812;

	public static final int fenriTix_station_subtitle_connectors_unavailable;
	public static final int fenriTix_station_title_page;

	public static final int fenriTix_stationinfo_detail_title;
	public static final int fenriTix_stationinformation_title = 2131956816;
	public static final int fenriTix_sun = 2131956817;
	public static final int fenriTix_taiwan_card_btn_complete_setup;
	public static final int fenriTix_taiwan_card_desc_set_invoice_preference;
	public static final int fenriTix_taiwan_card_title_set_invoice_preference;
	public static final int fenriTix_taiwan_intro_page_1_description_sec1;
	public static final int fenriTix_taiwan_intro_page_1_description_sec2;

	public static final int fenriTix_taiwan_intro_page_2_description;
	public static final int fenriTix_taiwan_invoice_btn_next;
	public static final int fenriTix_taiwan_invoice_btn_save;

	public static final int fenriTix_taiwan_invoice_company_address_placeholder;

	public static final int fenriTix_taiwan_invoice_company_id_placeholder;
	public static final int fenriTix_taiwan_invoice_company_name_placeholder;
	public static final int fenriTix_taiwan_invoice_desc;
	public static final int fenriTix_taiwan_invoice_detail_desc;
	public static final int fenriTix_taiwan_invoice_details_company_address_error;
	public static final int fenriTix_taiwan_invoice_details_company_id_error;
	public static final int fenriTix_taiwan_invoice_details_company_name_error;
	public static final int fenriTix_taiwan_invoice_details_email_error;
	public static final int fenriTix_taiwan_invoice_details_personal_id_error = 2131956835;

	public static final int fenriTix_taiwan_invoice_details_phone_number_error;

	public static final int fenriTix_taiwan_invoice_donation;
	public static final int fenriTix_taiwan_invoice_donation_section1_header;
	public static final int fenriTix_taiwan_invoice_donation_section2_header;
	public static final int fenriTix_taiwan_invoice_email;
	public static final int fenriTix_taiwan_invoice_email_placeholder;
	public static final int fenriTix_taiwan_invoice_mobilephone;

	public static final int fenriTix_taiwan_invoice_phone_number_placeholder;
	public static final int fenriTix_taiwan_invoice_setting_completed_btn_done;
	public static final int fenriTix_taiwan_invoice_setting_completed_title;
	public static final int fenriTix_taiwan_invoice_settings_saving_failure_btn;
	public static final int fenriTix_taiwan_invoice_settings_saving_failure_title;
	public static final int fenriTix_taiwan_invoice_title;
	public static final int fenriTix_taiwan_invoice_triple;
	public static final int fenriTix_taiwan_register_btn_setup_account;
	public static final int fenriTix_taiwan_register_consent_station_info;

	public static final int fenriTix_taiwan_register_consent_station_info_volvo_link;
	public static final int fenriTix_taiwan_register_consent_terms;
	public static final int fenriTix_taiwan_register_consent_terms_openhub_link;
	public static final int fenriTix_taiwan_register_desc;
	public static final int fenriTix_taiwan_register_title;
	/**
	 * From here to the end, names run in ASCII order. Capitalised segments such as CarLeftUnlocked
	 * sort ahead of lowercase ones, and fenriTix_ sorts ahead of public_charging_ because
	 * 'C' comes before '_'. The assigned values climb with that order.
	 */
	public static final int fenriTix_thu = 2131956857;
	public static final int fenriTix_title;
	public static final int fenriTix_tue = 2131956859;
	public static final int fenriTix_verify_your_identity_btn_verify = 2131956860;

	public static final int fenriTix_verify_your_identity_description = 2131956861;
	public static final int fenriTix_verify_your_identity_text_field_email_or_phone = 2131956862;
	public static final int fenriTix_verify_your_identity_text_field_password = 2131956863;
	public static final int fenriTix_verify_your_identity_title = 2131956864;
	public static final int fenriTix_wed = 2131956865;
	public static final int public_charging_description_show_less;
	public static final int public_charging_description_show_more;
	/**
	 * pushNotifications_CarLeftUnlocked (2131956868) through pushNotifications_title (2131956886)
	 * are 19 fields on 19 consecutive values. Each capitalised entry is followed by its _message
	 * entry at the next value, e.g. 2131956870 and 2131956871.
	 */
	public static final int pushNotifications_CarLeftUnlocked = 2131956868;
	public static final int pushNotifications_CarLeftUnlocked_message = 2131956869;
	public static final int pushNotifications_CarLockedWithOccupant = 2131956870;
	public static final int pushNotifications_CarLockedWithOccupant_message = 2131956871;
	public static final int pushNotifications_ClimateTurningOffNow = 2131956872;
	public static final int pushNotifications_ClimateTurningOffNow_message = 2131956873;
	public static final int pushNotifications_ClimateTurningOffSoon = 2131956874;
	public static final int pushNotifications_ClimateTurningOffSoon_message = 2131956875;
	public static final int pushNotifications_LockingPrevented = 2131956876;
	public static final int pushNotifications_LockingPrevented_message = 2131956877;
	public static final int pushNotifications_alert_settings_button = 2131956878;
	public static final int pushNotifications_aqi = 2131956879;
	public static final int pushNotifications_errors = 2131956880;
	public static final int pushNotifications_reminders = 2131956881;
	public static final int pushNotifications_services = 2131956882;
	public static final int pushNotifications_status = 2131956883;
	public static final int pushNotifications_text = 2131956884;
	public static final int pushNotifications_theftAlarm = 2131956885;
	public static final int pushNotifications_title = 2131956886;
	public static final int quote_page_add_addon;
	public static final int quote_page_agree;
	public static final int quote_page_choose_addon;
	public static final int quote_page_choose_milage;
	public static final int quote_page_cta;
	public static final int quote_page_insurance_activation;
	public static final int quote_page_payment_summary;
	public static final int quote_page_title;
	public static final int range_addLocations = 2131956895;
	/**
	 * avgFuel and fuelTankVol each take four consecutive values in the order base, _imperial,
	 * _metric, _us. For avgFuel these are 2131956896 to 2131956899, and for fuelTankVol 2131956918
	 * to 2131956921. range_value has only the three suffixed entries, 2131956928 to 2131956930,
	 * with no base entry.
	 */
	public static final int range_avgFuel = 2131956896;
	public static final int range_avgFuel_imperial = 2131956897;
	public static final int range_avgFuel_metric = 2131956898;
	public static final int range_avgFuel_us = 2131956899;
	public static final int range_card_batteryRange;
	public static final int range_card_charging = 2131956901;
	public static final int range_card_fuelRange;
	public static final int range_charge = 2131956903;
	public static final int range_chargeNow = 2131956904;
	public static final int range_charge_empty = 2131956905;
	public static final int range_charge_full = 2131956906;
	public static final int range_chargingAt = 2131956907;
	public static final int range_chargingStatus_charging = 2131956908;
	public static final int range_chargingStatus_duration = 2131956909;
	public static final int range_chargingStatus_fullyCharged = 2131956910;
	public static final int range_chargingStatus_interrupted = 2131956911;
	public static final int range_chargingStatus_paused = 2131956912;
	public static final int range_chargingStatus_time = 2131956913;
	public static final int range_findGasStation = 2131956915;
	public static final int range_fuelLevel_empty = 2131956916;
	public static final int range_fuelLevel_full = 2131956917;
	public static final int range_fuelTankVol = 2131956918;
	public static final int range_fuelTankVol_imperial = 2131956919;
	public static final int range_fuelTankVol_metric = 2131956920;
	public static final int range_fuelTankVol_us = 2131956921;
	public static final int range_sectionTitle_battery = 2131956922;
	public static final int range_sectionTitle_fuel;
	public static final int range_sectionTitle_recent = 2131956924;
	public static final int range_sectionTitle_saved = 2131956925;
	public static final int range_title;
	public static final int range_value_imperial = 2131956928;
	public static final int range_value_metric = 2131956929;
	public static final int range_value_us = 2131956930;
	public static final int recharge_car_card_collecting_data = 2131956931;
	public static final int recharge_car_card_error = 2131956932;
	public static final int recharge_car_card_subtext = 2131956933;
	public static final int recharge_car_card_title = 2131956934;
	public static final int recharge_card_onboarded_subtitle = 2131956935;
	public static final int recharge_card_subtitle = 2131956936;
	public static final int recharge_card_title = 2131956937;
	public static final int recharge_learn_more = 2131956938;
	public static final int recharge_notification_claim_refund_description = 2131956939;
	public static final int recharge_notification_claim_refund_heading = 2131956940;
	public static final int recharge_notification_drawer_claim = 2131956941;
	public static final int recharge_onboarding_activate_company_permission = 2131956942;
	public static final int recharge_onboarding_activated_description = 2131956943;
	public static final int recharge_onboarding_activated_done_button = 2131956944;
	public static final int recharge_onboarding_activated_subtitle = 2131956945;
	public static final int recharge_onboarding_banner_button = 2131956946;
	public static final int recharge_onboarding_banner_title = 2131956947;
	public static final int recharge_onboarding_claim_description = 2131956948;
	/**
	 * An _importer entry directly follows its base entry and is one value higher. The pairs are
	 * 2131956948/949 here, 2131956955/956 for get_start_description, and 2131957105/106 for
	 * collecting_data.
	 */
	public static final int recharge_onboarding_claim_description_importer = 2131956949;
	public static final int recharge_onboarding_claim_disclaimer = 2131956950;
	public static final int recharge_onboarding_claim_subtext = 2131956951;
	public static final int recharge_onboarding_claim_title = 2131956952;
	public static final int recharge_onboarding_dismiss_button = 2131956953;
	public static final int recharge_onboarding_get_button = 2131956954;
	public static final int recharge_onboarding_get_start_description = 2131956955;
	public static final int recharge_onboarding_get_start_description_importer = 2131956956;
	public static final int recharge_onboarding_get_start_driving_journal = 2131956957;
	public static final int recharge_onboarding_get_start_journal_description = 2131956958;
	public static final int recharge_onboarding_get_start_sign_up = 2131956959;
	public static final int recharge_onboarding_get_start_title = 2131956960;
	public static final int recharge_onboarding_notification = 2131956961;
	public static final int recharge_onboarding_terms_accept_button = 2131956962;
	public static final int recharge_onboarding_terms_description = 2131956963;
	public static final int recharge_onboarding_terms_i_agree = 2131956964;
	public static final int recharge_onboarding_terms_i_agree_terms_android = 2131956965;
	public static final int recharge_onboarding_terms_read_more = 2131956966;
	public static final int recharge_onboarding_terms_title = 2131956967;
	public static final int recharge_payouts_account_number = 2131956968;
	public static final int recharge_payouts_bank_account = 2131956969;
	public static final int recharge_payouts_bic_swift = 2131956970;
	public static final int recharge_payouts_cancel = 2131956971;
	public static final int recharge_payouts_check = 2131956972;
	public static final int recharge_payouts_choose_method = 2131956973;
	public static final int recharge_payouts_city = 2131956974;
	public static final int recharge_payouts_claim_button_busy_text = 2131956975;
	public static final int recharge_payouts_email = 2131956976;
	public static final int recharge_payouts_enter_details = 2131956977;
	public static final int recharge_payouts_enter_personal_details = 2131956978;
	/**
	 * Only some two-letter suffixes have error texts: bank_account gb, postal ca and us, routing
	 * ca and gb, and tin us. Any other suffix has no matching error field, and the unsuffixed
	 * error entries are the only ones left for it.
	 */
	public static final int recharge_payouts_error_bank_account_gb = 2131956979;
	public static final int recharge_payouts_error_description1 = 2131956980;
	public static final int recharge_payouts_error_description2 = 2131956981;
	public static final int recharge_payouts_error_empty_field = 2131956982;
	public static final int recharge_payouts_error_max_length = 2131956983;
	public static final int recharge_payouts_error_postal_ca = 2131956984;
	public static final int recharge_payouts_error_postal_us = 2131956985;
	public static final int recharge_payouts_error_routing_ca = 2131956986;
	public static final int recharge_payouts_error_routing_gb = 2131956987;
	public static final int recharge_payouts_error_tin_us = 2131956988;
	public static final int recharge_payouts_error_title = 2131956989;
	public static final int recharge_payouts_example = 2131956990;
	public static final int recharge_payouts_finding_account_routing = 2131956991;
	public static final int recharge_payouts_finding_iban_swift = 2131956992;
	public static final int recharge_payouts_help_find_account_routing = 2131956993;
	public static final int recharge_payouts_help_find_iban_swift = 2131956994;
	public static final int recharge_payouts_help_link = 2131956995;
	public static final int recharge_payouts_iban = 2131956996;
	/**
	 * The iban_example and swift_example groups cover the same 18 suffixes: at, be, ch, cz, de,
	 * dk, es, fi, fr, hu, ie, it, lu, nl, no, pl, pt, se. The postal_example and tin_example
	 * groups use different sets. A name built from a suffix can therefore exist in one group and
	 * not in another.
	 */
	public static final int recharge_payouts_iban_example_at = 2131956997;
	public static final int recharge_payouts_iban_example_be = 2131956998;
	public static final int recharge_payouts_iban_example_ch = 2131956999;
	public static final int recharge_payouts_iban_example_cz = 2131957000;
	public static final int recharge_payouts_iban_example_de = 2131957001;
	public static final int recharge_payouts_iban_example_dk = 2131957002;
	public static final int recharge_payouts_iban_example_es = 2131957003;
	public static final int recharge_payouts_iban_example_fi = 2131957004;
	public static final int recharge_payouts_iban_example_fr = 2131957005;
	public static final int recharge_payouts_iban_example_hu = 2131957006;
	public static final int recharge_payouts_iban_example_ie = 2131957007;
	public static final int recharge_payouts_iban_example_it = 2131957008;
	public static final int recharge_payouts_iban_example_lu = 2131957009;
	public static final int recharge_payouts_iban_example_nl = 2131957010;
	public static final int recharge_payouts_iban_example_no = 2131957011;
	public static final int recharge_payouts_iban_example_pl = 2131957012;
	public static final int recharge_payouts_iban_example_pt = 2131957013;
	public static final int recharge_payouts_iban_example_se = 2131957014;
	public static final int recharge_payouts_incorrect_format = 2131957015;
	public static final int recharge_payouts_name = 2131957016;
	public static final int recharge_payouts_ok = 2131957017;
	public static final int recharge_payouts_personal_data = 2131957018;
	public static final int recharge_payouts_phone = 2131957019;
	public static final int recharge_payouts_postal_code = 2131957020;
	public static final int recharge_payouts_postal_code_validation = 2131957021;
	/**
	 * postal_example has 22 suffixes. These are the 18 used for iban plus ca, gb, us and za.
	 */
	public static final int recharge_payouts_postal_example_at = 2131957022;
	public static final int recharge_payouts_postal_example_be = 2131957023;
	public static final int recharge_payouts_postal_example_ca = 2131957024;
	public static final int recharge_payouts_postal_example_ch = 2131957025;
	public static final int recharge_payouts_postal_example_cz = 2131957026;
	public static final int recharge_payouts_postal_example_de = 2131957027;
	public static final int recharge_payouts_postal_example_dk = 2131957028;
	public static final int recharge_payouts_postal_example_es = 2131957029;
	public static final int recharge_payouts_postal_example_fi = 2131957030;
	public static final int recharge_payouts_postal_example_fr = 2131957031;
	public static final int recharge_payouts_postal_example_gb = 2131957032;

	public static final int recharge_payouts_postal_example_hu = 2131957033;
	public static final int recharge_payouts_postal_example_ie = 2131957034;
	public static final int recharge_payouts_postal_example_it = 2131957035;
	public static final int recharge_payouts_postal_example_lu = 2131957036;
	public static final int recharge_payouts_postal_example_nl = 2131957037;
	public static final int recharge_payouts_postal_example_no = 2131957038;
	public static final int recharge_payouts_postal_example_pl = 2131957039;
	public static final int recharge_payouts_postal_example_pt = 2131957040;
	public static final int recharge_payouts_postal_example_se = 2131957041;
	public static final int recharge_payouts_postal_example_us = 2131957042;
	public static final int recharge_payouts_postal_example_za = 2131957043;
	public static final int recharge_payouts_province = 2131957044;
	public static final int recharge_payouts_refund_method_description = 2131957045;
	public static final int recharge_payouts_region_ca = 2131957046;
	public static final int recharge_payouts_region_us = 2131957047;
	public static final int recharge_payouts_routing_number = 2131957048;
	/**
	 * routing_number_gb (2131957049) and routing_number_uk (2131957050) are separate fields with
	 * separate values. A lookup by one suffix never reaches the other.
	 */
	public static final int recharge_payouts_routing_number_gb = 2131957049;
	public static final int recharge_payouts_routing_number_uk = 2131957050;
	public static final int recharge_payouts_state = 2131957051;
	public static final int recharge_payouts_street = 2131957052;
	public static final int recharge_payouts_succesful_claim_message = 2131957053;
	public static final int recharge_payouts_succesful_claim_title = 2131957054;
	public static final int recharge_payouts_swift_example_at = 2131957055;
	public static final int recharge_payouts_swift_example_be = 2131957056;
	public static final int recharge_payouts_swift_example_ch = 2131957057;
	public static final int recharge_payouts_swift_example_cz = 2131957058;
	public static final int recharge_payouts_swift_example_de = 2131957059;
	public static final int recharge_payouts_swift_example_dk = 2131957060;
	public static final int recharge_payouts_swift_example_es = 2131957061;
	public static final int recharge_payouts_swift_example_fi = 2131957062;
	public static final int recharge_payouts_swift_example_fr = 2131957063;
	public static final int recharge_payouts_swift_example_hu = 2131957064;
	public static final int recharge_payouts_swift_example_ie = 2131957065;
	public static final int recharge_payouts_swift_example_it = 2131957066;
	public static final int recharge_payouts_swift_example_lu = 2131957067;
	public static final int recharge_payouts_swift_example_nl = 2131957068;
	public static final int recharge_payouts_swift_example_no = 2131957069;
	public static final int recharge_payouts_swift_example_pl = 2131957070;
	public static final int recharge_payouts_swift_example_pt = 2131957071;
	public static final int recharge_payouts_swift_example_se = 2131957072;
	public static final int recharge_payouts_tax_identification = 2131957073;
	/**
	 * tax_identification has a base entry plus _be and _lu. The three tax_info entries instead use
	 * the single suffix belu, so a lookup by be or lu alone does not find them.
	 */
	public static final int recharge_payouts_tax_identification_be = 2131957074;
	public static final int recharge_payouts_tax_identification_lu = 2131957075;
	public static final int recharge_payouts_tax_info_link_belu = 2131957076;
	public static final int recharge_payouts_tax_info_subtext_belu = 2131957077;
	public static final int recharge_payouts_tax_info_title_belu = 2131957078;
	/**
	 * tin_example has 18 suffixes, but not the same 18 as iban. It adds gb, us and za, and lacks
	 * ch, fr and nl.
	 */
	public static final int recharge_payouts_tin_example_at = 2131957079;
	public static final int recharge_payouts_tin_example_be = 2131957080;
	public static final int recharge_payouts_tin_example_cz = 2131957081;
	public static final int recharge_payouts_tin_example_de = 2131957082;
	public static final int recharge_payouts_tin_example_dk = 2131957083;
	public static final int recharge_payouts_tin_example_es = 2131957084;
	public static final int recharge_payouts_tin_example_fi = 2131957085;
	public static final int recharge_payouts_tin_example_gb = 2131957086;
	public static final int recharge_payouts_tin_example_hu = 2131957087;
	public static final int recharge_payouts_tin_example_ie = 2131957088;
	public static final int recharge_payouts_tin_example_it = 2131957089;
	public static final int recharge_payouts_tin_example_lu = 2131957090;
	public static final int recharge_payouts_tin_example_no = 2131957091;
	public static final int recharge_payouts_tin_example_pl = 2131957092;
	public static final int recharge_payouts_tin_example_pt = 2131957093;
	public static final int recharge_payouts_tin_example_se = 2131957094;
	public static final int recharge_payouts_tin_example_us = 2131957095;
	public static final int recharge_payouts_tin_example_za = 2131957096;
	public static final int recharge_payouts_title = 2131957097;
	public static final int recharge_payouts_try_again = 2131957098;
	public static final int recharge_statistics_claim_button = 2131957099;
	public static final int recharge_statistics_claim_date = 2131957100;
	public static final int recharge_statistics_claim_description = 2131957101;
	/**
	 * claim_fr and claimed_fr are the only suffixed statistics entries. The other statistics
	 * entries carry no suffix.
	 */
	public static final int recharge_statistics_claim_fr = 2131957102;
	public static final int recharge_statistics_claim_title = 2131957103;
	public static final int recharge_statistics_claimed_fr = 2131957104;
	public static final int recharge_statistics_collecting_data = 2131957105;
	public static final int recharge_statistics_collecting_data_importer = 2131957106;
	/**
	 * The largest value here, 2131957107, is 15,526,540 below Integer.MAX_VALUE (2147483647). A
	 * decimal int literal above that limit does not compile.
	 */
	public static final int recharge_statistics_customer_care = 2131957107;
}
