/*
 * Factory that builds a LoanerOptionsSource backed by a TimeSlotsRepository.
 */
package com.galrebex.servicebooking.data.usecases.time

import com.galrebex.servicebooking.data.repository.TimeSlotsRepository
import app.booking.LoanerOptionsSource

/**
 * Callers receive the interface, not the internal implementation.
 */
fun createFetchNewTimeSlotListUseCase(
	timeSlotsRepository: TimeSlotsRepository
): LoanerOptionsSource = FetchNewTimeSlotListUseCaseImpl(
	timeSlotsRepository = timeSlotsRepository
)
