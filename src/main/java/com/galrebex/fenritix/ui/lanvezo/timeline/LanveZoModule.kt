/*
 * Builds the Koin module for the timeline fragment and registers the screen name, navigation,
 * analytics, view-data mapper and orchestrator in its view scope. The orchestrator is wired from
 * the other scoped objects and from the fragment's arguments, so the fragment must be created with
 * an arguments bundle, as newInstance does.
 */
package com.galrebex.fenritix.ui.lanvezo.timeline

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.module
import lanvezo.supportsLanveZoToggle

fun createLanveZoTimelineModule(): Module = module {
    viewScope<LanveZoStatusTimelineView> {
        screenName { "plug & charge timeline" }

        // The two injected values are, in constructor order, the ScreenCloser used by close and
        // the NavigationController used for the failure destination.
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
            // requireArguments throws IllegalStateException when the fragment has no arguments
            // bundle; the view's companion readers decode the status and the restart flag from it.
            LanveZoOrchestrator.createLanveZoStatusTimelineViewOrchestrator(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = get(),
                activationStatus = LanveZoStatusTimelineView.readStatus(get<Fragment>().requireArguments()),
                isActivationRestarted = LanveZoStatusTimelineView.readIsActivationRestarted(get<Fragment>().requireArguments()),
                getChargerStatusUseCase = get(),
                getLanveZoStatusUseCase = get(),
                supportsLanveZoToggle = supportsLanveZoToggle(),
                getToggleLanveZoUseCase = get(),
                setToggleLanveZoUseCase = get()
            )
        }
    }
}
