/*
 * Builds the BookingDraft implementation from a VehicleDetailsState cache, a VinState cache, a
 * UserProfileManager and two preference stores.
 */
package com.galrebex.servicebooking.data.repository

import app.booking.api.BookingDraft
import app.booking.dropoff.VehicleDetailsState
import app.booking.dropoff.VinState
import persistence.CustomerPreferences
import persistence.SessionStore

/**
 * The five arguments reach DsbUserRepositoryImpl in the order they are declared here, so the two
 * caches and two stores stay matched to its parameters.
 */
internal fun createDsbUserRepository(
	userCache: VehicleDetailsState,
	userProfileManager: UserProfileManager,
	userSharedPreferences: CustomerPreferences,
	serviceBookingSharedPreferences: SessionStore,
	vehicleVinCache: VinState,
): BookingDraft =
	DsbUserRepositoryImpl(
		userCache,
		userProfileManager,
		userSharedPreferences,
		serviceBookingSharedPreferences,
		vehicleVinCache,
	)
