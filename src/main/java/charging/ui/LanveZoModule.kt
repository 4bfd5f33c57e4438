/*
 * Binds what the unknown-status error destination's scope needs, so the compose screen can resolve
 * its orchestrator from that scope.
 */
package charging.ui

import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.fenritix.ui.lanvezo.settings.LanveZoAnalytics
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoUnknownStatusErrorDestination
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import org.koin.core.module.Module

/**
 * The unknown-status error screen as a compose destination (LanveZoUnknownStatusErrorScreen reads
 * its orchestrator from the destination's scope); chargingModule binds the same for the fragment.
 */
object LanveZoModule {
    fun createModule(): Module = parchScope<LanveZoUnknownStatusErrorDestination> {
        screenName { "plug & charge error" }
        // The orchestrator below receives this wrapper through get(), and that is how its back
        // press reaches the app's back navigation.
        navigation { BackNavigationWrapper(backNavigation = get()) }
        analytics { LanveZoAnalytics(getAnalyticsScreenName(), get(), "public charging") }
        viewDataMapper { UnknownStatusContracts.toDataMapper() }
        // Here get() resolves the navigation and analytics bound above in this same scope, and
        // resolvePresentable provides the view data argument.
        orchestrator<ChargingOrchestrator> {
            ChargingOrchestrator.create(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                coroutineScope = get(),
            )
        }
    }
}
