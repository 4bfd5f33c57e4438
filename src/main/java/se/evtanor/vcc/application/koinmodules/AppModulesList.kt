package se.evtanor.vcc.application.koinmodules

import org.koin.core.module.Module
import se.evtanor.vcc.analytics.analyticsModule
import se.evtanor.vcc.application.appSettingsModule

/**
 * The application's own modules: the app settings content operation and analytics. The
 * application-wide coroutine scope comes from appModule, in the locks and update list.
 */
val appModules: List<Module> = listOf(
    appSettingsModule,
    analyticsModule,
)
