package app.resources2;

// String resource ids for service booking, soft offers, vehicle status,
// statistics and subscription services.
public final class StringResourceIds {
    /**
     * Fields with a literal value are compile-time constants, so javac copies the number into
     * every class that reads them. Changing a number here without recompiling those readers leaves
     * them using the old id.
     */
    public static final int serviceBooking_when_will_drop_off_car;
    public static final int serviceBooking_where_collect_your_car = 2131957895;
    public static final int serviceBooking_where_deliver_car;
    public static final int serviceBooking_where_should_we_collect_your_car;
    public static final int serviceBooking_which_car_for_service = 2131957898;
    public static final int serviceBooking_while_we_have_your_car;
    public static final int serviceBooking_workshop_description;
    public static final int serviceBooking_workshop_manager_call_back;
    public static final int serviceBooking_would_you_like_delivery = 2131957902;
    public static final int serviceBooking_years_maintenance_service = 2131957903;
    public static final int serviceBooking_yes_cancel = 2131957904;
    public static final int serviceBooking_yes_deliver_my_car = 2131957905;
    public static final int serviceBooking_yes_remove;
    public static final int serviceBooking_you_have_added;
    public static final int serviceBooking_you_have_removed_all_services;
    public static final int serviceBooking_you_would_like_service;
    public static final int serviceBooking_your_booking = 2131957910;
    public static final int serviceBooking_your_booking_cancelled;
    public static final int serviceBooking_your_car_arrived_at_retailer = 2131957912;
    public static final int serviceBooking_your_car_being_serviced = 2131957913;
    public static final int serviceBooking_your_car_will_be_picked_up = 2131957914;
    public static final int serviceBooking_your_delivery_is_cancelled = 2131957915;
    public static final int serviceBooking_your_driver = 2131957916;
    public static final int serviceBooking_your_driver_arrived_now = 2131957917;
    public static final int serviceBooking_your_location = 2131957918;
    public static final int serviceBooking_your_preferred_dealership;
    public static final int serviceBooking_your_pst;
    public static final int serviceBooking_your_selected_retailer;
    public static final int serviceBooking_your_upcoming_collection;
    public static final int serviceBooking_your_upcoming_delivery;
    public static final int serviceBooking_your_upcoming_maintenance;
    public static final int serviceBooking_your_vehicle_is_ready_for_delivery = 2131957925;
    public static final int serviceBooking_your_vehicle_ready_at_retailer = 2131957926;
    public static final int serviceErrors_closeAlert = 2131957927;
    public static final int serviceErrors_error_service_solveza_deleteTimer_failed = 2131957928;
    public static final int serviceErrors_error_service_solveza_settings_failed = 2131957929;
    public static final int serviceErrors_error_service_solveza_start_failed = 2131957930;
    public static final int serviceErrors_error_service_solveza_stop_failed = 2131957931;
    public static final int serviceErrors_error_service_solveza_timer_failed = 2131957932;
    public static final int serviceErrors_error_service_error_blink = 2131957933;
    public static final int serviceErrors_error_service_error_charge_override = 2131957934;
    public static final int serviceErrors_error_service_error_honk = 2131957935;
    public static final int serviceErrors_error_service_error_honk_and_blink = 2131957936;
    /**
     * The ids jump here from 2131957936 to 2131957986, a gap of 50. The serviceErrors and
     * servicehistory entries are not one contiguous block.
     */
    public static final int servicehistory__service_history_page_title = 2131957986;
    public static final int servicehistory__service_history_unavailable_title = 2131957987;
    public static final int servicehistory_button_title;
    public static final int servicehistory_no_service_history_description = 2131957989;
    public static final int servicehistory_no_service_history_title = 2131957990;
    public static final int servicehistory_service_type_maintenance = 2131957991;
    public static final int setting_up_safety_coach = 2131957992;
    public static final int settings_setting_journal_instructions = 2131957993;
    public static final int settings_setting_notifications_title = 2131957994;
    public static final int setup_safety_coach_title;
    public static final int shop_offer_insurance_subtitle;
    public static final int smi_delivery_status_error_additional_information_required = 2131958029;
    public static final int meldaVio_IPT;
    /**
     * meldaVio_VAT and meldaVio_vat are separate fields, because Java names are case-sensitive.
     * Each has its own id, so swapping one for the other changes which string is shown.
     */
    public static final int meldaVio_VAT = 2131958147;
    public static final int meldaVio_about_market_description;
    public static final int meldaVio_about_market_description2;
    public static final int meldaVio_about_market_subtitle;
    public static final int meldaVio_about_market_subtitle_description;
    public static final int meldaVio_about_market_title;
    public static final int meldaVio_activating_trial = 2131958153;
    public static final int meldaVio_active_services;
    public static final int meldaVio_add_email_failed;
    public static final int meldaVio_add_new_card_payment;
    public static final int meldaVio_add_on_button_free_trial = 2131958157;
    public static final int meldaVio_add_on_button_manage;
    public static final int meldaVio_add_on_manage_info = 2131958159;
    public static final int meldaVio_add_payment_instrument_warning;
    public static final int meldaVio_add_your_home_address = 2131958161;
    public static final int meldaVio_address_box_title;
    public static final int meldaVio_address_line = 2131958163;
    public static final int meldaVio_annual_price = 2131958164;
    public static final int meldaVio_app_title = 2131958165;
    public static final int meldaVio_buy = 2131958166;
    public static final int meldaVio_can_extend_in_x_days;
    public static final int meldaVio_change_retailer = 2131958168;
    public static final int meldaVio_checkout_retailer_info = 2131958169;
    public static final int meldaVio_choose_payment_method;
    public static final int meldaVio_choose_your_variant = 2131958171;
    public static final int meldaVio_collapse_btn = 2131958172;
    public static final int meldaVio_confirm_payment = 2131958173;
    public static final int meldaVio_confirmation;
    public static final int meldaVio_confirmation_free_trial_footer_note;
    public static final int meldaVio_confirmation_instalment_footer_note;
    public static final int meldaVio_confirmation_purchase_footer_note;
    public static final int meldaVio_continue = 2131958178;
    public static final int meldaVio_contract_validity;
    public static final int meldaVio_country_picker_north_ireland;
    public static final int meldaVio_credit_card_expired;
    public static final int meldaVio_customer_details;
    public static final int meldaVio_customer_details_email;
    public static final int meldaVio_customer_details_email_warning;
    public static final int meldaVio_customer_details_first_name;
    public static final int meldaVio_customer_details_input_warning;
    public static final int meldaVio_customer_details_input_warning_character = 2131958187;
    public static final int meldaVio_customer_details_last_name;
    public static final int meldaVio_customer_details_terms_warning;
    public static final int meldaVio_customer_type_title;
    public static final int meldaVio_days_amount;
    public static final int meldaVio_description_header;
    public static final int meldaVio_documents = 2131958193;
    public static final int meldaVio_due_monthly;
    public static final int meldaVio_due_today;
    public static final int meldaVio_due_yearly;
    public static final int meldaVio_email_update_failed = 2131958197;
    public static final int meldaVio_empty_offer;
    public static final int meldaVio_empty_page_title;
    public static final int meldaVio_ends_with;
    public static final int meldaVio_error_company_vat_invalid = 2131958201;
    public static final int meldaVio_error_company_vat_not_verified;
    public static final int meldaVio_error_fetching_details;
    public static final int meldaVio_error_generic = 2131958204;
    public static final int meldaVio_expand_btn = 2131958205;
    public static final int meldaVio_expired_service;
    public static final int meldaVio_expires_on_date;
    public static final int meldaVio_extend;
    public static final int meldaVio_extended_warranty_broker_info;
    public static final int meldaVio_extended_warranty_confirmation_message;
    public static final int meldaVio_extended_warranty_description;
    public static final int meldaVio_extended_warranty_info_1;
    public static final int meldaVio_extended_warranty_info_2;
    public static final int meldaVio_extended_warranty_info_3;
    public static final int meldaVio_extended_warranty_offer_description = 2131958215;
    public static final int meldaVio_extended_warranty_subtitle;
    public static final int meldaVio_extended_warranty_title;
    public static final int meldaVio_failed_to_set_default_pm = 2131958218;
    public static final int meldaVio_features_header;
    public static final int meldaVio_find_retailer;
    public static final int meldaVio_free_trial = 2131958221;
    public static final int meldaVio_free_trial_days;
    public static final int meldaVio_free_trial_months;
    public static final int meldaVio_free_trial_started;
    public static final int meldaVio_free_trial_until = 2131958225;
    public static final int meldaVio_free_trial_weeks;
    public static final int meldaVio_free_trial_years;
    public static final int meldaVio_from_price;
    public static final int meldaVio_hep_software_installation_info = 2131958229;
    public static final int meldaVio_how_to_pay;
    public static final int meldaVio_how_to_reregister = 2131958231;
    /**
     * The step ids do not line up with step numbers. step_1 is 2131958232, but step_4 is
     * 2131958236, four past step_1 rather than three, because step_3_link sits between steps 3 and
     * 4.
     */
    public static final int meldaVio_how_to_reregister_step_1 = 2131958232;
    public static final int meldaVio_how_to_reregister_step_2 = 2131958233;
    public static final int meldaVio_how_to_reregister_step_3 = 2131958234;
    public static final int meldaVio_how_to_reregister_step_3_link = 2131958235;
    public static final int meldaVio_how_to_reregister_step_4 = 2131958236;
    public static final int meldaVio_i_agree;
    public static final int meldaVio_important_information;
    public static final int meldaVio_incl_ipt;
    public static final int meldaVio_incl_vat;
    public static final int meldaVio_instalment_plan = 2131958241;
    public static final int meldaVio_instalment_plan_initiated;
    public static final int meldaVio_learn_more;
    public static final int meldaVio_list_cancelled = 2131958244;
    public static final int meldaVio_list_next_payment = 2131958245;
    public static final int meldaVio_list_trial_end = 2131958246;
    public static final int meldaVio_manage_card_description = 2131958247;
    public static final int meldaVio_manage_card_expired;
    public static final int meldaVio_manage_payment_methods;
    public static final int meldaVio_manage_payment_methods_description;
    public static final int meldaVio_many_services_left;
    public static final int meldaVio_maximum_amount_of_cards;
    public static final int meldaVio_month = 2131958253;
    public static final int meldaVio_monthly_annually_price = 2131958254;
    public static final int meldaVio_monthly_price;
    public static final int meldaVio_months = 2131958256;
    public static final int meldaVio_next_starts;
    public static final int meldaVio_no_product_price_message;
    public static final int meldaVio_offer_failure_details = 2131958259;
    public static final int meldaVio_offer_failure_title = 2131958260;
    public static final int meldaVio_offers_information_header = 2131958261;
    public static final int meldaVio_one_service_left;
    public static final int meldaVio_order_confirmation_message;
    public static final int meldaVio_order_confirmation_title;
    public static final int meldaVio_order_terms_accept = 2131958265;
    public static final int meldaVio_order_terms_conditions_services;
    public static final int meldaVio_pay_monthly;
    public static final int meldaVio_pay_now;
    public static final int meldaVio_pay_yearly;
    public static final int meldaVio_payment_add_card = 2131958270;
    public static final int meldaVio_payment_add_card_about = 2131958271;
    public static final int meldaVio_payment_add_card_default = 2131958272;
    public static final int meldaVio_payment_add_card_success = 2131958273;
    public static final int meldaVio_payment_add_card_success_about = 2131958274;
    public static final int meldaVio_payment_add_email;
    public static final int meldaVio_payment_add_email_about;
    public static final int meldaVio_payment_added_failure;
    public static final int meldaVio_payment_added_success;
    public static final int meldaVio_payment_card_details_about = 2131958279;
    public static final int meldaVio_payment_card_details_header = 2131958280;
    public static final int meldaVio_payment_card_remove = 2131958281;
    public static final int meldaVio_payment_card_remove_about = 2131958282;
    public static final int meldaVio_payment_card_remove_header = 2131958283;
    public static final int meldaVio_payment_card_updated;
    public static final int meldaVio_payment_card_updated_about;
    public static final int meldaVio_payment_default = 2131958286;
    public static final int meldaVio_payment_email_address;
    public static final int meldaVio_payment_method_missing;
    public static final int meldaVio_payment_method_missing_description;
    public static final int meldaVio_payment_method_title = 2131958290;
    public static final int meldaVio_payment_profile_about = 2131958291;
    public static final int meldaVio_payment_profile_header;
    public static final int meldaVio_payment_profile_link = 2131958293;
    public static final int meldaVio_payment_removed_about;
    public static final int meldaVio_payment_removed_failure;
    public static final int meldaVio_payment_removed_success;
    public static final int meldaVio_payment_removed_title;
    public static final int meldaVio_payment_section_header;
    public static final int meldaVio_payment_stripe_policy;
    public static final int meldaVio_payment_stripe_policy_about = 2131958300;
    public static final int meldaVio_payment_stripe_policy_link = 2131958301;
    public static final int meldaVio_payment_stripe_policy_read;
    public static final int meldaVio_payment_update = 2131958303;
    /**
     * The three bullet ids are consecutive (2131958304 to 2131958306) and come right before the
     * description, info box, offer description and title ids of the same offer.
     */
    public static final int meldaVio_performance_mode_bullet_1 = 2131958304;
    public static final int meldaVio_performance_mode_bullet_2 = 2131958305;
    public static final int meldaVio_performance_mode_bullet_3 = 2131958306;
    public static final int meldaVio_performance_mode_description = 2131958307;
    public static final int meldaVio_performance_mode_info_box = 2131958308;
    public static final int meldaVio_performance_mode_offer_description = 2131958309;
    public static final int meldaVio_performance_mode_title = 2131958310;
    /**
     * The same pattern as performance mode applies: bullets 1 to 3 are 2131958311 to 2131958313,
     * followed by the description and offer description.
     */
    public static final int meldaVio_pilot_assist_bullet_1 = 2131958311;
    public static final int meldaVio_pilot_assist_bullet_2 = 2131958312;
    public static final int meldaVio_pilot_assist_bullet_3 = 2131958313;
    public static final int meldaVio_pilot_assist_description = 2131958314;
    public static final int meldaVio_pilot_assist_offer_description = 2131958315;
    public static final int meldaVio_pilot_assist_place_order_buttonText;
    public static final int meldaVio_pilot_assist_purchase_description;
    public static final int meldaVio_pilot_assist_purchase_price = 2131958318;
    public static final int meldaVio_pilot_assist_title = 2131958319;
    public static final int meldaVio_placing_order;
    public static final int meldaVio_please_add_your_home_address = 2131958321;
    public static final int meldaVio_policy_number;
    public static final int meldaVio_profile_tab_subtitle = 2131958323;
    public static final int meldaVio_profile_tab_title = 2131958324;
    public static final int meldaVio_purchase = 2131958325;
    public static final int meldaVio_purchase_price = 2131958326;
    public static final int meldaVio_remove_payment_method_description;
    public static final int meldaVio_remove_payment_method_warning;
    public static final int meldaVio_renew;
    public static final int meldaVio_renew_subscription_business_customer;
    public static final int meldaVio_renew_subscription_company_address;
    public static final int meldaVio_renew_subscription_company_city;
    public static final int meldaVio_renew_subscription_company_name;
    public static final int meldaVio_renew_subscription_company_vat;
    public static final int meldaVio_renew_subscription_company_zip_code;
    public static final int meldaVio_renew_subscription_do_not_refresh;
    public static final int meldaVio_renew_subscription_enter_company_details;
    public static final int meldaVio_renew_subscription_failed_to_renew;
    public static final int meldaVio_renew_subscription_failed_to_renew_insufficient_funds;
    public static final int meldaVio_renew_subscription_invalid_characters_error;
    public static final int meldaVio_renew_subscription_ipt = 2131958341;
    public static final int meldaVio_renew_subscription_payment_method = 2131958342;
    public static final int meldaVio_renew_subscription_private_customer;
    public static final int meldaVio_renew_subscription_renew_subscription;
    public static final int meldaVio_renew_subscription_renewing_subscription;
    public static final int meldaVio_renew_subscription_select_country = 2131958346;
    public static final int meldaVio_renew_subscription_subscription_renewed;
    public static final int meldaVio_renew_subscription_too_many_characters_error;
    public static final int meldaVio_renew_subscription_total_amount;
    public static final int meldaVio_renew_subscription_vat = 2131958350;
    public static final int meldaVio_renew_subscription_your_subscription_renewed;
    public static final int meldaVio_renew_your_subscription_description;
    public static final int meldaVio_renew_your_subscription_header;
    public static final int meldaVio_retailer_visit_not_necessary_info = 2131958354;
    public static final int meldaVio_select_length_and_payment;
    public static final int meldaVio_select_plan;
    public static final int meldaVio_selected_region;
    public static final int meldaVio_selling_points_header;
    public static final int meldaVio_service = 2131958359;
    public static final int meldaVio_service_agreement_extend_info = 2131958360;
    public static final int meldaVio_service_agreement_info_1;
    public static final int meldaVio_service_agreement_info_2;
    public static final int meldaVio_service_agreement_info_3;
    public static final int meldaVio_service_agreement_subtitle = 2131958364;
    public static final int meldaVio_service_agreement_title = 2131958365;
    public static final int meldaVio_service_plan_bullet_1;
    public static final int meldaVio_service_plan_bullet_2;
    public static final int meldaVio_service_plan_bullet_3;
    public static final int meldaVio_service_plan_bullet_4;
    public static final int meldaVio_service_plan_confirmation_message;
    public static final int meldaVio_service_plan_description;
    public static final int meldaVio_service_plan_market;
    public static final int meldaVio_service_plan_plus_bullet_1;
    public static final int meldaVio_service_plan_plus_bullet_3;
    public static final int meldaVio_service_plan_plus_bullet_4;
    public static final int meldaVio_service_plan_plus_bullets_header = 2131958376;
    public static final int meldaVio_service_plan_plus_includes;
    public static final int meldaVio_service_plan_selected_market;
    public static final int meldaVio_service_plan_title;
    public static final int meldaVio_set_default_payment_method = 2131958380;
    public static final int meldaVio_set_default_pm = 2131958381;
    public static final int meldaVio_shop;
    public static final int meldaVio_shop_header_subtitle;
    public static final int meldaVio_shop_header_title;
    public static final int meldaVio_software_update_confirmation_message = 2131958385;
    public static final int meldaVio_specifications_header;
    public static final int meldaVio_subscription = 2131958387;
    public static final int meldaVio_subscription_active;
    public static final int meldaVio_subscription_confirmation_message;
    public static final int meldaVio_subscription_service_offer;
    public static final int meldaVio_subscription_started;
    public static final int meldaVio_subscriptions_header;
    public static final int meldaVio_summary;
    public static final int meldaVio_taxes = 2131958394;
    public static final int meldaVio_technical_errors_about = 2131958395;
    public static final int meldaVio_title_available_add_ons = 2131958396;
    /**
     * meldaVio_total_incl_IPT and meldaVio_total_incl_VAT are adjacent, consecutive ids
     * (2131958397, 2131958398). Both are distinct from meldaVio_incl_ipt and meldaVio_incl_vat.
     */
    public static final int meldaVio_total_incl_IPT = 2131958397;
    public static final int meldaVio_total_incl_VAT = 2131958398;
    public static final int meldaVio_total_over_contract_length = 2131958399;
    /**
     * The ids skip two values here, from 2131958399 to 2131958402.
     */
    public static final int meldaVio_until = 2131958402;
    public static final int meldaVio_valid_from_date_until_date = 2131958403;
    public static final int meldaVio_valid_until_date = 2131958404;
    /**
     * This is a separate field from meldaVio_VAT above, and each has its own id.
     */
    public static final int meldaVio_vat;
    public static final int meldaVio_x_duration_total_amount = 2131958406;
    public static final int meldaVio_year = 2131958407;
    public static final int meldaVio_yearly_price;
    public static final int meldaVio_years = 2131958409;
    public static final int meldaVio_your_home_address = 2131958410;
    public static final int meldaVio_your_order;
    public static final int meldaVio_your_variant = 2131958412;
    public static final int meldaVio_zipcode = 2131958413;
    public static final int splash_createAccount = 2131958414;
    public static final int splash_forgotPassword = 2131958415;
    public static final int splash_login = 2131958416;
    public static final int stars = 2131958417;
    public static final int state_collapsed = 2131958418;
    public static final int state_doors = 2131958419;
    /**
     * The ids skip one value here, from 2131958419 to 2131958421.
     */
    public static final int state_expanded = 2131958421;
    public static final int state_locate = 2131958422;
    public static final int state_locks = 2131958423;
    /**
     * The ids skip two values here, from 2131958423 to 2131958426.
     */
    public static final int state_tab_title = 2131958426;
    public static final int state_title = 2131958427;
    public static final int statistics_averageFuelConsumption;
    public static final int statistics_averageSpeed;
    public static final int statistics_average_battery_consumption = 2131958430;
    public static final int statistics_average_consumption;
    public static final int statistics_average_energy_consumption;
    public static final int statistics_last_trip = 2131958433;
    public static final int statistics_last_trip_TA;
    public static final int statistics_odometer;
    public static final int statistics_sectionTitle_meters;
    public static final int statistics_sectionTitle_performance;
    public static final int statistics_since_last_charge;
    public static final int statistics_since_last_reset = 2131958439;
    public static final int statistics_since_last_reset_TM;
    public static final int statistics_title;
    public static final int statistics_total_distance;
    public static final int statistics_tripmeter_T1 = 2131958443;
    public static final int statistics_tripmeter_T2 = 2131958444;
    public static final int statistics_tripmeter_TA;
    public static final int statistics_tripmeter_TM;
    public static final int statistics_unit_energy_consumption_imperial;
    public static final int statistics_unit_energy_consumption_metric;
    public static final int statistics_units_distance_imperial_short = 2131958449;
    public static final int statistics_units_distance_metric_short = 2131958450;
    public static final int statistics_units_distance_us_short = 2131958451;
    /**
     * Each unit group has one field per system in the order imperial, metric, us, with consecutive
     * ids. For fluid per distance these are 2131958452, 2131958453 and 2131958454. Speed follows
     * the same pattern at 2131958458 to 2131958460.
     */
    public static final int statistics_units_fluidPerDistance_imperial_short = 2131958452;
    public static final int statistics_units_fluidPerDistance_metric_short = 2131958453;
    public static final int statistics_units_fluidPerDistance_us_short = 2131958454;
    public static final int statistics_units_fluid_imperial_short = 2131958455;
    public static final int statistics_units_fluid_metric_short = 2131958456;
    public static final int statistics_units_fluid_us_short = 2131958457;
    public static final int statistics_units_speed_imperial_short = 2131958458;
    public static final int statistics_units_speed_metric_short = 2131958459;
    public static final int statistics_units_speed_us_short = 2131958460;
    /**
     * The ids skip one value here, from 2131958460 to 2131958462.
     */
    public static final int status_carInStandby = 2131958462;
    public static final int status_carInStandby_action = 2131958463;
    public static final int status_carInStandby_detail = 2131958464;
    public static final int status_carInUse;
    public static final int status_carInUse_action;
    public static final int status_carInUse_detail;
    public static final int status_carIndoors = 2131958468;
    public static final int status_carIndoors_action = 2131958469;
    public static final int status_carIndoors_detail = 2131958470;
    public static final int status_carOffline;
    public static final int status_carOffline_action = 2131958472;
    public static final int status_carOffline_action_2;
    public static final int status_carOffline_detail = 2131958474;
    public static final int status_car_has_no_internet_detail = 2131958475;
    public static final int status_car_notification_dismissed_accessibility_label = 2131958476;
    public static final int status_car_notification_displayed_accessibility_label = 2131958477;
    public static final int status_data_sharing_off = 2131958478;
    public static final int status_demo = 2131958479;
    public static final int status_limited_functionality;
    public static final int status_noInternet = 2131958481;
    public static final int status_ota_installing_software;
    public static final int status_ota_installing_software_details = 2131958483;
    public static final int status_privacy_mode = 2131958484;
    public static final int status_privacy_mode_action;
    public static final int status_privacy_mode_action_read_only;
    public static final int status_privacy_mode_detail;
    public static final int status_privacy_mode_detail_2;
    public static final int status_privacy_settings_sync_error;
    public static final int status_privacy_settings_sync_error_action;
    /**
     * These four ids are consecutive (2131958491 to 2131958494) in alphabetical order, not
     * severity order: critical, error, info, warning. Comparing the ids does not rank severity.
     */
    public static final int status_severity_critical = 2131958491;
    public static final int status_severity_error = 2131958492;
    public static final int status_severity_info = 2131958493;
    public static final int status_severity_warning = 2131958494;
    public static final int status_subscriptionExpired = 2131958495;
    public static final int status_technical_issues = 2131958496;
    public static final int status_technical_issues_detail = 2131958497;
    public static final int status_timestamp_since = 2131958498;
    public static final int status_toast_displayed_accessibility_label = 2131958499;
    public static final int status_workshop_mode = 2131958500;
    public static final int status_workshop_mode_details = 2131958501;
    /**
     * The ids jump here from 2131958501 to 2131958889. The status and subscriptionServices entries
     * are far apart and do not form one range.
     */
    public static final int subscriptionServices_accept = 2131958889;
    public static final int subscriptionServices_api_error_title = 2131958890;
    public static final int subscriptionServices_cancel = 2131958891;
    public static final int subscriptionServices_consent_action = 2131958892;
    public static final int subscriptionServices_consent_required = 2131958893;
    public static final int subscriptionServices_consent_required_description = 2131958894;
}
