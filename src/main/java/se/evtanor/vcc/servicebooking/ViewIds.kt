/*
 * Collects view resource ids from the app's R class into one singleton so code in this package
 * references them through ViewIds. Each property holds only the int from R.id, read when the
 * object is first used. Reaching a view still needs findViewById on an inflated tree that declares
 * that id; any other tree yields null. Properties copy the resource names exactly, so an id
 * removed from R stops this object from compiling.
 */
package se.evtanor.vcc.servicebooking

import se.evtanor.vcc.R

/**
 * The view ids the older booking screens look up, under the app's resource ids.
 */
object ViewIds {
    /**
     * An id is the same int wherever it is declared, so it identifies a view only within the
     * particular tree it is searched in.
     */
    val service_booking_additional_services_list: Int = R.id.service_booking_additional_services_list
    val service_booking_block_available_loaner: Int = R.id.service_booking_block_available_loaner
    val service_booking_btn_no_loaner_available: Int = R.id.service_booking_btn_no_loaner_available
    val service_booking_calendar_left_chevron: Int = R.id.service_booking_calendar_left_chevron
    val service_booking_calendar_right_chevron: Int = R.id.service_booking_calendar_right_chevron
    val service_booking_customer_details_scroll_view: Int = R.id.service_booking_customer_details_scroll_view
    val service_booking_dealer_list_view: Int = R.id.service_booking_dealer_list_view
    val service_booking_dealer_search_bar: Int = R.id.service_booking_dealer_search_bar
    val service_booking_fragment_appointment_cancellation_done_button: Int = R.id.service_booking_fragment_appointment_cancellation_done_button
    val service_booking_fragment_appointment_confirmation_calendar_button: Int = R.id.service_booking_fragment_appointment_confirmation_calendar_button
    val service_booking_fragment_appointment_confirmation_done_button: Int = R.id.service_booking_fragment_appointment_confirmation_done_button
    val service_booking_fragment_consent_accept_button: Int = R.id.service_booking_fragment_consent_accept_button
    val service_booking_fragment_consent_decline_button: Int = R.id.service_booking_fragment_consent_decline_button
    val service_booking_fragment_consent_information_notice: Int = R.id.service_booking_fragment_consent_information_notice
    /**
     * ServiceBookingFragmentForceUpdateBinding exposes no view fields, so code reaching these two
     * buttons goes through ids such as these.
     */
    val service_booking_fragment_force_update_accept_button: Int = R.id.service_booking_fragment_force_update_accept_button
    val service_booking_fragment_force_update_decline_button: Int = R.id.service_booking_fragment_force_update_decline_button
    /**
     * The non-connected appointments binding likewise holds only its root and a state value, so
     * its list and next button are found by id.
     */
    val service_booking_fragment_non_connected_appointments_lst_appointments: Int = R.id.service_booking_fragment_non_connected_appointments_lst_appointments
    val service_booking_fragment_non_connected_appointments_next_button: Int = R.id.service_booking_fragment_non_connected_appointments_next_button
    val service_booking_fragment_parent_appointment_details_view: Int = R.id.service_booking_fragment_parent_appointment_details_view
    /**
     * TimeSlotSelectionFragmentBinding has no view fields either, so the calendar, slot list,
     * week-day list and no-times button are reached by id.
     */
    val service_booking_fragment_time_slot_selection_calendar_view: Int = R.id.service_booking_fragment_time_slot_selection_calendar_view
    val service_booking_fragment_time_slot_selection_no_available_times_button: Int = R.id.service_booking_fragment_time_slot_selection_no_available_times_button
    val service_booking_fragment_time_slot_selection_time_slots_list: Int = R.id.service_booking_fragment_time_slot_selection_time_slots_list
    val service_booking_fragment_time_slot_week_days_list: Int = R.id.service_booking_fragment_time_slot_week_days_list
    /**
     * If one tree declares an id more than once, findViewById returns only one of those views.
     */
    val service_booking_input_layout_city: Int = R.id.service_booking_input_layout_city
    val service_booking_input_layout_email_address: Int = R.id.service_booking_input_layout_email_address
    val service_booking_input_layout_phone_number: Int = R.id.service_booking_input_layout_phone_number
    val service_booking_input_layout_street: Int = R.id.service_booking_input_layout_street
    val service_booking_input_layout_user_name: Int = R.id.service_booking_input_layout_user_name
    val service_booking_input_layout_user_surname: Int = R.id.service_booking_input_layout_user_surname
    val service_booking_input_layout_zip: Int = R.id.service_booking_input_layout_zip
    val service_booking_overview_item_list: Int = R.id.service_booking_overview_item_list
    val service_booking_price_disclaimer_txt_content: Int = R.id.service_booking_price_disclaimer_txt_content
    val service_booking_service_btn_more: Int = R.id.service_booking_service_btn_more
    val service_booking_widget_constraint_layout: Int = R.id.service_booking_widget_constraint_layout
    val service_booking_widget_country_code_container: Int = R.id.service_booking_widget_country_code_container
    val service_booking_widget_footer_button: Int = R.id.service_booking_widget_footer_button
    val service_booking_widget_footer_secondary_button: Int = R.id.service_booking_widget_footer_secondary_button
    val service_booking_widget_pst_info_layout: Int = R.id.service_booking_widget_pst_info_layout
    val service_booking_widget_switch_loaner: Int = R.id.service_booking_widget_switch_loaner
    /**
     * This entry uses a servicebooking prefix without the underscore, so a search for
     * service_booking_ does not find it.
     */
    val servicebooking_widget_edit_text_content: Int = R.id.servicebooking_widget_edit_text_content
    /**
     * A short name like start can be declared by other layouts or libraries too; every declaration
     * of the same name shares this one R.id value.
     */
    val start: Int = R.id.start
}
