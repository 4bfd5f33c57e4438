/*
 * Factory that builds the valet BookingSubmitter from a time-slot repository, booking draft,
 * booking form state and TitleSupplier.
 */
package com.galrebex.servicebooking.data.usecases.time

import app.booking.dropoff.BookingFormState
import com.galrebex.servicebooking.data.repository.TimeSlotsRepository
import app.common.functional.TitleSupplier
import app.booking.BookingSubmitter
import app.booking.api.BookingDraft

/**
 * Dependencies are passed by name to FetchTimeSlotValetUseCaseImpl.
 */
fun createFetchTimeSlotValetUseCase(
	timeSlotsRepository: TimeSlotsRepository,
	userRepository: BookingDraft,
	bookingCache: BookingFormState,
	getVehicleMarketUseCase: TitleSupplier
): BookingSubmitter = FetchTimeSlotValetUseCaseImpl(
	timeSlotsRepository = timeSlotsRepository,
	userRepository = userRepository,
	bookingCache = bookingCache,
	getVehicleMarketUseCase = getVehicleMarketUseCase
)
