/*
 * Registers a Koin factory that builds a new AnalyticsTracker on each request, resolving its
 * ScreenEventTracker.
 */
package app.analytics

import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

val module: Module = module {
    factory { createAnalytics() }
}

private fun Scope.createAnalytics(): AnalyticsTracker {
    return AnalyticsTracker(
        analytics = get()
    )
}
