/*
 * Registers AppColdStartTracker as a Koin singleton, resolving its analytics tracker and session
 * from the container.
 */
package se.evtanor.vcc.common

import org.koin.dsl.module
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker

val startTrackerKoinModule = module {
    single {
        AppColdStartTracker(
            analyticsTracker = get<AnalyticsTracker>(),
            session = get<Session>(),
        )
    }
}
