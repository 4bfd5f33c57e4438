package app.resources2;

// String resource IDs for air cleaning, air purification, air quality, app settings, assistance,
// car sharing, car tabs and subscription screens.
public final class StringResourceIds {
        /**
         * Every initialised field here is a compile-time constant, so Java copies its value into
         * each class that reads it. A changed number takes effect only after those classes are
         * recompiled as well.
         */
        public static final int airCleaning_pm25_less_than_50 = 2131952275;
        /**
         * Ids rise in the same order as the names, sorted by character code. Here
         * airCleaning_pm25_less_than_50 is 2131952275, and each following entry is one higher, up
         * to airCleaning_title at 2131952283.
         */
        public static final int airCleaning_runtime = 2131952276;
        public static final int airCleaning_start = 2131952277;
        public static final int airCleaning_start_fail = 2131952278;
        public static final int airCleaning_starting = 2131952279;
        public static final int airCleaning_stop = 2131952280;
        public static final int airCleaning_stop_fail = 2131952281;
        public static final int airCleaning_stopping = 2131952282;
        public static final int airCleaning_title = 2131952283;
        public static final int airPurifcation_co_label = 2131952284;
        public static final int airPurifcation_description_feature;
        public static final int airPurifcation_error_car_in_use = 2131952286;
        public static final int airPurifcation_info_air_quality_levels;
        public static final int airPurifcation_info_air_quality_unit;
        /**
         * These grades are in alphabetical order, not the order of the scale, so hazardous sits
         * between good and moderate. Do not rely on declaration order to rank them.
         */
        public static final int airPurifcation_info_aqi_good;
        public static final int airPurifcation_info_aqi_hazardous;
        public static final int airPurifcation_info_aqi_moderate;
        public static final int airPurifcation_info_aqi_unhealthy;
        public static final int airPurifcation_info_aqi_unhealthy_sensitive;
        public static final int airPurifcation_info_aqi_very_unhealthy;
        public static final int airPurifcation_info_description;
        public static final int airPurifcation_info_description_good;
        public static final int airPurifcation_info_description_hazardous;
        public static final int airPurifcation_info_description_moderate;
        public static final int airPurifcation_info_description_not_purified;
        public static final int airPurifcation_info_description_poor;
        public static final int airPurifcation_info_description_unhealthy;
        public static final int airPurifcation_info_description_unhealthy_sensitive;
        public static final int airPurifcation_info_description_very_unhealthy;
        public static final int airPurifcation_info_global_good;
        public static final int airPurifcation_info_global_moderate;
        public static final int airPurifcation_info_global_poor;
        public static final int airPurifcation_no2_label = 2131952307;
        public static final int airPurifcation_o3_label = 2131952308;
        public static final int airPurifcation_pm10_label = 2131952309;
        public static final int airPurifcation_pm25_label;
        public static final int airPurifcation_running;
        public static final int dalraLix_air_quality;
        public static final int dalraLix_alder;
        public static final int dalraLix_aqi;
        public static final int dalraLix_ash;
        public static final int dalraLix_birch;
        public static final int dalraLix_cottonwood;
        public static final int dalraLix_cypress_pine;
        public static final int dalraLix_elm;
        public static final int dalraLix_good;
        public static final int dalraLix_graminales;
        public static final int dalraLix_grass;
        public static final int dalraLix_hazel;
        /**
         * high, low, very_high and very_low are spread out by name, not grouped by level. Code
         * that needs a ranking must list the fields itself.
         */
        public static final int dalraLix_high;
        public static final int dalraLix_incar;
        public static final int dalraLix_incar_air;
        public static final int dalraLix_interrupted;
        public static final int dalraLix_juniper;
        public static final int dalraLix_low;
        public static final int dalraLix_maple;
        public static final int dalraLix_moderate;
        public static final int dalraLix_mugwort;
        public static final int dalraLix_no_pollen;
        public static final int dalraLix_none = 2131952334;
        public static final int dalraLix_not_purified;
        public static final int dalraLix_not_running;
        public static final int dalraLix_oak;
        public static final int dalraLix_olive;
        public static final int dalraLix_outdoor_data_error_message;
        public static final int dalraLix_outside;
        public static final int dalraLix_outside_air;
        public static final int dalraLix_pine;
        public static final int dalraLix_pm25 = 2131952343;
        public static final int dalraLix_pollen;
        public static final int dalraLix_poor;
        public static final int dalraLix_purified;
        public static final int dalraLix_ragweed;
        public static final int dalraLix_ready_at = 2131952348;
        public static final int dalraLix_runtime;
        public static final int dalraLix_start;
        public static final int dalraLix_start_error_message = 2131952351;
        public static final int dalraLix_starting;
        public static final int dalraLix_stop;
        public static final int dalraLix_stop_error_message = 2131952354;
        public static final int dalraLix_stopping;
        public static final int dalraLix_title;
        public static final int dalraLix_trees;
        public static final int dalraLix_unknown;
        public static final int dalraLix_updated;
        public static final int dalraLix_very_high;
        public static final int dalraLix_very_low;
        public static final int dalraLix_weeds;
        public static final int airQuality_aqi = 2131952363;
        public static final int airQuality_good;
        public static final int airQuality_moderate;
        /**
         * airQuality_pm is 2131952366 while the airQuality_aqi entry three lines above is
         * 2131952363. A number is skipped even inside one prefix.
         */
        public static final int airQuality_pm = 2131952366;
        public static final int airQuality_pollutionLevel_excellent = 2131952367;
        public static final int airQuality_pollutionLevel_heavy = 2131952368;
        public static final int airQuality_pollutionLevel_severe = 2131952369;
        public static final int airQuality_poor;
        public static final int airQuality_title = 2131952371;
        /**
         * The sequence is not contiguous: airQuality_title is 2131952371 and amount_count is
         * 2131952378. An id cannot be reached from a neighbour by adding an offset, so each must
         * be taken by its own name.
         */
        public static final int amount_count = 2131952378;
        public static final int appSettings_about;
        public static final int appSettings_appIcon_message = 2131952381;
        public static final int appSettings_appIcon_title = 2131952382;
        public static final int appSettings_appName = 2131952383;
        public static final int appSettings_appVersion;
        public static final int appSettings_appearance;
        public static final int appSettings_calendar = 2131952386;
        public static final int appSettings_calendar_subtitle = 2131952387;
        public static final int appSettings_change_theme = 2131952388;
        public static final int appSettings_credits;
        public static final int appSettings_credits_openSourceLibraries;
        public static final int appSettings_faceID = 2131952391;
        public static final int appSettings_grossWeight_kg;
        public static final int appSettings_grossWeight_lbs;
        public static final int appSettings_passcode = 2131952394;
        public static final int appSettings_save_error;
        public static final int appSettings_screenlock = 2131952396;
        public static final int appSettings_screenlock_text = 2131952397;
        public static final int appSettings_sectionTitle_content;
        public static final int appSettings_sectionTitle_grossWeight;
        public static final int appSettings_sectionTitle_units;
        public static final int appSettings_style_dark;
        public static final int appSettings_style_error = 2131952402;
        public static final int appSettings_style_light;
        public static final int appSettings_style_system;
        public static final int appSettings_subtitle = 2131952405;
        public static final int appSettings_subtitle_ios = 2131952406;
        public static final int appSettings_theme;
        public static final int appSettings_title;
        public static final int appSettings_touchID = 2131952409;
        public static final int appSettings_units_distanceAndVolume;
        public static final int appSettings_units_distanceAndVolume_imperial;
        public static final int appSettings_units_distanceAndVolume_metric;
        public static final int appSettings_units_distanceAndVolume_uk;
        public static final int appSettings_units_distanceAndVolume_us;
        /**
         * Gallons (2131952415) and liters (2131952416) are adjacent only because their names sort
         * next to each other. Adding a name between them in sort order would not be reflected in
         * these numbers.
         */
        public static final int appSettings_units_fuel_gallons = 2131952415;
        public static final int appSettings_units_fuel_liters = 2131952416;
        public static final int appSettings_units_temperature;
        public static final int appSettings_units_temperature_celsius;
        public static final int appSettings_units_temperature_fahrenheit;
        /**
         * assistance_VIN and assistance_vin (2131952463) are two separate fields, because Java
         * names are case-sensitive. The uppercase one is listed first because 'V' has a lower
         * character code than 'v'.
         */
        public static final int assistance_VIN;
        public static final int assistance_accidentSectionTitle;
        public static final int assistance_accident_text;
        public static final int assistance_confirmRequest_cancel = 2131952435;
        public static final int assistance_confirmRequest_connected_info = 2131952436;
        public static final int assistance_confirmRequest_ok_new_flow;
        public static final int assistance_confirmRequest_title = 2131952439;
        /**
         * assistance_header_247 is 2131952442, three above assistance_confirmRequest_title at
         * 2131952439. Gaps like this also appear within the assistance_ group.
         */
        public static final int assistance_header_247 = 2131952442;
        public static final int assistance_no_network_body = 2131952445;
        public static final int assistance_no_network_title = 2131952446;
        public static final int assistance_notAvailable_private = 2131952447;
        public static final int assistance_number_unavailable = 2131952449;
        public static final int assistance_online_assistance;
        /**
         * assistance_registrationNo and assistance_registration_number are also two distinct
         * fields. A caller switching between them gets a different id.
         */
        public static final int assistance_registrationNo;
        public static final int assistance_registration_number = 2131952452;
        public static final int assistance_request = 2131952453;
        public static final int assistance_request_assistance_button;
        public static final int assistance_sectionTitle;
        public static final int assistance_subtitle;
        public static final int assistance_text;
        public static final int assistance_title;
        public static final int assistance_unavailableInDemoMessage = 2131952461;
        public static final int assistance_unavailableInDemoTitle = 2131952462;
        public static final int assistance_vin = 2131952463;
        public static final int authenticationDialog_cancelAuthentication = 2131952465;
        public static final int authenticationDialog_textFieldPlaceholder = 2131952466;
        public static final int authenticationMethods = 2131952467;
        public static final int battery_delete_all_items = 2131952480;
        public static final int battery_delete_item = 2131952481;
        public static final int battery_delete_location = 2131952482;
        public static final int battery_delete_these_items = 2131952483;
        public static final int bodyVariant_no_trips_yet;
        /**
         * Declaration order is by character, not by number. score_100 comes before score_upto_19
         * because '1' sorts before 'u'.
         */
        public static final int bodyVariant_score_100;
        public static final int bodyVariant_score_upto_19;
        public static final int bodyVariant_score_upto_29;
        public static final int bodyVariant_score_upto_39;
        public static final int bodyVariant_score_upto_49;
        public static final int bodyVariant_score_upto_59;
        public static final int bodyVariant_score_upto_69;
        public static final int bodyVariant_score_upto_79;
        public static final int bodyVariant_score_upto_89;
        /**
         * score_upto_9 follows score_upto_89 because '9' sorts after '8'. The listing order of
         * these bands is therefore not numeric.
         */
        public static final int bodyVariant_score_upto_9;
        public static final int bodyVariant_score_upto_99;
        public static final int bottom_sheet_handle_ios = 2131952500;
        public static final int calendarcard_calendar_info_text = 2131952507;
        public static final int calendarcard_calendar_info_title = 2131952508;
        public static final int calendarcard_calendar_list_heading = 2131952509;
        public static final int calendarcard_calendar_list_heading_static = 2131952510;
        public static final int calendarcard_calendar_list_no_event_title = 2131952511;
        public static final int calendarcard_calendar_list_no_location_specified = 2131952512;
        public static final int calendarcard_calendar_list_no_location_specified_text = 2131952513;
        public static final int calendarcard_calendar_location_not_found_heading = 2131952514;
        public static final int calendarcard_calendar_location_not_found_text = 2131952515;
        public static final int carAlarm_call_button = 2131952524;
        public static final int carAlarm_close_button = 2131952525;
        public static final int carAlarm_text = 2131952526;
        public static final int carAlarm_text_global = 2131952527;
        public static final int carAlarm_text_no_map = 2131952528;
        public static final int carAlarm_text_no_map_global = 2131952529;
        public static final int carAlarm_text_no_map_no_timestamp = 2131952530;
        public static final int carAlarm_text_no_timestamp = 2131952531;
        public static final int carAlarm_text_no_timestamp_global = 2131952532;
        public static final int carAlarm_title = 2131952533;
        public static final int carDetailsAddCar_InvalidInputCriteria = 2131952534;
        public static final int carDetailsAddCar_country = 2131952535;
        public static final int carDetailsAddCar_error_addCarInput_InvalidCredentials = 2131952536;
        public static final int carDetailsAddCar_nextStep = 2131952537;
        public static final int carDetailsAddCar_regVin = 2131952538;
        public static final int carDetailsAddCar_regVin_hint = 2131952539;
        public static final int carSettings_diagnostics = 2131952540;
        public static final int carSettings_valleVel = 2131952541;
        public static final int carSettings_vallevel_disabled = 2131952542;
        public static final int carSettings_vallevel_enabled = 2131952543;
        public static final int carSettings_endOwnership = 2131952544;
        public static final int carSettings_nickname = 2131952545;
        public static final int carSettings_otherAccounts = 2131952546;
        public static final int carSettings_pushNotifications = 2131952547;
        public static final int carSettings_runDiagnostics_notAvailable_private = 2131952548;
        public static final int carSettings_title = 2131952549;
        public static final int carSettings_vocSubscription = 2131952550;
        public static final int carSharing_about = 2131952551;
        public static final int carSharing_accept;
        public static final int carSharing_accepted = 2131952553;
        public static final int carSharing_accepting = 2131952554;
        public static final int carSharing_accessed_the_car = 2131952555;
        public static final int carSharing_account = 2131952556;
        public static final int carSharing_at;
        public static final int carSharing_booking_approve_confirmation_text = 2131952558;
        public static final int carSharing_booking_approve_confirmation_title = 2131952559;
        public static final int carSharing_booking_cancelled = 2131952560;
        public static final int carSharing_booking_details = 2131952561;
        /**
         * Singular and plural forms are separate ids, for example day at 2131952563 and days at
         * 2131952564. Nothing in this class chooses between them, so the caller must pick one by
         * count.
         */
        public static final int carSharing_booking_duration_and = 2131952562;
        public static final int carSharing_booking_duration_day = 2131952563;
        public static final int carSharing_booking_duration_days = 2131952564;
        public static final int carSharing_booking_duration_hour = 2131952565;
        public static final int carSharing_booking_duration_hours = 2131952566;
        public static final int carSharing_booking_duration_minute = 2131952567;
        public static final int carSharing_booking_duration_minutes = 2131952568;
        public static final int carSharing_booking_request_accepted_noRedKey = 2131952569;
        public static final int carSharing_booking_request_accepted_without_friend_name_noRedKey = 2131952570;
        /**
         * for_hour (2131952571) and for_hours (2131952572) are a second singular/plural pair,
         * handled the same way.
         */
        public static final int carSharing_booking_request_for_hour = 2131952571;
        public static final int carSharing_booking_request_for_hours = 2131952572;
        public static final int carSharing_booking_screenlock_text = 2131952573;
        public static final int carSharing_booking_screenlock_title = 2131952574;
        public static final int carSharing_bookings = 2131952575;
        public static final int carSharing_boot_locked_again = 2131952576;
        public static final int carSharing_can_start_using_car = 2131952577;
        public static final int carSharing_cancel = 2131952578;
        public static final int carSharing_cancel_booking = 2131952579;
        public static final int carSharing_cancelled = 2131952580;
        public static final int carSharing_car = 2131952581;
        public static final int carSharing_carousel_guest_subtitle3_noRedKey = 2131952582;
        public static final int carSharing_carousel_owner_subtitle3_noRedKey = 2131952583;
        public static final int carSharing_completed = 2131952584;
        public static final int carSharing_connected_cars = 2131952585;
        public static final int carSharing_country_code_title;
        public static final int carSharing_deny = 2131952587;
        public static final int carSharing_description = 2131952588;
        public static final int carSharing_details = 2131952589;
        public static final int carSharing_disabled = 2131952590;
        public static final int carSharing_disconnect = 2131952591;
        public static final int carSharing_disconnect_car = 2131952592;
        public static final int carSharing_disconnected = 2131952593;
        public static final int carSharing_edit = 2131952594;
        public static final int carSharing_ending = 2131952595;
        public static final int carSharing_error_engine_running = 2131952596;
        public static final int carSharing_error_lock_ServiceUnableToStart = 2131952597;
        public static final int carSharing_error_lock_door_open = 2131952598;
        public static final int carSharing_error_unlock_ServiceUnableToStart = 2131952599;
        public static final int carSharing_expired = 2131952600;
        public static final int carSharing_fail_to_send_booking_request = 2131952601;
        public static final int carSharing_flash_honk = 2131952602;
        public static final int carSharing_flash_lights = 2131952603;
        public static final int carSharing_friends = 2131952604;
        public static final int carSharing_get_started = 2131952605;
        public static final int carSharing_guest_access_start_description = 2131952606;
        public static final int carSharing_horn = 2131952607;
        public static final int carSharing_invite = 2131952608;
        public static final int carSharing_invite_friends_to_share = 2131952609;
        public static final int carSharing_invite_friends_to_share_your = 2131952610;
        public static final int carSharing_last_parked_location = 2131952611;
        public static final int carSharing_loading = 2131952612;
        public static final int carSharing_loading_history = 2131952613;
        public static final int carSharing_loading_shared_cars = 2131952614;
        /**
         * Short generic entries such as carSharing_no, carSharing_yes, carSharing_on and
         * carSharing_off are scoped by their carSharing_ prefix. They are separate ids from any
         * similarly worded string with another prefix.
         */
        public static final int carSharing_no = 2131952615;
        public static final int carSharing_no_upcoming_bookings = 2131952616;
        public static final int carSharing_now = 2131952617;
        public static final int carSharing_off = 2131952618;
        public static final int carSharing_ok_button = 2131952619;
        public static final int carSharing_on = 2131952620;
        public static final int carSharing_on_time = 2131952621;
        public static final int carSharing_owned = 2131952622;
        public static final int carSharing_parked_and_locked = 2131952623;
        public static final int carSharing_pick_up = 2131952624;
        public static final int carSharing_read_more = 2131952625;
        public static final int carSharing_rejected = 2131952626;
        public static final int carSharing_request = 2131952627;
        public static final int carSharing_requested = 2131952628;
        public static final int carSharing_return = 2131952629;
        public static final int carSharing_returned_the_car = 2131952630;
        public static final int carSharing_sending = 2131952631;
        public static final int carSharing_serviceDelivered_lock = 2131952632;
        public static final int carSharing_serviceDelivered_unlock = 2131952633;
        public static final int carSharing_serviceSuccessful_lock = 2131952634;
        public static final int carSharing_serviceSuccessful_unlock = 2131952635;
        public static final int carSharing_settings = 2131952636;
        public static final int carSharing_shared = 2131952637;
        public static final int carSharing_shared_cars = 2131952638;
        public static final int carSharing_sign_out = 2131952639;
        public static final int carSharing_started = 2131952640;
        public static final int carSharing_starting = 2131952641;
        public static final int carSharing_status = 2131952642;
        public static final int carSharing_status_unknown = 2131952643;
        public static final int carSharing_summary = 2131952644;
        public static final int carSharing_support = 2131952645;
        public static final int carSharing_support_site = 2131952646;
        public static final int carSharing_terms_conditions = 2131952647;
        public static final int carSharing_this_car = 2131952648;
        public static final int carSharing_title = 2131952649;
        public static final int carSharing_toc = 2131952650;
        /**
         * carSharing_tomorrow is 2131952652 and carSharing_yesterday is 2131952665. These ids
         * follow spelling order, not the order of days.
         */
        public static final int carSharing_today;
        public static final int carSharing_tomorrow = 2131952652;
        public static final int carSharing_try_again = 2131952653;
        public static final int carSharing_unknown_error = 2131952654;
        public static final int carSharing_unknown_warning = 2131952655;
        public static final int carSharing_unlock = 2131952656;
        public static final int carSharing_unlock_car = 2131952657;
        public static final int carSharing_unlock_confirm_text = 2131952658;
        public static final int carSharing_unlock_screenlock_text = 2131952659;
        public static final int carSharing_verify = 2131952660;
        public static final int carSharing_waiting_for_owners_approval = 2131952661;
        public static final int carSharing_welcome = 2131952662;
        public static final int carSharing_yes = 2131952663;
        public static final int carSharing_yes_cancel;
        public static final int carSharing_yesterday = 2131952665;
        public static final int carSharing_your_car = 2131952666;
        public static final int carTab_about_the_car;
        public static final int carTab_card_details_header = 2131952668;
        public static final int carTab_card_manual_download = 2131952669;
        public static final int carTab_card_manual_open = 2131952670;
        public static final int carTab_valleVel_error = 2131952671;
        public static final int carTab_valleVel_loading = 2131952672;
        public static final int carTab_for_the_car;
        /**
         * car_insurance_ entries come after every carTab_ entry because '_' (95) sorts after 'T'
         * (84). The cards_ entries follow because 's' sorts after '_'.
         */
        public static final int car_insurance_offer_subtitle = 2131952674;
        public static final int car_insurance_title;
        public static final int cards_driving_journal_categorize_as_business = 2131952677;
        public static final int cards_driving_journal_categorize_as_private = 2131952678;
        public static final int cards_driving_journal_categorize_as_unassigned = 2131952679;
        public static final int cards_locks_locked_line = 2131952680;
        public static final int cards_locks_unlocked_line = 2131952681;
        public static final int cards_service_book_action = 2131952682;
        public static final int cards_service_book_now = 2131952683;
        public static final int cards_service_book_over_due = 2131952684;
        public static final int cards_service_book_soon = 2131952685;
        /**
         * All cbvSubscription_ ids from 2131952686 upward share one prefix run. Moving an entry to
         * another prefix would place it elsewhere in sort order.
         */
        public static final int cbvSubscription_bankaccount_details_holder_label = 2131952686;
        public static final int cbvSubscription_bankaccount_details_iban_label = 2131952687;
        public static final int cbvSubscription_bankaccount_details_swift_bic_label = 2131952688;
        public static final int cbvSubscription_bankaccount_details_title = 2131952689;
        public static final int cbvSubscription_bankaccount_edit_payment_details = 2131952690;
        public static final int cbvSubscription_bankaccount_edit_payment_save = 2131952691;
        public static final int cbvSubscription_bankaccount_edit_required_text = 2131952692;
        public static final int cbvSubscription_bankaccount_edit_required_text_generic = 2131952693;
        public static final int cbvSubscription_bankaccount_edit_text = 2131952694;
        public static final int cbvSubscription_bankaccount_payment_updated_text = 2131952695;
        public static final int cbvSubscription_details_documents_error = 2131952696;
        public static final int cbvSubscription_details_documents_label = 2131952697;
        public static final int cbvSubscription_details_documents_pdf_notification_content;
        public static final int cbvSubscription_details_documents_section_title = 2131952699;
        public static final int cbvSubscription_details_header = 2131952700;
        public static final int cbvSubscription_details_insurance_disclaimer = 2131952701;
        public static final int cbvSubscription_details_insurance_row_label = 2131952702;
        public static final int cbvSubscription_details_insurance_section_title = 2131952703;
        /**
         * The km and miles labels are separate ids, for example km_mileage_label at 2131952704 and
         * miles_mileage_label at 2131952715. Picking one by unit setting is up to the caller.
         */
        public static final int cbvSubscription_details_km_mileage_label = 2131952704;
        public static final int cbvSubscription_details_manage_subscription_label = 2131952705;
        public static final int cbvSubscription_details_mileage_error = 2131952706;
        public static final int cbvSubscription_details_mileage_error_retry_button_text = 2131952707;
        public static final int cbvSubscription_details_mileage_label = 2131952708;
        public static final int cbvSubscription_details_mileage_monthly_label = 2131952709;
        public static final int cbvSubscription_details_mileage_section_title = 2131952710;
        /**
         * mileage_used_km (2131952711) and mileage_used_miles (2131952713) are two apart, because
         * mileage_used_label sorts between them.
         */
        public static final int cbvSubscription_details_mileage_used_km = 2131952711;
        public static final int cbvSubscription_details_mileage_used_label = 2131952712;
        public static final int cbvSubscription_details_mileage_used_miles = 2131952713;
        public static final int cbvSubscription_details_mileage_used_subText;
        public static final int cbvSubscription_details_miles_mileage_label = 2131952715;
        public static final int cbvSubscription_details_model_label = 2131952716;
        public static final int cbvSubscription_details_monthly_cost_label = 2131952717;
        public static final int cbvSubscription_details_payment_details = 2131952718;
        public static final int cbvSubscription_details_payment_section_title = 2131952719;
        public static final int cbvSubscription_details_ready_to_upgrade_label = 2131952720;
        public static final int cbvSubscription_details_request_callback_label = 2131952721;
        public static final int cbvSubscription_details_start_date_label = 2131952722;
        public static final int cbvSubscription_details_submit_glass_claim_row_label = 2131952723;
        public static final int cbvSubscription_details_submit_insurance_claim_row_label = 2131952724;
        public static final int cbvSubscription_details_submit_insurance_claim_row_subtitle = 2131952725;
        public static final int cbvSubscription_details_subscription_faq_label = 2131952726;
        public static final int cbvSubscription_details_subscription_section_title = 2131952727;
        public static final int cbvSubscription_details_view_payment = 2131952728;
        /**
         * included_per_month_km (2131952729) and included_per_month_miles (2131952730) form
         * another unit pair with adjacent ids.
         */
        public static final int cbvSubscription_included_per_month_km = 2131952729;
        public static final int cbvSubscription_included_per_month_miles = 2131952730;
        public static final int cbvSubscription_mileage_above_allowance_consider_upgrade = 2131952731;
        public static final int cbvSubscription_mileage_above_allowance_increase_plan_call = 2131952732;
        public static final int cbvSubscription_mileage_above_allowance_settle = 2131952733;
        public static final int cbvSubscription_mileage_used_km_above_allowance = 2131952734;
        /**
         * This entry is 2131952736 although the previous one is 2131952734, so 2131952735 is not
         * used by any field listed here. The same happens before 2131952739.
         */
        public static final int cbvSubscription_mileage_used_km_monthly_average = 2131952736;
        public static final int cbvSubscription_mileage_used_miles_above_allowance = 2131952737;
        public static final int cbvSubscription_mileage_used_miles_monthly_average = 2131952739;
        /**
         * The last id, 2131952740, does not equal the first id plus the number of fields, because
         * of the gaps above. Do not use it to size a table indexed by these values.
         */
        public static final int cbvSubscription_monthly_average_to_date = 2131952740;
}
