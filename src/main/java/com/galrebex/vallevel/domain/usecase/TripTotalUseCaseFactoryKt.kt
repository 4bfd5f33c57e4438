/*
 * Exposes provideTripTotalUseCase, which wraps a CalendarSegmentStore in a new
 * TripTotalUseCaseImpl.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.CalendarSegmentStore

fun TripTotalUseCase.Companion.provideTripTotalUseCase(torneFenRepository: CalendarSegmentStore): TripTotalUseCase =
    TripTotalUseCaseImpl(
        torneFenRepository,
    )
