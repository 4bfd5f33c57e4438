/*
 * Exposes layout ids from the app's R.layout table as Int properties of a single object, each read
 * once when the object is first used. Several are the same ints the binding classes pass to
 * LayoutInflater, so inflating with one of them directly yields the view tree but no binding
 * object. None of these names also appears in LayoutRes.
 */
package se.evtanor.vcc.servicebooking

import se.evtanor.vcc.R

/**
 * The layouts the older booking screens inflate, under the app's resource ids.
 */
object LayoutIds {
    val service_booking_footer_price_disclaimer: Int = R.layout.service_booking_footer_price_disclaimer
    val service_booking_fragment_additional_services: Int = R.layout.service_booking_fragment_additional_services
    /**
     * The cancellation and confirmation layouts are the ones FragmentSoldaZaBinding and
     * FragmentAppointmentConfirmationBinding inflate, as are the customer details, powered-by row
     * and section header layouts for their bindings.
     */
    val service_booking_fragment_appointment_cancellation: Int = R.layout.service_booking_fragment_appointment_cancellation
    val service_booking_fragment_appointment_confirmation: Int = R.layout.service_booking_fragment_appointment_confirmation
    val service_booking_fragment_consent: Int = R.layout.service_booking_fragment_consent
    val service_booking_fragment_customer_details: Int = R.layout.service_booking_fragment_customer_details
    val service_booking_fragment_dealer_selection: Int = R.layout.service_booking_fragment_dealer_selection
    val service_booking_fragment_force_update: Int = R.layout.service_booking_fragment_force_update
    val service_booking_fragment_overview_information: Int = R.layout.service_booking_fragment_overview_information
    val service_booking_fragment_parent_appointment_details: Int = R.layout.service_booking_fragment_parent_appointment_details
    val service_booking_fragment_time_slot_selection: Int = R.layout.service_booking_fragment_time_slot_selection
    val service_booking_widget_item_row_powered_by_google: Int = R.layout.service_booking_widget_item_row_powered_by_google
    val service_booking_widget_row_maintenance_option_wrapper: Int = R.layout.service_booking_widget_row_maintenance_option_wrapper
    val service_booking_widget_row_maintenance_service_wrapper: Int = R.layout.service_booking_widget_row_maintenance_service_wrapper
    val service_booking_widget_table_section_header_layout: Int = R.layout.service_booking_widget_table_section_header_layout
}
