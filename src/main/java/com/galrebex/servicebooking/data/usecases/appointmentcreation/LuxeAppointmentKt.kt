/*
 * Builds a BookingDetailsFlowProvider that returns the AgreementStore's agreementDocumentFlow on
 * each invocation, passing the flow through without reading its values.
 */
package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.dropoff.AgreementStore
import booking.usecases.BookingDetailsFlowProvider

internal fun BookingDetailsFlowProvider.Companion.createLuxeProvider(
    luxeAppointmentCache: AgreementStore,
): BookingDetailsFlowProvider = BookingDetailsFlowProvider {
    luxeAppointmentFlow(luxeAppointmentCache)
}

private fun luxeAppointmentFlow(luxeAppointmentCache: AgreementStore) =
    luxeAppointmentCache.agreementDocumentFlow
