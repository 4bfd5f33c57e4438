/*
 * Factory that builds DsbEnvironmentRepositoryImpl from an ApiConfigStore, an EnvironmentStore
 * cache and a SaveIsProdWithInternalBuildUseCase, passed in that order.
 */
package com.galrebex.servicebooking.data.repository

import app.booking.dropoff.EnvironmentStore
import usecases.SaveIsProdWithInternalBuildUseCase
import persistence.ApiConfigStore

internal fun createDsbEnvironmentRepository(
	sharedPrefs: ApiConfigStore,
	environmentCache: EnvironmentStore,
	saveIsProdWithInternalBuildUseCase: SaveIsProdWithInternalBuildUseCase,
): DsbEnvironmentRepository =
	DsbEnvironmentRepositoryImpl(
		sharedPrefs,
		environmentCache,
		saveIsProdWithInternalBuildUseCase,
	)
