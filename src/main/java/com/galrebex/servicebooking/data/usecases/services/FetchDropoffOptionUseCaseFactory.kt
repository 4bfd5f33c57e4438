/*
 * Factory that combines a booking draft, drop-off option repository and booking form state into a
 * DropOffOptionLoader.
 */
package com.galrebex.servicebooking.data.usecases.services

import app.booking.dropoff.BookingFormState
import com.galrebex.servicebooking.data.repository.DropOffOptionRepository
import servicebooking.data.DropOffOptionLoader
import app.booking.api.BookingDraft

/**
 * Parameters are forwarded by name to FetchDropoffOptionUseCaseImpl, unchanged.
 */
internal fun createFetchDropoffOptionUseCase(
	dsbUserRepository: BookingDraft,
	dropOffOptionRepository: DropOffOptionRepository,
	bookingCache: BookingFormState
): DropOffOptionLoader = FetchDropoffOptionUseCaseImpl(
	dsbUserRepository = dsbUserRepository,
	dropOffOptionRepository = dropOffOptionRepository,
	bookingCache = bookingCache
)
