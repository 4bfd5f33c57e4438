package app.resources2;

// String resource identifiers for the global, heater, hmiCore, hse, hub, inAppEngagement,
// inCarLanguage, insight, instructionsAddCar, insurance, inviteDriver, invoiceHistory, item,
// journal, learn_more, list, loading, locate, location, locks and login groups.
public final class StringResourceIds {
    /**
     * The class is final and holds only static ints, so its members are referenced by name and
     * never through an instance. Each initialized field is a compile-time constant. Code that
     * reads one gets the number copied in when it is compiled, so changing a value here only takes
     * effect in classes that are compiled again.
     */
    public static final int global_mode_notification_sleep_cycle_2 = 2131954605;
    public static final int global_mode_notification_title = 2131954606;
    public static final int global_network_error = 2131954607;
    public static final int global_noInternet_expanded_text = 2131954608;
    public static final int global_noInternet_header_info;
    /**
     * Every shown value is distinct, and the values rise in the same order as the declarations. A
     * changed or added value must not repeat one already listed, or two names would give the same
     * id. For example, 2131954610 here sits two above global_noInternet_expanded_text at
     * 2131954608.
     */
    public static final int global_ok_button = 2131954610;
    public static final int global_subscription_expired = 2131954611;
    public static final int global_subscription_expired_title = 2131954612;
    public static final int global_unsuccessful = 2131954613;
    public static final int global_unusedMode_text = 2131954614;
    public static final int global_updating = 2131954615;
    public static final int global_version_deprecated_android_body = 2131954616;
    public static final int global_version_deprecated_title = 2131954617;
    public static final int global_volvo_id_password = 2131954618;
    public static final int global_website = 2131954619;
    public static final int global_widget_not_signed_in_body = 2131954620;
    public static final int global_widget_not_signed_in_title = 2131954621;
    public static final int global_widget_not_supported_in_body = 2131954622;
    public static final int global_widget_not_supported_title = 2131954623;
    /**
     * The values jump from 2131954623 to 2131954630 here, a gap of 7. Nothing in the listed names
     * takes the numbers in between, so they are not free to reuse on that basis alone.
     */
    public static final int heater_about = 2131954630;
    public static final int heater_addNewTimer = 2131954631;
    public static final int heater_solveza_ready = 2131954632;
    public static final int heater_solveza_start_sent = 2131954633;
    public static final int heater_solveza_start_sent_info = 2131954634;
    public static final int heater_solveza_stop_sent = 2131954635;
    public static final int heater_solveza_stop_sent_info = 2131954636;
    public static final int heater_comfortSettings = 2131954637;
    public static final int heater_comfortSettingsExplanatory = 2131954638;
    public static final int heater_days = 2131954639;
    public static final int heater_deactivated = 2131954640;
    public static final int heater_delete = 2131954641;
    public static final int heater_howItWorks = 2131954642;
    public static final int heater_loading;
    public static final int heater_message_set_timer_fail = 2131954644;
    public static final int heater_message_start_fail = 2131954645;
    public static final int heater_message_stop_fail = 2131954646;
    public static final int heater_noSavedTimers = 2131954647;
    public static final int heater_noUpcomingActiveTimers = 2131954648;
    public static final int heater_repeat = 2131954649;
    public static final int heater_repeatEvery;
    public static final int heater_repeatEveryDay = 2131954651;
    public static final int heater_repeatOnWeekdays = 2131954652;
    public static final int heater_repeatOnWeekends = 2131954653;
    public static final int heater_repeatWeekly = 2131954654;
    public static final int heater_repeats = 2131954655;
    public static final int heater_set_timer = 2131954656;
    public static final int heater_set_timers = 2131954657;
    public static final int heater_status = 2131954658;
    public static final int heater_status_off = 2131954659;
    public static final int heater_status_on = 2131954660;
    public static final int heater_status_unknown = 2131954661;
    public static final int heater_timer = 2131954662;
    public static final int heater_timer_save = 2131954663;
    public static final int heater_title = 2131954664;
    public static final int heater_upcomingTimer = 2131954665;
    /**
     * The values jump again, from 2131954665 to 2131954667. Within the group the step stays at one
     * per declaration, so hmiCore_connect, three fields later, is 2131954670.
     */
    public static final int hmiCore_app_name = 2131954667;
    public static final int hmiCore_cancel;
    public static final int hmiCore_close;
    public static final int hmiCore_connect = 2131954670;
    public static final int hmiCore_connecting = 2131954671;
    public static final int hmiCore_continue;
    public static final int hmiCore_delete;
    public static final int hmiCore_disconnect = 2131954674;
    public static final int hmiCore_disconnecting = 2131954675;
    public static final int hmiCore_done;
    public static final int hmiCore_dont_delete;
    public static final int hmiCore_download = 2131954678;
    public static final int hmiCore_edit;
    public static final int hmiCore_error_code = 2131954680;
    public static final int hmiCore_finish;
    public static final int hmiCore_finishing = 2131954682;
    public static final int hmiCore_my_car = 2131954683;
    public static final int hmiCore_myvolvo;
    public static final int hmiCore_next;
    public static final int hmiCore_no = 2131954686;
    public static final int hmiCore_no_connection_text;
    public static final int hmiCore_no_connection_title;
    public static final int hmiCore_off;
    public static final int hmiCore_ok;
    public static final int hmiCore_on;
    public static final int hmiCore_remove;
    public static final int hmiCore_removing = 2131954693;
    public static final int hmiCore_save;
    public static final int hmiCore_settings = 2131954695;
    public static final int hmiCore_signout;
    public static final int hmiCore_skip;
    public static final int hmiCore_something_went_wrong;
    public static final int hmiCore_try_again;
    public static final int hmiCore_validating = 2131954700;
    public static final int hmiCore_yes;
    /**
     * This single home_ entry sits between the hmiCore and hse groups because the fields follow
     * name order, not feature order. The value 2131954702 keeps the rising sequence of the group
     * around it.
     */
    public static final int home_feedback_schedule = 2131954702;
    public static final int hse_appointment_details = 2131954703;
    public static final int hse_cancelled = 2131954704;
    public static final int hse_completed = 2131954705;
    public static final int hse_contact_info = 2131954706;
    public static final int hse_delete = 2131954707;
    public static final int hse_dispatched = 2131954708;
    public static final int hse_error_description_unknown = 2131954709;
    public static final int hse_error_title = 2131954710;
    public static final int hse_in_car_delivery = 2131954711;
    public static final int hse_ok = 2131954712;
    public static final int hse_payment = 2131954713;
    public static final int hse_payment_details = 2131954714;
    public static final int hse_save = 2131954715;
    public static final int hse_service_details = 2131954716;
    public static final int hse_services = 2131954717;
    public static final int hse_time = 2131954718;
    public static final int hse_tomorrow = 2131954719;
    public static final int hse_vehicle_location_name;
    /**
     * The values jump from 2131954721 to 2131954727 at inAppEngagement_privacy_notice, two fields
     * below. A new hub or inAppEngagement id placed here must still stay unique among the listed
     * values.
     */
    public static final int hub_title = 2131954721;
    public static final int hub_weather = 2131954722;
    public static final int inAppEngagement_marketing_consent_error_message;
    public static final int inAppEngagement_privacy_notice = 2131954727;
    public static final int inCarLanguage_settingsMCA_connectThrough = 2131954728;
    public static final int inCarLanguage_settingsMCA_internetSettings = 2131954729;
    public static final int inCarLanguage_settingsMCA_none = 2131954730;
    public static final int inCarLanguage_settingsMCA_settings = 2131954731;
    public static final int inCarLanguage_settingsSPA_communication = 2131954732;
    public static final int inCarLanguage_settingsSPA_dataSharing = 2131954733;
    public static final int inCarLanguage_settingsSPA_privacyAndData;
    public static final int inCarLanguage_settingsSPA_settings;
    public static final int inCarLanguage_settingsSPA_system;
    public static final int inCarLanguage_settingsSPA_vehicleModemInternet = 2131954737;
    public static final int inCarLanguage_settingsSPA_volvoServices = 2131954738;
    public static final int insight_popup_info_description;
    public static final int insight_popup_info_title;
    /**
     * The names start at step3, and the values move on from 2131954738 to 2131954749. Renumbering
     * these to close the gap would change every dependent id that is compiled in elsewhere.
     */
    public static final int instructionsAddCar_instructions_step3 = 2131954749;
    public static final int instructionsAddCar_instructions_step4 = 2131954750;
    public static final int instructionsAddCar_instructions_title = 2131954751;
    public static final int instructionsAddCar_nextStep = 2131954752;
    public static final int instructionsAddCar_preamble = 2131954753;
    public static final int insurance_setup_banner_subtitle;
    public static final int insurance_setup_banner_title;
    public static final int inviteDriver_QR_processing;
    public static final int inviteDriver_android_cta = 2131954757;
    public static final int inviteDriver_android_header = 2131954758;
    public static final int inviteDriver_android_subheader = 2131954759;
    public static final int inviteDriver_codriver_header;
    public static final int inviteDriver_codriver_item1 = 2131954761;
    public static final int inviteDriver_codriver_item2;
    public static final int inviteDriver_codriver_item3;
    public static final int inviteDriver_codriver_subheader;
    public static final int inviteDriver_cta = 2131954765;
    public static final int inviteDriver_description;
    public static final int inviteDriver_error;
    public static final int inviteDriver_error2_header;
    public static final int inviteDriver_error2_subheader;
    public static final int inviteDriver_error3_header;
    public static final int inviteDriver_error3_subheader;
    public static final int inviteDriver_error_link;
    public static final int inviteDriver_expired_header;
    public static final int inviteDriver_expired_subheader;
    public static final int inviteDriver_header;
    public static final int inviteDriver_invite_created = 2131954776;
    public static final int inviteDriver_link_cta;
    public static final int inviteDriver_link_processing;
    public static final int inviteDriver_link_txt;
    public static final int inviteDriver_link_txt_ios = 2131954780;
    public static final int inviteDriver_notification_header = 2131954781;
    public static final int inviteDriver_notification_subheader = 2131954782;
    public static final int inviteDriver_processing = 2131954783;
    public static final int inviteDriver_qr_header;
    public static final int inviteDriver_qr_subheader;
    public static final int inviteDriver_share;
    public static final int inviteDriver_shortcut = 2131954787;
    public static final int inviteDriver_welcome_cta;
    public static final int inviteDriver_welcome_header;
    public static final int inviteDriver_welcome_subheader;
    public static final int invoiceHistory_card;
    public static final int invoiceHistory_cost;
    public static final int invoiceHistory_could_not_load_invoices;
    public static final int invoiceHistory_could_not_load_next_payments = 2131954794;
    public static final int invoiceHistory_empty_page_description;
    public static final int invoiceHistory_empty_page_title;
    public static final int invoiceHistory_failed;
    public static final int invoiceHistory_invoice;
    public static final int invoiceHistory_invoice_description = 2131954799;
    public static final int invoiceHistory_invoice_history;
    public static final int invoiceHistory_invoices_title;
    public static final int invoiceHistory_next_payment;
    public static final int invoiceHistory_no_card;
    public static final int invoiceHistory_retry;
    public static final int invoiceHistory_retry_payment_description;
    public static final int invoiceHistory_retry_payment_title;
    public static final int invoiceHistory_subscription_invoice;
    public static final int invoiceHistory_unpaid_invoices = 2131954808;
    public static final int invoiceHistory_upcoming_invoices = 2131954809;
    public static final int invoiceHistory_view_invoice;
    /**
     * These two ids form a true/false pair with adjacent values, 2131954811 and 2131954812. Code
     * that picks one by a boolean needs both to stay defined.
     */
    public static final int item_selected_false = 2131954811;
    public static final int item_selected_true = 2131954812;
    /**
     * The journalEntryDetail fields come before the journal_ fields because that is where they
     * fall in name order. The values still rise straight through both groups, from 2131954814 up
     * to 2131955003.
     */
    public static final int journalEntryDetail_actions_email = 2131954814;
    public static final int journalEntryDetail_actions_emailOptions = 2131954815;
    public static final int journalEntryDetail_actions_role = 2131954816;
    public static final int journalEntryDetail_collapse = 2131954817;
    public static final int journalEntryDetail_description = 2131954818;
    public static final int journalEntryDetail_detail_averageFuelConsumption;
    public static final int journalEntryDetail_detail_distance;
    public static final int journalEntryDetail_detail_duration;
    public static final int journalEntryDetail_detail_electricalConsumption;
    public static final int journalEntryDetail_detail_electricalRegeneration;
    public static final int journalEntryDetail_detail_fuelConsumption;
    public static final int journalEntryDetail_detail_fuelConsumption_long;
    public static final int journalEntryDetail_detail_odometer;
    public static final int journalEntryDetail_duration_unit = 2131954827;
    public static final int journalEntryDetail_expand = 2131954828;
    public static final int journalEntryDetail_note_header;
    public static final int journalEntryDetail_note_hint = 2131954830;
    public static final int journalEntryDetail_title = 2131954831;
    public static final int journalEntryDetail_tripsSectionTitle = 2131954832;
    public static final int journal_actionConfirmation_cancel;
    public static final int journal_actionConfirmation_delete_confirm;
    public static final int journal_actionConfirmation_delete_message_android = 2131954835;
    public static final int journal_activation_bullet_one = 2131954836;
    public static final int journal_activation_bullet_two = 2131954837;
    public static final int journal_activation_enabled_subheader = 2131954838;
    public static final int journal_activation_first_bullet = 2131954839;
    public static final int journal_activation_fourth_bullet = 2131954840;
    public static final int journal_activation_header = 2131954841;
    public static final int journal_activation_information_box_text = 2131954842;
    public static final int journal_activation_maybe_later_button_text = 2131954843;
    public static final int journal_activation_second_bullet = 2131954844;
    public static final int journal_activation_subheader = 2131954845;
    public static final int journal_activation_third_bullet = 2131954846;
    public static final int journal_activation_title = 2131954847;
    public static final int journal_activation_turn_off_information = 2131954848;
    public static final int journal_add_note_description;
    public static final int journal_address_missing_disclaimer_message;
    public static final int journal_address_missing_message;
    public static final int journal_address_unavailable_message = 2131954852;
    public static final int journal_cartab_card_active_empty_subheader;
    public static final int journal_cartab_card_active_subheader;
    public static final int journal_cartab_card_inactive_subheader;
    public static final int journal_category_business = 2131954856;
    public static final int journal_category_personal = 2131954857;
    public static final int journal_category_unassigned = 2131954858;
    public static final int journal_change_category_title;
    public static final int journal_choose_category;
    public static final int journal_choose_category_and_format = 2131954861;
    public static final int journal_choose_format = 2131954862;
    public static final int journal_clientError_EmailFailed = 2131954863;
    public static final int journal_clientError_NoJournalEntries;
    public static final int journal_closeAlert;
    public static final int journal_contextMenu_role;
    /**
     * Several CSV header names come as a base form and a _miles form, such as distance at
     * 2131954871 and distance_miles at 2131954872. Each unit keeps its own id, so a header's text
     * can be changed for one unit without touching the other.
     */
    public static final int journal_csv_header_battery_consumption = 2131954867;
    public static final int journal_csv_header_battery_regeneration = 2131954868;
    public static final int journal_csv_header_category;
    public static final int journal_csv_header_description = 2131954870;
    public static final int journal_csv_header_distance = 2131954871;
    public static final int journal_csv_header_distance_miles = 2131954872;
    public static final int journal_csv_header_electricalConsumption = 2131954873;
    public static final int journal_csv_header_electricalRegeneration = 2131954874;
    public static final int journal_csv_header_endAddress = 2131954875;
    public static final int journal_csv_header_endDate = 2131954876;
    public static final int journal_csv_header_endOdometer = 2131954877;
    public static final int journal_csv_header_endOdometer_miles = 2131954878;
    public static final int journal_csv_header_fuel_consumption = 2131954879;
    public static final int journal_csv_header_fuel_consumption_miles = 2131954880;
    public static final int journal_csv_header_startAddress = 2131954881;
    public static final int journal_csv_header_startDate = 2131954882;
    public static final int journal_csv_header_startOdometer = 2131954883;
    public static final int journal_csv_header_startOdometer_miles = 2131954884;
    public static final int journal_csv_header_userNotes = 2131954885;
    public static final int journal_datasharing_allowdatasharingmessage = 2131954886;
    public static final int journal_datasharing_allowsharingusage;
    public static final int journal_datasharing_betterexperience = 2131954888;
    public static final int journal_datasharing_limitedfunctionality_title = 2131954889;
    public static final int journal_datasharing_newinstructions;
    public static final int journal_datasharing_tripslogispaused_title = 2131954891;
    public static final int journal_datasharing_visiblechanges;
    public static final int journal_date_today = 2131954893;
    public static final int journal_date_yesterday = 2131954894;
    public static final int journal_delete_button;
    public static final int journal_deselectAllTrips;
    public static final int journal_deselectTrip;
    public static final int journal_details_note_add_action;
    public static final int journal_details_note_edit_action;
    public static final int journal_doneFilterPicking;
    public static final int journal_edit_note_description;
    public static final int journal_edit_note_save_action = 2131954902;
    public static final int journal_edit_trips_action_categorise;
    public static final int journal_edit_trips_action_delete;
    public static final int journal_edit_trips_action_merge;
    public static final int journal_edit_trips_action_unmerge;
    public static final int journal_edit_trips_categorise_hint;
    public static final int journal_edit_trips_delete_hint;
    public static final int journal_edit_trips_max_merged_item;
    public static final int journal_edit_trips_merge_hint;
    public static final int journal_edit_trips_title;
    /**
     * The plain, _html and _xlsx email bodies each have their own id, at 2131954912 to 2131954914.
     * The body used for one export format can change without affecting the others.
     */
    public static final int journal_emailBody = 2131954912;
    public static final int journal_emailBody_html = 2131954913;
    public static final int journal_emailBody_xlsx = 2131954914;
    public static final int journal_emailTitle_html = 2131954915;
    public static final int journal_email_subject = 2131954916;
    public static final int journal_error_trips_TripDoesNotExist = 2131954917;
    public static final int journal_error_trips_TripDoesNotExist_title = 2131954918;
    public static final int journal_export_as_title;
    public static final int journal_export_button_title = 2131954920;
    public static final int journal_export_format_title = 2131954921;
    public static final int journal_export_title;
    public static final int journal_export_trip_loading_title;
    public static final int journal_export_trips_title;
    public static final int journal_filterButtonTitle = 2131954925;
    public static final int journal_filterEndDate = 2131954926;
    public static final int journal_filterStartDate = 2131954927;
    public static final int journal_filterTrips;
    public static final int journal_filterTripsHeader;
    public static final int journal_filter_button_title = 2131954930;
    public static final int journal_filter_categoryHeader = 2131954931;
    public static final int journal_filter_unable_to_show_trips;
    public static final int journal_generic_error_message;
    public static final int journal_generic_error_title;
    public static final int journal_healedtrip_disclaimer = 2131954935;
    public static final int journal_journal_category_business;
    public static final int journal_journal_category_private;
    public static final int journal_journal_category_unassigned;
    public static final int journal_journal_export_error_body = 2131954939;
    public static final int journal_journal_export_error_title = 2131954940;
    public static final int journal_journal_header;
    public static final int journal_journal_select;
    public static final int journal_location_missing_disclaimer_message;
    public static final int journal_location_missing_message;
    public static final int journal_noTripsMatchingFilter;
    public static final int journal_no_trips_error_description = 2131954946;
    public static final int journal_no_trips_error_title = 2131954947;
    public static final int journal_nudge_button = 2131954948;
    public static final int journal_nudge_label = 2131954949;
    /**
     * This id names a count of selected items. Only the id is held here, and the class does no
     * formatting of its own.
     */
    public static final int journal_numberOfItemsSelected = 2131954950;
    public static final int journal_onboarding_app_settings_information = 2131954951;
    public static final int journal_onboarding_vallevel_benefit_four;
    public static final int journal_onboarding_vallevel_benefit_one;
    public static final int journal_onboarding_vallevel_benefit_three;
    public static final int journal_onboarding_vallevel_benefit_two;
    public static final int journal_onboarding_setting_information;
    public static final int journal_onboarding_subtitle = 2131954957;
    public static final int journal_onboarding_title;
    public static final int journal_onboarding_turnonlogs_button_title;
    public static final int journal_permission = 2131954960;
    public static final int journal_reset_all_button_title;
    public static final int journal_selectAllTrips;
    public static final int journal_select_trips_from_date_title;
    public static final int journal_select_trips_to_date_title;
    public static final int journal_share_driving_activity = 2131954965;
    public static final int journal_tab_title = 2131954966;
    public static final int journal_title;
    public static final int journal_tripCostMessage;
    public static final int journal_tripCostRowTitle;
    public static final int journal_tripCostTitle;
    public static final int journal_trip_delete_trip = 2131954971;
    public static final int journal_trip_delete_trip_error = 2131954972;
    public static final int journal_trip_delete_trip_query;
    public static final int journal_trip_errorhandling_contact_support;
    public static final int journal_trip_errorhandling_option_one;
    public static final int journal_trip_errorhandling_option_two;
    public static final int journal_trip_errorhandling_subtitle;
    public static final int journal_trip_errorhandling_title;
    public static final int journal_trip_insights_regeneration_title;
    public static final int journal_trip_insights_total;
    public static final int journal_trip_merge_error = 2131954981;
    public static final int journal_trip_save_note_error = 2131954982;
    public static final int journal_triplog_off_description = 2131954983;
    public static final int journal_triplog_off_subtitle = 2131954984;
    public static final int journal_triplog_on_subtitle = 2131954985;
    public static final int journal_triplogs_error_loading = 2131954986;
    public static final int journal_triplogs_error_unauthorise = 2131954987;
    public static final int journal_triplogs_loading_title;
    public static final int journal_triplogs_turnon_loading_subtitle;
    public static final int journal_triplogs_turnon_loading_title;
    public static final int journal_tripsSectionTitle;
    public static final int journal_trips_error_screen_action;
    public static final int journal_trips_error_screen_description;
    public static final int journal_welcome_button_title;
    public static final int journal_welcome_categorize_subtitle;
    public static final int journal_welcome_categorize_title;
    public static final int journal_welcome_export_subtitle;
    public static final int journal_welcome_export_title;
    public static final int journal_welcome_merge_subtitle;
    public static final int journal_welcome_merge_title;
    public static final int journal_welcome_page_subtitle;
    public static final int journal_welcome_page_title;
    /**
     * This is the last journal value at 2131955003, and learn_more follows at 2131955004 with no
     * gap. Adding an id between them with the next free number would collide with learn_more.
     */
    public static final int journal_xslx_header_timeDuration = 2131955003;
    /**
     * learn_more keeps the base name of its group and has its own value. The article and section
     * names below are separate fields, so removing one does not affect the ids of the others.
     */
    public static final int learn_more = 2131955004;
    public static final int learn_more_article_1_body;
    public static final int learn_more_article_1_title;
    public static final int learn_more_article_2_body;
    public static final int learn_more_article_2_section_1_body;
    public static final int learn_more_article_2_section_1_title;
    public static final int learn_more_article_2_section_2_body;
    public static final int learn_more_article_2_section_2_title;
    public static final int learn_more_article_2_section_3_body;
    public static final int learn_more_article_2_section_3_title;
    public static final int learn_more_article_2_section_4_body;
    public static final int learn_more_article_2_section_4_title;
    public static final int learn_more_article_2_section_5_body;
    public static final int learn_more_article_2_section_5_title;
    public static final int learn_more_article_2_section_6_body;
    public static final int learn_more_article_2_section_6_title;
    public static final int learn_more_article_2_title;
    public static final int learn_more_title;
    public static final int list_scoredDistance;
    public static final int list_scoredTrips;
    /**
     * loading at 2131955024 and loading_success at 2131955026 leave exactly one step between them.
     * That step lines up with the declaration of loading_loading between the two.
     */
    public static final int loading = 2131955024;
    public static final int loading_loading;
    public static final int loading_success = 2131955026;
    public static final int locate_error_honk_blink_title = 2131955027;
    public static final int locate_vehiclePosition = 2131955028;
    /**
     * The names jump from locate to location to locks with one entry each for the first two. The
     * values stay consecutive from 2131955027 through 2131955031 across these groups.
     */
    public static final int location_poiSendToCarButtonLabel = 2131955029;
    public static final int locks_closeAlert = 2131955030;
    public static final int locks_currentStatusTitle = 2131955031;
    public static final int locks_doors_header = 2131955032;
    public static final int locks_error_lock_ServiceUnableToStart = 2131955033;
    public static final int locks_error_unlock_ServiceUnableToStart = 2131955034;
    public static final int locks_lockButtonLabel;
    public static final int locks_lockStatus = 2131955036;
    public static final int locks_lockStatus_locked;
    public static final int locks_lockStatus_unknown;
    public static final int locks_lockStatus_unlocked;
    public static final int locks_lockingProgressTitle;
    public static final int locks_sectionTitle = 2131955041;
    public static final int locks_statusUnlocking = 2131955042;
    public static final int locks_tailgate = 2131955043;
    public static final int locks_tailgateOpen = 2131955044;
    public static final int locks_tailgateOpen_message = 2131955045;
    public static final int locks_title = 2131955046;
    public static final int locks_unlockButtonLabel;
    public static final int locks_unlockingProgressTitle;
    /**
     * login_account_locked_text is 2131955049, which is three steps past locks_title at
     * 2131955046. Two locks fields lie between them, and they line up with 2131955047 and
     * 2131955048.
     */
    public static final int login_account_locked_text = 2131955049;
    public static final int login_account_locked_title = 2131955050;
    public static final int login_add_car_title;
    public static final int login_add_privorio_title;
    public static final int login_authentication_failed = 2131955053;
    /**
     * The trailing 2 marks a second id, 2131955054, one past login_authentication_failed. Both
     * names stay in use as separate constants and are not aliases of each other.
     */
    public static final int login_authentication_failed2 = 2131955054;
    public static final int login_cancel = 2131955055;
    public static final int login_check_connection;
}
