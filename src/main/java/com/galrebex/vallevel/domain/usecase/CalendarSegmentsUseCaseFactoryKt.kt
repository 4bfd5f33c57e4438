/*
 * Exposes provideCalendarSegmentsUseCase, which wraps the given CalendarSegmentStore in a new
 * CalendarSegmentsUseCaseImpl on each call.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.CalendarSegmentStore

fun CalendarSegmentsUseCase.Companion.provideCalendarSegmentsUseCase(torneFenRepository: CalendarSegmentStore): CalendarSegmentsUseCase =
    CalendarSegmentsUseCaseImpl(torneFenRepository)
