/*
 * Exposes view ids from the app's generated R.id table as Int properties of one Kotlin object.
 * Each property is a val initialised once, when IdRes is first accessed, and holds exactly the int
 * R gives for the same name; nothing here finds or touches a view. The names copy the resource
 * names letter for letter and are kept in ASCII order.
 */
package se.evtanor.vcc.servicebooking

import se.evtanor.vcc.R

/**
 * More view ids of the older booking screens, under the app's resource ids.
 */
object IdRes {
    /**
     * The one name without a service-booking prefix; it is still read from the app's R, whose
     * merged table also holds ids declared by libraries, so it resolves to whichever view carries
     * that id.
     */
    val design_bottom_sheet: Int = R.id.design_bottom_sheet
    val service_booking_appointment_details_valet_scroll_view: Int = R.id.service_booking_appointment_details_valet_scroll_view
    val service_booking_appointment_summary_additional_information: Int = R.id.service_booking_appointment_summary_additional_information
    val service_booking_appointment_summary_btn_user_message: Int = R.id.service_booking_appointment_summary_btn_user_message
    val service_booking_appointment_summary_contact_details: Int = R.id.service_booking_appointment_summary_contact_details
    val service_booking_appointment_summary_dealership_name: Int = R.id.service_booking_appointment_summary_dealership_name
    val service_booking_appointment_summary_drop_off_option: Int = R.id.service_booking_appointment_summary_drop_off_option
    val service_booking_appointment_summary_privacy_notice: Int = R.id.service_booking_appointment_summary_privacy_notice
    val service_booking_appointment_summary_service_description: Int = R.id.service_booking_appointment_summary_service_description
    val service_booking_appointment_summary_time: Int = R.id.service_booking_appointment_summary_time
    /**
     * These valet dealership contact ids differ from the retailer details contact ids further
     * down, so a lookup with one pair does not find views tagged with the other.
     */
    val service_booking_appointment_valet_dealership_contact_email: Int = R.id.service_booking_appointment_valet_dealership_contact_email
    val service_booking_appointment_valet_dealership_contact_phone: Int = R.id.service_booking_appointment_valet_dealership_contact_phone
    /**
     * Plain and valet map main views have separate ids; a view carrying one is not found by the
     * other.
     */
    val service_booking_fragment_map_main_view: Int = R.id.service_booking_fragment_map_main_view
    val service_booking_fragment_valet_map_main_view: Int = R.id.service_booking_fragment_valet_map_main_view
    val service_booking_price_disclaimer_txt_content: Int = R.id.service_booking_price_disclaimer_txt_content
    val service_booking_retailer_details_btn_change_dealership: Int = R.id.service_booking_retailer_details_btn_change_dealership
    val service_booking_retailer_details_contact_email: Int = R.id.service_booking_retailer_details_contact_email
    val service_booking_retailer_details_contact_phone: Int = R.id.service_booking_retailer_details_contact_phone
    val service_booking_services_edt_info: Int = R.id.service_booking_services_edt_info
    val service_booking_services_txt_counter: Int = R.id.service_booking_services_txt_counter
    val service_booking_valet_add_to_calendar: Int = R.id.service_booking_valet_add_to_calendar
    val service_booking_widget_footer_button: Int = R.id.service_booking_widget_footer_button
    val service_booking_widget_title: Int = R.id.service_booking_widget_title
    val service_booking_widget_valet_btn_cancel_appointment: Int = R.id.service_booking_widget_valet_btn_cancel_appointment
    /**
     * The prefix changes to servicebooking with no underscore; because '_' sorts before 'b', ASCII
     * order puts this group after every service_booking_ entry, and a search for one spelling
     * misses the other.
     */
    val servicebooking_widget_valet_booking_status_info_book_delivery: Int = R.id.servicebooking_widget_valet_booking_status_info_book_delivery
    val servicebooking_widget_valet_booking_status_info_completed: Int = R.id.servicebooking_widget_valet_booking_status_info_completed
    val servicebooking_widget_valet_driver_information_call_icon: Int = R.id.servicebooking_widget_valet_driver_information_call_icon
    val servicebooking_widget_valet_driver_information_message_icon: Int = R.id.servicebooking_widget_valet_driver_information_message_icon
    val servicebooking_widget_valet_driver_status_info_arrived: Int = R.id.servicebooking_widget_valet_driver_status_info_arrived
    val servicebooking_widget_valet_driver_status_info_enroute: Int = R.id.servicebooking_widget_valet_driver_status_info_enroute
    val servicebooking_widget_valet_driver_status_info_nearby: Int = R.id.servicebooking_widget_valet_driver_status_info_nearby
}
