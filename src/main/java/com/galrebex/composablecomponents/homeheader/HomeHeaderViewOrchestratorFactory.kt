/*
 * Builds the home header presenter by passing every argument, unchanged and by name, to
 * HomeHeaderViewOrchestratorImpl, and returns it typed as HomeHeaderPresenter so callers depend
 * only on that interface. As an extension on the companion, it is called as
 * HomeHeaderPresenter.createHomeHeaderViewOrchestrator(...).
 */
package com.galrebex.composablecomponents.homeheader

import com.galrebex.car.garage.domain.garage.SelectableCar
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.locator.domain.usecase.GetCarAddressUseCase
import com.galrebex.domain.home.usecase.GetCarStateUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.usecase.GetCarNicknameUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.weather.temperature.TemperatureProvider

/**
 * Several data sources arrive as plain function types rather than use case objects. Car
 * information and outside air quality are suspend lambdas taking a String, the car list is a
 * suspend lambda with no argument, and the not-linked check returns a Flow<Boolean> without
 * suspending. The two HasConfigurationChecker parameters share a type, so the named arguments
 * below are what keep supportsCarSwitchOnHomeTab and supportsComposeNavigation from being swapped.
 */
fun HomeHeaderPresenter.Companion.createHomeHeaderViewOrchestrator(
    vin: Vin,
    presentable: HomeHeaderContract.HomeHeaderWriteModel,
    getCarInformationUseCase: suspend (String) -> Result<CarInformation>,
    getSelectableCarsUseCase: suspend () -> Result<List<SelectableCar>>,
    getAddressUseCase: GetCarAddressUseCase,
    getWeatherUseCase: TemperatureProvider,
    getCarPreferencesUseCase: GetCarNicknameUseCase,
    getCarStateUseCase: GetCarStateUseCase,
    getOutsideAirQualityUseCase: suspend (String) -> Int?,
    navigation: HomeHeaderNavigator,
    analytics: HomeHeaderViewModelBase,
    supportsCarSwitchOnHomeTab: HasConfigurationChecker,
    headerTitleClickBehaviour: HeaderTitleClickBehaviour,
    isCarNotLinkedUseCase: (String) -> Flow<Boolean>,
    viewCoroutineScope: CoroutineScope,
    supportsComposeNavigation: HasConfigurationChecker,
): HomeHeaderPresenter = HomeHeaderViewOrchestratorImpl(
    vin = vin,
    presentable = presentable,
    getCarInformationUseCase = getCarInformationUseCase,
    getSelectableCarsUseCase = getSelectableCarsUseCase,
    getAddressUseCase = getAddressUseCase,
    getWeatherUseCase = getWeatherUseCase,
    getCarPreferencesUseCase = getCarPreferencesUseCase,
    getCarStateUseCase = getCarStateUseCase,
    getOutsideAirQualityUseCase = getOutsideAirQualityUseCase,
    navigation = navigation,
    analytics = analytics,
    supportsCarSwitchOnHomeTab = supportsCarSwitchOnHomeTab,
    headerTitleClickBehaviour = headerTitleClickBehaviour,
    isCarNotLinkedUseCase = isCarNotLinkedUseCase,
    viewCoroutineScope = viewCoroutineScope,
    supportsComposeNavigation = supportsComposeNavigation
)
