/*
 * Builds the ServicesRepository for additional services by passing an API source and a
 * CompletionState cache to AdditionalServicesRepositoryImpl.
 */
package com.galrebex.servicebooking.data.repository

import app.booking.dropoff.CompletionState
import com.galrebex.servicebooking.data.api.source.AdditionalServicesApiSource

fun createAdditionalServicesRepository(
	additionalServicesApiSource: AdditionalServicesApiSource,
	cache: CompletionState,
): ServicesRepository = AdditionalServicesRepositoryImpl(additionalServicesApiSource, cache)
