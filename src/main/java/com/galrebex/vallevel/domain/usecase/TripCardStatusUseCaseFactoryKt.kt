/*
 * Assembles a TripCardStatusUseCase by passing a StatusNotificationUseCase and an
 * ObserveTripsUseCase, by name as getJournalStatusUseCase and getLatestTripUseCase, into a new
 * GetTripCardStatusUseCaseImpl.
 */
package com.galrebex.vallevel.domain.usecase

import com.galrebex.car.datasharing.domain.usecase.StatusNotificationUseCase

fun TripCardStatusUseCase.Companion.provideTripCardStatusUseCase(
    getJournalStatusUseCase: StatusNotificationUseCase,
    getLatestTripUseCase: ObserveTripsUseCase,
): TripCardStatusUseCase = GetTripCardStatusUseCaseImpl(
    getJournalStatusUseCase = getJournalStatusUseCase,
    getLatestTripUseCase = getLatestTripUseCase,
)
