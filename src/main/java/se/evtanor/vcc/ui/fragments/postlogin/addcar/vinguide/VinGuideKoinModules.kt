package se.evtanor.vcc.ui.fragments.postlogin.addcar.vinguide

import com.galrebex.parch.Orchestrator
import messaging.analytics
import messaging.getAnalyticsScreenName
import messaging.navigation
import messaging.orchestrator
import messaging.resolvePresentable
import messaging.screenName
import messaging.viewDataMapper
import messaging.viewScope
import org.koin.dsl.bind

val vinGuideModule = viewScope<CarSoftwareItemParams> {

    // Common
    screenName { "pairing enter vin" }

    // Navigation
    navigation {
        InputVinGuideBackNavigation(
            screenCloser = get()
        )
    }

    // Analytics
    analytics {
        InputVinGuideAnalytics(
            pageName = getAnalyticsScreenName(),
            tracker = get()
        )
    }

    // View data mapper
    viewDataMapper { createInputVinGuideViewDataMapper() }

    // Orchestrators
    orchestrator {
        // The bind also makes this resolvable as Orchestrator<*>, not only by its concrete type.
        InputVinGuideOrchestrator(
            args = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            getVinMarketVariantUseCase = get(),
            scope = get()
        )
    }.bind<Orchestrator<*>>()
}
