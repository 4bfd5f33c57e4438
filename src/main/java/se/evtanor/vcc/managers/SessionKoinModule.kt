package se.evtanor.vcc.managers

import com.galrebex.application.buildinfo.domain.usecases.getClientVersionHeaderUseCase
import com.galrebex.application.deviceinfo.domain.usecases.InstallationIdProvider
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.settings.calendar.domain.usecases.getCalendarAppointmentsVisibleUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Koin allows a definition to override an earlier one, so this Session definition can replace
 * one loaded before it; the session is built on first lookup.
 */
private val sessionKoinModule = module(createdAtStart = false) {
    single<Session> { createSession() }
}

/**
 * Builds the session; sessionModule's factory and this module's single both use it.
 */
internal fun Scope.createSession(): Session =
        // The five unnamed get() calls are resolved by type, in SessionImpl constructor order.
        SessionImpl(
            androidContext(),
            get(),
            get(),
            get(),
            get(),
            get(),
            getDeviceIdUseCase = get<InstallationIdProvider>(),
            getAuthenticationTokenUseCase = get(),
            getClientVersionHeaderUseCase = getClientVersionHeaderUseCase(),
            getSelectedEnvironmentUseCase = getSelectedEnvironmentUseCase(),
            // Resolved lazily, each time the session asks for it
            getCalendarAppointmentsVisibleUseCase = { getCalendarAppointmentsVisibleUseCase() },
        )

fun getSessionKoinModule(): Module = sessionKoinModule
