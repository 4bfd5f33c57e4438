package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.api.BookingRepository
import app.booking.dropoff.BookingFormState
import app.functiontypes.EmptyHolder
import booking.usecases.SubscriptionMarker

/**
 * The SubscriptionMarker that createValetBookingUseCase builds. SubscriptionMarker declares no
 * members, so this only holds the repository, the valet-flow check and the form-state cache.
 */
internal class BookingDetailsDeeplinkView(
    private val bookingsRepository: BookingRepository,
    private val isValetFlowUseCase: EmptyHolder,
    private val bookingCache: BookingFormState,
) : SubscriptionMarker
