package se.evtanor.vcc.application.koinmodules

import org.koin.core.module.Module
import se.evtanor.vcc.analytics.analyticsModule

/**
 * The application's own modules: analytics, with the analytics-enabled provider (app.di10) that its
 * trackers and the app initializer read. The application-wide coroutine scope comes from
 * appModule, in the locks and update list.
 */
val appModules: List<Module> = listOf(
    analyticsModule,
    // The analytics settings (FeatureFlag) that the analytics-enabled provider reads, the global
    // parameters, the ecommerce tracker and the Firebase session and app instance ids.
    com.galrebex.analytics.data.analyticsModule,
    app.di10.factoryModule,
)
