/*
 * Wires the home header component into a scope keyed by HomeHeaderIdentifier. It registers a
 * navigator, an analytics tracker, an air-quality provider, the view data mapper and the
 * presenter. The identifier supplies the VIN and the title click behaviour. Both the mapper and
 * the presenter get the same clickBehaviour() result, so they agree on what a title click does.
 * The presenter receives the mapper through the HomeHeaderWriteModel type and pushes use-case
 * results into it, while the view reads the same object.
 */
package com.galrebex.composablecomponents.homeheader

import air.quality.AqiProvider
import air.quality.createProvider
import com.galrebex.car.dalralix.domain.usecase.getOutsideAirQualityUseCase
import com.galrebex.car.garage.domain.garage.fetchSelectableCarsUseCase
import com.galrebex.car.information.domain.getCarInformationWithLegacySupportUseCase
import com.galrebex.domain.home.isCarNotLinkedUseCase
import com.galrebex.parch.Orchestrator
import app.support.featureflags.supportsCarSwitchOnHomeTab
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
    return AqiProvider.createProvider()
}

private fun Scope.createViewDataMapper(coroutineScope: CoroutineScope): HomeHeaderContract.HomeHeaderViewModelContract {
    val identifier = get<HomeHeaderIdentifier>()

    // The bare get() resolves the AqiProvider registered by the scoped block, which is the
    // mapper's first parameter.
    return HomeHeaderContract.createHeaderViewDataMapper(
        get(),
        identifier.clickBehaviour(),
        coroutineScope
    )
}

private fun Scope.createOrchestrator(): HomeHeaderPresenter {
    val identifier = get<HomeHeaderIdentifier>()

    // Most use cases come from the scope. A few come from top-level factory functions, and the two
    // feature-flag checks are evaluated once, when the presenter is created.
    return HomeHeaderPresenter.createHomeHeaderViewOrchestrator(
        vin = identifier.vin,
        presentable = get<HomeHeaderContract.HomeHeaderWriteModel>(),
        getCarInformationUseCase = getCarInformationWithLegacySupportUseCase(),
        getSelectableCarsUseCase = fetchSelectableCarsUseCase(),
        getAddressUseCase = get(),
        getWeatherUseCase = get(),
        getCarPreferencesUseCase = get(),
        getCarStateUseCase = get(),
        getOutsideAirQualityUseCase = getOutsideAirQualityUseCase(),
        navigation = get<HomeHeaderNavigator>(),
        analytics = get<HomeHeaderViewModelBase>(),
        supportsCarSwitchOnHomeTab = supportsCarSwitchOnHomeTab(),
        headerTitleClickBehaviour = identifier.clickBehaviour(),
        isCarNotLinkedUseCase = isCarNotLinkedUseCase,
        viewCoroutineScope = get(),
        supportsComposeNavigation = supportsComposeNavigation()
    )
}

fun createModule() = parchScope<HomeHeaderIdentifier> {
    navigation { createNavigator() }
    analytics { createAnalyticsTracker() }
    scoped { createAirQualityMapper() }
    viewDataMapper<HomeHeaderContract.HomeHeaderViewModelContract> { coroutineScope -> createViewDataMapper(coroutineScope) }
    // bind Orchestrator::class makes the presenter resolvable as a plain Orchestrator as well as
    // by its own type.
    orchestrator { createOrchestrator() } bind Orchestrator::class
}
