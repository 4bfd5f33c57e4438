package se.evtanor.vcc.application.koinmodules

import org.koin.core.module.Module
import se.evtanor.vcc.analytics.analyticsModule

/**
 * The application's own modules: analytics. The application-wide coroutine scope comes from
 * appModule, in the locks and update list.
 */
val appModules: List<Module> = listOf(
    analyticsModule,
)
