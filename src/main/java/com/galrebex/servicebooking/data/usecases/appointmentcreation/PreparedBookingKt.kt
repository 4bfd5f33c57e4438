/*
 * Supplies a DataMarker implemented by CodriverRemoveCarNavigation, constructed around the given
 * service details store.
 */
package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.dropoff.ServiceDetailsStore
import booking.usecases.DataMarker

internal fun DataMarker.Companion.createPreparedBooking(
    preparedBookingCache: ServiceDetailsStore,
): DataMarker = CodriverRemoveCarNavigation(preparedBookingCache)
