/*
 * Registers what InputVinGuideFragment needs in a Koin scope tied to that view: a screen name,
 * back navigation, analytics, a view data mapper and an orchestrator. The orchestrator gets the
 * presentable from resolvePresentable() and its navigation, analytics, VIN market variant use case
 * and coroutine scope from the container by type.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.vinguide

import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind

val vinGuideViewModule = viewScope<InputVinGuideFragment> {

    // Common
    screenName { "pairing enter vin" }

    // Navigation
    navigation {
        // The generic back navigation resolved from the container is wrapped in this screen's own
        // navigation type.
        InputVinGuideBackNavigation(
            backNavigation = get()
        )
    }

    // Analytics
    analytics {
        // The analytics get this screen's name and wrap the shared base analytics.
        InputVinGuideAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get()
        )
    }

    // View data mapper
    viewDataMapper { InputVinGuideViewModel() }

    // Orchestrators
    orchestrator {
        // The bind also makes this resolvable as Orchestrator, not only by its concrete type.
        InputVinGuideOrchestrator(
            presentable = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            getVinMarketVariantUseCase = get(),
            coroutineScope = get()
        )
    }.bind<Orchestrator>()
}
