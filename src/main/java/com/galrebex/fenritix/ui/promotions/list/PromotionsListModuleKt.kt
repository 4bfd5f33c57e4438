/*
 * Builds a Koin scope module for PromotionsListDestination that registers factories for the screen
 * name, analytics, navigation, state and orchestrator. Each factory resolves its dependencies from
 * the scope with get(), so those types must be resolvable there when the factory runs. The vin
 * comes from the destination object.
 */
package com.galrebex.fenritix.ui.promotions.list

import com.galrebex.navigation.destinations.publicharging.promotions.PromotionsListDestination
import app.di7.ScopeDslOwner
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import org.koin.core.scope.Scope
import app.tracking.ScreenEventTracker

fun createModule() = parchScope<PromotionsListDestination> {
    registerDefinitions()
}

private fun ScopeDslOwner.registerDefinitions() {
    screenName {
        createScreenName()
    }

    analytics {
        createAnalytics()
    }

    navigation {
        createNavigation()
    }

    viewDataMapper {
        createViewDataMapper()
    }

    orchestrator {
        createOrchestrator()
    }
}

private fun Scope.createScreenName(): String {
    return "public charging promotions"
}

/**
 * The category is the fixed value "public charging", so every event from this PromotionsAnalytics
 * carries it.
 */
private fun Scope.createAnalytics(): PromotionsAnalytics {
    return PromotionsAnalytics(
        getAnalyticsScreenName(),
        get<ScreenEventTracker>(),
        "public charging"
    )
}

private fun Scope.createNavigation(): PromotionsListNavigation {
    // Both parameters are resolved by type from the same scope.
    return PromotionsListNavigation(
        backNavigation = get(),
        navigation = get()
    )
}

private fun Scope.createViewDataMapper(): PromotionsListContract.PromotionsListState {
    // The returned object implements both the view-data and updater halves of the contract.
    return PromotionsListContract.createState()
}

private fun Scope.createOrchestrator(): PromotionsListView {
    // The vin is taken from the destination in scope, not from fragment arguments.
    val destination = get<PromotionsListDestination>()

    return PromotionsListView.createPromotionsListView(
        presentable = get(),
        getPromotionListUseCase = get(),
        vin = destination.vin,
        navigation = get(),
        analytics = get(),
        viewCoroutineScope = get()
    )
}
