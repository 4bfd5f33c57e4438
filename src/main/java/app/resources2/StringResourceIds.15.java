package app.resources2;

// Integer resource identifiers for service booking and service adviser notification strings.
public final class StringResourceIds {
    /**
     * Each value is a compile-time constant, so code compiled against this class keeps its own
     * copy of the number. Changing a value here means rebuilding every caller, or those callers
     * will keep the old id. Because they are constants, these fields can also be switch case
     * labels, where two fields sharing a value would be a duplicate-label compile error. Every
     * value shown in this class is distinct, and the values rise in the order the fields are
     * listed.
     */
    public static final int serviceAdviserNotificationsSupported_time_for_service_exceeded_inbox_body = 2131957490;
    public static final int serviceAdviserNotificationsSupported_time_for_service_exceeded_inbox_title = 2131957491;
    public static final int serviceAdviserNotificationsSupported_time_for_service_exceeded_push_body = 2131957492;
    public static final int serviceAdviserNotificationsSupported_time_for_service_exceeded_push_title = 2131957493;
    public static final int serviceAdviserNotificationsSupported_time_for_service_inapp_body = 2131957494;
    public static final int serviceAdviserNotificationsSupported_time_for_service_inapp_title = 2131957495;
    public static final int serviceAdviserNotificationsSupported_time_for_service_inbox_body = 2131957496;
    public static final int serviceAdviserNotificationsSupported_time_for_service_inbox_title = 2131957497;
    public static final int serviceAdviserNotificationsSupported_time_for_service_push_body = 2131957498;
    public static final int serviceAdviserNotificationsSupported_time_for_service_push_title = 2131957499;
    /**
     * The Unsupported group uses the same channel and title/body suffixes as the Supported group.
     * Code that switches between the two groups should take the field with the matching suffix
     * from each, and never reuse one group's id for the other.
     */
    public static final int serviceAdviserNotificationsUnsupported_almost_time_for_service_inapp_body = 2131957500;
    public static final int serviceAdviserNotificationsUnsupported_almost_time_for_service_inapp_title = 2131957501;
    public static final int serviceAdviserNotificationsUnsupported_almost_time_for_service_inbox_body = 2131957502;
    public static final int serviceAdviserNotificationsUnsupported_almost_time_for_service_inbox_title = 2131957503;
    public static final int serviceAdviserNotificationsUnsupported_almost_time_for_service_push_body = 2131957504;
    public static final int serviceAdviserNotificationsUnsupported_almost_time_for_service_push_title = 2131957505;
    public static final int serviceAdviserNotificationsUnsupported_time_for_service_exceeded_inapp_body = 2131957506;
    public static final int serviceAdviserNotificationsUnsupported_time_for_service_exceeded_inapp_title = 2131957507;
    public static final int serviceAdviserNotificationsUnsupported_time_for_service_exceeded_inbox_body = 2131957508;
    public static final int serviceAdviserNotificationsUnsupported_time_for_service_exceeded_inbox_title = 2131957509;
    public static final int serviceAdviserNotificationsUnsupported_time_for_service_exceeded_push_body = 2131957510;
    public static final int serviceAdviserNotificationsUnsupported_time_for_service_exceeded_push_title = 2131957511;
    public static final int serviceAdviserNotificationsUnsupported_time_for_service_inapp_body = 2131957512;
    public static final int serviceAdviserNotificationsUnsupported_time_for_service_inapp_title = 2131957513;
    public static final int serviceAdviserNotificationsUnsupported_time_for_service_inbox_body = 2131957514;
    public static final int serviceAdviserNotificationsUnsupported_time_for_service_inbox_title = 2131957515;
    public static final int serviceAdviserNotificationsUnsupported_time_for_service_push_body = 2131957516;
    public static final int serviceAdviserNotificationsUnsupported_time_for_service_push_title = 2131957517;
    public static final int serviceBooking_add_a_message_to_the_retailer;
    public static final int serviceBooking_add_appointment_to_phone_calendar;
    public static final int serviceBooking_add_loaner_car;
    public static final int serviceBooking_add_message_to_retailer;
    public static final int serviceBooking_add_message_to_technician;
    public static final int serviceBooking_add_other_service;
    public static final int serviceBooking_add_service;
    public static final int serviceBooking_add_these_to_your_booking;
    public static final int serviceBooking_add_to_calendar;
    public static final int serviceBooking_add_vehicle_information;
    public static final int serviceBooking_all_available_times;
    /**
     * The serviceBooking ids rise with the alphabetical order of the field names, not with any
     * screen or flow order. A value says nothing about where or when its text is shown.
     */
    public static final int serviceBooking_allow = 2131957529;
    public static final int serviceBooking_always_original_parts;
    public static final int serviceBooking_appointment;
    public static final int serviceBooking_appointment_time = 2131957533;
    public static final int serviceBooking_appointments;
    public static final int serviceBooking_arrived = 2131957535;
    public static final int serviceBooking_arriving = 2131957536;
    public static final int serviceBooking_arriving_in = 2131957537;
    public static final int serviceBooking_available_times;
    public static final int serviceBooking_available_times_retailer = 2131957539;
    public static final int serviceBooking_available_timeslots = 2131957540;
    public static final int serviceBooking_book_a_service;
    public static final int serviceBooking_book_manage_bookings;
    public static final int serviceBooking_book_next_service_description;
    public static final int serviceBooking_book_service_and_repair;
    public static final int serviceBooking_book_service_description;
    public static final int serviceBooking_booking_by_phone;
    public static final int serviceBooking_booking_confimation_se_;
    public static final int serviceBooking_booking_confirmed;
    public static final int serviceBooking_booking_details;
    public static final int serviceBooking_cancel;
    public static final int serviceBooking_cancel_appointment;
    public static final int serviceBooking_cancel_appointment_popup_description;
    public static final int serviceBooking_cancel_appointment_popup_error;
    public static final int serviceBooking_cancel_delivery = 2131957554;
    public static final int serviceBooking_cancel_delivery_description = 2131957555;
    public static final int serviceBooking_cancel_service;
    public static final int serviceBooking_cancel_this_booking;
    public static final int serviceBooking_cancel_this_delivery = 2131957558;
    /**
     * The numbers are not contiguous. This field is 2131957559 and the next is 2131957562, so no
     * id can be found from a neighbour by adding a fixed offset.
     */
    public static final int serviceBooking_cancellation_error_description = 2131957559;
    public static final int serviceBooking_car_arrived_at_retailer = 2131957562;
    public static final int serviceBooking_car_is_in_service = 2131957563;
    public static final int serviceBooking_car_service = 2131957564;
    public static final int serviceBooking_care_about_your_information;
    public static final int serviceBooking_change_address = 2131957566;
    public static final int serviceBooking_change_dealership = 2131957567;
    public static final int serviceBooking_change_your_retailer;
    public static final int serviceBooking_changes_you_have_made_so_far;
    public static final int serviceBooking_checking_address = 2131957570;
    public static final int serviceBooking_choose_retailer_description;
    public static final int serviceBooking_choose_your_vehicle = 2131957572;
    public static final int serviceBooking_close;
    public static final int serviceBooking_collect_car_from_address;
    public static final int serviceBooking_collection = 2131957575;
    public static final int serviceBooking_collection_confirmed;
    public static final int serviceBooking_collection_note;
    public static final int serviceBooking_collection_scheduled = 2131957578;
    public static final int serviceBooking_collection_scheduled_today;
    public static final int serviceBooking_collection_scheduled_tomorrow;
    public static final int serviceBooking_collection_transport = 2131957581;
    public static final int serviceBooking_comment_note_header;
    public static final int serviceBooking_confirm_booking = 2131957583;
    public static final int serviceBooking_confirm_service;
    public static final int serviceBooking_confirm_your_delivery = 2131957585;
    public static final int serviceBooking_confirm_your_service;
    public static final int serviceBooking_confirmation_email_was_sent_to;
    public static final int serviceBooking_confirming_booking = 2131957588;
    public static final int serviceBooking_consent_description;
    public static final int serviceBooking_contact_and_book_service;
    public static final int serviceBooking_contact_details = 2131957591;
    public static final int serviceBooking_contact_information;
    public static final int serviceBooking_contact_your_retailer;
    public static final int serviceBooking_could_not_load_appointments;
    public static final int serviceBooking_dealer_contacts_you;
    public static final int serviceBooking_dealer_distance_from_car;
    public static final int serviceBooking_dealer_selection_title;
    public static final int serviceBooking_deliver_car_to_address = 2131957602;
    public static final int serviceBooking_delivery = 2131957603;
    public static final int serviceBooking_delivery_location = 2131957604;
    public static final int serviceBooking_delivery_note = 2131957605;
    public static final int serviceBooking_delivery_schedule = 2131957606;
    public static final int serviceBooking_delivery_scheduled_today;
    public static final int serviceBooking_delivery_scheduled_tomorrow;
    public static final int serviceBooking_delivery_summary = 2131957609;
    public static final int serviceBooking_delivery_time = 2131957610;
    public static final int serviceBooking_deny = 2131957611;
    public static final int serviceBooking_description_repair_needs = 2131957612;
    public static final int serviceBooking_dismiss = 2131957613;
    public static final int serviceBooking_distance_from_car = 2131957614;
    public static final int serviceBooking_done_booking;
    public static final int serviceBooking_driver = 2131957617;
    /**
     * The arriving today and arriving tomorrow texts sit at 2131957618 and 2131957619 only because
     * of list order. Pick between them by the field name that matches the day.
     */
    public static final int serviceBooking_driver_arriving_today = 2131957618;
    public static final int serviceBooking_driver_arriving_tomorrow = 2131957619;
    public static final int serviceBooking_driver_has_arrived = 2131957620;
    public static final int serviceBooking_driver_is_nearby = 2131957621;
    public static final int serviceBooking_driver_nearby = 2131957622;
    public static final int serviceBooking_driver_on_the_way = 2131957623;
    public static final int serviceBooking_driving_to_you = 2131957624;
    public static final int serviceBooking_drop_off_details;
    public static final int serviceBooking_edit = 2131957626;
    public static final int serviceBooking_edit_note;
    public static final int serviceBooking_email_address;
    public static final int serviceBooking_email_confirming_cancellation;
    public static final int serviceBooking_enjoy_personalized_experience_desc;
    public static final int serviceBooking_enter_contact_details = 2131957633;
    public static final int serviceBooking_enter_contact_details_title;
    public static final int serviceBooking_enter_vehicle_info;
    public static final int serviceBooking_enter_your_phone_number;
    public static final int serviceBooking_estimate = 2131957638;
    public static final int serviceBooking_estimated_arrival = 2131957639;
    public static final int serviceBooking_estimated_price_extra_comments = 2131957640;
    public static final int serviceBooking_estimated_service_time_duration = 2131957641;
    public static final int serviceBooking_estimated_time_duration = 2131957642;
    public static final int serviceBooking_estimated_total;
    public static final int serviceBooking_expires = 2131957644;
    public static final int serviceBooking_feedback = 2131957645;
    public static final int serviceBooking_feedback_mail = 2131957646;
    public static final int serviceBooking_feedback_recommend_title = 2131957647;
    public static final int serviceBooking_feedback_title = 2131957648;
    public static final int serviceBooking_fetching_retailers_error_message;
    public static final int serviceBooking_filter_results;
    public static final int serviceBooking_filters = 2131957651;
    public static final int serviceBooking_find_near = 2131957652;
    public static final int serviceBooking_find_your_retailer;
    public static final int serviceBooking_free;
    public static final int serviceBooking_free_volvo_assistance;
    /**
     * The weekday ids follow the alphabetical order of their names, not calendar order: fri
     * 2131957657, mon 2131957693, sat 2131957779, sun 2131957837, thu 2131957846, tue 2131957858,
     * wed 2131957892. Map a day to its text by an explicit choice of field, never by the size or
     * difference of these ids.
     */
    public static final int serviceBooking_fri = 2131957657;
    public static final int serviceBooking_get_appointment_details_popup_error;
    public static final int serviceBooking_how_will_transport_car;
    public static final int serviceBooking_included = 2131957660;
    public static final int serviceBooking_introduce_list_upcoming_appointments;
    public static final int serviceBooking_keep_delivery_button_title = 2131957662;
    public static final int serviceBooking_knows_you_best = 2131957663;
    public static final int serviceBooking_learn_more_about;
    public static final int serviceBooking_leave_page = 2131957665;
    /**
     * The gap here is wider. leave_page is 2131957665 and this field is 2131957670, a step of
     * five, which shows again that neighbouring fields cannot be reached by arithmetic on ids.
     */
    public static final int serviceBooking_list_of_services_first_use_body = 2131957670;
    public static final int serviceBooking_list_of_services_first_use_title;
    public static final int serviceBooking_loaner_request_information = 2131957672;
    public static final int serviceBooking_loaner_requested;
    public static final int serviceBooking_location;
    public static final int serviceBooking_location_disabled = 2131957675;
    public static final int serviceBooking_location_permission_description;
    public static final int serviceBooking_location_permission_title;
    public static final int serviceBooking_lounge_experience = 2131957678;
    public static final int serviceBooking_maintenance_scheduled;
    public static final int serviceBooking_maintenance_summary = 2131957682;
    public static final int serviceBooking_make_this_preferred_retailer;
    public static final int serviceBooking_message = 2131957685;
    public static final int serviceBooking_message_notes;
    public static final int serviceBooking_message_technician = 2131957687;
    public static final int serviceBooking_message_to_retailer;
    public static final int serviceBooking_message_to_retailer_hint_valet = 2131957689;
    public static final int serviceBooking_mileage;
    public static final int serviceBooking_mobile_number = 2131957691;
    public static final int serviceBooking_mobile_service_info_text = 2131957692;
    public static final int serviceBooking_mon = 2131957693;
    public static final int serviceBooking_my_appointments = 2131957694;
    public static final int serviceBooking_my_cars_position = 2131957695;
    public static final int serviceBooking_my_current_position = 2131957696;
    public static final int serviceBooking_near_home = 2131957697;
    public static final int serviceBooking_need_anything_else = 2131957698;
    public static final int serviceBooking_next;
    public static final int serviceBooking_no_available_time_slots = 2131957700;
    public static final int serviceBooking_no_continue_booking;
    public static final int serviceBooking_no_dealer_selected;
    public static final int serviceBooking_no_keep_it;
    public static final int serviceBooking_no_keep_my_booking;
    public static final int serviceBooking_no_loaner_available_at_retailer = 2131957705;
    public static final int serviceBooking_no_loaner_timeslots_for_date = 2131957706;
    public static final int serviceBooking_no_times_available_default = 2131957707;
    public static final int serviceBooking_no_upcoming_bookings = 2131957708;
    public static final int serviceBooking_no_upcoming_service;
    public static final int serviceBooking_no_upcoming_services;
    public static final int serviceBooking_not_now;
    public static final int serviceBooking_note;
    public static final int serviceBooking_note_to_the_driver;
    public static final int serviceBooking_note_to_the_driver_hint = 2131957714;
    public static final int serviceBooking_ok;
    public static final int serviceBooking_on_demand_scheduling;
    public static final int serviceBooking_onboarding_availability_title = 2131957717;
    public static final int serviceBooking_onboarding_calendar_title = 2131957718;
    public static final int serviceBooking_open_calendar_settings = 2131957719;
    /**
     * The Google Maps label and the plain maps label are separate ids. Code that picks a maps
     * label has to choose between the two fields itself, since neither value can be turned into
     * the other.
     */
    public static final int serviceBooking_open_in_google_maps = 2131957720;
    public static final int serviceBooking_open_in_maps = 2131957721;
    public static final int serviceBooking_optional = 2131957722;
    public static final int serviceBooking_other_retailers;
    public static final int serviceBooking_other_service_description;
    public static final int serviceBooking_other_service_technician;
    public static final int serviceBooking_other_services;
    public static final int serviceBooking_permission = 2131957727;
    public static final int serviceBooking_permission_personal_information_description;
    public static final int serviceBooking_permission_vehicle_description;
    public static final int serviceBooking_phone_number;
    public static final int serviceBooking_pick_up_location;
    public static final int serviceBooking_pickup_time = 2131957732;
    public static final int serviceBooking_please_review_the_following_information = 2131957733;
    public static final int serviceBooking_please_review_your_details;
    public static final int serviceBooking_preferred_dealership;
    public static final int serviceBooking_preferred_retailer_fetch_error = 2131957737;
    public static final int serviceBooking_preferred_retailer_selected_by_default;
    public static final int serviceBooking_price_estimate_desclaimer;
    public static final int serviceBooking_price_transparency;
    public static final int serviceBooking_privacy_notice;
    public static final int serviceBooking_privacy_notice_se = 2131957744;
    public static final int serviceBooking_privacy_policy = 2131957745;
    public static final int serviceBooking_privacy_policy_hyperlink;
    public static final int serviceBooking_pst_confirmation_details;
    public static final int serviceBooking_pst_confirmation_msg;
    public static final int serviceBooking_read_less;
    public static final int serviceBooking_read_more;
    public static final int serviceBooking_ready_for_delivery = 2131957751;
    public static final int serviceBooking_ready_your_license = 2131957752;
    public static final int serviceBooking_real_time_retailer_availability;
    public static final int serviceBooking_reason_for_rating = 2131957754;
    public static final int serviceBooking_recommended_services = 2131957755;
    public static final int serviceBooking_registration_number;
    public static final int serviceBooking_regular_service_coming = 2131957757;
    public static final int serviceBooking_remove = 2131957759;
    public static final int serviceBooking_remove_your_retailer;
    public static final int serviceBooking_remove_your_retailer_description;
    public static final int serviceBooking_removing_this_service_remove_add_ons;
    public static final int serviceBooking_repair_message_subtitle;
    public static final int serviceBooking_repair_message_title;
    public static final int serviceBooking_repair_note_header;
    public static final int serviceBooking_request_loaner_car = 2131957766;
    public static final int serviceBooking_request_taken_into_account;
    public static final int serviceBooking_retailer_manage_pud;
    public static final int serviceBooking_retailer_not_saved = 2131957770;
    public static final int serviceBooking_retailer_pickup_delivery_xtime;
    public static final int serviceBooking_retailer_review_mobile_service = 2131957772;
    public static final int serviceBooking_retailer_saved;
    public static final int serviceBooking_retailer_schedule_pud;
    public static final int serviceBooking_retailers_close_current_position;
    public static final int serviceBooking_retailers_close_to_car;
    public static final int serviceBooking_retailers_header;
    public static final int serviceBooking_retailers_nearby = 2131957778;
    public static final int serviceBooking_sat = 2131957779;
    public static final int serviceBooking_save;
    public static final int serviceBooking_save_changes_to_account = 2131957781;
    public static final int serviceBooking_save_user_data;
    public static final int serviceBooking_schedule_booking = 2131957783;
    public static final int serviceBooking_schedule_delivery_for_your_car = 2131957784;
    public static final int serviceBooking_schedule_delivery_for_your_vehicle = 2131957785;
    public static final int serviceBooking_schedule_service_with_tap_title;
    public static final int serviceBooking_search_a_dealership = 2131957787;
    public static final int serviceBooking_search_for_address = 2131957788;
    public static final int serviceBooking_search_location = 2131957789;
    public static final int serviceBooking_search_retailer_or_location;
    public static final int serviceBooking_see_technician_times = 2131957791;
    public static final int serviceBooking_see_timeslots_for_pst;
    public static final int serviceBooking_select_another_retailer;
    public static final int serviceBooking_select_collection_time = 2131957794;
    public static final int serviceBooking_select_dealership;
    public static final int serviceBooking_select_extra_services = 2131957797;
    public static final int serviceBooking_select_more_than_one;
    public static final int serviceBooking_select_service;
    public static final int serviceBooking_select_time_service_booking;
    public static final int serviceBooking_select_valid_address = 2131957802;
    public static final int serviceBooking_select_volvo_retailer;
    public static final int serviceBooking_selected_dealership;
    public static final int serviceBooking_self_drop_off = 2131957805;
    public static final int serviceBooking_send_request = 2131957806;
    public static final int serviceBooking_service;
    /**
     * Each service type has its own field under the serviceType_ prefix. Code that turns a service
     * type into a label needs a case for each field, because no id here is built from a type code.
     */
    public static final int serviceBooking_serviceType_battery_replacement = 2131957808;
    public static final int serviceBooking_serviceType_bulb_and_lighting_concern = 2131957809;
    public static final int serviceBooking_serviceType_service_maintenance;
    public static final int serviceBooking_service_description = 2131957811;
    public static final int serviceBooking_service_for_your_car;
    public static final int serviceBooking_service_guarantee;
    public static final int serviceBooking_service_hours;
    public static final int serviceBooking_service_in_progress = 2131957815;
    public static final int serviceBooking_service_plan_info = 2131957816;
    public static final int serviceBooking_service_reminders;
    public static final int serviceBooking_service_scheduled = 2131957818;
    public static final int serviceBooking_service_status = 2131957819;
    public static final int serviceBooking_service_technician;
    public static final int serviceBooking_service_time;
    public static final int serviceBooking_services;
    public static final int serviceBooking_services_fetch_error = 2131957823;
    public static final int serviceBooking_show_dates_loaner = 2131957824;
    public static final int serviceBooking_showing_available_times_for;
    public static final int serviceBooking_skip;
    public static final int serviceBooking_software_update;
    public static final int serviceBooking_something_went_wrong = 2131957828;
    public static final int serviceBooking_something_went_wrong_approving_consent_description = 2131957829;
    public static final int serviceBooking_something_went_wrong_creating_appointment_description;
    public static final int serviceBooking_something_went_wrong_fetching_additional_offers_description = 2131957831;
    public static final int serviceBooking_something_went_wrong_fetching_dealers_description = 2131957832;
    public static final int serviceBooking_something_went_wrong_fetching_timeslots_description = 2131957833;
    public static final int serviceBooking_something_went_wrong_fetching_transport_modes_description = 2131957834;
    public static final int serviceBooking_stamp_service_book;
    public static final int serviceBooking_summary = 2131957836;
    public static final int serviceBooking_sun = 2131957837;
    public static final int serviceBooking_support_row_subtitle;
    public static final int serviceBooking_switch_car_workshop_visit = 2131957839;
    public static final int serviceBooking_technician = 2131957841;
    public static final int serviceBooking_technician_description;
    public static final int serviceBooking_there_are_no_services_added;
    public static final int serviceBooking_there_is_a_problem_with_your_car = 2131957844;
    public static final int serviceBooking_this_address_is_within = 2131957845;
    public static final int serviceBooking_thu = 2131957846;
    public static final int serviceBooking_time;
    public static final int serviceBooking_to_confirm_by_retailer;
    public static final int serviceBooking_transportation_option;
    public static final int serviceBooking_transportation_preference;
    public static final int serviceBooking_try_again;
    public static final int serviceBooking_tue = 2131957858;
    public static final int serviceBooking_type_message;
    public static final int serviceBooking_unfortunately_no_times_available_loaner = 2131957861;
    public static final int serviceBooking_unfortunately_no_times_available_with_pst = 2131957862;
    public static final int serviceBooking_upcoming_bookings;
    public static final int serviceBooking_upcoming_collection = 2131957864;
    public static final int serviceBooking_upcoming_delivery = 2131957865;
    public static final int serviceBooking_upcoming_maintenance_with_retailer = 2131957866;
    public static final int serviceBooking_upcoming_service = 2131957867;
    public static final int serviceBooking_upcoming_service_appointment = 2131957868;
    public static final int serviceBooking_upcoming_services;
    public static final int serviceBooking_update_app;
    /**
     * The double underscore is part of the field name. Every reference must spell it exactly this
     * way, or the reference will not resolve to this constant.
     */
    public static final int serviceBooking_update_required__create_booking = 2131957872;
    public static final int serviceBooking_update_required_upcoming_booking = 2131957873;
    public static final int serviceBooking_uptodate_contact_information;
    public static final int serviceBooking_use_my_location;
    public static final int serviceBooking_use_this_address;
    /**
     * The valet_ fields are separate texts from the general collection and delivery fields with
     * similar wording. For example, valet_collection_time is 2131957885, while
     * select_collection_time is 2131957794. Swapping one for the other changes the shown text,
     * even where the names look close.
     */
    public static final int serviceBooking_valet_booking_summary = 2131957881;
    public static final int serviceBooking_valet_colection_details;
    public static final int serviceBooking_valet_collection_delivery;
    public static final int serviceBooking_valet_collection_location = 2131957884;
    public static final int serviceBooking_valet_collection_time = 2131957885;
    public static final int serviceBooking_valet_contact_details;
    public static final int serviceBooking_valet_feedback_thanks = 2131957887;
    public static final int serviceBooking_valet_good_to_know = 2131957888;
    public static final int serviceBooking_valet_submit = 2131957889;
    public static final int serviceBooking_vida_price_disclaimer = 2131957890;
    public static final int serviceBooking_volvo_original_service;
    public static final int serviceBooking_wed = 2131957892;
    public static final int serviceBooking_what_this_for = 2131957893;
}
