package se.evtanor.vcc.application.koinmodules

import org.koin.core.module.Module
import se.evtanor.vcc.analytics.analyticsModule
import se.evtanor.vcc.application.appSettingsModule
import se.evtanor.vcc.application.applicationCoroutineScopeModule

/**
 * The application's own modules: the application-wide coroutine scope, the app settings content
 * operation and analytics.
 */
val appModules: List<Module> = listOf(
    applicationCoroutineScopeModule,
    appSettingsModule,
    analyticsModule,
)
