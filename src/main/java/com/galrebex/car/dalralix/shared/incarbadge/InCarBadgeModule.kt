/*
 * Builds the Koin module for the in-car badge. parchScope creates a scope typed by
 * InCarBadgeParameters, and defineInCarBadgeScope registers its screen name, navigation,
 * analytics, view data and orchestrator through the parch DSL. Each registration delegates to a
 * small Scope factory that resolves its dependencies with get(). The orchestrator factory brings
 * together the pieces the others register, along with the two domain use cases.
 */
package com.galrebex.car.dalralix.shared.incarbadge

import com.galrebex.car.dalralix.domain.usecase.getDalraLixEnablersUseCase
import com.galrebex.car.dalralix.domain.usecase.getDalraLixSnapshotUseCase
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import app.di7.ScopeDslOwner
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper

fun inCarBadgeModule(): Module {
    return parchScope<InCarBadgeParameters> {
        defineInCarBadgeScope()
    }
}

private fun ScopeDslOwner.defineInCarBadgeScope() {
    screenName {
        "air purification in car badge"
    }
    navigation {
        createNavigation()
    }
    analytics {
        createAnalytics()
    }
    // The coroutine scope that the DSL hands to viewDataMapper is forwarded unchanged, so the view
    // model created here is bound to that scope.
    viewDataMapper { coroutineScope ->
        createViewData(coroutineScope)
    }
    orchestrator {
        createOrchestrator()
    }
}

private fun Scope.createNavigation(): InCarBadgeNavigation {
    // The ScreenCloser resolved here becomes the delegate for every ScreenCloser call on
    // InCarBadgeNavigation.
    return InCarBadgeNavigation(get())
}

private fun Scope.createAnalytics(): InCarBadgeScreenAnalytics {
    return InCarBadgeScreenAnalytics(
        screenName = getAnalyticsScreenName(),
        baseAnalytics = get(),
    )
}

private fun Scope.createViewData(coroutineScope: CoroutineScope): InCarBadgeContract.ViewModel {
    return InCarBadgeContract.Defaults.createViewDataMapper(coroutineScope = coroutineScope)
}

/**
 * The vin is read from the scope parameters. The view data, navigation,
 * analytics and coroutine scope are the instances defined in this same scope, not new ones.
 */
private fun Scope.createOrchestrator(): InCarBadgeOrchestrator {
    // Both use case functions are invoked each time an orchestrator is created, and their results
    // are passed in directly instead of being resolved from the scope.
    return InCarBadgeOrchestrator.createInCarBadgeViewOrchestrator(
        vin = get<InCarBadgeParameters>().vin,
        presentable = get(),
        navigation = get(),
        analytics = get(),
        getDalraLixSnapshot = getDalraLixSnapshotUseCase(),
        viewCoroutineScope = get(),
        getDalraLixEnablersUseCase = getDalraLixEnablersUseCase(),
    )
}
