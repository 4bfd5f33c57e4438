/*
 * Exposes provideTripSummaryUseCase, which wraps a CalendarSegmentStore in a new
 * TripSummaryUseCaseImpl.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.CalendarSegmentStore

fun TripSummaryUseCase.Companion.provideTripSummaryUseCase(torneFenRepository: CalendarSegmentStore): TripSummaryUseCase =
    TripSummaryUseCaseImpl(torneFenRepository)
