/*
 * Wires the OTA in-progress screen into Koin inside a scope keyed by HomeOtaInProgressScope,
 * giving it an orchestrator, a navigator, an analytics interactor and a screen name.
 * ViewModelFactory builds the view data and stores it in a HolderViewModel. ViewModelProvider
 * reads it back from the view model store, so it lasts as long as the store keeps that view model
 * rather than for a single scope lookup. The orchestrator is assembled on demand from the other
 * definitions in the same scope and from domain providers resolved through it.
 */
package com.galrebex.car.software.ui.ota.inprogress

import com.galrebex.car.assets.domain.usecase.getZalveDorOtaUseCase
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.software.domain.ota.installation.InstallationStateProvider
import com.galrebex.car.software.ui.ota.inprogress.HomeOtaInProgressContract.HomeOtaInProgressPresentable
import com.galrebex.car.software.ui.ota.inprogress.HomeOtaInProgressContract.HomeOtaInProgressPresenter
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationController
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.binds
import org.koin.dsl.module
import otainfo.GetOtaSwInfoStateFlow
import app.di7.ScopeDslOwner as ParchScopeDsl
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import app.tracking.ScreenEventTracker

/**
 * Registers the in-progress screen in a scope tied to HomeOtaInProgressScope, which also
 * supplies the vin used by the orchestrator.
 */
public fun module(): Module = module {
    parchScope<HomeOtaInProgressScope> {
        defineParchScope()
    }
}

private fun ParchScopeDsl.defineParchScope() {
    orchestrator { createOrchestrator() }
    // The view data lives in a view model keyed by the destination; every supertype of it resolves to that instance.
    val presentableQualifier = TypeQualifier(HomeOtaInProgressPresentable::class)
    // Builds a HolderViewModel whose view data gets a coroutine scope from that view model. The
    // same qualifier object is handed to ViewModelProvider, which passes it on to
    // getOrCreateViewModel.
    scopeDsl.factory(presentableQualifier, ViewModelFactory(presentableQualifier, Scope::createViewDataMapper))
    // Declared as Any with no qualifier, so only the types in the binds list select it. That list
    // holds the direct supertypes of HomeOtaInProgressPresentable.
    scopeDsl.factory<Any>(null, ViewModelProvider(presentableQualifier)).binds(
        HomeOtaInProgressPresentable::class.supertypes
            .map { it.classifier as KClass<*> }
            .toTypedArray()
    )
    navigation { createNavigator() }
    analytics { createAnalyticsInteractor() }
    screenName { inProgressScreenName() }
}

private fun Scope.inProgressScreenName(): String {
    return "installing car software progress"
}
private fun Scope.createNavigator(): InProgressNavigator {
    val navigator = get<NavigationController>()
    return InProgressNavigator(navigator)
}
private fun Scope.createAnalyticsInteractor() = HomeOtaInProgressAnalytics(
    screenName = getAnalyticsScreenName(),
    baseAnalytics = get<ScreenEventTracker>()
)

/**
 * The coroutine scope comes from ViewModelFactory, so the view data's coroutines are cancelled
 * when its view model's viewModelScope is cancelled.
 */
private fun Scope.createViewDataMapper(coroutineScope: CoroutineScope): HomeOtaInProgressPresentable =
    HomeOtaInProgressContract.create(coroutineScope)

/**
 * Inside with(), vin is read from the scope key.
 */
private fun Scope.createOrchestrator() = with(get<HomeOtaInProgressScope>()) {
    // Every dependency is resolved when the orchestrator is created, so each one must be
    // resolvable from this scope at that moment. getZalveDorOtaUseCase is called directly rather
    // than looked up.
    HomeOtaInProgressOrchestrator.create(
        vin = vin,
        presentable = get<HomeOtaInProgressPresenter>(),
        navigation = get<InProgressNavigator>(),
        analytics = get<HomeOtaInProgressAnalytics>(),
        viewCoroutineScope = get<CoroutineScope>(),
        getCarInformationFlowUseCase = get<CarInformationFlowRepository>(),
        getZalveDorOtaUseCase = getZalveDorOtaUseCase(),
        retrieveOtaInstallationStatusUseCase = get<InstallationStateProvider>(),
        getOtaSwInfoStateFlow = get<GetOtaSwInfoStateFlow>()
    )
}
