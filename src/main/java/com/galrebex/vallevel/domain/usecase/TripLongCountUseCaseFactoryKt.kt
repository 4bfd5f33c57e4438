/*
 * Exposes provideTripLongCountUseCase, which wraps the CalendarSegmentStore in a new
 * TripLongCountUseCaseImpl.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.CalendarSegmentStore

fun TripLongCountUseCase.Companion.provideTripLongCountUseCase(torneFenRepository: CalendarSegmentStore): TripLongCountUseCase =
    TripLongCountUseCaseImpl(
        torneFenRepository,
    )
