/*
 * Exposes, from a Koin scope, the calendar repository's flow of whether appointments are visible,
 * as a bound function.
 */
package com.galrebex.settings.calendar.domain.usecases

import calendarsettings.calendarAppointmentsRepository
import kotlinx.coroutines.flow.Flow
import org.koin.core.scope.Scope

internal fun Scope.getCalendarAppointmentsVisibleUseCase(): () -> Flow<Boolean> =
    calendarAppointmentsRepository()::observeCalendarAppointmentsVisible
