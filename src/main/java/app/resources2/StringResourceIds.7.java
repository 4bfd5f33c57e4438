package app.resources2;

/*
 * Declares a set of static string resource identifiers for the diagnostics, doors,
 * driving journal, error dialogue, ERS, feedback, forgot password and garage screens,
 * and the global strings.
 */
public final class StringResourceIds {
    /**
     * Each identifier is an int constant that code uses in place of a string resource. Entries are
     * sorted by name, and where a value is given it rises with that order. For example,
     * diagnostics_reg_title is 2131954099 and diagnostics_reg_warning is 2131954100. Fields with a
     * constant initializer are compile-time constants, so javac copies their values into every
     * class that reads them. After changing a value, recompile those classes as well, or they keep
     * the old number.
     */
    public static final int diagnostics_reg_title = 2131954099;
    public static final int diagnostics_reg_warning = 2131954100;
    public static final int diagnostics_reg_warning_detailed = 2131954101;
    public static final int diagnostics_reg_warning_title = 2131954102;
    public static final int diagnostics_sectionHeaderAccount = 2131954103;
    /**
     * The name is spelled exactly as written here, and callers refer to it by that spelling.
     * Renaming it means changing every reference in the same step.
     */
    public static final int diagnostics_sectionHeaderActivites = 2131954104;
    public static final int diagnostics_sectionHeaderCar = 2131954105;
    public static final int diagnostics_sectionHeaderConnection = 2131954106;
    public static final int diagnostics_sectionHeaderDevice = 2131954107;
    public static final int diagnostics_startButton = 2131954108;
    public static final int diagnostics_status_error = 2131954109;
    public static final int diagnostics_status_error_detailed = 2131954110;
    public static final int diagnostics_status_error_title = 2131954111;
    public static final int diagnostics_status_title = 2131954112;
    public static final int diagnostics_stopButton = 2131954113;
    public static final int diagnostics_subscription_error = 2131954114;
    public static final int diagnostics_subscription_error_detailed = 2131954115;
    public static final int diagnostics_subscription_error_title = 2131954116;
    public static final int diagnostics_subscription_success = 2131954117;
    public static final int diagnostics_subscription_title = 2131954118;
    public static final int diagnostics_subscription_warning = 2131954119;
    public static final int diagnostics_subscription_warning_detailed = 2131954120;
    public static final int diagnostics_subscription_warning_title = 2131954121;
    public static final int diagnostics_success_message = 2131954122;
    public static final int diagnostics_success_title = 2131954123;
    public static final int diagnostics_title = 2131954124;
    public static final int diagnostics_tsp_error = 2131954125;
    public static final int diagnostics_tsp_error_detailed = 2131954126;
    public static final int diagnostics_tsp_error_title = 2131954127;
    public static final int diagnostics_tsp_success = 2131954128;
    public static final int diagnostics_tsp_title = 2131954129;
    public static final int diagnostics_tsp_warning = 2131954130;
    public static final int diagnostics_tsp_warning_detailed = 2131954131;
    public static final int diagnostics_tsp_warning_title = 2131954132;
    public static final int diagnostics_type_3g_success = 2131954133;
    public static final int diagnostics_type_error = 2131954134;
    public static final int diagnostics_type_error_detailed = 2131954135;
    public static final int diagnostics_type_error_title = 2131954136;
    public static final int diagnostics_type_title = 2131954137;
    public static final int diagnostics_type_wlan_success = 2131954138;
    public static final int diagnostics_vocpush_success = 2131954139;
    public static final int diagnostics_vocpush_success_na = 2131954140;
    public static final int diagnostics_vocpush_title = 2131954141;
    public static final int diagnostics_vocpush_warning = 2131954142;
    public static final int diagnostics_warning_message = 2131954143;
    public static final int diagnostics_warning_title = 2131954144;
    public static final int disclaimer_view_cta;
    public static final int disturbanceMessage_volvo_id = 2131954146;
    public static final int doors_activate_screenlock;
    public static final int doors_allDoorsClosed = 2131954148;
    public static final int doors_all_windows_and_sunroof_closed = 2131954149;
    public static final int doors_checking_status;
    public static final int doors_command_unlock_doors = 2131954151;
    public static final int doors_command_unlock_trunk = 2131954152;
    public static final int doors_details_sunroof;
    public static final int doors_details_window;
    public static final int doors_details_window_sunroof;
    public static final int doors_details_windows;
    public static final int doors_details_windows_sunroof;
    public static final int doors_doors_header = 2131954158;
    public static final int doors_forgot_password = 2131954159;
    public static final int doors_info_lock;
    public static final int doors_info_reduced_alarm;
    public static final int doors_info_unlock_classic;
    public static final int doors_info_unlock_icup;
    public static final int doors_learn_more = 2131954164;
    public static final int doors_lock;
    public static final int doors_lock_error_car_in_use;
    public static final int doors_lock_fail;
    public static final int doors_lock_fail_open_doors;
    public static final int doors_lock_reduced_alarm;
    public static final int doors_lock_reduced_guard = 2131954170;
    public static final int doors_locked;
    public static final int doors_locked_reduced_alarm;
    public static final int doors_locked_reduced_guard = 2131954173;
    public static final int doors_locking;
    public static final int doors_locking_reduced_alarm;
    public static final int doors_locking_reduced_guard = 2131954176;
    public static final int doors_pull_boot = 2131954177;
    public static final int doors_ready_to_unlock;
    public static final int doors_screenlock_text = 2131954179;
    public static final int doors_screenlock_text2;
    public static final int doors_screenlock_title;
    public static final int doors_someDoorOpen = 2131954182;
    public static final int doors_statusTitle = 2131954183;
    public static final int doors_status_timestamp = 2131954184;
    public static final int doors_status_unknown;
    public static final int doors_sunroof_close;
    public static final int doors_sunroof_close_success;
    public static final int doors_sunroof_closing;
    public static final int doors_sunroof_could_not_be_closed;
    public static final int doors_sunroof_could_not_be_opened;
    public static final int doors_sunroof_open;
    public static final int doors_sunroof_open_success;
    public static final int doors_sunroof_opening;
    public static final int doors_tailgateOpen = 2131954194;
    public static final int doors_tailgateOpen_wp;
    public static final int doors_tailgate_could_not_be_opened;
    public static final int doors_tailgate_dialog_text;
    public static final int doors_tailgate_dialog_title;
    public static final int doors_tailgate_locked_message;
    public static final int doors_tailgate_locked_title;
    public static final int doors_tailgate_open;
    public static final int doors_tailgate_open_success;
    public static final int doors_tailgate_opening;
    public static final int doors_title;
    public static final int doors_tooltip_title_pull_boot_handle = 2131954205;
    public static final int doors_trunk_status_trunk_unlocked = 2131954206;
    public static final int doors_unlock;
    public static final int doors_unlock_boot = 2131954208;
    public static final int doors_unlock_confirm_text = 2131954209;
    public static final int doors_unlock_confirm_title = 2131954210;
    public static final int doors_unlock_discretely = 2131954211;
    public static final int doors_unlock_error_car_in_use;
    public static final int doors_unlock_fail;
    public static final int doors_unlock_ready;
    public static final int doors_unlocked;
    public static final int doors_unlocking;
    public static final int doors_windows_close;
    public static final int doors_windows_close_success;
    public static final int doors_windows_closing;
    public static final int doors_windows_command_openWindows;
    public static final int doors_windows_could_not_be_closed;
    public static final int doors_windows_could_not_be_opened;
    public static final int doors_windows_open_success;
    public static final int doors_windows_opening;
    public static final int doors_windows_ventilate = 2131954225;
    public static final int driveaway_insurance;
    public static final int valleVelSettings_sectionTitle_recording;
    public static final int valleVelSettings_text;
    public static final int valleVelSettings_title;
    public static final int valleVelSettings_warningDialog_body;
    public static final int valleVel_categorise = 2131954231;
    public static final int valleVel_disabled = 2131954232;
    public static final int valleVel_enableDialog_enable;
    public static final int valleVel_enableDialog_keepDisabled = 2131954234;
    public static final int valleVel_enableDialog_text = 2131954235;
    public static final int valleVel_enabled = 2131954236;
    public static final int valleVel_latestTrip = 2131954237;
    public static final int valleVel_menuAction_categorize = 2131954238;
    public static final int valleVel_menuAction_delete = 2131954239;
    public static final int valleVel_menuAction_filter;
    public static final int valleVel_menuAction_group = 2131954241;
    public static final int valleVel_menuAction_mail = 2131954242;
    public static final int valleVel_menuAction_ungroup = 2131954243;
    public static final int valleVel_notRecording = 2131954244;
    public static final int valleVel_title = 2131954245;
    /**
     * The values are not one unbroken run across the class. valleVel_title is 2131954245 and
     * this entry is 2131954249. So no id can be worked out by adding an offset to another; always
     * refer to it by name.
     */
    public static final int educationalComponent_gotIt_button = 2131954249;
    public static final int educationalComponent_next_label;
    public static final int educationalComponent_notification_bell_highlight = 2131954251;
    public static final int educationalComponent_of_label = 2131954252;
    public static final int educationalComponent_previous_label;
    public static final int educationalComponent_sydeVex_highlight = 2131954254;
    public static final int educationalComponent_step_label = 2131954255;
    public static final int educationalComponent_tabBar_car_highlight = 2131954256;
    public static final int educationalComponent_tabBar_map_highlight = 2131954257;
    public static final int educationalComponent_tabBar_profile_highlight = 2131954258;
    public static final int educationalComponent_tabBar_support_highlight = 2131954259;
    /**
     * The value jumps here from 2131954259 to 2131954263. This is another place where one id
     * cannot be derived from its neighbour.
     */
    public static final int errorDialogue_noInternet_message = 2131954263;
    public static final int errorDialogue_noInternet_title = 2131954264;
    public static final int errorDialogue_notNow_button;
    public static final int errorDialogue_retry_button = 2131954266;
    public static final int errorDialogue_serverError_message = 2131954267;
    public static final int errorDialogue_serverError_title = 2131954268;
    public static final int errorDialogue_sessionExpired_message = 2131954269;
    public static final int errorDialogue_sessionExpired_title = 2131954270;
    public static final int errorDialogue_signIn_button = 2131954271;
    public static final int error_refresh_cta = 2131954275;
    public static final int ers_buttonStart = 2131954276;
    public static final int ers_buttonStop = 2131954277;
    public static final int ers_disclaimer_header = 2131954278;
    public static final int ers_done = 2131954279;
    public static final int ers_duration_label = 2131954280;
    public static final int ers_engineStatus_off;
    public static final int ers_engineStatus_on;
    /**
     * Most ERS errors come as a _text and _title pair. Because "text" sorts before "title", the
     * text id is the lower of the two, e.g. 2131954283 and 2131954284. Not every error has both:
     * ers_error_batterylow_text has no title entry, and ers_error_stopFailed_title has no text
     * entry. Do not build one name from the other.
     */
    public static final int ers_error_batteryfuellow_text = 2131954283;
    public static final int ers_error_batteryfuellow_title = 2131954284;
    public static final int ers_error_batterylow_text = 2131954285;
    public static final int ers_error_carIscurrentlyinuse_text = 2131954286;
    public static final int ers_error_carIscurrentlyinuse_title = 2131954287;
    public static final int ers_error_carnotlocked_text = 2131954288;
    public static final int ers_error_carnotlocked_title = 2131954289;
    public static final int ers_error_dooropen_text = 2131954290;
    public static final int ers_error_dooropen_title = 2131954291;
    public static final int ers_error_foundationservicesaccountlocked_text = 2131954292;
    public static final int ers_error_foundationservicesaccountlocked_title = 2131954293;
    public static final int ers_error_fuellow_text = 2131954294;
    public static final int ers_error_fuellow_title = 2131954295;
    public static final int ers_error_hoodopen_text = 2131954296;
    public static final int ers_error_hoodopen_title = 2131954297;
    public static final int ers_error_incorrectgear_text = 2131954298;
    public static final int ers_error_incorrectgear_title = 2131954299;
    public static final int ers_error_keyleftincar_text = 2131954300;
    public static final int ers_error_keyleftincar_title = 2131954301;
    public static final int ers_error_maxattemptsexceeded_text = 2131954302;
    public static final int ers_error_maxattemptsexceeded_title = 2131954303;
    public static final int ers_error_motorcoolant_text = 2131954304;
    public static final int ers_error_motorcoolant_title = 2131954305;
    public static final int ers_error_motorwarning_text = 2131954306;
    public static final int ers_error_motorwarning_title = 2131954307;
    public static final int ers_error_other_text = 2131954308;
    public static final int ers_error_other_title = 2131954309;
    public static final int ers_error_outoforder_text = 2131954310;
    public static final int ers_error_outoforder_title = 2131954311;
    public static final int ers_error_servicerequired_text = 2131954312;
    public static final int ers_error_servicerequired_title = 2131954313;
    public static final int ers_error_shutdownduetoerror_text = 2131954314;
    public static final int ers_error_shutdownduetoerror_title = 2131954315;
    public static final int ers_error_shutdownduetohvbatterycooling_text = 2131954316;
    public static final int ers_error_shutdownduetohvbatterycooling_title = 2131954317;
    public static final int ers_error_shutdownduetoplugchange_text = 2131954318;
    public static final int ers_error_shutdownduetoplugchange_title = 2131954319;
    public static final int ers_error_stopFailed_title = 2131954320;
    public static final int ers_error_unknown_text = 2131954321;
    public static final int ers_error_unknown_title = 2131954322;
    public static final int ers_error_userincar_text = 2131954323;
    public static final int ers_error_userincar_title = 2131954324;
    /**
     * Singular and plural are two separate identifiers, 2131954325 and 2131954326. Nothing in this
     * class picks one of them from a count.
     */
    public static final int ers_minute = 2131954325;
    public static final int ers_minutes = 2131954326;
    public static final int ers_minutes_short_lc;
    public static final int ers_screenlock_text = 2131954328;
    public static final int ers_screenlock_title = 2131954329;
    public static final int ers_start_confirm_text = 2131954330;
    public static final int ers_start_confirm_title = 2131954331;
    public static final int ers_status = 2131954332;
    public static final int ers_title = 2131954333;
    public static final int existingAccounts_delete_volvoid;
    public static final int existingAccounts_noOtherAccountsExist = 2131954335;
    public static final int existingAccounts_progress = 2131954336;
    public static final int existingAccounts_successful = 2131954337;
    public static final int existingAccounts_title = 2131954338;
    public static final int failure_bad_request_body;
    public static final int failure_bad_request_cta;
    public static final int failure_bad_request_title;
    public static final int failure_body;
    public static final int failure_no_insurance_body;
    public static final int failure_no_insurance_cta;
    public static final int failure_no_insurance_error_vrn_title;
    public static final int failure_no_insurance_title;
    public static final int failure_timeout_body;
    public static final int failure_timeout_cta;
    public static final int failure_timeout_title;
    public static final int failure_title;
    /**
     * The feedback entries start at 2131954412, well above the last valued ERS entry, 2131954333.
     * The sequence here depends only on name order, not on which screen a string belongs to.
     */
    public static final int feedback_add_screenshot = 2131954412;
    public static final int feedback_bug = 2131954413;
    public static final int feedback_bug_report = 2131954414;
    public static final int feedback_bug_report_hint = 2131954415;
    public static final int feedback_comment = 2131954416;
    public static final int feedback_description = 2131954417;
    public static final int feedback_feedback = 2131954418;
    public static final int feedback_feedback_mail = 2131954419;
    public static final int feedback_header = 2131954420;
    public static final int feedback_improvement = 2131954421;
    public static final int feedback_internal_header;
    public static final int feedback_internal_subheader = 2131954423;
    /**
     * The value jumps from 2131954423 to 2131954425, so this entry is not one above
     * feedback_internal_subheader.
     */
    public static final int feedback_new_feature = 2131954425;
    public static final int feedback_new_feature_hint = 2131954426;
    /**
     * The five ratings are consecutive in this class, from 2131954427 to 2131954431. That would
     * let rating n equal 2131954426 + n, but nothing here keeps the run contiguous. Reference each
     * rating by its own name.
     */
    public static final int feedback_rating1 = 2131954427;
    public static final int feedback_rating2 = 2131954428;
    public static final int feedback_rating3 = 2131954429;
    public static final int feedback_rating4 = 2131954430;
    public static final int feedback_rating5 = 2131954431;
    /**
     * The one-screenshot and several-screenshots messages are distinct ids, 2131954432 and
     * 2131954433. Choosing between them happens wherever they are read, not here.
     */
    public static final int feedback_screenshot_added = 2131954432;
    public static final int feedback_screenshots_added = 2131954433;
    public static final int feedback_send = 2131954434;
    public static final int feedback_sheet_description;
    public static final int feedback_sheet_title;
    public static final int feedback_subheader = 2131954437;
    public static final int feedback_survey_promotion_body_1 = 2131954438;
    public static final int feedback_survey_promotion_body_2 = 2131954439;
    public static final int feedback_survey_promotion_button = 2131954440;
    public static final int feedback_survey_promotion_notification_text = 2131954441;
    public static final int feedback_survey_promotion_title = 2131954442;
    /**
     * The numbered suffixes only order the pieces of one text block by name. Each piece is its own
     * id, 2131954443 to 2131954446, so removing one does not renumber the others by name.
     */
    public static final int feedback_terms_and_conditions_description1 = 2131954443;
    public static final int feedback_terms_and_conditions_description2 = 2131954444;
    public static final int feedback_terms_and_conditions_description3 = 2131954445;
    public static final int feedback_terms_and_conditions_description4 = 2131954446;
    public static final int feedback_terms_and_conditions_main_bullet_point1 = 2131954447;
    public static final int feedback_terms_and_conditions_main_bullet_point2 = 2131954448;
    public static final int feedback_terms_and_conditions_send_button_title = 2131954449;
    public static final int feedback_terms_and_conditions_sub_bullet_point21 = 2131954450;
    public static final int feedback_terms_and_conditions_sub_bullet_point22 = 2131954451;
    public static final int feedback_terms_and_conditions_sub_bullet_point23 = 2131954452;
    public static final int feedback_terms_and_conditions_subtitle1 = 2131954453;
    public static final int feedback_terms_and_conditions_title = 2131954454;
    public static final int feedback_thank_you_text = 2131954455;
    public static final int feedback_thanks = 2131954456;
    public static final int feedback_title = 2131954457;
    public static final int feedback_unsubscribe_failure = 2131954458;
    public static final int feedback_unsubscribe_success = 2131954459;
    public static final int forceUpdate_update_button;
    public static final int forceUpdate_update_text;
    public static final int forceUpdate_update_text_expired;
    public static final int forceUpdate_update_title;
    public static final int forgotPassword_dialog_text = 2131954475;
    public static final int forgotPassword_dialog_title = 2131954476;
    public static final int forgotPassword_instructions = 2131954477;
    public static final int forgotPassword_nextStep = 2131954478;
    public static final int forgotPassword_title = 2131954479;
    /**
     * These names sort before the garage_ entries because the order is by character code.
     * Upper-case 'R' (82) comes before lower-case 'a' (97). A new name that starts with "g"
     * followed by a capital letter belongs above garage_, not below it.
     */
    public static final int gRPCMigrationAppCampaignCopyAppInboxBody = 2131954489;
    public static final int gRPCMigrationAppCampaignCopyAppInboxTitle = 2131954490;
    public static final int gRPCMigrationAppCampaignCopyOverlayBody = 2131954491;
    public static final int gRPCMigrationAppCampaignCopyOverlayButton = 2131954492;
    public static final int gRPCMigrationAppCampaignCopyOverlayTitle = 2131954493;
    public static final int gRPCMigrationAppCampaignCopyPushBody = 2131954494;
    public static final int gRPCMigrationAppCampaignCopyPushTitle = 2131954495;
    public static final int garage_add_car;
    public static final int garage_admin;
    public static final int garage_card_order;
    public static final int garage_card_status_order_ID = 2131954499;
    public static final int garage_confirmaion_ok = 2131954500;
    public static final int garage_continue_pairing;
    public static final int garage_devices_subtitle;
    public static final int garage_devices_subtitle_inactive;
    public static final int garage_devices_title;
    public static final int garage_devices_title_active = 2131954505;
    public static final int garage_driver_subtitle;
    /**
     * Character-code order also puts the capital "O" of Owner before the lower-case "d" of driver.
     * That is why this entry comes ahead of garage_drivers_inactive_card_driver (2131954508).
     */
    public static final int garage_drivers_inactive_card_Owner;
    public static final int garage_drivers_inactive_card_driver = 2131954508;
    public static final int garage_drivers_invite_today;
    public static final int garage_drivers_invite_yesterday;
    public static final int garage_drivers_owner_subtitle;
    public static final int garage_drivers_owner_subtitle_spa2 = 2131954512;
    public static final int garage_drivers_pending_invites;
    public static final int garage_drivers_remove;
    public static final int garage_drivers_remove_all;
    public static final int garage_drivers_title;
    public static final int garage_drivers_zero_connection = 2131954517;
    public static final int garage_header = 2131954518;
    public static final int garage_incompletePairing = 2131954519;
    public static final int garage_invite_driver;
    public static final int garage_maximum_driver;
    public static final int garage_one_car = 2131954522;
    public static final int garage_removeDevice;
    public static final int garage_removeDevice_confirmation_title;
    public static final int garage_removeDevice_failure;
    public static final int garage_removeDevice_success;
    public static final int garage_removeDriver_success_cta;
    public static final int garage_removeDriver_success_header = 2131954528;
    public static final int garage_removeDriver_success_subheader = 2131954529;
    public static final int garage_remove_all_invites;
    public static final int garage_remove_car;
    public static final int garage_remove_car_codriver_button;
    public static final int garage_remove_car_codriver_description;
    public static final int garage_remove_car_codriver_digitalkey;
    public static final int garage_remove_car_codriver_item1;
    public static final int garage_remove_car_codriver_item2;
    public static final int garage_remove_car_confirmation;
    public static final int garage_remove_driver;
    public static final int garage_remove_driver_description = 2131954539;
    public static final int garage_remove_driver_digital_key_text = 2131954540;
    public static final int garage_remove_driver_error1 = 2131954541;
    public static final int garage_remove_driver_item1 = 2131954542;
    public static final int garage_remove_driver_item2 = 2131954543;
    public static final int garage_remove_driver_ok = 2131954544;
    public static final int garage_remove_driver_s;
    public static final int garage_remove_pending_invite;
    public static final int garage_remove_pending_invite_confirmation;
    public static final int garage_remove_pending_invite_failure;
    public static final int garage_remove_pending_invite_subtitle = 2131954549;
    public static final int garage_selectCar;
    public static final int garage_select_car;
    public static final int garage_subtitle;
    public static final int garage_title;
    public static final int garage_user;
    public static final int garage_yourDevice;
    public static final int garage_zero_cars = 2131954556;
    public static final int global_backAlert;
    public static final int global_button_enable = 2131954565;
    public static final int global_button_share = 2131954566;
    public static final int global_cancel_button = 2131954567;
    /**
     * Like every name here, these two are matched by their exact spelling. The client and server
     * variants differ only in their last word and get separate ids, 2131954568 and 2131954569.
     */
    public static final int global_clientError_UnsepecifiedClientError = 2131954568;
    public static final int global_clientError_UnsepecifiedServerError = 2131954569;
    public static final int global_closeAlert;
    public static final int global_completed = 2131954571;
    public static final int global_connectionErrorTitle = 2131954572;
    public static final int global_dialog_close;
    public static final int global_dialog_continue = 2131954574;
    public static final int global_disturbance_information_text = 2131954575;
    /**
     * Error messages in this group pair a body id with a _title id. The body name sorts first, so
     * it gets the lower value, e.g. 2131954576 and 2131954577. global_error_InvalidSubscription
     * and global_error_service_ClientToFarAwayFromVehicle have no _title partner in this class.
     */
    public static final int global_error_CustomerAccountVehicleRelationDoesNotExist = 2131954576;
    public static final int global_error_CustomerAccountVehicleRelationDoesNotExist_title = 2131954577;
    public static final int global_error_InvalidSubscription = 2131954578;
    public static final int global_error_MoreThanOneVehicleExists_title = 2131954579;
    public static final int global_error_ServiceDoesNotExist = 2131954580;
    public static final int global_error_ServiceDoesNotExist_title = 2131954581;
    public static final int global_error_ServiceIsNotAvailableOnVehicle = 2131954582;
    public static final int global_error_ServiceIsNotAvailableOnVehicle_title = 2131954583;
    public static final int global_error_ServiceTriggerRateLimitExceeded = 2131954584;
    public static final int global_error_ServiceTriggerRateLimitExceeded_title = 2131954585;
    public static final int global_error_ServiceUnableToStart = 2131954586;
    public static final int global_error_ServiceUnableToStart_title = 2131954587;
    public static final int global_error_UnknownError;
    public static final int global_error_UnverifiedRelation = 2131954589;
    public static final int global_error_UnverifiedRelation_title = 2131954590;
    public static final int global_error_VehicleDoesNotExist = 2131954591;
    public static final int global_error_VehicleDoesNotExist_title = 2131954592;
    public static final int global_error_service_ClientToFarAwayFromVehicle = 2131954593;
    public static final int global_error_try_again_body = 2131954594;
    public static final int global_error_userAccountLocked_text = 2131954595;
    public static final int global_foundation_error_dialog_text = 2131954596;
    public static final int global_foundation_error_title = 2131954597;
    public static final int global_generic_error_title;
    public static final int global_generic_info_title;
    public static final int global_generic_warnings_title = 2131954600;
    public static final int global_language = 2131954601;
    /**
     * The _1 and _2 suffixes mark separate strings with ids 2131954602 and 2131954603. They are
     * not two forms of one string.
     */
    public static final int global_mode_notification_off_1 = 2131954602;
    public static final int global_mode_notification_off_2 = 2131954603;
    public static final int global_mode_notification_sleep_cycle_1 = 2131954604;
}
