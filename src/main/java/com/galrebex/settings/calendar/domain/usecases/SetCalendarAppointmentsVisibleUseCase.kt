/*
 * Exposes, from a Koin scope, the calendar repository's suspend visibility setter, which returns a
 * Result, as a bound function.
 */
package com.galrebex.settings.calendar.domain.usecases

import calendarsettings.calendarAppointmentsRepository
import kotlin.Result
import org.koin.core.scope.Scope

internal fun Scope.setCalendarAppointmentsVisibleUseCase(): suspend (Boolean) -> Result<Unit> =
    calendarAppointmentsRepository()::setCalendarAppointmentsVisible
