/*
 * Koin's get() picks the type to resolve from the declared return type.
 */
package calendarsettings

import Dt.CalendarAppointmentsRepository
import org.koin.core.scope.Scope

fun Scope.calendarAppointmentsRepository(): CalendarAppointmentsRepository = get()
