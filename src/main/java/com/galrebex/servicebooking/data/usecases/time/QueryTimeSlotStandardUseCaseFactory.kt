/*
 * Factory that builds the standard-booking BookingRequestSender from the same four dependencies as
 * the valet factory.
 */
package com.galrebex.servicebooking.data.usecases.time

import app.booking.dropoff.BookingFormState
import com.galrebex.servicebooking.data.repository.TimeSlotsRepository
import app.common.functional.TitleSupplier
import app.booking.BookingRequestSender
import app.booking.api.BookingDraft

/**
 * Arguments are forwarded by name to QueryTimeSlotStandardUseCaseImpl.
 */
fun createQueryTimeSlotStandardUseCase(
	timeSlotsRepository: TimeSlotsRepository,
	userRepository: BookingDraft,
	bookingCache: BookingFormState,
	getVehicleMarketUseCase: TitleSupplier
): BookingRequestSender = QueryTimeSlotStandardUseCaseImpl(
	timeSlotsRepository = timeSlotsRepository,
	userRepository = userRepository,
	bookingCache = bookingCache,
	getVehicleMarketUseCase = getVehicleMarketUseCase
)
