package com.galrebex.composablecomponents.homeheader

import air.quality.AqiProvider
import airquality.create
import com.galrebex.car.dalralix.domain.usecase.getOutsideAirQualityUseCase
import com.galrebex.car.garage.domain.garage.fetchSelectableCarsUseCase
import com.galrebex.car.information.domain.getCarInformationWithLegacySupportUseCase
import com.galrebex.domain.home.isCarNotLinkedUseCase
import com.galrebex.parch.Orchestrator
import featureflagsupport.getSupportsCarSwitchOnHomeTab
import kotlinx.coroutines.CoroutineScope
import navigation2.supportsComposeNavigation
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.tracking.ScreenEventTracker

private fun Scope.createNavigator() = HomeHeaderNavigator(get())

private fun Scope.createAnalyticsTracker(): HomeHeaderViewModelBase {
    return HomeHeaderViewModelBase(
        this.getAnalyticsScreenName(),
        get<ScreenEventTracker>()
    )
}

private fun Scope.createAirQualityMapper(): AqiProvider {
    return AqiProvider.create()
}

private fun Scope.createViewDataMapper(coroutineScope: CoroutineScope): HomeHeaderContract.HomeHeaderViewModelContract {
    // Needs a HomeHeaderIdentifier in scope; parchScope is keyed on that type.
    val identifier = get<HomeHeaderIdentifier>()

    return HomeHeaderContract.createHeaderViewDataMapper(
        get(),
        identifier.headerTitleClickBehaviour,
        coroutineScope
    )
}

private fun Scope.createOrchestrator(): HomeHeaderPresenter {
    val identifier = get<HomeHeaderIdentifier>()

    // The same headerTitleClickBehaviour from the identifier goes to both the presenter and the
    // view data mapper, so they stay consistent.
    return HomeHeaderPresenter.create(
        vin = identifier.vin,
        writeModel = get<HomeHeaderContract.HomeHeaderWriteModel>(),
        carInformationWithLegacySupportUseCase = getCarInformationWithLegacySupportUseCase(),
        supportsCarSwitchOnHomeTabUseCase = getSupportsCarSwitchOnHomeTab(),
        selectableSavedCarsUseCase = fetchSelectableCarsUseCase(),
        getCarAddressUseCase = get(),
        getWeatherTitleUseCase = get(),
        getOutsideAirQualityUseCase = getOutsideAirQualityUseCase(),
        getCarNicknameUseCase = get(),
        getCarStateUseCase = get(),
        navigationController = get<HomeHeaderNavigator>(),
        analyticsTracker = get<HomeHeaderViewModelBase>(),
        headerTitleClickBehaviour = identifier.headerTitleClickBehaviour,
        isCarNotLinkedUseCase = isCarNotLinkedUseCase(),
        coroutineScope = get(),
        supportsComposeNavigation = supportsComposeNavigation()
    )
}

/**
 * One scope per HomeHeaderIdentifier, so each VIN and click behaviour gets its own navigator,
 * mapper and presenter.
 */
fun createModule() = parchScope<HomeHeaderIdentifier> {
    navigation { createNavigator() }
    analytics { createAnalyticsTracker() }
    // Scoped, so one AqiProvider per header scope.
    scoped { createAirQualityMapper() }
    viewDataMapper { coroutineScope -> createViewDataMapper(coroutineScope) }
    // Also bound as Orchestrator so it can be resolved by that base type.
    orchestrator { createOrchestrator() } bind Orchestrator::class
}
