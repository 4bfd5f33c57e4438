package com.galrebex.fenritix.ui.lanvezo.timeline

import androidx.fragment.app.Fragment
import messaging.analytics
import messaging.getAnalyticsScreenName
import messaging.navigation
import messaging.orchestrator
import messaging.resolvePresentable
import messaging.screenName
import messaging.viewDataMapper
import messaging.viewScope
import org.koin.core.module.Module
import org.koin.dsl.module
import lanvezo.supportsLanveZoToggle

fun createModule(): Module = module {
    viewScope<LanveZoStatusTimelineView> {
        screenName { "plug & charge timeline" }

        // Both dependencies are resolved from this view scope.
        navigation { ProvisionalFailureNavigation(get(), get()) }

        analytics {
            LanveZoAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get(),
                eventCategory = "public charging"
            )
        }

        viewDataMapper { coroutineScope ->
            LanveZoContract.createViewDataMapper(coroutineScope = coroutineScope)
        }

        orchestrator {
            LanveZoOrchestrator.createLanveZoStatusTimelineViewOrchestrator(
                dataMapper = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                coroutineScope = get(),
                status = LanveZoStatusTimelineView.readStatus(get<Fragment>().requireArguments()),
                restarted = LanveZoStatusTimelineView.readIsActivationRestarted(get<Fragment>().requireArguments()),
                getChargerStatusUseCase = get(),
                getLanveZoStatueUseCase = get(),
                supportsLanveZoToggle = supportsLanveZoToggle(),
                getToggleLanveZoUseCase = get(),
                setToggleLanveZoUseCase = get()
            )
        }
    }
}
