package app.resources2;

// Numeric resource identifiers for user-facing strings.
public final class StringResourceIds {
    /**
     * Each value given here is a compile-time constant, so Java copies the number into every class
     * that reads the field. Changing a number reaches callers only once they are recompiled as
     * well. The numbered entries rise by one per line: 2131957108 here, 2131957110 two lines down.
     */
    public static final int recharge_statistics_driver_score_average = 2131957108;
    public static final int recharge_statistics_driver_score_graph_label_electricity;
    public static final int recharge_statistics_driver_score_graph_label_fuel = 2131957110;
    public static final int recharge_statistics_driver_score_header = 2131957111;
    public static final int recharge_statistics_driver_score_label_average_percentage = 2131957112;
    public static final int recharge_statistics_driver_score_label_electric_distance = 2131957113;
    public static final int recharge_statistics_driver_score_label_electric_percentage = 2131957114;
    public static final int recharge_statistics_driver_score_label_fuel_distance = 2131957115;
    public static final int recharge_statistics_driver_score_title = 2131957116;
    public static final int recharge_statistics_header = 2131957117;
    public static final int recharge_statistics_latest_app_version = 2131957118;
    public static final int recharge_statistics_learn_more = 2131957119;
    public static final int recharge_statistics_no_refund = 2131957120;
    public static final int recharge_statistics_reach_out = 2131957121;
    public static final int recharge_statistics_refund_amount = 2131957122;
    public static final int recharge_statistics_refund_amount_update_app = 2131957123;
    public static final int recharge_statistics_refund_error = 2131957124;
    public static final int recharge_statistics_successful_claim = 2131957125;
    public static final int recharge_statistics_upcoming_update = 2131957126;
    public static final int recharge_statistics_zero_refund = 2131957127;
    /**
     * The sequence jumps from 2131957127 to 2131957131 here, so 2131957128 to 2131957130 match no
     * name in this class. Code that finds an id by adding an offset to a neighbour's value would
     * land on none of these constants.
     */
    public static final int register_clientError_email_invalid = 2131957131;
    public static final int register_closeAlert = 2131957132;
    public static final int register_connect = 2131957133;
    public static final int register_country = 2131957134;
    public static final int register_createAccount = 2131957135;
    public static final int register_createNewVolvoId = 2131957136;
    /**
     * Entries are ordered by code point, not alphabetically ignoring case. Uppercase letters sort
     * before lowercase, so "customerAccount" on this line comes before "customeraccounts" on the
     * next, and the numbers follow that order: 2131957137, then 2131957138.
     */
    public static final int register_error_customerAccountDoesNotExist_title = 2131957137;
    /**
     * The names here and on the line above differ only in letter case at one spot. Java
     * identifiers are case-sensitive, so these are two separate constants with two separate
     * values.
     */
    public static final int register_error_customeraccounts_AccountAlreadyExists = 2131957138;
    public static final int register_error_customeraccounts_MaxNoOfAccountsExceededForCar = 2131957139;
    public static final int register_error_customeraccounts_MoreThanOneVehicleExists = 2131957140;
    public static final int register_error_customeraccounts_WrongVehicleSetup = 2131957141;
    public static final int register_error_customeraccounts_title = 2131957142;
    public static final int register_error_vehicleRelationCreationLocked_text = 2131957143;
    public static final int register_error_vehicleRelationCreationLocked_title = 2131957144;
    public static final int register_nextStep = 2131957145;
    public static final int register_password = 2131957146;
    public static final int register_preparations = 2131957147;
    public static final int register_progress = 2131957148;
    public static final int register_registration = 2131957149;
    public static final int register_username = 2131957150;
    public static final int register_verification = 2131957151;
    public static final int register_vin_description = 2131957152;
    public static final int register_vin_input_hint = 2131957153;
    public static final int remoteStart_activate_screenlock;
    public static final int remoteStart_authentication_text = 2131957155;
    public static final int remoteStart_car_start_fail_in_use = 2131957156;
    public static final int remoteStart_car_start_fail_technical_error = 2131957157;
    public static final int remoteStart_could_not_start;
    public static final int remoteStart_duration;
    public static final int remoteStart_error_battery_fuel_low = 2131957160;
    public static final int remoteStart_error_battery_low = 2131957161;
    public static final int remoteStart_error_car_in_use = 2131957162;
    public static final int remoteStart_error_car_unlocked = 2131957163;
    public static final int remoteStart_error_chargingCable_text = 2131957164;
    public static final int remoteStart_error_door_open = 2131957165;
    public static final int remoteStart_error_engine_running = 2131957166;
    public static final int remoteStart_error_fuel_low = 2131957167;
    public static final int remoteStart_error_hood_open = 2131957168;
    public static final int remoteStart_error_incorrect_gear = 2131957169;
    public static final int remoteStart_error_key_left_in_car = 2131957170;
    public static final int remoteStart_error_max_attempts_exceeded = 2131957171;
    public static final int remoteStart_error_motor_coolant = 2131957172;
    public static final int remoteStart_error_motor_warning = 2131957173;
    public static final int remoteStart_error_out_of_order = 2131957174;
    public static final int remoteStart_error_service_required = 2131957175;
    public static final int remoteStart_error_shutdown_fail = 2131957176;
    public static final int remoteStart_error_shutdown_hv_battery_cooling = 2131957177;
    public static final int remoteStart_error_shutdown_plug_change = 2131957178;
    public static final int remoteStart_error_start_disabled = 2131957179;
    public static final int remoteStart_error_start_fail = 2131957180;
    public static final int remoteStart_error_technical = 2131957181;
    public static final int remoteStart_info_before_starting_car_description;
    public static final int remoteStart_info_before_starting_car_heading;
    public static final int remoteStart_info_faq;
    public static final int remoteStart_info_faq_avoid_remote_start;
    public static final int remoteStart_info_faq_remote_start_fail;
    public static final int remoteStart_info_list_battery;
    public static final int remoteStart_info_list_enclosed_area;
    public static final int remoteStart_info_list_fuel_coolant;
    public static final int remoteStart_info_list_gear_p;
    public static final int remoteStart_info_list_heading;
    public static final int remoteStart_info_list_key;
    public static final int remoteStart_info_list_locked_volvo;
    public static final int remoteStart_info_list_people_pets;
    public static final int remoteStart_info_list_supervision;
    public static final int remoteStart_info_seat_heat_description;
    public static final int remoteStart_info_seat_heat_description_2;
    public static final int remoteStart_info_seat_heat_heading;
    public static final int remoteStart_info_start;
    public static final int remoteStart_info_start_phev;
    public static final int remoteStart_not_running;
    public static final int remoteStart_onboarding_button = 2131957202;
    public static final int remoteStart_onboarding_home_text = 2131957203;
    public static final int remoteStart_onboarding_home_title = 2131957204;
    public static final int remoteStart_onboarding_text = 2131957205;
    public static final int remoteStart_onboarding_title = 2131957206;
    public static final int remoteStart_progress_switchedOff = 2131957207;
    public static final int remoteStart_progress_switchedOn = 2131957208;
    public static final int remoteStart_progress_switchingOff = 2131957209;
    public static final int remoteStart_progress_switchingOn = 2131957210;
    public static final int remoteStart_running;
    public static final int remoteStart_screenlock_info;
    public static final int remoteStart_start;
    public static final int remoteStart_starting;
    public static final int remoteStart_stop;
    public static final int remoteStart_stop_fail = 2131957216;
    public static final int remoteStart_stopping;
    public static final int remoteStart_time_left;
    public static final int remoteStart_title;
    public static final int removeCar_activate_screenLock;
    public static final int removeCar_classic_confirmation_header;
    public static final int removeCar_classic_confirmation_subheader;
    public static final int removeCar_classic_continue;
    public static final int removeCar_classic_reset_header;
    public static final int removeCar_classic_reset_subheader;
    public static final int removeCar_classic_step2_item1_header;
    public static final int removeCar_classic_step2_item1_subtitle;
    public static final int removeCar_classic_step2_item2_header = 2131957228;
    public static final int removeCar_classic_step2_item2_subtitle = 2131957229;
    public static final int removeCar_classic_step2_item3_header;
    public static final int removeCar_classic_step2_item3_subtitle;
    public static final int removeCar_error_cta = 2131957232;
    public static final int removeCar_error_subheader;
    public static final int removeCar_factoryReset_ex30_cta = 2131957234;
    public static final int removeCar_factoryReset_ex30_h = 2131957235;
    public static final int removeCar_factoryReset_ex30_s = 2131957236;
    public static final int removeCar_factoryReset_guide_cta;
    public static final int removeCar_factoryReset_header;
    public static final int removeCar_factoryReset_scheduled;
    public static final int removeCar_factoryReset_step1_header;
    public static final int removeCar_factoryReset_step1_subheader;
    public static final int removeCar_factoryReset_step2_header;
    public static final int removeCar_factoryReset_step2_subheader1;
    public static final int removeCar_factoryReset_step2_subheader2;
    public static final int removeCar_factoryReset_step3_header;
    public static final int removeCar_factoryReset_step3_subheader;
    public static final int removeCar_factoryReset_step4_header;
    public static final int removeCar_factoryReset_step4_subheader;
    public static final int removeCar_factoryReset_step5_header;
    public static final int removeCar_factoryReset_step5_subheader;
    public static final int removeCar_factoryReset_subheader;
    public static final int removeCar_factoryReset_unsupported;
    public static final int removeCar_failure_description_icup;
    public static final int removeCar_failure_description_spa2;
    public static final int removeCar_failure_header_icup;
    public static final int removeCar_feedback_cta_send;
    public static final int removeCar_feedback_cta_skip;
    public static final int removeCar_feedback_header;
    public static final int removeCar_feedback_item1;
    public static final int removeCar_feedback_item2;
    public static final int removeCar_feedback_item3;
    public static final int removeCar_feedback_item4;
    public static final int removeCar_feedback_item5;
    public static final int removeCar_feedback_item6;
    public static final int removeCar_feedback_subheader;
    public static final int removeCar_icup_factoryReset_cta;
    public static final int removeCar_icup_factoryReset_cta2;
    public static final int removeCar_icup_factoryReset_description;
    public static final int removeCar_icup_factoryReset_guide = 2131957269;
    public static final int removeCar_icup_factoryReset_item1;
    public static final int removeCar_icup_factoryReset_item2;
    public static final int removeCar_icup_factoryReset_item3;
    public static final int removeCar_icup_factoryReset_item4;
    public static final int removeCar_icup_factoryReset_item5;
    public static final int removeCar_icup_factoryReset_item6;
    public static final int removeCar_mca_close;
    public static final int removeCar_mca_reset_description;
    public static final int removeCar_mca_reset_header;
    public static final int removeCar_mca_reset_item1;
    public static final int removeCar_mca_reset_item2;
    public static final int removeCar_mca_reset_item3;
    public static final int removeCar_mca_reset_item4;
    public static final int removeCar_removingCar;
    public static final int removeCar_removingCar_suheader;
    public static final int removeCar_retry;
    public static final int removeCar_retryLater_cta;
    public static final int removeCar_screenLock_off_message;
    public static final int removeCar_screenLock_off_title;
    public static final int removeCar_spa1_close;
    public static final int removeCar_spa1_reset_description;
    public static final int removeCar_spa1_reset_item1;
    public static final int removeCar_spa1_reset_item2;
    public static final int removeCar_spa1_reset_item3;
    public static final int removeCar_spa1_reset_item4;
    public static final int removeCar_step1_cta;
    public static final int removeCar_step1_header;
    public static final int removeCar_step1_subheader;
    public static final int removeCar_step2_cta;
    public static final int removeCar_step2_header;
    public static final int removeCar_step2_item1_header;
    public static final int removeCar_step2_item1_subtitle;
    public static final int removeCar_step2_item2_header;
    public static final int removeCar_step2_item2_subtitle;
    public static final int removeCar_step2_item3_header;
    public static final int removeCar_step2_item3_subtitle;
    public static final int removeCar_step2_item4_header = 2131957306;
    public static final int removeCar_step2_item4_subtitle = 2131957307;
    public static final int removeCar_step2_subheader;
    public static final int removeCar_step3_header = 2131957309;
    public static final int removeCar_step3_subheader = 2131957310;
    public static final int removeCar_step4_cta;
    public static final int removeCar_step4_header;
    public static final int removeCar_step4_subheader;
    public static final int removeCar_succcess;
    public static final int removeCar_success_cta;
    public static final int removeCar_success_header;
    public static final int removeCar_success_item1;
    public static final int removeCar_success_item2;
    /**
     * '_' has a higher code point than 'C', so this name sorts after every removeCar entry. Its
     * number, 2131957319, is therefore higher than the removeCar values above it.
     */
    public static final int remove_nonconnected_car_confirmation_title = 2131957319;
    /**
     * Every name from here on starts with "renew", which sorts after "remove". A new entry that
     * belongs between the two groups would fall after 2131957319 in the ordering.
     */
    public static final int renewSubscription_call_customer_care = 2131957320;
    public static final int renewSubscription_call_retailer = 2131957321;
    public static final int renewSubscription_connected_services_title;
    public static final int renewSubscription_description_keep_car_connected;
    public static final int renewSubscription_description_other_markets = 2131957324;
    public static final int renewSubscription_description_swedish_market = 2131957325;
    /**
     * Digits sort before '_', so the "description2" name further down comes before
     * "description_expired". Names that differ only by a trailing digit or suffix are still
     * distinct constants.
     */
    public static final int renewSubscription_expired = 2131957326;
    public static final int renewSubscription_failure_text = 2131957327;
    public static final int renewSubscription_failure_title = 2131957328;
    public static final int renewSubscription_not_now = 2131957329;
    public static final int renewSubscription_renew_description;
    public static final int renewSubscription_renew_description2;
    public static final int renewSubscription_renew_description_expired;
    public static final int renewSubscription_renew_description_today;
    public static final int renewSubscription_renew_description_tomorrow;
    public static final int renewSubscription_success_text_noDelay = 2131957335;
    public static final int renewSubscription_success_title = 2131957336;
    public static final int renewSubscription_unlock_the_power_of_remote_control = 2131957337;
    public static final int renewSubscription_voc_bullet1;
    public static final int renewSubscription_voc_bullet2;
    public static final int renewSubscription_voc_bullet3;
    public static final int renewSubscription_voc_bullet4;
    public static final int requirementsAddCar_abort_dialog = 2131957345;
    public static final int requirementsAddCar_nextStep = 2131957346;
    public static final int retrycancel_cancel_button = 2131957347;
    public static final int retrycancel_retry_button = 2131957348;
    public static final int revoke_consent_body;
    public static final int revoke_consent_confirm_cta;
    public static final int revoke_consent_cta;
    public static final int revoke_consent_error;
    public static final int revoke_consent_processing;
    public static final int revoke_consent_success;
    public static final int revoke_consent_title;
    public static final int rootDetection_acknowledge_warning;
    public static final int rootDetection_close_app;
    public static final int rootDetection_content_desc_icon;
    public static final int rootDetection_continue_button;
    public static final int rootDetection_description_action;
    public static final int rootDetection_description_info;
    public static final int rootDetection_title;
    public static final int teltaVan_error_body;
    public static final int teltaVan_error_notification;
    public static final int teltaVan_error_title;
    public static final int teltaVan_locationPermission_body = 2131957367;
    public static final int teltaVan_locationPermission_title = 2131957368;
    public static final int teltaVan_revoke_consent_body;
    public static final int teltaVan_revoke_consent_success_title;
    public static final int teltaVan_revoke_consent_title;
    public static final int teltaVan_score_disclaimer;
    public static final int teltaVan_score_disclaimer_missing;
    public static final int teltaVan_tripList_no_trips_yet;
    /**
     * This ordering puts every teltaVan entry ahead of every safety_coach entry below, because
     * 'C' sorts before '_'. A name added to either group keeps that split.
     */
    public static final int teltaVan_tripList_null = 2131957375;
    public static final int teltaVan_tripList_title;
    public static final int safety_coach_consent_page_body;
    public static final int safety_coach_consent_page_title;
    public static final int safety_coach_description;
    public static final int safety_coach_title;
    public static final int safety_coach_title_beta;
    public static final int saleSupport_back_cta;
    public static final int saleSupport_model_selector_title;
    public static final int saleSupport_no_internet_notice;
    public static final int saleSupport_no_internet_title;
    public static final int saleSupport_system_failure_notice;
    public static final int saleSupport_system_failure_title;
    public static final int saleSupport_try_again_cta;
    public static final int send_destination_current_location = 2131957404;
    public static final int send_destination_dropped_pin = 2131957405;
    public static final int send_destination_no_parking = 2131957406;
    public static final int send_destination_no_results = 2131957407;
    public static final int serverRegion_title = 2131957408;
    public static final int serviceActivityIndicator_done;
    public static final int serviceActivityIndicator_lockingVehicle = 2131957410;
    public static final int serviceActivityIndicator_serviceCancelled = 2131957411;
    public static final int serviceActivityIndicator_serviceDelivered = 2131957412;
    /**
     * The more specific names follow their shorter prefix because a name sorts after any prefix of
     * itself. So serviceDelivered at 2131957412 comes first, then its solvezaSetting variant
     * at 2131957413.
     */
    public static final int serviceActivityIndicator_serviceDelivered_solvezaSetting = 2131957413;
    public static final int serviceActivityIndicator_serviceDelivered_solvezaStart = 2131957414;
    public static final int serviceActivityIndicator_serviceDelivered_solvezaStart_precleaning = 2131957415;
    public static final int serviceActivityIndicator_serviceDelivered_solvezaStop = 2131957416;
    public static final int serviceActivityIndicator_serviceDelivered_solvezaStop_precleaning = 2131957417;
    public static final int serviceActivityIndicator_serviceDelivered_solvezaTimer = 2131957418;
    public static final int serviceActivityIndicator_serviceDelivered_deleteSolvezaTimer = 2131957419;
    public static final int serviceActivityIndicator_serviceDelivered_ersStart = 2131957420;
    public static final int serviceActivityIndicator_serviceDelivered_ersStop = 2131957421;
    public static final int serviceActivityIndicator_serviceDelivered_flash = 2131957422;
    public static final int serviceActivityIndicator_serviceDelivered_heaterStart = 2131957423;
    public static final int serviceActivityIndicator_serviceDelivered_heaterStart_precleaning = 2131957424;
    public static final int serviceActivityIndicator_serviceDelivered_heaterStop = 2131957425;
    public static final int serviceActivityIndicator_serviceDelivered_heaterTimer = 2131957426;
    public static final int serviceActivityIndicator_serviceDelivered_honk = 2131957427;
    public static final int serviceActivityIndicator_serviceDelivered_honkAndFlash = 2131957428;
    public static final int serviceActivityIndicator_serviceDelivered_lock = 2131957429;
    public static final int serviceActivityIndicator_serviceDelivered_overrideCharging = 2131957430;
    public static final int serviceActivityIndicator_serviceDelivered_rpcStart = 2131957431;
    public static final int serviceActivityIndicator_serviceDelivered_rpcStop = 2131957432;
    public static final int serviceActivityIndicator_serviceDelivered_sendToCar = 2131957433;
    public static final int serviceActivityIndicator_serviceDelivered_status = 2131957434;
    public static final int serviceActivityIndicator_serviceDelivered_statusUpdate = 2131957435;
    public static final int serviceActivityIndicator_serviceDelivered_unlock = 2131957436;
    public static final int serviceActivityIndicator_serviceFailed;
    public static final int serviceActivityIndicator_serviceQueued = 2131957438;
    public static final int serviceActivityIndicator_serviceStarted = 2131957439;
    public static final int serviceActivityIndicator_serviceStarted_status = 2131957440;
    public static final int serviceActivityIndicator_serviceSuccessful = 2131957441;
    public static final int serviceActivityIndicator_serviceSuccessful_solvezaSetting = 2131957442;
    public static final int serviceActivityIndicator_serviceSuccessful_solvezaStart = 2131957443;
    public static final int serviceActivityIndicator_serviceSuccessful_solvezaStart_notStarted = 2131957444;
    public static final int serviceActivityIndicator_serviceSuccessful_solvezaStart_precleaning = 2131957445;
    public static final int serviceActivityIndicator_serviceSuccessful_solvezaStop = 2131957446;
    public static final int serviceActivityIndicator_serviceSuccessful_solvezaStop_notStopped = 2131957447;
    public static final int serviceActivityIndicator_serviceSuccessful_solvezaStop_precleaning = 2131957448;
    public static final int serviceActivityIndicator_serviceSuccessful_solvezaTimer = 2131957449;
    public static final int serviceActivityIndicator_serviceSuccessful_solvezaTimerDeleted = 2131957450;
    public static final int serviceActivityIndicator_serviceSuccessful_ersStart = 2131957451;
    public static final int serviceActivityIndicator_serviceSuccessful_ersStop = 2131957452;
    public static final int serviceActivityIndicator_serviceSuccessful_flash = 2131957453;
    public static final int serviceActivityIndicator_serviceSuccessful_heaterStart = 2131957454;
    public static final int serviceActivityIndicator_serviceSuccessful_heaterStart_noHeaterStatus = 2131957455;
    public static final int serviceActivityIndicator_serviceSuccessful_heaterStart_notStarted = 2131957456;
    public static final int serviceActivityIndicator_serviceSuccessful_heaterStop = 2131957457;
    public static final int serviceActivityIndicator_serviceSuccessful_heaterStop_noHeaterStatus = 2131957458;
    public static final int serviceActivityIndicator_serviceSuccessful_heaterStop_notStopped = 2131957459;
    public static final int serviceActivityIndicator_serviceSuccessful_heaterTimer = 2131957460;
    public static final int serviceActivityIndicator_serviceSuccessful_honk = 2131957461;
    public static final int serviceActivityIndicator_serviceSuccessful_honkAndFlash = 2131957462;
    public static final int serviceActivityIndicator_serviceSuccessful_lock = 2131957463;
    public static final int serviceActivityIndicator_serviceSuccessful_overrideCharging = 2131957464;
    public static final int serviceActivityIndicator_serviceSuccessful_rpcStart = 2131957465;
    public static final int serviceActivityIndicator_serviceSuccessful_rpcStop = 2131957466;
    public static final int serviceActivityIndicator_serviceSuccessful_sendToCar = 2131957467;
    public static final int serviceActivityIndicator_serviceSuccessful_status = 2131957468;
    public static final int serviceActivityIndicator_serviceSuccessful_unlock = 2131957469;
    public static final int serviceActivityIndicator_serviceWarning_doorOpen = 2131957470;
    public static final int serviceActivityIndicator_serviceWarning_rpcStart = 2131957471;
    public static final int serviceActivityIndicator_serviceWarning_rpcStart_batteryFuelLow = 2131957472;
    public static final int serviceActivityIndicator_serviceWarning_rpcStart_batteryLow = 2131957473;
    public static final int serviceActivityIndicator_serviceWarning_rpcStop = 2131957474;
    public static final int serviceActivityIndicator_unlockingVehicle = 2131957475;
    public static final int serviceActivityIndicator_updatingVehicleStatus = 2131957476;
    public static final int serviceActivityIndicator_vehicleLocked = 2131957477;
    public static final int serviceActivityIndicator_vehicleUnlocked = 2131957478;
    public static final int serviceActivityIndicator_waitingForServiceToStart = 2131957479;
    public static final int serviceActivityIndicator_waitingForVehicle = 2131957480;
    public static final int serviceAdviserNotificationsSupported_CTA1_text = 2131957481;
    public static final int serviceAdviserNotificationsSupported_almost_time_for_service_inapp_body = 2131957482;
    public static final int serviceAdviserNotificationsSupported_almost_time_for_service_inapp_title = 2131957483;
    public static final int serviceAdviserNotificationsSupported_almost_time_for_service_inbox_body = 2131957484;
    public static final int serviceAdviserNotificationsSupported_almost_time_for_service_inbox_title = 2131957485;
    public static final int serviceAdviserNotificationsSupported_almost_time_for_service_push_body = 2131957486;
    public static final int serviceAdviserNotificationsSupported_almost_time_for_service_push_title = 2131957487;
    public static final int serviceAdviserNotificationsSupported_time_for_service_exceeded_inapp_body = 2131957488;
    /**
     * This is the highest value in the class. At one per entry, int still has 2147483647 −
     * 2131957489 = 15526158 values left before it overflows.
     */
    public static final int serviceAdviserNotificationsSupported_time_for_service_exceeded_inapp_title = 2131957489;
}
