/*
 * Holds a second set of R.layout ids as Int properties of one object, initialised on first access,
 * with no name shared with LayoutIds.
 */
package se.evtanor.vcc.servicebooking

import se.evtanor.vcc.R

/**
 * More layouts of the older booking screens, under the app's resource ids.
 */
object LayoutRes {
    val service_booking_fragment_additional_information: Int = R.layout.service_booking_fragment_additional_information
    val service_booking_fragment_appointment_details_valet: Int = R.layout.service_booking_fragment_appointment_details_valet
    val service_booking_fragment_appointment_summary: Int = R.layout.service_booking_fragment_appointment_summary
    val service_booking_fragment_appointment_summary_valet: Int = R.layout.service_booking_fragment_appointment_summary_valet
    /**
     * The pst detail, retailer details and selected retailer details layouts are the ones
     * PstDetailBinding, RetailerDetailsBinding and FragmentSyneLiaBinding inflate, so these ints
     * match the ones those inflate methods use.
     */
    val service_booking_fragment_pst_detail: Int = R.layout.service_booking_fragment_pst_detail
    val service_booking_fragment_retailer_details: Int = R.layout.service_booking_fragment_retailer_details
    val service_booking_fragment_selected_retailer_details: Int = R.layout.service_booking_fragment_selected_retailer_details
    val service_booking_widget_drop_off_options_adapter_item_row: Int = R.layout.service_booking_widget_drop_off_options_adapter_item_row
    val service_booking_widget_simple_row_item: Int = R.layout.service_booking_widget_simple_row_item
    val service_booking_widget_table_header_upcoming_appointments: Int = R.layout.service_booking_widget_table_header_upcoming_appointments
}
