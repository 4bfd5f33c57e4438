/*
 * Registers UpdateCalendarUseCase as a Koin factory, so each request builds a new
 * UpdateCalendarUseCaseImpl around the Session resolved from Koin.
 */
package se.evtanor.vcc.data.calendar

import com.galrebex.settings.calendar.data.UpdateCalendarUseCase
import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.managers.Session

fun updateCalendarModule(): Module = module {
    factory<UpdateCalendarUseCase> {
        UpdateCalendarUseCaseImpl(
            get<Session>(),
        )
    }
}
