/*
 * Exposes trip deletion as a suspend function backed by a deleter resolved from the Koin scope.
 */
package com.galrebex.vallevel.domain.usecase

import org.koin.core.scope.Scope
import vallevel.usecase.TripDeleter

private val Scope.deleteTripRepository: TripDeleter
    get() = get()

/**
 * Each read of this property resolves the deleter again and binds deleteTrips to it.
 */
internal val Scope.deleteTripUseCase: suspend (String, List<String>) -> Result<Unit>
    get() = deleteTripRepository::deleteTrips
