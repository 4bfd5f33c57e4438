package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.dropoff.ServiceDetailsStore
import booking.usecases.DataMarker

/**
 * The DataMarker that createPreparedBooking builds around the given ServiceDetailsStore.
 * DataMarker declares no members, so this only holds the ServiceDetailsStore.
 */
internal class CodriverRemoveCarNavigation(
    private val preparedBookingCache: ServiceDetailsStore,
) : DataMarker
