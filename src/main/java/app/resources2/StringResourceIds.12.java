package app.resources2;

/**
 * String resource identifiers.
 */
public final class StringResourceIds {

    /**
     * Each assigned value is one more than the assigned value above it, plus one for every field
     * declared in between. The ids therefore follow declaration order, and declaration order is
     * sorted by name. From this field to the success title there are seven declarations, so the
     * values run from 2131956407 to 2131956414. These are compile-time int constants, so callers
     * hold copies of the numbers, and a changed value takes effect only in classes recompiled
     * against it.
     */
    public static final int fenriTix_debt_modal_failure_desc = 2131956407;

    public static final int fenriTix_debt_modal_failure_title = 2131956408;

    /**
     * The trailing digit decides the order here, so cta1 precedes cta2 and takes the lower id.
     */
    public static final int fenriTix_debt_modal_missing_card_cta1 = 2131956409;

    public static final int fenriTix_debt_modal_missing_card_cta2 = 2131956410;

    public static final int fenriTix_debt_modal_missing_card_desc = 2131956411;

    public static final int fenriTix_debt_modal_missing_card_title = 2131956412;

    public static final int fenriTix_debt_modal_success_desc = 2131956413;

    public static final int fenriTix_debt_modal_success_title = 2131956414;

    public static final int fenriTix_disclaimer_agree;

    public static final int fenriTix_disclaimer_btntext_agree;

    public static final int fenriTix_disclaimer_load_error_tips;

    public static final int fenriTix_disclaimer_reload;

    public static final int fenriTix_disclaimer_title;

    /**
     * Six steps separate this from 2131956414: the five disclaimer fields plus this one.
     * 2131956414 + 6 = 2131956420.
     */
    public static final int fenriTix_discounts_title = 2131956420;

    public static final int fenriTix_distance_to_charger_kilometers;

    public static final int fenriTix_distance_to_charger_kilometers_rounded;

    public static final int fenriTix_distance_to_charger_miles;

    public static final int fenriTix_distance_to_charger_miles_rounded;

    public static final int fenriTix_duration_hours;

    public static final int fenriTix_duration_hours_minutes;

    public static final int fenriTix_duration_minutes;

    public static final int fenriTix_error_default_btn;

    public static final int fenriTix_error_default_desc;

    public static final int fenriTix_error_default_title;

    /**
     * Ten fields sit between this and the discounts title: four distance, three duration and three
     * default-error entries. 2131956420 + 11 = 2131956431. A field added or removed among them
     * would break that spacing.
     */
    public static final int fenriTix_error_load_map_desc = 2131956431;

    public static final int fenriTix_error_load_station;

    public static final int fenriTix_error_load_station_price;

    public static final int fenriTix_error_payment_method;

    public static final int fenriTix_error_preauth_failed_desc;

    public static final int fenriTix_error_preauth_failed_title;

    public static final int fenriTix_error_setup_email_used = 2131956437;

    public static final int fenriTix_error_setup_rfid_invalid = 2131956438;

    public static final int fenriTix_error_setup_rfid_used = 2131956439;

    public static final int fenriTix_error_timeout_desc;

    public static final int fenriTix_error_timeout_title;

    public static final int fenriTix_error_unreachable_provider_desc_link;

    public static final int fenriTix_error_unreachable_provider_desc_prefix;

    public static final int fenriTix_error_unreachable_provider_desc_suffix;

    public static final int fenriTix_filter_app;

    public static final int fenriTix_filter_apply;

    public static final int fenriTix_filter_available;

    public static final int fenriTix_filter_brands;

    public static final int fenriTix_filter_discounted;

    public static final int fenriTix_filter_discounted_label = 2131956450;

    public static final int fenriTix_filter_fastcharger;

    public static final int fenriTix_filter_heading;

    public static final int fenriTix_filter_min_power_level;

    public static final int fenriTix_filter_reset;

    public static final int fenriTix_filter_subheader;

    public static final int fenriTix_filters_btn_clear;

    public static final int fenriTix_filters_btn_showresults;

    public static final int fenriTix_filters_header;

    public static final int fenriTix_filters_loading_failure_description;

    public static final int fenriTix_filters_loading_failure_heading;

    public static final int fenriTix_filters_loading_spinner;

    public static final int fenriTix_find_your_car;

    /**
     * Thirteen declarations after the discounted filter label, this field lands on 2131956450 + 13
     * = 2131956463.
     */
    public static final int fenriTix_free = 2131956463;

    public static final int fenriTix_free_credits_count;

    /**
     * Weekday names are ordered as plain names, not in week order, so fri comes well before mon.
     * Code that needs week order must not rely on the id order here.
     */
    public static final int fenriTix_fri = 2131956465;

    public static final int fenriTix_getdirections_copyaddress = 2131956466;

    public static final int fenriTix_getdirections_googlemaps = 2131956467;

    public static final int fenriTix_getdirections_title;

    public static final int fenriTix_getdirections_waze = 2131956469;

    public static final int fenriTix_guide_information_rfid_btn;

    public static final int fenriTix_guide_information_rfid_title;

    public static final int fenriTix_guide_information_title;

    public static final int fenriTix_history_about_delay;

    public static final int fenriTix_history_about_delay_desc;

    public static final int fenriTix_history_about_title;

    public static final int fenriTix_history_cost_label;

    public static final int fenriTix_history_date_time_label;

    public static final int fenriTix_history_debt_cta = 2131956478;

    public static final int fenriTix_history_debt_status;

    public static final int fenriTix_history_debt_unpaid;

    public static final int fenriTix_history_desc;

    public static final int fenriTix_history_duration_label;

    public static final int fenriTix_history_empty_title;

    public static final int fenriTix_history_overlay_add_method_cta1 = 2131956484;

    public static final int fenriTix_history_overlay_add_method_cta2 = 2131956485;

    public static final int fenriTix_history_overlay_add_method_title = 2131956486;

    public static final int fenriTix_history_title;

    public static final int fenriTix_idle_fees_label = 2131956488;

    public static final int fenriTix_incorrect_password_text = 2131956489;

    public static final int fenriTix_incorrect_password_text_span = 2131956490;

    public static final int fenriTix_intro_desc_feature_tw = 2131956491;

    public static final int fenriTix_intro_desc_feature_us;

    public static final int fenriTix_intro_desc_oneapp_tw = 2131956493;

    public static final int fenriTix_intro_desc_oneapp_us;

    public static final int fenriTix_intro_page_1_btn = 2131956495;

    public static final int fenriTix_intro_page_1_description;

    public static final int fenriTix_intro_page_1_title;

    public static final int fenriTix_intro_page_2_btn;

    public static final int fenriTix_intro_page_2_description;

    public static final int fenriTix_intro_page_2_legal_notice;

    public static final int fenriTix_intro_page_2_legal_notice_link;

    public static final int fenriTix_intro_page_2_title;

    public static final int fenriTix_intro_sub_desc_feature;

    public static final int fenriTix_intro_subheader_feature;

    public static final int fenriTix_intro_title_feature;

    public static final int fenriTix_intro_title_oneapp;

    public static final int fenriTix_label_cost_approx;

    public static final int fenriTix_label_current_range;

    public static final int fenriTix_label_energy_delivered;

    public static final int fenriTix_label_time_left;

    public static final int fenriTix_list_subheader_fenritix;

    public static final int fenriTix_list_subtitle_account;

    public static final int fenriTix_list_subtitle_chargecard;

    public static final int fenriTix_list_subtitle_payment;

    public static final int fenriTix_list_title_account;

    public static final int fenriTix_location_modal_cancel = 2131956516;

    public static final int fenriTix_location_modal_cta = 2131956517;

    public static final int fenriTix_location_modal_desc = 2131956518;

    public static final int fenriTix_location_modal_title = 2131956519;

    public static final int fenriTix_magic_dock_plug_your_vehicle_description = 2131956520;

    public static final int fenriTix_map_autocharge;

    public static final int fenriTix_map_charge_history;

    public static final int fenriTix_map_onboard_desc = 2131956523;

    public static final int fenriTix_map_onboard_title = 2131956524;

    public static final int fenriTix_map_scan_qr_code;

    /**
     * 2131956465 for fri and 2131956526 for mon are 61 apart, because 61 declarations lie between
     * them.
     */
    public static final int fenriTix_mon = 2131956526;

    public static final int fenriTix_multiple_stations_charger_availability;

    public static final int fenriTix_multiple_stations_subtitle = 2131956528;

    public static final int fenriTix_multiple_stations_title;

    public static final int fenriTix_nacs_adapter_required_card_description = 2131956530;

    public static final int fenriTix_nacs_adapter_required_desc = 2131956531;

    public static final int fenriTix_nacs_adapter_required_title = 2131956532;

    public static final int fenriTix_nacs_magic_dock_description = 2131956533;

    public static final int fenriTix_nacs_plug_your_vehicle_description = 2131956534;

    public static final int fenriTix_new_account_required_card_text;

    public static final int fenriTix_new_account_required_card_title;

    public static final int fenriTix_opening_hours_open24hours;

    public static final int fenriTix_opening_hours_title;

    public static final int fenriTix_opening_hours_today = 2131956539;

    public static final int fenriTix_order_card_call = 2131956540;

    public static final int fenriTix_order_card_cancel = 2131956541;

    public static final int fenriTix_order_card_desc = 2131956542;

    public static final int fenriTix_order_card_title = 2131956543;

    /**
     * This field has no value of its own here, but it holds the slot just below the first country:
     * 2131956545 - 1.
     */
    public static final int fenriTix_ordercard_form_country;

    /**
     * The 28 country entries take 2131956545 through 2131956572 without a gap, in order of the
     * country word in each name.
     */
    public static final int fenriTix_ordercard_form_country_austria = 2131956545;

    public static final int fenriTix_ordercard_form_country_belgium = 2131956546;

    public static final int fenriTix_ordercard_form_country_bulgaria = 2131956547;

    public static final int fenriTix_ordercard_form_country_croatia = 2131956548;

    public static final int fenriTix_ordercard_form_country_czech = 2131956549;

    public static final int fenriTix_ordercard_form_country_denmark = 2131956550;

    public static final int fenriTix_ordercard_form_country_estonia = 2131956551;

    public static final int fenriTix_ordercard_form_country_finland = 2131956552;

    public static final int fenriTix_ordercard_form_country_france = 2131956553;

    public static final int fenriTix_ordercard_form_country_germany = 2131956554;

    public static final int fenriTix_ordercard_form_country_hungary = 2131956555;

    public static final int fenriTix_ordercard_form_country_iceland = 2131956556;

    public static final int fenriTix_ordercard_form_country_ireland = 2131956557;

    public static final int fenriTix_ordercard_form_country_italy = 2131956558;

    public static final int fenriTix_ordercard_form_country_latvia = 2131956559;

    public static final int fenriTix_ordercard_form_country_lithuania = 2131956560;

    public static final int fenriTix_ordercard_form_country_luxembourg = 2131956561;

    public static final int fenriTix_ordercard_form_country_netherlands = 2131956562;

    public static final int fenriTix_ordercard_form_country_norway = 2131956563;

    public static final int fenriTix_ordercard_form_country_poland = 2131956564;

    public static final int fenriTix_ordercard_form_country_portugal = 2131956565;

    public static final int fenriTix_ordercard_form_country_romania = 2131956566;

    public static final int fenriTix_ordercard_form_country_slovakia = 2131956567;

    public static final int fenriTix_ordercard_form_country_slovenia = 2131956568;

    public static final int fenriTix_ordercard_form_country_spain = 2131956569;

    public static final int fenriTix_ordercard_form_country_sweden = 2131956570;

    public static final int fenriTix_ordercard_form_country_switzerland = 2131956571;

    /**
     * The uk entry sorts by its short name and comes last. It lands at 2131956545 + 27 =
     * 2131956572.
     */
    public static final int fenriTix_ordercard_form_country_uk = 2131956572;

    /**
     * This field follows the last country directly, at 2131956572 + 1.
     */
    public static final int fenriTix_ordercard_sorter_today = 2131956573;

    public static final int fenriTix_peekcard_multiple_available;

    public static final int fenriTix_peekcard_multiple_unknown;

    public static final int fenriTix_peekcard_promo_label;

    public static final int fenriTix_peekcard_single_available;

    public static final int fenriTix_peekcard_single_unknown;

    /**
     * The sort is by character code, so an upper-case letter comes before any lower-case one. VPCS
     * therefore precedes activationinprogress even though "a" is earlier in the alphabet.
     */
    public static final int fenriTix_lanvezo_VPCS_title;

    /**
     * Five peekcard fields and the VPCS field lie between this and 2131956573, so 2131956573 + 7 =
     * 2131956580.
     */
    public static final int fenriTix_lanvezo_activationinprogress_btn_done = 2131956580;

    public static final int fenriTix_lanvezo_activationinprogress_desc = 2131956581;

    public static final int fenriTix_lanvezo_activationinprogress_title = 2131956582;

    public static final int fenriTix_lanvezo_contract_status_active;

    public static final int fenriTix_lanvezo_contract_status_desc;

    public static final int fenriTix_lanvezo_contractcreation_error_cancelsetup_btn;

    public static final int fenriTix_lanvezo_contractcreation_error_cancelsetup_btn_load;

    public static final int fenriTix_lanvezo_contractcreation_error_desc;

    public static final int fenriTix_lanvezo_contractcreation_error_restarted_notification;

    public static final int fenriTix_lanvezo_contractcreation_error_retry_btn;

    public static final int fenriTix_lanvezo_contractcreation_error_retry_btn_load;

    public static final int fenriTix_lanvezo_contractcreation_error_title;

    public static final int fenriTix_lanvezo_copyPCID;

    public static final int fenriTix_lanvezo_deactivate_error;

    /**
     * Eleven contract and PCID fields sit between this and the activation-in-progress title at
     * 2131956582, so 2131956582 + 12 = 2131956594.
     */
    public static final int fenriTix_lanvezo_drawerentrypoint = 2131956594;

    public static final int fenriTix_lanvezo_drawerentrypoint_statusdescription_activationinprogress;

    public static final int fenriTix_lanvezo_drawerentrypoint_statusdescription_certificate_error;

    public static final int fenriTix_lanvezo_drawerentrypoint_statusdescription_notactivated;

    public static final int fenriTix_lanvezo_drawerentrypoint_statusdescription_pluginatplugandchargestation = 2131956598;

    public static final int fenriTix_lanvezo_drawerentrypoint_statusdescription_plugtocontinue;

    public static final int fenriTix_lanvezo_drawerentrypoint_statusdescription_unknownstatus_error;

    public static final int fenriTix_lanvezo_drawerentrypoint_title;

    /**
     * The enterPCID group follows every drawerentrypoint name because "e" follows "d" at the first
     * differing character.
     */
    public static final int fenriTix_lanvezo_enterPCID_btn_activate = 2131956602;

    public static final int fenriTix_lanvezo_enterPCID_btn_cancel = 2131956603;

    public static final int fenriTix_lanvezo_enterPCID_desc = 2131956604;

    public static final int fenriTix_lanvezo_enterPCID_textfield_label = 2131956605;

    public static final int fenriTix_lanvezo_enterPCID_title = 2131956606;

    public static final int fenriTix_lanvezo_intro_modal_activationerror;

    public static final int fenriTix_lanvezo_intro_modal_btn_loading;

    public static final int fenriTix_lanvezo_intro_modal_btn_next;

    public static final int fenriTix_lanvezo_intro_modal_desc;

    public static final int fenriTix_lanvezo_intro_modal_title;

    public static final int fenriTix_lanvezo_learnmore_card_btn_learnmore = 2131956612;

    public static final int fenriTix_lanvezo_learnmore_card_desc = 2131956613;

    public static final int fenriTix_lanvezo_learnmore_card_title = 2131956614;

    /**
     * The names first differ after "activ", where "a" precedes "e". That puts activated at
     * 2131956615, just before active at 2131956616.
     */
    public static final int fenriTix_lanvezo_notification_activated = 2131956615;

    public static final int fenriTix_lanvezo_notification_active = 2131956616;

    /**
     * In the settings group, PCID sorts ahead of names starting with lower-case letters, by the
     * same upper-case-first rule as VPCS.
     */
    public static final int fenriTix_lanvezo_settings_PCID_copy;

    public static final int fenriTix_lanvezo_settings_PCID_title;

    public static final int fenriTix_lanvezo_settings_couldnt_disable_plug_and_charge_retry;

    public static final int fenriTix_lanvezo_settings_couldnt_enable_plug_and_charge_retry;

    public static final int fenriTix_lanvezo_settings_desc;

    public static final int fenriTix_lanvezo_settings_disabled_in_your_volvo;

    public static final int fenriTix_lanvezo_settings_enabled_in_your_volvo;

    public static final int fenriTix_lanvezo_settings_plug_and_charge;

    public static final int fenriTix_lanvezo_settings_switching_off;

    public static final int fenriTix_lanvezo_settings_switching_on;

    public static final int fenriTix_lanvezo_settings_syncing_to_your_volvo;

    public static final int fenriTix_lanvezo_settings_title;

    public static final int fenriTix_lanvezo_setup_card_btn_getstarted;

    public static final int fenriTix_lanvezo_setup_card_description;

    public static final int fenriTix_lanvezo_setup_card_title;

    public static final int fenriTix_lanvezo_sheet_deactivate_btn_cancel;

    public static final int fenriTix_lanvezo_sheet_deactivate_btn_deactivate;

    public static final int fenriTix_lanvezo_sheet_deactivate_desc;

    public static final int fenriTix_lanvezo_sheet_deactivate_title;

    public static final int fenriTix_lanvezo_statuscard_btn;

    /**
     * The label at 2131956637 is five steps above the status card step4 description at 2131956642.
     * The step2 and step3 pairs lie between them.
     */
    public static final int fenriTix_lanvezo_statuscard_label = 2131956637;

    public static final int fenriTix_lanvezo_statuscard_step2_description;

    public static final int fenriTix_lanvezo_statuscard_step2_title;

    public static final int fenriTix_lanvezo_statuscard_step3_description;

    public static final int fenriTix_lanvezo_statuscard_step3_title;

    public static final int fenriTix_lanvezo_statuscard_step4_description = 2131956642;

    public static final int fenriTix_lanvezo_statuscard_step4_title = 2131956643;

    public static final int fenriTix_lanvezo_trackprogress_detailview_btn = 2131956644;

    public static final int fenriTix_lanvezo_trackprogress_detailview_certificate_error;

    /**
     * The second-attempt entries extend the certificate error name above them, and a name that is
     * a prefix of another sorts first. The error itself therefore sits one below 2131956646.
     */
    public static final int fenriTix_lanvezo_trackprogress_detailview_certificate_error_2nd_attempt_btn_cancel = 2131956646;

    public static final int fenriTix_lanvezo_trackprogress_detailview_certificate_error_2nd_attempt_btn_findstation = 2131956647;

    public static final int fenriTix_lanvezo_trackprogress_detailview_certificate_error_2nd_attempt_desc = 2131956648;

    public static final int fenriTix_lanvezo_trackprogress_detailview_certificate_error_2nd_attempt_title = 2131956649;

    public static final int fenriTix_lanvezo_trackprogress_detailview_checkingstatus = 2131956650;

    public static final int fenriTix_lanvezo_trackprogress_detailview_description;

    public static final int fenriTix_lanvezo_trackprogress_detailview_estimatedtimelabel = 2131956652;

    public static final int fenriTix_lanvezo_trackprogress_detailview_estimatedtimenumber = 2131956653;

    public static final int fenriTix_lanvezo_trackprogress_detailview_lastupdated = 2131956654;

    public static final int fenriTix_lanvezo_trackprogress_detailview_step1_title;

    public static final int fenriTix_lanvezo_trackprogress_detailview_step2_description;

    public static final int fenriTix_lanvezo_trackprogress_detailview_step2_title;

    public static final int fenriTix_lanvezo_trackprogress_detailview_step3_description;

    public static final int fenriTix_lanvezo_trackprogress_detailview_step3_title;

    public static final int fenriTix_lanvezo_trackprogress_detailview_step4_description;

    public static final int fenriTix_lanvezo_trackprogress_detailview_step4_title;

    public static final int fenriTix_lanvezo_trackprogress_detailview_title;

    public static final int fenriTix_lanvezo_trackprogress_detailview_unknownstatus_error;

    public static final int fenriTix_lanvezo_unknownstatus_error_title;

    public static final int fenriTix_popup_btntext_agree;

    public static final int fenriTix_pricingDescription_after_duration;

    /**
     * Again the shorter name that prefixes this one sorts first, so the grace-period variant comes
     * directly after after_duration.
     */
    public static final int fenriTix_pricingDescription_after_duration_grace_period = 2131956668;

    public static final int fenriTix_pricingDescription_energy;

    public static final int fenriTix_pricingDescription_flat_fee;

    public static final int fenriTix_pricingDescription_for_first_duration;

    public static final int fenriTix_pricingDescription_max_fee;

    public static final int fenriTix_pricingDescription_max_fee_no_unit;

    public static final int fenriTix_pricingDescription_min_fee;

    /**
     * Six pricing fields after 2131956668 put parking at 2131956668 + 7 = 2131956675.
     */
    public static final int fenriTix_pricingDescription_parking = 2131956675;

    public static final int fenriTix_pricingDescription_parking_free;

    public static final int fenriTix_pricingDescription_parking_not_charging;

    public static final int fenriTix_pricingDescription_per_unit;

    public static final int fenriTix_pricingDescription_session_time;

    public static final int fenriTix_pricingDescription_time;

    /**
     * This follows the last pricing entry, time, by six steps from parking: 2131956675 + 6 =
     * 2131956681.
     */
    public static final int fenriTix_profile_list_subtitle = 2131956681;

    public static final int fenriTix_profile_list_title = 2131956682;

    public static final int fenriTix_promotions_card_expiration_label;

    public static final int fenriTix_promotions_card_free_credits;

    public static final int fenriTix_promotions_card_left_label;

    public static final int fenriTix_promotions_card_month;

    public static final int fenriTix_promotions_card_months;

    public static final int fenriTix_promotions_card_noexpiration_label;

    public static final int fenriTix_promotions_error_subtitle = 2131956689;

    public static final int fenriTix_promotions_error_title = 2131956690;

    public static final int fenriTix_promotions_large_plan_free;

    public static final int fenriTix_promotions_loading = 2131956692;

    public static final int fenriTix_promotions_no_promotions_subtitle;

    public static final int fenriTix_promotions_no_promotions_title;

    public static final int fenriTix_promotions_plan_pricepermonth;

    public static final int fenriTix_promotions_title;

    /**
     * The seven camera-access entries use 2131956697 through 2131956703 in a row. The denied names
     * sort before the dialog names.
     */
    public static final int fenriTix_qrscanner_camera_access_denied_btn = 2131956697;

    public static final int fenriTix_qrscanner_camera_access_denied_desc = 2131956698;

    public static final int fenriTix_qrscanner_camera_access_denied_title = 2131956699;

    public static final int fenriTix_qrscanner_camera_access_dialog_allowbtn = 2131956700;

    public static final int fenriTix_qrscanner_camera_access_dialog_denybtn = 2131956701;

    public static final int fenriTix_qrscanner_camera_access_dialog_desc = 2131956702;

    public static final int fenriTix_qrscanner_camera_access_dialog_title = 2131956703;

    public static final int fenriTix_qrscanner_camera_permission_denied;

    public static final int fenriTix_qrscanner_description;

    public static final int fenriTix_qrscanner_error_API_failure_action;

    public static final int fenriTix_qrscanner_error_API_failure_msg;

    /**
     * Between 2131956703 and this id are four fields: camera_permission_denied, description, and
     * the two API failure entries. That gives 2131956703 + 5 = 2131956708.
     */
    public static final int fenriTix_qrscanner_error_flashlight_didnt_turn_on_action = 2131956708;

    public static final int fenriTix_qrscanner_error_flashlight_didnt_turn_on_msg = 2131956709;

    public static final int fenriTix_qrscanner_error_invalid_code;

    public static final int fenriTix_qrscanner_flashlight_turn_off;

    public static final int fenriTix_qrscanner_flashlight_turn_on;

    public static final int fenriTix_qrscanner_title;

    public static final int fenriTix_remote_charging_may_still_be_in_progress_desc;

    public static final int fenriTix_remote_charging_may_still_be_in_progress_title;

    public static final int fenriTix_remote_complete_desc;

    public static final int fenriTix_remote_complete_summary_chargerid;

    public static final int fenriTix_remote_complete_summary_date;

    public static final int fenriTix_remote_complete_summary_duration;

    public static final int fenriTix_remote_complete_summary_energy_delivered;

    public static final int fenriTix_remote_complete_summary_subheader;

    public static final int fenriTix_remote_complete_title;

    /**
     * Sixteen scanner and remote-summary fields lie between this and 2131956708, so 2131956708 +
     * 15 = 2131956723.
     */
    public static final int fenriTix_remote_completed_card_date = 2131956723;

    public static final int fenriTix_remote_completed_card_duration = 2131956724;

    public static final int fenriTix_remote_completed_card_noreceipt_info = 2131956725;

    public static final int fenriTix_remote_completed_card_receipt_cta;

    public static final int fenriTix_remote_completed_card_title;

    /**
     * The two receipt-related completed-card fields sit between 2131956725 and this id, which puts
     * it at 2131956728.
     */
    public static final int fenriTix_remote_confirm_cta = 2131956728;

    public static final int fenriTix_remote_confirm_error_cancel;

    public static final int fenriTix_remote_confirm_error_desc;

    public static final int fenriTix_remote_confirm_error_retry;

    public static final int fenriTix_remote_confirm_error_title;

    public static final int fenriTix_remote_confirm_guide_cta;

    public static final int fenriTix_remote_initialise_card_desc;

    public static final int fenriTix_remote_initialise_card_title;

    public static final int fenriTix_remote_ongoing_card_cta;

    public static final int fenriTix_remote_ongoing_card_subtitle;

    /**
     * The hour, hour_min and min variants keep prefix order: hour sorts before hour_min, and both
     * sort before min.
     */
    public static final int fenriTix_remote_ongoing_card_time_left_hour;

    public static final int fenriTix_remote_ongoing_card_time_left_hour_min;

    public static final int fenriTix_remote_ongoing_card_time_left_min;

    public static final int fenriTix_remote_ongoing_stop_cancel;
}
