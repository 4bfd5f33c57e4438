package app.resources2;

// This file is one excerpt of a larger class of resource identifiers. It covers the entries
// for climate, contact screen, customer profile, dashboard, dates, devices and diagnostics.
public final class StringResourceIds {
    /**
     * Each entry given a value here is a compile-time constant, so javac copies the number into
     * every class that reads it. A changed value only reaches callers that are recompiled.
     */
    public static final int climate_start_sent = 2131953634;
    public static final int climate_start_starting_climate = 2131953635;
    public static final int climate_started_at;
    public static final int climate_started_from_car;
    public static final int climate_starting;
    /**
     * The values rise by one per entry in declaration order, and that order is by name. For
     * example, climate_start_sent is 2131953634 and climate_start_starting_climate, right after
     * it, is 2131953635.
     */
    public static final int climate_starting_car = 2131953639;
    public static final int climate_status_unknown;
    public static final int climate_steering_wheel;
    public static final int climate_stop;
    public static final int climate_stop_fail;
    public static final int climate_stop_is_stopping;
    public static final int climate_stop_stopping_climate = 2131953646;
    public static final int climate_stopping;
    /**
     * climate_sun and climate_thu are neighbours only because of name order, not because of the
     * week. climate_tue is 2131953674, 25 above climate_thu (2131953649), so no day's id can be
     * reached by adding to another's.
     */
    public static final int climate_sun = 2131953648;
    public static final int climate_thu = 2131953649;
    public static final int climate_time_left;
    public static final int climate_timer_delete_fail;
    public static final int climate_timer_deleted = 2131953652;
    public static final int climate_timer_description;
    public static final int climate_timer_fail_car_in_use;
    public static final int climate_timer_fail_data_sharing_off;
    public static final int climate_timer_fail_try_later;
    public static final int climate_timer_fail_try_soon;
    public static final int climate_timer_leave_at;
    public static final int climate_timer_save_failed;
    public static final int climate_timer_set;
    public static final int climate_timer_settings_save;
    public static final int climate_timer_settings_save_fail;
    public static final int climate_timer_settings_saving;
    public static final int climate_timer_settings_text;
    public static final int climate_timer_settings_title;
    public static final int climate_timers;
    public static final int climate_timers_edit_mca_label;
    /**
     * climate_timers_not_available is 2131953668 and solveza_parkedIndoor is 2131953678, ten
     * apart with nine entries between them.
     */
    public static final int climate_timers_not_available = 2131953668;
    public static final int climate_timers_not_available_data_sharing_off;
    public static final int climate_timers_not_available_general;
    public static final int climate_title;
    public static final int climate_today;
    public static final int climate_tomorrow;
    public static final int climate_tue = 2131953674;
    public static final int climate_wed = 2131953675;
    public static final int climate_weekdays;
    public static final int climate_weekends;
    public static final int solveza_parkedIndoor = 2131953678;
    public static final int solveza_save;
    public static final int solveza_settings = 2131953680;
    public static final int solveza_start = 2131953681;
    public static final int solveza_stop = 2131953682;
    public static final int solveza_timers = 2131953683;
    public static final int solveza_updating = 2131953684;
    public static final int coDevelopment_portal_text;
    public static final int coDevelopment_portal_title;
    /**
     * connectedCars_addCar is 2131953710, 26 above solveza_updating (2131953684), yet only
     * two entries lie between them. Values cannot be worked out by counting entries across section
     * borders.
     */
    public static final int connectedCars_addCar = 2131953710;
    public static final int connectedCars_car_unavailable = 2131953711;
    public static final int connectedCars_connections_incompletePairing = 2131953712;
    public static final int connectedCars_connections_onlyYou = 2131953713;
    public static final int connectedCars_connections_youPlusMany = 2131953714;
    public static final int connectedCars_connections_youPlusOne = 2131953715;
    public static final int connectedCars_finishPairing = 2131953716;
    public static final int connectedCars_incompleteRegistration;
    public static final int connectedCars_no_device_paired = 2131953718;
    public static final int connectedCars_non_voc_finish_verification = 2131953719;
    public static final int connectedCars_non_voc_unverified = 2131953720;
    public static final int connectedCars_one_device_paired = 2131953721;
    public static final int connectedCars_sectionTitle_owned = 2131953722;
    public static final int connectedCars_selected;
    public static final int connectedCars_several_devices_paired = 2131953724;
    public static final int connectedCars_switchCar_loading = 2131953725;
    public static final int connectedCars_switchCar_title = 2131953726;
    public static final int connectedCars_title = 2131953727;
    public static final int connectedCars_title_nocount = 2131953728;
    public static final int consent_page_body;
    public static final int consent_page_cta;
    public static final int consent_page_negative_cta;
    public static final int consent_page_title;
    public static final int contactScreen_articleDoneButton = 2131953733;
    public static final int contactScreen_articleImportantTitle = 2131953734;
    public static final int contactScreen_articleLoadAlertRetryButton = 2131953735;
    public static final int contactScreen_articleLoadFailedAlertMessage = 2131953736;
    public static final int contactScreen_articleLoadFailedAlertTitle = 2131953737;
    public static final int contactScreen_articleNoteTitle = 2131953738;
    public static final int contactScreen_articleWarningTitle = 2131953739;
    public static final int contactScreen_askFeedback_no = 2131953740;
    public static final int contactScreen_askFeedback_title;
    public static final int contactScreen_askFeedback_yes = 2131953742;
    public static final int contactScreen_beforeStartingChat_title = 2131953743;
    public static final int contactScreen_call;
    public static final int contactScreen_callButton;
    public static final int contactScreen_cancel = 2131953746;
    public static final int contactScreen_draraRen = 2131953747;
    public static final int contactScreen_draraRenTitle;
    public static final int contactScreen_carouselTitle = 2131953749;
    public static final int contactScreen_cbv_order_emailSubject = 2131953750;
    public static final int contactScreen_chatButton;
    public static final int contactScreen_chatButtonSubtitle = 2131953752;
    public static final int contactScreen_chatButtonSubtitle_2;
    public static final int contactScreen_chatError_networkError_text = 2131953754;
    public static final int contactScreen_chatError_networkError_title = 2131953755;
    public static final int contactScreen_chatError_noAgentsAvailable_text = 2131953756;
    public static final int contactScreen_chatError_noAgentsAvailable_title = 2131953757;
    public static final int contactScreen_chatError_sessionError_text = 2131953758;
    public static final int contactScreen_chatError_sessionError_title = 2131953759;
    public static final int contactScreen_chatError_unknownError_text = 2131953760;
    public static final int contactScreen_chatError_unknownError_title = 2131953761;
    public static final int contactScreen_chatInformationNoticeButtonTitle = 2131953762;
    /**
     * This value is 2131953764, two above the entry before it (2131953762). No entry here holds
     * 2131953763, so gaps also occur inside a section.
     */
    public static final int contactScreen_chatTermsAndConditions = 2131953764;
    public static final int contactScreen_chat_estimated_waiting_text = 2131953765;
    public static final int contactScreen_chat_loading_text = 2131953766;
    public static final int contactScreen_chat_unavailable_text = 2131953767;
    public static final int contactScreen_contactTitle;
    public static final int contactScreen_contactUsButton;
    /**
     * This value is 2131953774, seven above contactScreen_chat_unavailable_text (2131953767), with
     * only two entries between them.
     */
    public static final int contactScreen_contactUsButton_subtitle = 2131953774;
    public static final int contactScreen_detailsError = 2131953775;
    public static final int contactScreen_emailAlertFailedTitle = 2131953776;
    public static final int contactScreen_emailAlertMailMessage = 2131953777;
    public static final int contactScreen_emailAlertMailTitle = 2131953778;
    public static final int contactScreen_emailAlertOkButton = 2131953779;
    public static final int contactScreen_emailBodyAppVersion = 2131953780;
    public static final int contactScreen_emailBodyDevice = 2131953781;
    public static final int contactScreen_emailBodyDeviceAppHeader = 2131953782;
    public static final int contactScreen_emailBodyEnquiryHeader = 2131953783;
    public static final int contactScreen_emailBodyInformationHeader = 2131953784;
    public static final int contactScreen_emailBodyIntro = 2131953785;
    public static final int contactScreen_emailBodyMobileNumber = 2131953786;
    public static final int contactScreen_emailBodyName = 2131953787;
    public static final int contactScreen_emailBodyOrderId = 2131953788;
    public static final int contactScreen_emailBodyVIN = 2131953789;
    public static final int contactScreen_emailBodyVolvoID = 2131953790;
    public static final int contactScreen_emailButton;
    public static final int contactScreen_emailSignature = 2131953792;
    public static final int contactScreen_emailSubject = 2131953793;
    public static final int contactScreen_externalContactDetailsButtonTitle = 2131953794;
    public static final int contactScreen_externalFaq_subtitle = 2131953795;
    public static final int contactScreen_externalFaq_title = 2131953796;
    public static final int contactScreen_faq_title = 2131953797;
    public static final int contactScreen_feedbackButton;
    public static final int contactScreen_feedbackButton_subtitle;
    public static final int contactScreen_guides_subtitle = 2131953800;
    public static final int contactScreen_guides_title = 2131953801;
    public static final int contactScreen_helpCenter_icon_description;
    public static final int contactScreen_helpCenter_subtitle;
    public static final int contactScreen_helpCenter_title;
    public static final int contactScreen_maintenanceSuggestedArticlesHeaderText = 2131953805;
    public static final int contactScreen_manualNotAvailableAlert_message = 2131953806;
    public static final int contactScreen_relatedArticles_title = 2131953807;
    public static final int contactScreen_roadAssistanceButton = 2131953808;
    public static final int contactScreen_roadAssistanceButton_subtitle = 2131953809;
    public static final int contactScreen_searchBarPlaceholderText;
    public static final int contactScreen_searchCurrentLanguage = 2131953812;
    public static final int contactScreen_searchIcon_accessibilityLabel;
    public static final int contactScreen_searchMoreHelp = 2131953815;
    /**
     * The search entries skip numbers too. searchCurrentLanguage is 2131953812, searchMoreHelp is
     * 2131953815 and this one is 2131953817.
     */
    public static final int contactScreen_searchOtherLanguage = 2131953817;
    public static final int contactScreen_searchResultNotFoundText = 2131953818;
    public static final int contactScreen_searchResultsHeaderText = 2131953819;
    public static final int contactScreen_searchVehicleSelectConfirmButton = 2131953820;
    /**
     * This value is 2131953824, four above searchVehicleSelectConfirmButton (2131953820), with no
     * entry between them.
     */
    public static final int contactScreen_searchVehicleSelectModelText = 2131953824;
    public static final int contactScreen_searchViewedArticlesHeaderText = 2131953826;
    public static final int contactScreen_search_empty_label = 2131953827;
    public static final int contactScreen_sectionHeaderHint = 2131953828;
    public static final int contactScreen_show_car_selector_button_title = 2131953829;
    public static final int contactScreen_smsButton;
    public static final int contactScreen_startChat;
    public static final int contactScreen_supportSite;
    public static final int contactScreen_thanksFeedback_thanks = 2131953835;
    public static final int contactScreen_title;
    public static final int contactScreen_visitVolvoSupportSite_button = 2131953837;
    public static final int contactScreen_whatsappChatButton_subTitle;
    public static final int contactScreen_whatsappChatButton_title;
    public static final int createAccount_account_edit;
    public static final int createAccount_account_pin_message = 2131953842;
    public static final int createAccount_instructions_step1 = 2131953843;
    public static final int createAccount_instructions_step2 = 2131953844;
    public static final int createAccount_instructions_step3 = 2131953845;
    public static final int createAccount_instructions_step4 = 2131953846;
    public static final int createAccount_instructions_title = 2131953847;
    public static final int createAccount_nextStep = 2131953848;
    public static final int cta_consent;
    public static final int cta_dont_consent;
    public static final int cta_feedback;
    public static final int cta_leave_teltaVan;
    public static final int cta_missing_score;
    public static final int cta_no_thanks;
    public static final int cta_teltaVan_cancel_revoke_consent;
    public static final int cta_teltaVan_revoke_consent;
    public static final int cta_score_calculation_disclaimer;
    public static final int customerProfile_editProfile_addressLine1_label;
    public static final int customerProfile_editProfile_city_label;
    /**
     * The generic country label (2131953862) sorts between the specific ones, at 2131953860,
     * 2131953861 and 2131953863. The specific country labels therefore do not form one unbroken
     * run.
     */
    public static final int customerProfile_editProfile_country_china_label = 2131953860;
    public static final int customerProfile_editProfile_country_hongkongchina_label = 2131953861;
    public static final int customerProfile_editProfile_country_label = 2131953862;
    public static final int customerProfile_editProfile_country_taiwanchina_label = 2131953863;
    public static final int customerProfile_editProfile_firstName_label;
    public static final int customerProfile_editProfile_invalid_text;
    public static final int customerProfile_editProfile_lastName_label;
    public static final int customerProfile_editProfile_marketingPreferences_directMail = 2131953867;
    public static final int customerProfile_editProfile_marketingPreferences_email = 2131953868;
    public static final int customerProfile_editProfile_marketingPreferences_phone;
    public static final int customerProfile_editProfile_marketingPreferences_text_BE = 2131953870;
    public static final int customerProfile_editProfile_marketingPreferences_text_FR = 2131953871;
    public static final int customerProfile_editProfile_postalCode_label;
    public static final int customerProfile_editProfile_region_label = 2131953873;
    public static final int customerProfile_editProfile_required_text;
    public static final int customerProfile_editProfile_save = 2131953875;
    public static final int customerProfile_edit_personal_info = 2131953876;
    public static final int customerProfile_name_address = 2131953877;
    public static final int customerProfile_personal_info = 2131953878;
    public static final int customerProfile_viewProfile_address_label;
    public static final int customerProfile_viewProfile_address_placeholder = 2131953880;
    public static final int customerProfile_viewProfile_cellPhoneNumber_label;
    public static final int customerProfile_viewProfile_dateOfBirth_label = 2131953882;
    public static final int customerProfile_viewProfile_dateOfBirth_placeholder = 2131953883;
    public static final int customerProfile_viewProfile_email_label;
    public static final int customerProfile_viewProfile_gender_label = 2131953885;
    public static final int customerProfile_viewProfile_homePhoneNumber_label = 2131953886;
    public static final int customerProfile_viewProfile_manualReview_text = 2131953887;
    public static final int customerProfile_viewProfile_name_label = 2131953888;
    public static final int dashboardData_data_tripMeterA = 2131953892;
    public static final int dashboardData_fuel_range = 2131953893;
    public static final int dashboardData_header_status_plenty_of_fuel = 2131953894;
    public static final int dashboardData_sectionTitle_distance;
    /**
     * Within each measure the unit systems sort as imperial, metric, us. For fluidPerDistance that
     * gives 2131953899, 2131953900 and 2131953901.
     */
    public static final int dashboardData_status_units_distance_imperial_short = 2131953896;
    public static final int dashboardData_status_units_distance_metric_short;
    public static final int dashboardData_status_units_distance_us_short;
    public static final int dashboardData_status_units_fluidPerDistance_imperial_short = 2131953899;
    public static final int dashboardData_status_units_fluidPerDistance_metric_short = 2131953900;
    public static final int dashboardData_status_units_fluidPerDistance_us_short = 2131953901;
    public static final int dashboardData_status_units_kilowatthours_short = 2131953902;
    public static final int dashboardData_title = 2131953903;
    public static final int dashboardData_units_distance_imperial_short;
    public static final int dashboardData_units_distance_metric_short;
    public static final int dashboardData_units_distance_us_short;
    public static final int dashboardData_units_fluidPerDistance_imperial_short;
    public static final int dashboardData_units_fluidPerDistance_metric_short;
    public static final int dashboardData_units_fluidPerDistance_us_short;
    /**
     * These fluid entries take 2131953910, 2131953911 and 2131953912 in the same imperial, metric,
     * us order.
     */
    public static final int dashboardData_units_fluid_imperial_short = 2131953910;
    public static final int dashboardData_units_fluid_metric_short = 2131953911;
    public static final int dashboardData_units_fluid_us_short = 2131953912;
    public static final int dashboardData_units_speed_imperial_short;
    public static final int dashboardData_units_speed_metric_short;
    public static final int dashboardData_units_speed_us_short;
    public static final int dashboardData_valueCloseToZero = 2131953916;
    public static final int dashboard_loadingDashboardData = 2131953917;
    public static final int dataSharing_valleVel_dialogText = 2131953918;
    public static final int dataSharing_instructions = 2131953919;
    public static final int dataSharing_notEnabled = 2131953920;
    public static final int dates_ago;
    public static final int dates_and = 2131953922;
    /**
     * Month and weekday names here follow name order, not calendar order. An entry's position
     * cannot serve as a month or day index.
     */
    public static final int dates_april;
    public static final int dates_august;
    public static final int dates_day;
    public static final int dates_days = 2131953926;
    public static final int dates_days_abbreviated = 2131953927;
    public static final int dates_december;
    public static final int dates_february;
    public static final int dates_friday;
    public static final int dates_hour = 2131953931;
    public static final int dates_hours;
    public static final int dates_hours_abbreviated;
    public static final int dates_january;
    public static final int dates_july;
    public static final int dates_june;
    public static final int dates_last_week;
    public static final int dates_march;
    public static final int dates_may;
    public static final int dates_minute = 2131953940;
    public static final int dates_minutes;
    public static final int dates_minutes_abbreviated;
    public static final int dates_monday;
    public static final int dates_month;
    public static final int dates_months = 2131953945;
    public static final int dates_november;
    public static final int dates_now;
    public static final int dates_october;
    public static final int dates_saturday;
    public static final int dates_september;
    public static final int dates_sunday;
    public static final int dates_this_week;
    public static final int dates_thursday;
    public static final int dates_today;
    public static final int dates_today_uppercase;
    public static final int dates_tomorrow = 2131953956;
    public static final int dates_tomorrow_uppercase;
    public static final int dates_tuesday;
    public static final int dates_wednesday;
    public static final int dates_weeks_abbreviated = 2131953960;
    public static final int dates_year = 2131953961;
    public static final int dates_years = 2131953962;
    public static final int dates_yesterday;
    public static final int dates_yesterday_uppercase;
    /**
     * days_ago and days_ago_uppercase are separate entries from dates_ago, with adjacent values
     * 2131953965 and 2131953966.
     */
    public static final int days_ago = 2131953965;
    public static final int days_ago_uppercase = 2131953966;
    /**
     * devices_carInUse is 2131954001, 35 above days_ago_uppercase (2131953966), with no entries
     * between them.
     */
    public static final int devices_carInUse = 2131954001;
    public static final int devices_carLocation_title;
    public static final int devices_doors_title = 2131954003;
    public static final int devices_findCar_lights = 2131954004;
    public static final int devices_findCar_lightsAndHorn = 2131954005;
    /**
     * From here to diagnostics_reg_success the values run without gaps. There are 93 entries
     * covering 2131954006 through 2131954098.
     */
    public static final int diagnostics_aborted_title = 2131954006;
    /**
     * Each service gets four consecutive values, in the order error detailed, error title, warning
     * detailed, warning title. AssistanceCall spans 2131954007 to 2131954010, and the eight
     * services fill 32 values ending at 2131954038.
     */
    public static final int diagnostics_activeService_AssistanceCall_error_detailed = 2131954007;
    public static final int diagnostics_activeService_AssistanceCall_error_title = 2131954008;
    public static final int diagnostics_activeService_AssistanceCall_warning_detailed = 2131954009;
    public static final int diagnostics_activeService_AssistanceCall_warning_title = 2131954010;
    public static final int diagnostics_activeService_Dashboard_error_detailed = 2131954011;
    public static final int diagnostics_activeService_Dashboard_error_title = 2131954012;
    public static final int diagnostics_activeService_Dashboard_warning_detailed = 2131954013;
    public static final int diagnostics_activeService_Dashboard_warning_title = 2131954014;
    public static final int diagnostics_activeService_POI_error_detailed = 2131954015;
    public static final int diagnostics_activeService_POI_error_title = 2131954016;
    public static final int diagnostics_activeService_POI_warning_detailed = 2131954017;
    public static final int diagnostics_activeService_POI_warning_title = 2131954018;
    public static final int diagnostics_activeService_RDL_error_detailed = 2131954019;
    public static final int diagnostics_activeService_RDL_error_title = 2131954020;
    public static final int diagnostics_activeService_RDL_warning_detailed = 2131954021;
    public static final int diagnostics_activeService_RDL_warning_title = 2131954022;
    public static final int diagnostics_activeService_RDU_error_detailed = 2131954023;
    public static final int diagnostics_activeService_RDU_error_title = 2131954024;
    public static final int diagnostics_activeService_RDU_warning_detailed = 2131954025;
    public static final int diagnostics_activeService_RDU_warning_title = 2131954026;
    public static final int diagnostics_activeService_RHBLF_error_detailed = 2131954027;
    public static final int diagnostics_activeService_RHBLF_error_title = 2131954028;
    public static final int diagnostics_activeService_RHBLF_warning_detailed = 2131954029;
    public static final int diagnostics_activeService_RHBLF_warning_title = 2131954030;
    public static final int diagnostics_activeService_RHS_error_detailed = 2131954031;
    public static final int diagnostics_activeService_RHS_error_title = 2131954032;
    public static final int diagnostics_activeService_RHS_warning_detailed = 2131954033;
    public static final int diagnostics_activeService_RHS_warning_title = 2131954034;
    public static final int diagnostics_activeService_RVPC_error_detailed = 2131954035;
    public static final int diagnostics_activeService_RVPC_error_title = 2131954036;
    public static final int diagnostics_activeService_RVPC_warning_detailed = 2131954037;
    public static final int diagnostics_activeService_RVPC_warning_title = 2131954038;
    /**
     * The general activeService entries follow the per-service blocks, starting at 2131954039,
     * because of name order.
     */
    public static final int diagnostics_activeService_error = 2131954039;
    public static final int diagnostics_activeService_success = 2131954040;
    public static final int diagnostics_activeService_title = 2131954041;
    public static final int diagnostics_activeService_unknown_warning_detailed = 2131954042;
    public static final int diagnostics_activeService_unknown_warning_title = 2131954043;
    public static final int diagnostics_activeService_warning = 2131954044;
    public static final int diagnostics_app_title = 2131954045;
    /**
     * In each success_no / success_yes pair the no entry sits one below the yes entry. For
     * solveza that is 2131954046 and 2131954047.
     */
    public static final int diagnostics_solveza_success_no = 2131954046;
    public static final int diagnostics_solveza_success_yes = 2131954047;
    public static final int diagnostics_solveza_title = 2131954048;
    public static final int diagnostics_data_error_detailed = 2131954049;
    public static final int diagnostics_data_error_title = 2131954050;
    public static final int diagnostics_date_title = 2131954051;
    public static final int diagnostics_diagnosticsRunning_header = 2131954052;
    public static final int diagnostics_diagnosticsRunning_text = 2131954053;
    public static final int diagnostics_failed_message = 2131954054;
    public static final int diagnostics_failed_title = 2131954055;
    public static final int diagnostics_headerDiagnostics = 2131954056;
    public static final int diagnostics_headerResults = 2131954057;
    public static final int diagnostics_heater_success_no = 2131954058;
    public static final int diagnostics_heater_success_yes = 2131954059;
    public static final int diagnostics_heater_title = 2131954060;
    public static final int diagnostics_internet_error = 2131954061;
    public static final int diagnostics_internet_error_detailed = 2131954062;
    public static final int diagnostics_internet_success = 2131954063;
    public static final int diagnostics_internet_title = 2131954064;
    public static final int diagnostics_intro = 2131954065;
    public static final int diagnostics_journal_success_active = 2131954066;
    public static final int diagnostics_journal_success_no = 2131954067;
    public static final int diagnostics_journal_title = 2131954068;
    public static final int diagnostics_journal_warning_detailed = 2131954069;
    public static final int diagnostics_journal_warning_inactive = 2131954070;
    public static final int diagnostics_journal_warning_title = 2131954071;
    public static final int diagnostics_location_off_warning_detailed = 2131954072;
    public static final int diagnostics_location_off_warning_title = 2131954073;
    public static final int diagnostics_location_success = 2131954074;
    public static final int diagnostics_location_title = 2131954075;
    public static final int diagnostics_location_unknown_warning_detailed = 2131954076;
    public static final int diagnostics_location_unknown_warning_title = 2131954077;
    public static final int diagnostics_location_warning_off = 2131954078;
    public static final int diagnostics_location_warning_unknown = 2131954079;
    public static final int diagnostics_navi_success_no = 2131954080;
    public static final int diagnostics_navi_success_yes = 2131954081;
    public static final int diagnostics_navi_title = 2131954082;
    public static final int diagnostics_os_title = 2131954083;
    public static final int diagnostics_phoneModel_title = 2131954084;
    public static final int diagnostics_push_success = 2131954085;
    public static final int diagnostics_push_title = 2131954086;
    public static final int diagnostics_push_warning = 2131954087;
    public static final int diagnostics_push_warning_detailed = 2131954088;
    public static final int diagnostics_push_warning_title = 2131954089;
    /**
     * This group takes eight consecutive values, 2131954090 through 2131954097, in name order:
     * error, error_detailed, error_title, success, title, warning, warning_detailed,
     * warning_title.
     */
    public static final int diagnostics_pyjamas_error = 2131954090;
    public static final int diagnostics_pyjamas_error_detailed = 2131954091;
    public static final int diagnostics_pyjamas_error_title = 2131954092;
    public static final int diagnostics_pyjamas_success = 2131954093;
    public static final int diagnostics_pyjamas_title = 2131954094;
    public static final int diagnostics_pyjamas_warning = 2131954095;
    public static final int diagnostics_pyjamas_warning_detailed = 2131954096;
    public static final int diagnostics_pyjamas_warning_title = 2131954097;
    public static final int diagnostics_reg_success = 2131954098;
}
