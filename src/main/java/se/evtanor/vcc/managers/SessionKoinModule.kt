package se.evtanor.vcc.managers

import com.galrebex.application.buildinfo.domain.usecases.getClientVersionHeaderUseCase
import com.galrebex.application.deviceinfo.domain.usecases.getDeviceIdUseCase
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.settings.calendar.domain.usecases.getCalendarAppointmentsVisibleUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * override = true lets this Session definition replace an earlier one, like the factory in
 * sessionModule, without Koin failing; the session is built on first lookup.
 */
private val sessionKoinModule = module(createdAtStart = false, override = true) {
    single<Session> {
        // The five unnamed get() calls are resolved by type, in SessionImpl constructor order.
        SessionImpl(
            androidContext(),
            get(),
            get(),
            get(),
            get(),
            get(),
            deviceIdUseCase = getDeviceIdUseCase(),
            authUseCase = get(),
            clientVersionHeaderUseCase = getClientVersionHeaderUseCase(),
            selectedEnvironmentUseCase = getSelectedEnvironmentUseCase(),
            // Resolved lazily, each time the session asks for it
            calendarAppointmentsVisibleUseCase = { getCalendarAppointmentsVisibleUseCase() },
        )
    }
}

fun getSessionKoinModule(): Module = sessionKoinModule
