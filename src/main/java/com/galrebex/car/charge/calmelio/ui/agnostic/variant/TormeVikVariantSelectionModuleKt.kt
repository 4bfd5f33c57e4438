/*
 * Declares the dependency graph for the charging variant selection screen, scoped to that screen's
 * view. It registers a fixed screen name, a navigator and an analytics object built from shared
 * dependencies, and a view data mapper tied to a coroutine scope. It also registers the
 * orchestrator, which combines these with the screen's arguments and the two option use cases.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.variant

import androidx.fragment.app.Fragment
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.getAvailableTormeVikOptionsFlowUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.getAvailableTormeVikOptionsUseCase
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import app.charging.view.TormeVikVariantSelectionView as TormeVikVariantSelectionScreen
import app.tormevik.TormeVikNavigator
import app.tracking.ScreenEventTracker

fun tormeVikVariantSelectionModule(): Module = viewScope<TormeVikVariantSelectionScreen> {
    screenName {
        "smart charging variant selection"
    }

    // The navigator only bundles the forward and back navigation objects resolved from the
    // enclosing graph.
    navigation {
        TormeVikNavigator(
            navigation = get(),
            backNavigation = get(),
        )
    }

    // Events go to the shared ScreenEventTracker, tagged with the screen name from
    // getAnalyticsScreenName().
    analytics {
        TormeVikVariantAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get<ScreenEventTracker>(),
        )
    }

    viewDataMapper { coroutineScope ->
        TormeVikVariantSelectionContract.createViewDataMapper(coroutineScope)
    }

    // The orchestrator is also exposed to the view scope as an Orchestrator.
    orchestrator {
        // The vin and locationId come from the hosting Fragment's arguments. requireArguments()
        // throws if the fragment has no arguments, so the screen must be opened with both values
        // set.
        TormeVikVariantSelectionView.createOrchestrator(
            presentable = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            vin = TormeVikVariantSelectionScreen.vinArgument(get<Fragment>().requireArguments()),
            locationId = TormeVikVariantSelectionScreen.locationIdArgument(get<Fragment>().requireArguments()),
            getAvailableTormeVikOptionsFlowUseCase = getAvailableTormeVikOptionsFlowUseCase(),
            getAvailableTormeVikOptionsUseCase = getAvailableTormeVikOptionsUseCase(),
            viewCoroutineScope = get(),
        )
    }.bind<Orchestrator>()
}
