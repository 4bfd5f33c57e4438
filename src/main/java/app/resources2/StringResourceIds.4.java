package app.resources2;

// Public static final int constants that map string resource names to their numeric ids,
// covering the subscription and charging screens.
public final class StringResourceIds {
    /**
     * Each value follows the Android resource id layout 0xPPTTEEEE, with one package byte, one
     * type byte and a 16-bit entry index. For example, 2131952741 is 0x7F130465: package 0x7F,
     * type 0x13 and entry 0x0465, which is 1125.
     */
    public static final int cbvSubscription_paymentDetails_invoices_credit_note_label_text = 2131952741;
    public static final int cbvSubscription_paymentDetails_invoices_error = 2131952742;
    public static final int cbvSubscription_paymentDetails_invoices_list_section_title = 2131952743;
    public static final int cbvSubscription_paymentDetails_payment_method_error = 2131952744;
    public static final int cbvSubscription_paymentDetails_payment_method_explanation = 2131952745;
    public static final int cbvSubscription_paymentDetails_payment_method_explanation_no_bank_account = 2131952746;
    public static final int cbvSubscription_paymentDetails_payment_method_section_title = 2131952747;
    public static final int cbvSubscription_paymentDetails_pdf_notification_content;
    /**
     * Where neighbouring names both carry a value, the id often rises by exactly one. For example,
     * this line is 2131952749 and the next is 2131952750. Never compute one id from another,
     * because the runs are not unbroken across the list.
     */
    public static final int cbvSubscription_paymentDetails_pdf_notification_title = 2131952749;
    public static final int cbvSubscription_paymentDetails_title = 2131952750;
    public static final int cbvSubscription_pdf_notification_title;
    public static final int cbvSubscription_request_callback_email_subject = 2131952752;
    public static final int cbvSubscription_title_monthly_average = 2131952753;
    public static final int cbvSubscription_value_kilometers;
    public static final int cbvSubscription_value_kilometers_average = 2131952755;
    public static final int cbvSubscription_value_km_monthly_average = 2131952756;
    public static final int cbvSubscription_value_km_yearly_included = 2131952757;
    public static final int cbvSubscription_value_miles;
    public static final int cbvSubscription_value_miles_average = 2131952759;
    public static final int cbvSubscription_value_miles_monthly_average = 2131952760;
    public static final int cbvSubscription_value_miles_yearly_included = 2131952761;
    public static final int charge_SC_active_banner;
    public static final int charge_SC_beta_label;
    public static final int charge_SC_btn_reload;
    public static final int charge_SC_card_title;
    public static final int charge_SC_entry_btn;
    public static final int charge_SC_entry_desc;
    public static final int charge_SC_entry_desc_beta;
    public static final int charge_SC_entry_header;
    public static final int charge_SC_entry_spot_header;
    public static final int charge_SC_graph_high;
    public static final int charge_SC_graph_low;
    public static final int charge_SC_graph_nonprice_title;
    /**
     * The step from 2131952761 (cbvSubscription_value_miles_yearly_included) to 2131952779 is 18,
     * which is more than the number of declarations between them. Entry indices therefore need not
     * match a name's position in this file.
     */
    public static final int charge_SC_graph_warning = 2131952779;
    public static final int charge_SC_history_avg_price = 2131952780;
    public static final int charge_SC_history_avg_price_desc = 2131952781;
    public static final int charge_SC_history_entry;
    public static final int charge_SC_history_info_heading;
    public static final int charge_SC_history_info_price_data_desc;
    public static final int charge_SC_history_info_price_data_sorter;
    public static final int charge_SC_history_info_saving_desc_1;
    public static final int charge_SC_history_info_saving_desc_2;
    public static final int charge_SC_history_info_saving_desc_3;
    public static final int charge_SC_history_info_saving_sorter;
    public static final int charge_SC_history_insight_avg_price;
    public static final int charge_SC_history_insight_kWh;
    public static final int charge_SC_history_insight_load_error = 2131952792;
    public static final int charge_SC_history_insight_sorter;
    public static final int charge_SC_history_insight_total_cost;
    public static final int charge_SC_history_insight_total_kwh;
    public static final int charge_SC_history_insight_total_saving;
    public static final int charge_SC_history_no_data;
    public static final int charge_SC_history_no_data_desc = 2131952798;
    public static final int charge_SC_history_segment_month;
    public static final int charge_SC_history_segment_week;
    public static final int charge_SC_history_segment_year;
    /**
     * "0kWh" sorts before "empty" because the digit '0' (0x30) comes before any letter.
     */
    public static final int charge_SC_history_session_0kWh;
    public static final int charge_SC_history_session_empty_desc = 2131952803;
    public static final int charge_SC_history_session_empty_heading = 2131952804;
    public static final int charge_SC_history_session_kWh;
    public static final int charge_SC_history_session_load_error;
    public static final int charge_SC_history_session_reload_btn;
    public static final int charge_SC_history_session_saving;
    public static final int charge_SC_history_session_sorter;
    public static final int charge_SC_history_total_charged = 2131952810;
    public static final int charge_SC_history_total_charged_desc = 2131952811;
    public static final int charge_SC_history_total_cost = 2131952812;
    public static final int charge_SC_history_total_cost_desc = 2131952813;
    public static final int charge_SC_history_total_saving = 2131952814;
    public static final int charge_SC_history_total_saving_desc = 2131952815;
    public static final int charge_SC_info_charge_schedule_desc;
    public static final int charge_SC_info_charge_schedule_sorter;
    public static final int charge_SC_info_energy_graph_desc = 2131952818;
    public static final int charge_SC_info_energy_graph_sorter = 2131952819;
    public static final int charge_SC_info_energy_graph_warning = 2131952820;
    public static final int charge_SC_info_heading;
    public static final int charge_SC_info_override_desc = 2131952822;
    public static final int charge_SC_info_override_sorter = 2131952823;
    /**
     * A name that is a prefix of another sorts first. Here charge_SC_info_smart_charging_desc
     * precedes its _1 to _4 variants.
     */
    public static final int charge_SC_info_smart_charging_desc = 2131952824;
    public static final int charge_SC_info_smart_charging_desc_1;
    public static final int charge_SC_info_smart_charging_desc_2;
    public static final int charge_SC_info_smart_charging_desc_3;
    public static final int charge_SC_info_smart_charging_desc_4;
    public static final int charge_SC_info_smart_charging_sorter;
    public static final int charge_SC_info_smart_charging_warning;
    public static final int charge_SC_load_error;
    public static final int charge_SC_loading;
    public static final int charge_SC_onboading_1_body;
    public static final int charge_SC_onboading_1_heading;
    public static final int charge_SC_onboading_2_body;
    public static final int charge_SC_onboading_2_heading;
    public static final int charge_SC_onboading_3_body;
    public static final int charge_SC_onboading_3_heading;
    public static final int charge_SC_onboarding_edit_heading;
    public static final int charge_SC_onboarding_next_btn;
    public static final int charge_SC_override_error = 2131952841;
    public static final int charge_SC_override_success = 2131952842;
    public static final int charge_SC_reload_loading;
    public static final int charge_SC_schedule_add_btn = 2131952844;
    public static final int charge_SC_setting_address;
    public static final int charge_SC_setting_address_edit_heading;
    public static final int charge_SC_setting_cancel_btn;
    public static final int charge_SC_setting_contract_desc;
    public static final int charge_SC_setting_contract_list;
    public static final int charge_SC_setting_delete_btn;
    public static final int charge_SC_setting_delete_error = 2131952851;
    public static final int charge_SC_setting_delete_loading;
    public static final int charge_SC_setting_delete_warning;
    public static final int charge_SC_setting_departure_desc;
    public static final int charge_SC_setting_departure_list;
    public static final int charge_SC_setting_desc;
    public static final int charge_SC_setting_disclaimer;
    public static final int charge_SC_setting_heading;
    public static final int charge_SC_setting_location_sorter;
    public static final int charge_SC_setting_min_SOC_desc;
    public static final int charge_SC_setting_min_SOC_list;
    public static final int charge_SC_setting_save_btn;
    public static final int charge_SC_setting_save_error = 2131952863;
    public static final int charge_SC_setting_setting_sorter;
    public static final int charge_SC_setting_toggle_off_error = 2131952865;
    public static final int charge_SC_setting_toggle_on_error = 2131952866;
    public static final int charge_SC_setting_warning_cancel_btn;
    public static final int charge_SC_setting_warning_delete_btn;
    public static final int charge_SC_setup_btn;
    public static final int charge_SC_setup_complete_body1;
    public static final int charge_SC_setup_complete_body2;
    public static final int charge_SC_setup_complete_body3;
    public static final int charge_SC_setup_complete_btn;
    public static final int charge_SC_setup_complete_departure;
    public static final int charge_SC_setup_complete_heading;
    public static final int charge_SC_setup_complete_heading2;
    public static final int charge_SC_setup_complete_min_SOC;
    public static final int charge_SC_setup_contract_modal_desc;
    public static final int charge_SC_setup_contract_modal_no_btn;
    public static final int charge_SC_setup_contract_modal_title;
    public static final int charge_SC_setup_contract_modal_yes_btn;
    public static final int charge_SC_setup_desc;
    public static final int charge_SC_setup_error_desc;
    public static final int charge_SC_setup_error_heading;
    public static final int charge_SC_setup_error_retry_btn;
    public static final int charge_SC_setup_error_retry_loading;
    public static final int charge_SC_setup_explanation;
    public static final int charge_SC_setup_heading;
    public static final int charge_SC_setup_location_error = 2131952889;
    public static final int charge_SC_setup_schedule_modal_btn = 2131952890;
    public static final int charge_SC_setup_schedule_modal_no_btn = 2131952891;
    public static final int charge_SC_setup_schedule_modal_yes_btn = 2131952892;
    public static final int charge_SC_setup_searchbox_placeholder;
    public static final int charge_SC_sorter;
    public static final int charge_SC_type_selection_batteryhealth;
    public static final int charge_SC_type_selection_batteryhealth_desc;
    public static final int charge_SC_type_selection_demand;
    public static final int charge_SC_type_selection_demand_desc;
    public static final int charge_SC_type_selection_heading;
    public static final int charge_SC_type_selection_ovo;
    public static final int charge_SC_type_selection_ovo_desc;
    public static final int charge_SC_type_selection_spotprice;
    public static final int charge_SC_type_selection_spotprice_desc;
    /**
     * The charge_UK_SC_ block sorts after every charge_SC_ name, because 'S' (0x53) comes before
     * 'U' (0x55).
     */
    public static final int charge_UK_SC_btn_cancel;
    public static final int charge_UK_SC_btn_dismiss;
    public static final int charge_UK_SC_charge_info_header;
    public static final int charge_UK_SC_charge_info_manual_desc;
    public static final int charge_UK_SC_charge_info_manual_subtitle;
    public static final int charge_UK_SC_charge_info_override_desc;
    public static final int charge_UK_SC_charge_info_override_subtitle;
    public static final int charge_UK_SC_charge_info_question_desc_1;
    public static final int charge_UK_SC_charge_info_question_desc_1_underline;
    public static final int charge_UK_SC_charge_info_question_desc_2;
    public static final int charge_UK_SC_charge_info_question_desc_2_underline;
    public static final int charge_UK_SC_charge_info_question_desc_3;
    public static final int charge_UK_SC_charge_info_question_desc_4;
    public static final int charge_UK_SC_charge_info_question_subtitle;
    public static final int charge_UK_SC_charge_info_smart_desc;
    public static final int charge_UK_SC_charge_info_smart_subtitle;
    public static final int charge_UK_SC_complete_body1 = 2131952920;
    public static final int charge_UK_SC_complete_body2 = 2131952921;
    public static final int charge_UK_SC_complete_body3 = 2131952922;
    public static final int charge_UK_SC_dismiss_desc;
    public static final int charge_UK_SC_dismiss_heading;
    public static final int charge_UK_SC_entry_btn;
    public static final int charge_UK_SC_entry_header;
    public static final int charge_UK_SC_history_info_heading;
    public static final int charge_UK_SC_history_info_saving_desc;
    public static final int charge_UK_SC_history_info_saving_sorter;
    public static final int charge_UK_SC_linking_error_btn;
    public static final int charge_UK_SC_linking_error_desc;
    public static final int charge_UK_SC_linking_error_heading;
    public static final int charge_UK_SC_linking_success_btn;
    public static final int charge_UK_SC_linking_success_desc;
    public static final int charge_UK_SC_linking_success_heading;
    public static final int charge_UK_SC_override_btn_cancel = 2131952936;
    public static final int charge_UK_SC_override_btn_confirm = 2131952937;
    public static final int charge_UK_SC_override_warning_heading = 2131952938;
    public static final int charge_UK_SC_pairing_btn_start = 2131952939;
    public static final int charge_UK_SC_pairing_desc;
    public static final int charge_UK_SC_pairing_desc_bold;
    public static final int charge_UK_SC_pairing_disclaimer_credit1;
    public static final int charge_UK_SC_pairing_disclaimer_credit2;
    public static final int charge_UK_SC_pairing_disclaimer_miles1;
    public static final int charge_UK_SC_pairing_disclaimer_miles2;
    public static final int charge_UK_SC_pairing_disclaimer_offer1;
    public static final int charge_UK_SC_pairing_disclaimer_offer2;
    public static final int charge_UK_SC_pairing_disclaimer_tc;
    public static final int charge_UK_SC_pairing_entry_btn;
    public static final int charge_UK_SC_pairing_entry_desc;
    public static final int charge_UK_SC_pairing_entry_header;
    public static final int charge_UK_SC_pairing_header;
    public static final int charge_UK_SC_setup_btn;
    public static final int charge_UK_SC_setup_desc;
    public static final int charge_UK_SC_setup_heading = 2131952955;
    public static final int charge_UK_SC_step1_btn_copy;
    public static final int charge_UK_SC_step1_btn_copy_feedback = 2131952957;
    public static final int charge_UK_SC_step1_btn_next;
    public static final int charge_UK_SC_step1_btn_signup;
    public static final int charge_UK_SC_step1_desc = 2131952960;
    public static final int charge_UK_SC_step1_header = 2131952961;
    public static final int charge_UK_SC_step2_btn_add;
    public static final int charge_UK_SC_step2_btn_next;
    public static final int charge_UK_SC_step2_desc;
    public static final int charge_UK_SC_step2_header;
    public static final int charge_UK_SC_step3_btn_link;
    public static final int charge_UK_SC_step3_desc;
    public static final int charge_UK_SC_step3_header;
    public static final int charge_UK_SC_toggle_btn_cancel = 2131952969;
    public static final int charge_UK_SC_toggle_btn_confirm;
    public static final int charge_UK_SC_toggle_warning_heading;
    /**
     * This name follows the whole charge_UK_SC_ block because 'U' (0x55) sorts before 'a' (0x61).
     * The ids agree: charge_UK_SC_toggle_btn_cancel is 2131952969 and this line is 2131952972.
     */
    public static final int charge_add_location = 2131952972;
    public static final int charge_adjust_lmit = 2131952973;
    public static final int charge_amp_description;
    public static final int charge_amp_failed = 2131952975;
    public static final int charge_amp_heading;
    public static final int charge_amp_level;
    public static final int charge_amp_limit = 2131952978;
    public static final int charge_amp_unit;
    public static final int charge_btn_cancel;
    public static final int charge_btn_continue;
    public static final int charge_btn_got_it;
    public static final int charge_btn_retry;
    public static final int charge_btn_save;
    public static final int charge_btn_set = 2131952985;
    public static final int charge_btn_skip;
    public static final int charge_cable_connected;
    public static final int charge_cable_interrupted;
    public static final int charge_cable_unlocked = 2131952989;
    public static final int charge_cable_unplugged = 2131952990;
    public static final int charge_delete_loading = 2131952991;
    public static final int charge_distance_km;
    public static final int charge_distance_miles;
    public static final int charge_electric_miles_button_text_on = 2131952994;
    public static final int charge_electric_miles_button_text_ready = 2131952995;
    public static final int charge_everyday = 2131952996;
    public static final int charge_find_charging = 2131952997;
    public static final int charge_find_charging_google_maps_query = 2131952998;
    public static final int charge_finish_time;
    public static final int charge_guide_card_button = 2131953000;
    public static final int charge_guide_card_heading = 2131953001;
    public static final int charge_guide_card_subheading = 2131953002;
    public static final int charge_guide_feed_title = 2131953003;
    public static final int charge_guide_loading = 2131953004;
    public static final int charge_guide_unavailable = 2131953005;
    public static final int charge_guide_unavailable_description = 2131953006;
    public static final int charge_hours_left;
    public static final int charge_hours_minutes_left;
    public static final int charge_icup_migration_tooltip = 2131953009;
    public static final int charge_icup_migration_tooltip_desc = 2131953010;
    /**
     * Code-point order puts charge_info_SC_OVO_desc ahead of charge_info_SC_body, because 'O'
     * (0x4F) comes before 'b' (0x62).
     */
    public static final int charge_info_SC_OVO_desc;
    public static final int charge_info_SC_OVO_header;
    public static final int charge_info_SC_body;
    public static final int charge_info_SC_demand_desc;
    public static final int charge_info_SC_demand_header;
    public static final int charge_info_SC_health_desc;
    public static final int charge_info_SC_health_header;
    public static final int charge_info_SC_sorter;
    public static final int charge_info_SC_spot_desc;
    public static final int charge_info_SC_spot_header;
    public static final int charge_info_heading;
    /**
     * By the same ordering, body_OVO comes before body_all. Case-insensitive sorting would reverse
     * them and break the rising order of ids.
     */
    public static final int charge_info_override_body_OVO;
    public static final int charge_info_override_body_all;
    public static final int charge_info_override_sorter;
    public static final int charge_less_than_one_minute_left;
    public static final int charge_lifestyle_sorter;
    public static final int charge_lifestyle_tutorial_type;
    public static final int charge_limit;
    public static final int charge_limit_btn_cancel;
    public static final int charge_limit_btn_save;
    public static final int charge_limit_custom;
    public static final int charge_limit_daily;
    public static final int charge_limit_error = 2131953033;
    public static final int charge_limit_info;
    public static final int charge_limit_tooltip;
    public static final int charge_limit_trip;
    public static final int charge_location_SC_btn_setup;
    public static final int charge_location_add_btn;
    public static final int charge_location_add_btn_save = 2131953039;
    public static final int charge_location_add_btn_use_current;
    public static final int charge_location_add_desc;
    public static final int charge_location_add_error = 2131953042;
    public static final int charge_location_add_heading;
    public static final int charge_location_add_save_loading = 2131953044;
    public static final int charge_location_add_searchbox_placeholder = 2131953045;
    public static final int charge_location_delete_error = 2131953046;
    public static final int charge_location_delete_success = 2131953047;
    public static final int charge_location_description = 2131953048;
    public static final int charge_location_manage_btn_add;
    public static final int charge_location_manage_btn_cancel = 2131953050;
    public static final int charge_location_manage_btn_delete;
    public static final int charge_location_manage_btn_done;
    public static final int charge_location_manage_btn_reload = 2131953053;
    public static final int charge_location_manage_delete_warning;
    public static final int charge_location_manage_empty_desc;
    public static final int charge_location_manage_empty_heading;
    public static final int charge_location_manage_error_desc = 2131953057;
    public static final int charge_location_manage_error_heading = 2131953058;
    public static final int charge_location_manage_header;
    public static final int charge_location_manage_max;
    public static final int charge_location_manage_reload_loading = 2131953061;
    public static final int charge_location_manage_saved_sorter;
    public static final int charge_location_manage_saved_sorter_action;
    public static final int charge_location_save_fail = 2131953064;
    public static final int charge_location_save_warning_btn_cancel = 2131953065;
    public static final int charge_location_save_warning_btn_continue = 2131953066;
    public static final int charge_location_save_warning_max_desc;
    public static final int charge_location_save_warning_max_header;
    public static final int charge_location_saved_SC_off = 2131953069;
    public static final int charge_location_saved_SC_on;
    public static final int charge_location_saved_schedule_off;
    public static final int charge_location_saved_schedule_on;
    public static final int charge_location_select_btn_confirm;
    public static final int charge_location_select_eligible_error_heading = 2131953074;
    public static final int charge_location_select_heading;
    public static final int charge_location_select_load_error_heading;
    public static final int charge_location_setting_SC;
    public static final int charge_location_setting_SC_desc;
    public static final int charge_location_setting_SC_list;
    public static final int charge_location_setting_SC_max;
    public static final int charge_location_setting_amp_level = 2131953081;
    public static final int charge_location_setting_amp_limit;
    public static final int charge_location_setting_amp_limit_desc;
    public static final int charge_location_setting_btn_add;
    public static final int charge_location_setting_btn_cancel;
    public static final int charge_location_setting_btn_delete;
    public static final int charge_location_setting_btn_save;
    public static final int charge_location_setting_heading;
    public static final int charge_location_setting_min_SOC;
    public static final int charge_location_setting_min_SOC_desc;
    public static final int charge_location_setting_name;
    public static final int charge_location_setting_save_error = 2131953092;
    public static final int charge_location_setting_save_loading = 2131953093;
    public static final int charge_location_setting_schedule;
    public static final int charge_location_setting_schedule_desc;
    public static final int charge_location_setting_schedule_max;
    public static final int charge_location_setting_schedule_rule_desc;
    public static final int charge_location_sorter;
    public static final int charge_location_sorter_action;
    public static final int charge_location_switch_to_manaul_btn;
    public static final int charge_location_switch_to_smart_btn;
    public static final int charge_location_teaser;
    public static final int charge_location_unknown_road;
    public static final int charge_location_unsaved;
    public static final int charge_location_unsaved_SC = 2131953105;
    public static final int charge_location_unsaved_title;
    public static final int charge_locations = 2131953107;
    public static final int charge_manage = 2131953108;
    public static final int charge_manage_locations = 2131953109;
    public static final int charge_map_btn_reposition = 2131953110;
    public static final int charge_map_reposition_btn_confirm = 2131953111;
    public static final int charge_map_resposition_instruction = 2131953112;
    public static final int charge_min_SOC_desc;
    public static final int charge_min_SOC_heading;
    public static final int charge_min_SOC_info;
    public static final int charge_minutes_left;
    public static final int charge_optimise_charging = 2131953117;
    public static final int charge_optimise_description = 2131953118;
    public static final int charge_override_schedule_success = 2131953119;
    public static final int charge_public_ongoing_btn;
    public static final int charge_public_ongoing_subtitle;
    public static final int charge_range_estimation = 2131953122;
    public static final int charge_reminder_active_header = 2131953123;
    public static final int charge_reminder_btn_add = 2131953124;
    public static final int charge_reminder_desc = 2131953125;
    public static final int charge_reminder_failed = 2131953126;
    public static final int charge_reminder_load_error = 2131953127;
    public static final int charge_reminder_location_empty_desc = 2131953128;
    public static final int charge_reminder_setting_btn_delete = 2131953129;
    public static final int charge_reminder_setting_delete_error = 2131953130;
    public static final int charge_reminder_setting_delete_loading = 2131953131;
    public static final int charge_reminder_setting_desc = 2131953132;
    public static final int charge_reminder_setting_heading = 2131953133;
    public static final int charge_reminder_setting_warning_delete = 2131953134;
    public static final int charge_reminder_sorter = 2131953135;
    public static final int charge_reminder_tip_desc;
    public static final int charge_reminder_tip_header;
    public static final int charge_reminder_toggleoff_error = 2131953138;
    public static final int charge_reminder_toggleon_error = 2131953139;
    public static final int charge_saved_locations = 2131953140;
    public static final int charge_schedule = 2131953141;
    public static final int charge_schedule_active_banner;
    public static final int charge_schedule_active_location = 2131953143;
    public static final int charge_schedule_active_reminder = 2131953144;
    public static final int charge_schedule_active_reminder_off = 2131953145;
    public static final int charge_schedule_active_reminder_on = 2131953146;
    public static final int charge_schedule_btn_add = 2131953147;
    public static final int charge_schedule_btn_override;
    public static final int charge_schedule_btn_reload = 2131953149;
    public static final int charge_schedule_btn_resume = 2131953150;
    public static final int charge_schedule_delete;
    public static final int charge_schedule_delete_warning;
    public static final int charge_schedule_desc = 2131953153;
    public static final int charge_schedule_desc_icup = 2131953154;
    public static final int charge_schedule_description = 2131953155;
    /**
     * This is the highest id in the class, 2131953156 (0x7F130604), which is entry 1540 in the
     * 0x7F13 range. That is 415 above the first value, 2131952741.
     */
    public static final int charge_schedule_end = 2131953156;
}
