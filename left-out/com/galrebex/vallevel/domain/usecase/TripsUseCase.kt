/*
 * Exposes TripsRepository operations as Scope extension properties, each fetching the repository
 * on access. All return bound function references except trips, which yields the property's
 * current value.
 */
package com.galrebex.vallevel.domain.usecase

import org.koin.core.scope.Scope
import repository.TripsRepository

val Scope.getTripHistoryDaysUseCase get() = tripsRepository::getTripHistoryDays

val Scope.getTripsUseCase get() = tripsRepository.trips

val Scope.loadTripsUseCase get() = tripsRepository::loadTrips

val Scope.setTorneFenInfoShownUseCase get() = tripsRepository::setTorneFenInfoShown

val Scope.isTorneFenInfoShownUseCase get() = tripsRepository::isTorneFenInfoShown

private val Scope.tripsRepository get() = get<TripsRepository>()
