/*
 * Builds a SubscriptionMarker by passing the repository, the booking form cache and the
 * EmptyHolder to BookingDetailsDeeplinkView, which supplies all behaviour.
 */
package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.api.BookingRepository
import app.booking.dropoff.BookingFormState
import app.functiontypes.EmptyHolder
import booking.usecases.SubscriptionMarker

fun SubscriptionMarker.Companion.createValetBookingUseCase(
    repository: BookingRepository,
    bookingCache: BookingFormState,
    isValetFlowUseCase: EmptyHolder,
): SubscriptionMarker = BookingDetailsDeeplinkView(
    bookingsRepository = repository,
    isValetFlowUseCase = isValetFlowUseCase,
    bookingCache = bookingCache,
)
