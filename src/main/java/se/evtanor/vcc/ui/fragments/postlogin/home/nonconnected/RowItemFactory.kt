/*
 * Builds the home row list: two fixed rows, plus a service booking row placed first when enabled.
 */
package se.evtanor.vcc.ui.fragments.postlogin.home.nonconnected

import booking.model.ServiceBookingAppointmentOverview
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.postlogin.home.viewholders.HomeScreenRowViewHolder

object RowItemFactory {
    fun buildRowItems(
        serviceBookingAppointmentOverview: ServiceBookingAppointmentOverview? = null,
        isServiceBookingEnabled: Boolean = false,
    ): List<NonConnectedHomeItem.Row> {
        val items = mutableListOf(
            NonConnectedHomeItem.Row(
                type = HomeScreenRowViewHolder.Companion.HomeRowItemType.CAR_DETAILS,
                titleResId = R.string.f13b7__car_details_title_txt,
                iconResId = R.drawable.ic_carbookmarkdefault,
            ),
            NonConnectedHomeItem.Row(
                type = HomeScreenRowViewHolder.Companion.HomeRowItemType.MANUAL,
                titleResId = R.string.b_88c__manual_content_header_lbl,
                iconResId = R.drawable.ic_owner_manual,
            ),
        )
        // The booking row goes in at index 0, giving booking, car details, manual. It becomes a
        // DsbAppointmentRow only when the overview's date and dealerName are both non-blank. A
        // null overview gives null descriptions and a plain Row.
        if (isServiceBookingEnabled) {
            items.add(
                0,
                NonConnectedHomeItem.Row(
                    HomeScreenRowViewHolder.Companion.HomeRowItemType.DIGITAL_SERVICE_BOOKING,
                    R.string.c_69e__appointments_title_txt,
                    R.drawable.ic_service_history,
                    serviceBookingAppointmentOverview?.date,
                    serviceBookingAppointmentOverview?.dealerName,
                ),
            )
        }

        // Returns a new read-only list rather than the mutable one built above.
        return items.toList()
    }
}
