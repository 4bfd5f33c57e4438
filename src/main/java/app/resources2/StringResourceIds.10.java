package app.resources2;

// String resource identifiers for notification settings, onboarding, order tracking and over-the-air update text.
public final class StringResourceIds {
    /**
     * Each value is a compile-time constant, so classes that read it compile the number itself
     * into their own code. If a value here changes, every class that uses it must be recompiled,
     * or it keeps the old number.
     */
    public static final int notificationSettings_marketing_readmore_overlay_text_UK = 2131955624;
    public static final int notificationSettings_notifications;
    public static final int notificationSettings_ota_update_status = 2131955626;
    public static final int notificationSettings_ota_update_status_description = 2131955627;
    public static final int notificationSettings_outside_pollution = 2131955628;
    public static final int notificationSettings_outside_pollution_description = 2131955629;
    public static final int notificationSettings_product_offers_description = 2131955630;
    public static final int notificationSettings_product_offers_title = 2131955631;
    public static final int notificationSettings_push_notifications = 2131955632;
    public static final int notificationSettings_read_more;
    public static final int notificationSettings_reminders = 2131955634;
    public static final int notificationSettings_remoteStartSettings_errors_subtitle = 2131955635;
    public static final int notificationSettings_remoteStartSettings_errors_title = 2131955636;
    public static final int notificationSettings_remoteStartSettings_title = 2131955637;
    public static final int notificationSettings_security = 2131955638;
    public static final int notificationSettings_service_reminder = 2131955639;
    public static final int notificationSettings_service_reminder_description = 2131955640;
    public static final int notificationSettings_stay_updated_body;
    public static final int notificationSettings_stay_updated_title;
    public static final int notificationSettings_subscription = 2131955643;
    public static final int notificationSettings_subscription_renewal = 2131955644;
    public static final int notificationSettings_subscription_renewal_description = 2131955645;
    public static final int notificationSettings_system_android;
    /**
     * Names are sorted by character code. A name therefore comes before any longer name it is a
     * prefix of: this body comes before body_android.
     */
    public static final int notificationSettings_system_disabled_body = 2131955647;
    public static final int notificationSettings_system_disabled_body_android;
    public static final int notificationSettings_system_disabled_title;
    public static final int notificationSettings_unsuccessful_start = 2131955650;
    public static final int notificationSettings_unsuccessful_start_description = 2131955651;
    public static final int offer_box_insurance_body;
    public static final int offer_box_insurance_cta;
    public static final int offer_box_no_insurance_body;
    public static final int offer_box_no_insurance_cta;
    /**
     * The onboarding names run from 2131955656 here to 2131955665 at
     * onboarding_permission_turning_on. That is ten names and ten consecutive values.
     */
    public static final int onboardingGuides_feed_actionButtonTitle = 2131955656;
    public static final int onboardingGuides_feed_title = 2131955657;
    public static final int onboardingGuides_home_subtitle = 2131955658;
    public static final int onboardingGuides_home_title = 2131955659;
    public static final int onboarding_gotit = 2131955660;
    public static final int onboarding_next = 2131955661;
    public static final int onboarding_permission_contacts = 2131955662;
    public static final int onboarding_permission_turn_on = 2131955663;
    public static final int onboarding_permission_turned_on = 2131955664;
    public static final int onboarding_permission_turning_on = 2131955665;
    /**
     * In character-code order, 'U' (85) comes before 'V' (86), which comes before '_' (95). So all
     * orderTrackingUS names sort before orderTrackingV2 and orderTrackingV3, and the plain
     * orderTracking_ names come last.
     */
    public static final int orderTrackingUS_landing_header;
    public static final int orderTrackingUS_landing_learn_more_title;
    public static final int orderTrackingUS_landing_track_order_subtitle;
    public static final int orderTrackingUS_landing_track_order_title;
    public static final int orderTrackingUS_login_title = 2131955670;
    public static final int orderTrackingUS_noOrderFound_subtitle = 2131955671;
    public static final int orderTrackingUS_orderDetails_exterior_color_label;
    public static final int orderTrackingUS_orderDetails_interior_color_label;
    public static final int orderTrackingUS_orderDetails_level_label;
    public static final int orderTrackingUS_orderDetails_none = 2131955675;
    public static final int orderTrackingUS_orderDetails_options_label;
    public static final int orderTrackingUS_orderDetails_packages_label;
    public static final int orderTrackingUS_orderDetails_wheels_label;
    public static final int orderTrackingUS_orderStatus_customize_button;
    public static final int orderTrackingUS_orderStatus_delivery_date_range;
    public static final int orderTrackingUS_orderStatus_delivery_date_range_days;
    public static final int orderTrackingUS_orderStatus_delivery_date_range_months;
    public static final int orderTrackingUS_orderStatus_delivery_date_range_weeks;
    public static final int orderTrackingUS_orderStatus_usArrivedAtRetailerName_description;
    public static final int orderTrackingUS_orderStatus_usArrivedAtRetailerName_header;
    public static final int orderTrackingUS_orderStatus_usArrivedAtRetailerName_title;
    public static final int orderTrackingUS_orderStatus_usArrivedUsPort_description;
    public static final int orderTrackingUS_orderStatus_usArrivedUsPort_title;
    public static final int orderTrackingUS_orderStatus_usAssemblyComplete_description;
    public static final int orderTrackingUS_orderStatus_usAssemblyComplete_title;
    public static final int orderTrackingUS_orderStatus_usCarIsBuilt_description;
    public static final int orderTrackingUS_orderStatus_usCarIsBuilt_header;
    public static final int orderTrackingUS_orderStatus_usCarIsBuilt_title;
    public static final int orderTrackingUS_orderStatus_usConfigReview_description;
    public static final int orderTrackingUS_orderStatus_usConfigReview_header;
    public static final int orderTrackingUS_orderStatus_usConfigReview_title;
    public static final int orderTrackingUS_orderStatus_usConfigWindowOpen_description;
    public static final int orderTrackingUS_orderStatus_usConfigWindowOpen_header;
    public static final int orderTrackingUS_orderStatus_usConfigWindowOpen_title;
    public static final int orderTrackingUS_orderStatus_usConfirmed_description;
    public static final int orderTrackingUS_orderStatus_usConfirmed_title;
    public static final int orderTrackingUS_orderStatus_usDeliveredToRetailer_description;
    public static final int orderTrackingUS_orderStatus_usDeliveredToRetailer_title;
    /**
     * These two follow on from orderTrackingUS_noOrderFound_subtitle (2131955671), one value per
     * name. The 33 names after that one bring the count to 2131955704 here and 2131955705 on the
     * next line.
     */
    public static final int orderTrackingUS_orderStatus_usDepartedRailhead_description = 2131955704;
    public static final int orderTrackingUS_orderStatus_usDepartedRailhead_title = 2131955705;
    /**
     * A capital 'N' (78) sorts before '_' (95). That is why usInTransitToRetailerName comes before
     * usInTransitToRetailer_.
     */
    public static final int orderTrackingUS_orderStatus_usInTransitToRetailerName_description;
    public static final int orderTrackingUS_orderStatus_usInTransitToRetailerName_header;
    public static final int orderTrackingUS_orderStatus_usInTransitToRetailerName_title;
    public static final int orderTrackingUS_orderStatus_usInTransitToRetailer_description;
    public static final int orderTrackingUS_orderStatus_usInTransitToRetailer_title;
    public static final int orderTrackingUS_orderStatus_usInit_description;
    public static final int orderTrackingUS_orderStatus_usOrderCompleted_description;
    public static final int orderTrackingUS_orderStatus_usOrderCompleted_header;
    public static final int orderTrackingUS_orderStatus_usOrderCompleted_title;
    public static final int orderTrackingUS_orderStatus_usOrderDelivered_description;
    public static final int orderTrackingUS_orderStatus_usOrderDelivered_title;
    public static final int orderTrackingUS_orderStatus_usPreOrderReceived_description;
    public static final int orderTrackingUS_orderStatus_usPreOrderReceived_header;
    public static final int orderTrackingUS_orderStatus_usPreOrderReceived_title;
    public static final int orderTrackingUS_orderStatus_usPreOrderVerified_description;
    public static final int orderTrackingUS_orderStatus_usPreOrderVerified_header;
    public static final int orderTrackingUS_orderStatus_usPreOrderVerified_title;
    public static final int orderTrackingUS_orderStatus_usReadyToBeBuilt_description;
    public static final int orderTrackingUS_orderStatus_usReadyToBeBuilt_header;
    public static final int orderTrackingUS_orderStatus_usReadyToBeBuilt_title;
    public static final int orderTrackingUS_orderStatus_usVehicleShipped_description;
    public static final int orderTrackingUS_orderStatus_usVehicleShipped_title;
    public static final int orderTrackingUS_preorder_specification_disclaimer;
    public static final int orderTrackingUS_retailer_card_header;
    public static final int orderTrackingUS_retailer_name_default;
    public static final int orderTrackingUS_timeline_order_details_button;
    public static final int orderTrackingUS_timeline_order_details_description;
    public static final int orderTrackingUS_timeline_toolbar_title;
    public static final int orderTrackingUS_videoWithText_related_title;
    /**
     * This is 30 names after usDepartedRailhead_title (2131955705), and 2131955705 + 30 =
     * 2131955735.
     */
    public static final int orderTrackingUS_videoWithText_showMore = 2131955735;
    /**
     * Capitals sort before lower-case letters. So Colour, Engine and Interior come before address,
     * even though a comes first in the alphabet.
     */
    public static final int orderTrackingV2_orderDetails_Colour_label;
    public static final int orderTrackingV2_orderDetails_Engine_label;
    public static final int orderTrackingV2_orderDetails_Interior_label;
    public static final int orderTrackingV2_orderDetails_address_label;
    public static final int orderTrackingV2_orderDetails_car_specifications_header;
    public static final int orderTrackingV2_orderDetails_dealership_error;
    public static final int orderTrackingV2_orderDetails_dealersip_header;
    public static final int orderTrackingV2_orderDetails_email_label;
    public static final int orderTrackingV2_orderDetails_including_vat_label;
    public static final int orderTrackingV2_orderDetails_miles_label;
    public static final int orderTrackingV2_orderDetails_model_label;
    public static final int orderTrackingV2_orderDetails_monthly_cost_label;
    public static final int orderTrackingV2_orderDetails_name_label;
    public static final int orderTrackingV2_orderDetails_order_details_header;
    public static final int orderTrackingV2_orderDetails_order_number_label;
    public static final int orderTrackingV2_orderDetails_personal_details_header;
    public static final int orderTrackingV2_orderDetails_phone_label;
    public static final int orderTrackingV2_orderDetails_subscription_details_error;
    public static final int orderTrackingV2_orderDetails_subscription_details_header;
    public static final int orderTrackingV2_orderDetails_title;
    public static final int orderTrackingV2_orderDetails_trim_label;
    public static final int orderTrackingV2_orderStatus_about_car_button;
    public static final int orderTrackingV2_orderStatus_about_car_description;
    public static final int orderTrackingV2_orderStatus_about_car_header;
    public static final int orderTrackingV2_orderStatus_connect_car_button;
    public static final int orderTrackingV2_orderStatus_connect_car_description;
    public static final int orderTrackingV2_orderStatus_connect_car_header;
    public static final int orderTrackingV2_orderStatus_delivery_date;
    public static final int orderTrackingV2_orderStatus_in_transit_to_retailer_description;
    public static final int orderTrackingV2_orderStatus_in_transit_to_retailer_header;
    public static final int orderTrackingV2_orderStatus_in_transit_to_retailer_status;
    public static final int orderTrackingV2_orderStatus_order_complete_description;
    public static final int orderTrackingV2_orderStatus_order_complete_header;
    public static final int orderTrackingV2_orderStatus_order_complete_status;
    public static final int orderTrackingV2_orderStatus_order_id;
    public static final int orderTrackingV2_orderStatus_order_started_description;
    public static final int orderTrackingV2_orderStatus_order_started_header;
    public static final int orderTrackingV2_orderStatus_order_started_status;
    public static final int orderTrackingV2_orderStatus_preparing_for_handover_description;
    public static final int orderTrackingV2_orderStatus_preparing_for_handover_header;
    public static final int orderTrackingV2_orderStatus_preparing_for_handover_status;
    public static final int orderTrackingV2_orderStatus_production_complete_description;
    public static final int orderTrackingV2_orderStatus_production_complete_header;
    public static final int orderTrackingV2_orderStatus_production_complete_status;
    public static final int orderTrackingV2_orderStatus_queued_for_production_description;
    public static final int orderTrackingV2_orderStatus_queued_for_production_header;
    public static final int orderTrackingV2_orderStatus_queued_for_production_status;
    public static final int orderTrackingV2_shortage_disclaimer_description;
    public static final int orderTrackingV2_shortage_disclaimer_header;
    public static final int orderTrackingV2_welcomeScreen_subtitle;
    public static final int orderTrackingV2_welcomeScreen_title;
    public static final int orderTrackingV3_card_header;
    public static final int orderTrackingV3_cta;
    /**
     * This is 54 names after orderTrackingUS_videoWithText_showMore (2131955735), and 2131955735 +
     * 54 = 2131955789.
     */
    public static final int orderTrackingV3_header = 2131955789;
    public static final int orderTrackingV3_orderDetails_address_label;
    public static final int orderTrackingV3_orderDetails_annual_mileage_label;
    public static final int orderTrackingV3_orderDetails_car_specifications_header;
    public static final int orderTrackingV3_orderDetails_card_header;
    public static final int orderTrackingV3_orderDetails_card_subheader;
    public static final int orderTrackingV3_orderDetails_colour_label;
    public static final int orderTrackingV3_orderDetails_dealersip_header;
    public static final int orderTrackingV3_orderDetails_email_label;
    /**
     * This is nine names after orderTrackingV3_header, and 2131955789 + 9 = 2131955798.
     */
    public static final int orderTrackingV3_orderDetails_including_vat_label = 2131955798;
    public static final int orderTrackingV3_orderDetails_interior_label;
    public static final int orderTrackingV3_orderDetails_model_label;
    public static final int orderTrackingV3_orderDetails_monthly_cost_label;
    public static final int orderTrackingV3_orderDetails_name_label;
    public static final int orderTrackingV3_orderDetails_order_number_label;
    public static final int orderTrackingV3_orderDetails_personal_details_header;
    public static final int orderTrackingV3_orderDetails_phone_label;
    public static final int orderTrackingV3_orderDetails_powertrain_label;
    public static final int orderTrackingV3_orderDetails_subscription_details_header;
    public static final int orderTrackingV3_orderDetails_title;
    public static final int orderTrackingV3_orderDetails_trim_label;
    public static final int orderTrackingV3_orderId;
    public static final int orderTrackingV3_orderStatus_header;
    /**
     * From here to orderTracking_orderStatus_delivery_date, every name has a value, running
     * without a break from 2131955812 to 2131955846.
     */
    public static final int orderTracking_carDetails_change_order_disclaimer = 2131955812;
    public static final int orderTracking_carDetails_color_label = 2131955813;
    public static final int orderTracking_carDetails_engine_label = 2131955814;
    public static final int orderTracking_carDetails_header_title = 2131955815;
    public static final int orderTracking_carDetails_interior_label = 2131955816;
    public static final int orderTracking_carDetails_model_label = 2131955817;
    public static final int orderTracking_carDetails_section_title = 2131955818;
    public static final int orderTracking_carDetails_trim_label = 2131955819;
    public static final int orderTracking_errorStatus_subtitle = 2131955820;
    public static final int orderTracking_errorStatus_title = 2131955821;
    public static final int orderTracking_noOrderFound_subtitle = 2131955822;
    public static final int orderTracking_noOrderFound_title = 2131955823;
    public static final int orderTracking_orderDetails_carDetails_subtitle = 2131955824;
    public static final int orderTracking_orderDetails_carDetails_title = 2131955825;
    public static final int orderTracking_orderDetails_covid_19_disclaimer = 2131955826;
    public static final int orderTracking_orderDetails_delivery_date = 2131955827;
    public static final int orderTracking_orderDetails_orderStatus_title = 2131955828;
    public static final int orderTracking_orderDetails_order_id = 2131955829;
    public static final int orderTracking_orderDetails_pair_car = 2131955830;
    public static final int orderTracking_orderDetails_pair_car_explanation = 2131955831;
    public static final int orderTracking_orderDetails_pandemic_disclaimer = 2131955832;
    public static final int orderTracking_orderDetails_subscription_subtitle = 2131955833;
    public static final int orderTracking_orderDetails_subscription_title = 2131955834;
    public static final int orderTracking_orderDetails_support_subtitle = 2131955835;
    public static final int orderTracking_orderDetails_support_title = 2131955836;
    public static final int orderTracking_orderDetails_title = 2131955837;
    public static final int orderTracking_orderList_header_subtitle = 2131955838;
    public static final int orderTracking_orderList_header_title = 2131955839;
    public static final int orderTracking_orderList_section_title = 2131955840;
    public static final int orderTracking_orderStatus_arrivedAtDealer_description = 2131955841;
    public static final int orderTracking_orderStatus_arrivedAtDealer_title = 2131955842;
    public static final int orderTracking_orderStatus_dealership_email = 2131955843;
    public static final int orderTracking_orderStatus_dealership_phone = 2131955844;
    public static final int orderTracking_orderStatus_dealership_title = 2131955845;
    public static final int orderTracking_orderStatus_delivery_date = 2131955846;
    public static final int orderTracking_orderStatus_error_title;
    /**
     * The one-per-name step breaks here. The previous assigned value is 2131955846, two lines up,
     * and there is one name between, yet this value is 2131955849, three higher rather than two. A
     * value cannot be worked out from its position across this point.
     */
    public static final int orderTracking_orderStatus_orderApproved_description = 2131955849;
    public static final int orderTracking_orderStatus_orderApproved_stockCars_description;
    /**
     * From here on, the one-per-name count holds again on the new base. This line is 2131955851,
     * and ota_accessibility_installation_requirement_met, 15 names later, is 2131955866.
     */
    public static final int orderTracking_orderStatus_orderApproved_title = 2131955851;
    public static final int orderTracking_orderStatus_orderDelivered_title = 2131955852;
    public static final int orderTracking_orderStatus_plannedForProduction_description = 2131955853;
    public static final int orderTracking_orderStatus_plannedForProduction_title = 2131955854;
    public static final int orderTracking_orderStatus_preparingForDelivery_description = 2131955855;
    public static final int orderTracking_orderStatus_preparingForDelivery_title = 2131955856;
    public static final int orderTracking_orderStatus_productionComplete_description = 2131955857;
    public static final int orderTracking_orderStatus_productionComplete_title = 2131955858;
    public static final int orderTracking_orderStatus_timeline = 2131955859;
    public static final int orderTracking_orderStatus_title = 2131955860;
    public static final int orderTracking_orderStatus_transportingToDealer_description = 2131955861;
    public static final int orderTracking_orderStatus_transportingToDealer_title = 2131955862;
    public static final int orderTracking_ordersList_order_id = 2131955863;
    /**
     * The digit '1' (49) sorts before 'a' (97). So ota_10_min names come before ota_accessibility.
     */
    public static final int ota_10_min_before_installation_message;
    public static final int ota_10_min_before_installation_time_value;
    public static final int ota_accessibility_installation_requirement_met = 2131955866;
    public static final int ota_accessibility_installation_requirement_na = 2131955867;
    public static final int ota_accessibility_installation_requirement_unmet = 2131955868;
    public static final int ota_add_time_to_calendar;
    public static final int ota_button_confirm_cancel;
    public static final int ota_button_done;
    public static final int ota_button_got_it;
    public static final int ota_button_keep_as_scheduled;
    public static final int ota_button_try_installing_again = 2131955874;
    public static final int ota_cancelation_confirmation_message;
    public static final int ota_car_software;
    public static final int ota_car_software_notes_failed;
    public static final int ota_car_software_page_header;
    public static final int ota_car_software_page_infobox_10min_before;
    public static final int ota_car_software_page_informationbox_text;
    public static final int ota_car_software_page_installed_software_list_item_text;
    public static final int ota_car_software_page_installed_software_list_item_title;
    public static final int ota_car_software_page_installing_software_card_text;
    public static final int ota_car_software_page_new_software_card_text;
    public static final int ota_car_software_page_new_software_card_title;
    public static final int ota_car_software_page_new_software_list_item_cta_scheduled = 2131955886;
    public static final int ota_car_software_page_new_software_list_item_text_scheduled = 2131955887;
    public static final int ota_car_software_page_new_software_list_item_title_scheduled = 2131955888;
    public static final int ota_car_software_page_subheader;
    public static final int ota_car_software_secondary_text;
    public static final int ota_car_software_secondary_text_version;
    public static final int ota_car_tab_cell_text_installing;
    public static final int ota_car_tab_cell_text_update_available;
    public static final int ota_car_tab_cell_text_update_scheduled;
    public static final int ota_car_tab_cell_text_uptodate;
    public static final int ota_cloud_error_cancel_text;
    public static final int ota_cloud_error_reschedule_text = 2131955897;
    public static final int ota_cloud_error_reschedule_text_2;
    public static final int ota_cloud_error_schedule_feedback_notification;
    public static final int ota_download_consent_status_widget_action = 2131955900;
    public static final int ota_download_consent_status_widget_message = 2131955901;
    public static final int ota_during_installation_information;
    public static final int ota_error_no_car_internet_connection = 2131955903;
    public static final int ota_estimated_installation_time_label;
    public static final int ota_estimated_installation_time_value;
    public static final int ota_feedback_1_text;
    public static final int ota_feedback_1_title;
    public static final int ota_feedback_2_text = 2131955908;
    public static final int ota_feedback_2_title = 2131955909;
    public static final int ota_feedback_3_text = 2131955910;
    public static final int ota_feedback_3_text2;
    public static final int ota_feedback_3_title;
    public static final int ota_feedback_button1;
    public static final int ota_feedback_button2 = 2131955914;
    public static final int ota_feedback_button3 = 2131955915;
    public static final int ota_feedback_carinuse_error_text = 2131955916;
    public static final int ota_feedback_connection_error_phone_car_text = 2131955917;
    public static final int ota_general_error_modal_text;
    public static final int ota_general_error_modal_title;
    public static final int ota_install_now_header;
    public static final int ota_installation_complete_text = 2131955921;
    public static final int ota_installation_complete_title = 2131955922;
    public static final int ota_installation_completed_button;
    public static final int ota_installation_completed_description;
    public static final int ota_installation_completed_subheader;
    public static final int ota_installation_completed_title;
    /**
     * This comes after ota_installation_completed_title because a name sorts after any shorter
     * name it starts with. The capital V in V2 does not move it ahead.
     */
    public static final int ota_installation_completed_title_V2;
    public static final int ota_installation_deffered_text_bev = 2131955928;
    public static final int ota_installation_deffered_text_ice = 2131955929;
    public static final int ota_installation_deffered_text_phev = 2131955930;
    public static final int ota_installation_deffered_title = 2131955931;
    public static final int ota_installation_failed_critical_text = 2131955932;
    public static final int ota_installation_failed_critical_title = 2131955933;
    public static final int ota_installation_failed_text = 2131955934;
    public static final int ota_installation_failed_title = 2131955935;
    public static final int ota_installation_instructions_button_text;
    public static final int ota_installation_instructions_step1;
    /**
     * Names with a suffix follow their bare stem in the same way: step2 first, then step2_bev,
     * step2_bev_ios, step2_phev, step2_unknown and step2_unknown_ios.
     */
    public static final int ota_installation_instructions_step2 = 2131955938;
    public static final int ota_installation_instructions_step2_bev;
    public static final int ota_installation_instructions_step2_bev_ios = 2131955940;
    public static final int ota_installation_instructions_step2_phev;
    public static final int ota_installation_instructions_step2_unknown;
    public static final int ota_installation_instructions_step2_unknown_ios = 2131955943;
    public static final int ota_installation_instructions_step3;
    public static final int ota_installation_instructions_step4;
    public static final int ota_installation_instructions_title;
    public static final int ota_installation_requirement_battery_BEV;
    public static final int ota_installation_requirement_battery_PHEV;
    public static final int ota_installation_requirement_car_not_in_use;
    public static final int ota_installation_requirement_description;
    public static final int ota_installation_requirement_doors_locked;
    public static final int ota_installation_requirement_internet;
    public static final int ota_installation_software_version;
    public static final int ota_installation_started_confirmation_page_text = 2131955954;
    public static final int ota_installation_started_confirmation_page_title = 2131955955;
    public static final int ota_installation_started_description = 2131955956;
    public static final int ota_installation_started_description_V2;
    public static final int ota_installation_started_title = 2131955958;
    public static final int ota_installation_started_title_V2;
    public static final int ota_installing_software_release_notes_link;
    public static final int ota_installing_software_release_notes_text;
    public static final int ota_modal_install_schedule_button_primary;
    public static final int ota_modal_install_schedule_button_primary2;
    public static final int ota_modal_install_schedule_button_secondary;
    public static final int ota_modal_install_schedule_release_notes_link = 2131955965;
    public static final int ota_modal_install_schedule_release_notes_text = 2131955966;
    public static final int ota_modal_install_schedule_subheader;
    public static final int ota_modal_install_schedule_text = 2131955968;
    public static final int ota_modal_install_schedule_text2 = 2131955969;
    /**
     * This is 96 names after ota_button_try_installing_again (2131955874), and 2131955874 + 96 =
     * 2131955970. It is the highest value in the class.
     */
    public static final int ota_modal_install_schedule_title = 2131955970;
}
