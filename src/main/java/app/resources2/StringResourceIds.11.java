package app.resources2;

/**
 * This file is an excerpt of a larger class. It holds a run of public static final
 * integer resource identifiers for user-facing strings, covering OTA software updates,
 * other accounts, owner change, parking climate, PDP, permissions, privacy,
 * profile, promotions and public charging.
 */
public final class StringResourceIds
{
   /**
    * Each initialized value here is a compile-time constant, so Java copies the number into every
    * class that reads the field when that class is compiled. A class compiled earlier keeps the
    * old number until it is recompiled, so a changed value here does not reach it on its own. Code
    * should name the field rather than repeat the literal.
    */
   public static final int otherAccounts_disconnecting = 2131956024;
   /**
    * title gets the last otherAccounts slot, 2131956042, because "title" sorts after every other
    * suffix in the group, even though it is declared second.
    */
   public static final int otherAccounts_title = 2131956042;
   public static final int otherAccounts_pin_title = 2131956029;
   public static final int otherAccounts_body = 2131956019;
   public static final int otherAccounts_disconnectAccount = 2131956020;
   public static final int otherAccounts_switchToCar_action = 2131956039;
   public static final int otherAccounts_noOtherAccountsExist = 2131956028;
   public static final int otherAccounts_disconnectYourID = 2131956021;
   public static final int otherAccounts_disconnectYourID_body = 2131956023;
   public static final int otherAccounts_disconnectYourID_action = 2131956022;
   public static final int otherAccounts_endOwnership = 2131956025;
   public static final int otherAccounts_endOwnership_body = 2131956027;
   public static final int otherAccounts_endOwnership_action = 2131956026;
   /**
    * removeConfirmation_title (2131956030) comes before every remove_nonconnected_car name
    * (2131956031 to 2131956038). Uppercase 'C' sorts below '_', so this holds even though it reads
    * like a later entry.
    */
   public static final int otherAccounts_removeConfirmation_title = 2131956030;
   public static final int otherAccounts_remove_nonconnected_car_text = 2131956038;
   public static final int otherAccounts_remove_nonconnected_car_success = 2131956037;
   public static final int otherAccounts_action_cancel = 2131956017;
   public static final int otherAccounts_action_disconnect = 2131956018;
   public static final int otherAccounts_remove_nonconnected_car_failure_title = 2131956036;
   /**
    * The failure names order as action1 (2131956033), action2 (2131956034), text (2131956035),
    * title (2131956036). The declaration order differs from the numeric order here.
    */
   public static final int otherAccounts_remove_nonconnected_car_failure_text = 2131956035;
   public static final int otherAccounts_remove_nonconnected_car_failure_action1 = 2131956033;
   public static final int otherAccounts_remove_nonconnected_car_failure_action2 = 2131956034;
   public static final int otherAccounts_switch_car_failure_text = 2131956040;
   public static final int otherAccounts_switch_car_failure_title = 2131956041;
   public static final int otherAccounts_remove_nonconnected_car_confirmation_title = 2131956032;
   public static final int otherAccounts_remove_nonconnected_car_confirmation_text = 2131956031;
   /**
    * The ownerChange ids continue straight after otherAccounts: confirmRequest_cancel 2131956043,
    * message 2131956044, ok 2131956045, confirmRequest_title 2131956046, title 2131956047.
    */
   public static final int ownerChange_title = 2131956047;
   public static final int ownerChange_confirmRequest_title = 2131956046;
   public static final int ownerChange_confirmRequest_message = 2131956044;
   public static final int ownerChange_confirmRequest_ok = 2131956045;
   public static final int ownerChange_confirmRequest_cancel = 2131956043;
   /**
    * The parkingClimate ids run status_off 2131956049, status_on 2131956050, syncingTimers
    * 2131956051, title 2131956052. "status_off" sorts before "status_on".
    */
   public static final int parkingClimate_title = 2131956052;
   public static final int parkingClimate_syncingTimers = 2131956051;
   public static final int parkingClimate_status_on = 2131956050;
   public static final int parkingClimate_status_off = 2131956049;
   /**
    * pagination gets 2131956048 because it sorts after "ownerChange" and before "parkingClimate"
    * ('g' comes before 'r'). It is declared after the parkingClimate fields but is numbered before
    * them.
    */
   public static final int pagination = 2131956048;
   public static final int pdp_set_up_cta;
   public static final int pdp_step_1_title;
   public static final int pdp_step_1_body;
   public static final int pdp_step_2_title;
   public static final int pdp_step_2_body;
   public static final int pdp_step_3_title;
   public static final int pdp_step_3_body;
   public static final int pdp_step_4_title;
   public static final int pdp_step_4_body;
   public static final int pdp_usp_section_title;
   public static final int pdp_usp_title;
   public static final int pdp_usp_section_pt_1;
   public static final int pdp_usp_section_pt_2;
   public static final int pdp_usp_section_pt_3;
   public static final int pdp_subheader;
   public static final int pdp_how_to_title;
   public static final int pdp_usp_1_title;
   public static final int pdp_usp_1_body;
   public static final int pdp_usp_2_title;
   public static final int pdp_usp_2_body;
   public static final int pdp_usp_3_title;
   public static final int pdp_usp_3_body;
   /**
    * The body variant (2131956083) sorts before the title variant (2131956085), so these two
    * numbers run in the opposite order to their declarations.
    */
   public static final int pdp_usp_3_title_insurane_connected = 2131956085;
   public static final int pdp_usp_3_body_insurane_connected = 2131956083;
   public static final int pdp_quote_items_title;
   public static final int pdp_quote_items_deductible;
   public static final int pdp_terms_section_title;
   /**
    * The three wrisk points take consecutive ids 2131956090 to 2131956092, in the same order as
    * the pt_1 to pt_3 suffixes.
    */
   public static final int pdp_usp_section_wrisk_pt_1 = 2131956090;
   public static final int pdp_usp_section_wrisk_pt_2 = 2131956091;
   public static final int pdp_usp_section_wrisk_pt_3 = 2131956092;
   /**
    * The cta id (2131956059) is one less than cta_disclaimer (2131956060), because a name sorts
    * before any longer name that starts with it.
    */
   public static final int pdp_car_park_cta = 2131956059;
   public static final int pdp_car_park_cta_disclaimer = 2131956060;
   public static final int pdp_pill_title;
   public static final int pdp_getting_quote;
   public static final int pdp_adding_insurance;
   public static final int pdp_getting_insurance_offer;
   public static final int pdp_volvia_pill_title;
   /**
    * The performanceMode campaign ids fill 2131956095 to 2131956103. Inbox names come first, then
    * Overlay, then Push, and within each group Body precedes Title. The overlay ids run Body,
    * Button, Disclaimer, Lead, Title from 2131956097 to 2131956101.
    */
   public static final int performanceModeAppCampaignCopyOverlayTitle = 2131956101;
   public static final int performanceModeAppCampaignCopyOverlayLead = 2131956100;
   public static final int performanceModeAppCampaignCopyOverlayBody = 2131956097;
   public static final int performanceModeAppCampaignCopyOverlayDisclaimer = 2131956099;
   public static final int performanceModeAppCampaignCopyOverlayButton = 2131956098;
   public static final int performanceModeAppCampaignCopyPushTitle = 2131956103;
   public static final int performanceModeAppCampaignCopyPushBody = 2131956102;
   public static final int performanceModeAppCampaignCopyInboxTitle = 2131956096;
   public static final int performanceModeAppCampaignCopyInboxBody = 2131956095;
   public static final int pi_screen_title;
   public static final int pi_screen_body;
   public static final int pi_screen_link_title;
   /**
    * The pilot ids run 2131956122 to 2131956128 in sorted name order: feedback_extremely_likely
    * first, then feedback_not_likely, feedback_thanks, feedback_title, invite_button, popup_text,
    * popup_title.
    */
   public static final int pilot_invite_button = 2131956126;
   public static final int pilot_popup_title = 2131956128;
   public static final int pilot_popup_text = 2131956127;
   public static final int pilot_feedback_title = 2131956125;
   public static final int pilot_feedback_thanks = 2131956124;
   public static final int pilot_feedback_not_likely = 2131956123;
   public static final int pilot_feedback_extremely_likely = 2131956122;
   public static final int policy_active;
   public static final int policy_expires;
   public static final int policy_activates;
   public static final int policy_call;
   public static final int policy_email;
   public static final int policy_cta;
   public static final int policy_setting_up_insurance;
   public static final int policy_details;
   public static final int policy_make_claim;
   public static final int policy_report_incident;
   /**
    * policy_pending (2131956145) sorts after the permissions and pilot ids, in line with "policy"
    * following both names.
    */
   public static final int policy_pending = 2131956145;
   public static final int permissions_push_title;
   public static final int permissions_push_body;
   public static final int permissions_location_title;
   public static final int permissions_location_body;
   public static final int permissions_driving_journal_title;
   public static final int permissions_driving_journal_body;
   public static final int permissions_calendar_title;
   public static final int permissions_calendar_body;
   public static final int permissions_calendar_denied_body;
   public static final int permissions_calendar_phone_settings_button;
   public static final int permissions_contacts_title;
   public static final int permissions_contacts_body;
   public static final int permissions_next_button = 2131956116;
   /**
    * The ota ids are lower than every otherAccounts id, for example 2131955971 here against
    * 2131956017. This is because "ota" sorts before "otherAccounts" ('a' comes before 'h').
    */
   public static final int ota_no_internet_error_message = 2131955971;
   public static final int ota_software_update_failed_inbox;
   public static final int ota_update_already_installed_case_title;
   public static final int ota_update_already_installed_case_text;
   public static final int ota_release_notes;
   public static final int ota_start_installation_page_button1;
   public static final int ota_start_installation_page_button2 = 2131955998;
   public static final int ota_start_installation_page_deferred_button;
   /**
    * Uppercase letters sort before lowercase ones, so deferred_title_BEV (2131956000) and
    * deferred_title_PHEV (2131956001) come before deferred_title_opendoors (2131956002), even
    * though opendoors is declared first. header (2131956003) follows them.
    */
   public static final int ota_start_installation_page_deferred_title_opendoors = 2131956002;
   public static final int ota_start_installation_page_deferred_title_BEV = 2131956000;
   public static final int ota_start_installation_page_deferred_title_PHEV = 2131956001;
   public static final int ota_start_installation_page_header = 2131956003;
   public static final int ota_start_installation_page_text_ICE;
   public static final int ota_start_installation_page_text_BEV;
   public static final int ota_start_installation_page_text_PHEV;
   public static final int ota_schedule_calendar_info_title;
   public static final int ota_schedule_calendar_info_text = 2131955975;
   public static final int ota_schedule_page_button1 = 2131955977;
   public static final int ota_schedule_page_button3;
   public static final int ota_schedule_page_button2;
   public static final int ota_schedule_page_header;
   public static final int ota_schedule_page_header2;
   /**
    * The information ids follow letter order, BEV 2131955982, ICE 2131955983, PHEV 2131955984, and
    * not the ICE, BEV, PHEV order of declaration.
    */
   public static final int ota_schedule_page_information_ICE = 2131955983;
   public static final int ota_schedule_page_information_BEV = 2131955982;
   public static final int ota_schedule_page_information_PHEV = 2131955984;
   public static final int ota_schedule_page_text;
   /**
    * text_scheduled_time (2131955986) sorts after the plain text name because it is longer with
    * the same start.
    */
   public static final int ota_schedule_page_text_scheduled_time = 2131955986;
   public static final int ota_scheduling_time;
   /**
    * scheduling_time_label (2131955988) follows the scheduling_time name for the same prefix
    * reason.
    */
   public static final int ota_scheduling_time_label = 2131955988;
   public static final int ota_preparing_installation_text1;
   public static final int ota_preparing_installation_title;
   public static final int ota_update_scheduled_header;
   /**
    * update_rescheduled_header (2131956015) is the highest ota id shown. It sits just below the
    * first otherAccounts id, 2131956017.
    */
   public static final int ota_update_rescheduled_header = 2131956015;
   public static final int ota_status_label_update_starting_soon_time;
   public static final int ota_status_label_update_scheduled;
   public static final int ota_status_label_update_starting_soon;
   public static final int ota_software_update_failed_title;
   public static final int ota_software_update_failed_description;
   public static final int ota_software_update_available_inbox;
   public static final int ota_software_update_available_inbox_title;
   public static final int ota_software_update_failed_critical_inbox;
   public static final int ota_software_update_failed_critical_title;
   public static final int ota_software_update_failed_critical_description;
   public static final int ota_switch_car_modal_title;
   public static final int ota_switch_car_modal_button;
   public static final int ota_switch_car_modal_text;
   /**
    * The profile ids (from 2131956190 up) sit above privacy_authenticated_applications (2131956158
    * and 2131956159) and processing (2131956188). This follows "privacy" < "processing" <
    * "profile".
    */
   public static final int profile_consumer_surveys_title = 2131956198;
   public static final int profile_legal_title;
   /**
    * In sorted order the privacy_settings ids are info_message 2131956220, subtitle 2131956221,
    * sync_2 2131956223 and title 2131956225. So subtitle and info_message are numbered below
    * title, although they are declared after it.
    */
   public static final int profile_privacy_settings_title = 2131956225;
   public static final int profile_privacy_settings_subtitle = 2131956221;
   public static final int profile_privacy_settings_info_message = 2131956220;
   /**
    * car_insurance_subtitle (2131956190) is one below car_insurance_title (2131956191), since
    * "subtitle" sorts before "title".
    */
   public static final int profile_car_insurance_title = 2131956191;
   public static final int profile_car_insurance_subtitle = 2131956190;
   /**
    * client_grants_title (2131956197) lies five above client_grants_description (2131956192). The
    * names that sort between them fall into that range.
    */
   public static final int profile_client_grants_title = 2131956197;
   public static final int profile_client_grants_description = 2131956192;
   public static final int profile_edit_personal_info = 2131956199;
   public static final int profile_privacy_notice_car_title = 2131956219;
   public static final int profile_financial_services_title = 2131956202;
   public static final int profile_financial_services_subtitle = 2131956201;
   public static final int profile_financial_services_listheader = 2131956200;
   public static final int profile_listheader_your_information = 2131956212;
   public static final int profile_name_address = 2131956214;
   public static final int profile_marketing_related_communications = 2131956213;
   public static final int profile_listheader_subscriptions = 2131956210;
   /**
    * The three cbv order names run subtitle 2131956215, subtitle_multiple 2131956216, title
    * 2131956217. orders_listheader (2131956218) follows them.
    */
   public static final int profile_orders_cbv_title = 2131956217;
   public static final int profile_orders_cbv_subtitle = 2131956215;
   public static final int profile_orders_cbv_subtitle_multiple = 2131956216;
   public static final int profile_orders_listheader = 2131956218;
   public static final int profile_subscriptions_cbv_title;
   /**
    * subtitle (2131956226) and subtitle_multiple (2131956227) are adjacent because one name is the
    * prefix of the other.
    */
   public static final int profile_subscriptions_cbv_subtitle = 2131956226;
   public static final int profile_subscriptions_cbv_subtitle_multiple = 2131956227;
   public static final int profile_subscriptions_listheader = 2131956229;
   public static final int profile_listheader_discover = 2131956204;
   public static final int profile_listheader_legal = 2131956205;
   public static final int profile_listheader_terms;
   public static final int profile_listheader_privacy_notices;
   public static final int profile_privacy_settings_sync_2 = 2131956223;
   public static final int profile_privacy_settings_sync;
   public static final int profile_privacy_settings_sync_error;
   public static final int profile_car_data_sharing;
   public static final int profile_listheader_privacy = 2131956206;
   public static final int privacy_authenticated_applications_title = 2131956159;
   public static final int privacy_authenticated_applications_subtitle = 2131956158;
   public static final int profile_client_grants_empty_description;
   public static final int profile_client_grants_revoke;
   public static final int profile_client_grants_revoke_dialog_title;
   public static final int profile_client_grants_revoke_dialog_message;
   public static final int profile_listheader_settings = 2131956209;
   public static final int profile_listheader_products = 2131956208;
   /**
    * processing (2131956188) sits between the privacy ids and the profile ids, matching "privacy"
    * < "processing" < "profile".
    */
   public static final int processing = 2131956188;
   /**
    * The promotions ids shown run from credits_left_label 2131956247 to no_expiration_label
    * 2131956262. Each desc/title pair has desc one lower: empty 2131956254 and 2131956255, error
    * 2131956256 and 2131956257.
    */
   public static final int promotions_header = 2131956259;
   /**
    * promotion_adventures_cc_button (2131956235) is lower than every promotions_ id because '_'
    * sorts before 's'. It is declared after promotions_header but numbered before it.
    */
   public static final int promotion_adventures_cc_button = 2131956235;
   public static final int promotions_empty_title = 2131956255;
   public static final int promotions_empty_desc = 2131956254;
   public static final int promotions_error_title = 2131956257;
   public static final int promotions_error_desc = 2131956256;
   public static final int promotions_loading_desc = 2131956260;
   public static final int promotions_no_expiration_label = 2131956262;
   /**
    * expiration_label (2131956258) comes right after error_title and before header (2131956259),
    * following the name order.
    */
   public static final int promotions_expiration_label = 2131956258;
   public static final int promotions_credits_title = 2131956248;
   public static final int promotions_credits_left_label = 2131956247;
   public static final int promotions_map_entry = 2131956261;
   public static final int promotions_account_entry;
   public static final int promotions_account_sorter;
   public static final int promotions_add_voucher_cta;
   public static final int promotions_add_voucher_title;
   public static final int promotions_add_voucher_input_field;
   public static final int promotions_add_voucher_activate_cta;
   public static final int promotions_add_voucher_activate_loading;
   public static final int promotions_add_voucher_success;
   public static final int promotions_add_voucher_success_cta;
   public static final int promotion_add_voucher_error;
   public static final int promotions_add_voucher_error_expired;
   public static final int promotions_add_voucher_server_error;
   public static final int promotions_details_header;
   public static final int promotions_details_rules_title;
   public static final int promotions_detail_card_desc;
   public static final int promotions_details_expiration_title;
   public static final int promotions_details_expiration_desc;
   public static final int fenriTix_charging_station_banner_title;
   public static final int fenriTix_charging_station_banner_subtitle;
   public static final int privacy_app_title;
   public static final int privacy_app_subtitle;
   public static final int privacy_car_title;
   public static final int privacy_car_subtitle;
   public static final int privacy_partners_title;
   public static final int privacy_partners_subtitle;
   public static final int privacy_partners_description_details;
   public static final int privacy_partners_empty_description = 2131956180;
   public static final int privacy_partners_description;
   public static final int privacy_feedback_title;
   public static final int privacy_feedback_subtitle;
   public static final int privacy_marketing_title;
   public static final int privacy_marketing_subtitle;
   public static final int privacy_service_setup_footer_description;
   public static final int privacy_setup_footer_desc_privacy;
   public static final int privacy_setup_footer_desc_terms;
   public static final int privacy_title;
   public static final int privacy_subtitle;
   public static final int privacy_edit_consent_title;
   public static final int privacy_consent_title;
   public static final int privacy_consent_allow;
   public static final int privacy_consent_deny;
   public static final int privacy_consent_analytics_title;
   public static final int privacy_consent_description;
   public static final int privacy_consent_description_privacy_policy;
   public static final int privacy_consent_information_message;
   public static final int privacy_consent_exit_without_answering_dialog_title;
   public static final int privacy_consent_exit_without_answering_dialog_message;
   public static final int privacy_consent_exit_without_answering_dialog_positive_action;
   public static final int privacy_consent_exit_without_answering_dialog_negative_action;
   public static final int publicChaging_taiwan_invoice_donation_option1;
   public static final int publicChaging_taiwan_invoice_donation_option3;
   public static final int publicChaging_taiwan_invoice_donation_option2;
   public static final int publicChaging_taiwan_invoice_donation_option4;
   /**
    * card_desc (2131956337) is one below card_title (2131956338), since "desc" sorts before
    * "title".
    */
   public static final int fenriTix_charge_screen_card_title = 2131956338;
   public static final int fenriTix_charge_screen_card_desc = 2131956337;
   public static final int fenriTix_contact_us_volvo_public_charging_service_title;
   public static final int fenriTix_contact_us_volvo_public_charging_service_exploreFAQs;
   /**
    * add_payment_desc (2131956405) and add_payment_success_title (2131956406) are adjacent.
    * debt_card_desc (2131956404) sorts just before them as "debt_card" < "debt_modal".
    */
   public static final int fenriTix_debt_modal_add_payment_desc = 2131956405;
   public static final int fenriTix_debt_modal_add_payment_success_title = 2131956406;
   public static final int fenriTix_chargehistory_insight_avg_session;
   public static final int fenriTix_chargehistory_insight_avg_cost;
   public static final int fenriTix_chargehistory_insight_total_time;
   /**
    * debt_status (2131956349) is numbered below debt_unpaid (2131956350), in letter order and
    * against declaration order.
    */
   public static final int fenriTix_chargehistory_debt_unpaid = 2131956350;
   public static final int fenriTix_chargehistory_debt_status = 2131956349;
   public static final int fenriTix_chargehistory_loading = 2131956354;
   public static final int fenriTix_chargehistory_tab_summary;
   public static final int fenriTix_chargehistory_tab_receipts;
   public static final int fenriTix_bulk_receipt_select;
   public static final int fenriTix_bulk_receipt_select_all;
   public static final int fenriTix_bulk_receipt_download;
   public static final int fenriTix_bulk_receipt_cancel;
   public static final int fenriTix_chargehistory_stats_months;
   public static final int fenriTix_chargehistory_stats_weeks;
   public static final int fenriTix_chargehistory_stats_one_month;
   public static final int fenriTix_chargehistory_stats_one_week;
   public static final int fenriTix_chargehistory_stats_one_year;
   public static final int fenriTix_chargehistory_stats_years;
   public static final int fenriTix_account_charge_history;
   public static final int fenriTix_account_charge_history_view;
   /**
    * The alert ids are consecutive: debt 2131956311, debt_missing_card 2131956312, expiry
    * 2131956313. A name is followed directly by its longer extensions.
    */
   public static final int fenriTix_alert_debt = 2131956311;
   public static final int fenriTix_alert_debt_missing_card = 2131956312;
   public static final int fenriTix_alert_expiry = 2131956313;
   public static final int fenriTix_app_users_last_charged;
   public static final int fenriTix_app_users_last_charged_days_ago;
   public static final int fenriTix_btn_gotit = 2131956317;
   public static final int fenriTix_chargepoint_sorter;
   /**
    * chargingcard_sorter (2131956277) sorts after chargingcard_add (2131956275) and
    * chargingcard_order (2131956276), although it is declared first. account_email_label
    * (2131956278) comes next.
    */
   public static final int fenriTix_account_chargingcard_sorter = 2131956277;
   public static final int fenriTix_card_btn_continue;
   public static final int fenriTix_charge_point_disclosure_checkbox = 2131956336;
   public static final int fenriTix_card_info_step2 = 2131956330;
   public static final int fenriTix_card_desc_step2;
   public static final int fenriTix_card_desc_step2_remote;
   public static final int fenriTix_card_desc_step1;
   public static final int fenriTix_card_desc_step0;
   public static final int fenriTix_card_title_after_signup;
   public static final int fenriTix_card_btn_begin_setup;
   public static final int fenriTix_card_title_step2;
   public static final int fenriTix_card_title_step2_remote;
   public static final int fenriTix_card_title_step1;
   public static final int fenriTix_card_title_step0;
   public static final int fenriTix_card_btn_connect;
   public static final int fenriTix_cancel_session = 2131956322;
   public static final int fenriTix_chargeguide_title;
   public static final int fenriTix_chargeguide_cta;
   public static final int fenriTix_chargeguide_step1;
   public static final int fenriTix_chargeguide_step2;
   public static final int fenriTix_chargeguide_step3;
   public static final int fenriTix_chargeguide_step4;
   public static final int fenriTix_chargeguide_us_step1;
   public static final int fenriTix_chargeguide_us_step2;
   public static final int fenriTix_chargeguide_us_step3;
   public static final int fenriTix_chargeguide_us_step4;
   public static final int fenriTix_back_btn;
   public static final int fenriTix_account_header_legal;
   public static final int fenriTix_account_header_invoice_preference;
   public static final int fenriTix_account_header_contactus;
   public static final int fenriTix_continue_setup;
   public static final int fenriTix_access_functionality_limited;
   public static final int fenriTix_activation_card_title;
   public static final int fenriTix_activation_card_desc;
   public static final int fenriTix_connector_price_signup;
   public static final int fenriTix_account_plugsurfing_terms;
   public static final int fenriTix_account_plugsurfing_privacy;
   public static final int fenriTix_account_header;
   public static final int fenriTix_account_managment;
   public static final int fenriTix_account_email_label = 2131956278;
   public static final int fenriTix_account_email_sorter;
   public static final int fenriTix_account_payment_sorter;
   public static final int fenriTix_account_payment_method_list_title;
   /**
    * expired (2131956293), expired_desc (2131956294) and expires (2131956295) sort in that order:
    * a name comes before its longer extensions, and 'd' sorts before 's'.
    */
   public static final int fenriTix_account_payment_method_list_expired = 2131956293;
   public static final int fenriTix_account_payment_method_list_expired_desc = 2131956294;
   public static final int fenriTix_account_payment_method_list_tag_required;
   public static final int fenriTix_account_payment_method_list_expires = 2131956295;
   public static final int fenriTix_account_chargingcard_order = 2131956276;
   public static final int fenriTix_account_chargingcard_add = 2131956275;
   public static final int fenriTix_account_payment_add;
   public static final int fenriTix_account_list_add;
   public static final int fenriTix_account_list_change_btn;
   public static final int fenriTix_account_list_remove;
   public static final int fenriTix_account_list_header_donation;
   public static final int fenriTix_account_list_header_triple;
   public static final int fenriTix_account_list_header_phone;
   public static final int fenriTix_account_list_header_email;
   public static final int fenriTix_account_popup_cancel;
   public static final int fenriTix_account_popup_payment_title;
   public static final int fenriTix_account_popup_payment_desc;
   /**
    * chargingcard_desc (2131956302) is numbered below chargingcard_title (2131956303), although
    * the title is declared first.
    */
   public static final int fenriTix_account_popup_chargingcard_title = 2131956303;
   public static final int fenriTix_account_popup_chargingcard_desc = 2131956302;
   public static final int fenriTix_account_popup_remove;
   public static final int fenriTix_account_btn_confirm = 2131956269;
   public static final int fenriTix_account_card_last_update;
   public static final int fenriTix_account_card_last_update_by_customer;
   public static final int fenriTix_account_card_last_update_by_visa;
   /**
    * update_email_desc (2131956307) and update_email_input (2131956308) are adjacent, in letter
    * order.
    */
   public static final int fenriTix_account_update_email_desc = 2131956307;
   public static final int fenriTix_account_update_email_input = 2131956308;
   public static final int fenriTix_complete_setup;
   public static final int fenriTix_charging_help_title_step1;
   public static final int fenriTix_charging_help_title_step2;
   public static final int fenriTix_charging_help_title_step3;
   public static final int fenriTix_charging_help_title_step4_chargepoint;
   public static final int fenriTix_charging_help_top_desc_step4_chargepoint;
   public static final int fenriTix_charging_help_title_step5_chargepoint;
   public static final int fenriTix_charging_help_top_desc_step5_chargepoint;
   public static final int fenriTix_charging_help_top_desc_step3_chargepoint;
   public static final int fenriTix_charging_help_top_desc_step2_chargepoint;
   public static final int fenriTix_charging_help_top_desc_step1_chargepoint;
   public static final int fenriTix_charging_help_bottom_desc_step1_chargepoint;
   public static final int fenriTix_charging_help_bottom_desc_step5_chargepoint;
   public static final int fenriTix_charging_help_close_tutorial;
   public static final int fenriTix_confirmation_subtitle_station;
   public static final int fenriTix_confirmation_subtitle_payment;
   public static final int fenriTix_confirmation_subtitle_connector;
   public static final int fenriTix_confirmation_credits;
   public static final int fenriTix_confirmation_card;
   public static final int fenriTix_confirmation_cta_change;
   public static final int fenriTix_connect_vendor_account_found;
   public static final int fenriTix_connect_vendor_account_verified;
   public static final int fenriTix_connect_vendor_title_email_setup_description_top;
   public static final int fenriTix_connect_vendor_title_email_setup_description_bottom;
   public static final int fenriTix_connect_vendor_enter_email;
   /**
    * enter_password (2131956389), enter_password_description (2131956390) and error_setup_password
    * (2131956391) are consecutive. header_step2_of_2 (2131956393) sorts after them.
    */
   public static final int fenriTix_connect_vendor_enter_password = 2131956389;
   public static final int fenriTix_connect_vendor_header_step1_of_2;
   public static final int fenriTix_connect_vendor_header_step2_of_2 = 2131956393;
   public static final int fenriTix_connect_vendor_error_setup_password = 2131956391;
   public static final int fenriTix_connect_vendor_enter_password_description = 2131956390;
   public static final int fenriTix_connect_vendor_log_in_description_top;
   public static final int fenriTix_connect_vendor_log_in_description_middle;
   public static final int fenriTix_connect_vendor_log_in_description_bottom;
   public static final int fenriTix_connect_vendor_login_to_chargepoint;
   public static final int fenriTix_debt_card_desc = 2131956404;
}
