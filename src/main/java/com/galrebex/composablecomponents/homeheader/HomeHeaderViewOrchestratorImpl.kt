/*
 * Loads the header data for one car, identified by vin, and writes it into the write model that
 * the header view reads. Nothing is written until onStart, which calls every present step. Each
 * step either hands a value or flow straight to the write model, or runs a use case inside
 * launchUnit or observe from BaseOrchestrator and writes the result. Title clicks and map clicks
 * from the view return through onCarSwitchClicked and onMapClicked and go to the navigator.
 */
package com.galrebex.composablecomponents.homeheader

import com.galrebex.car.garage.domain.garage.SelectableCar
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.locator.domain.usecase.GetCarAddressUseCase
import com.galrebex.domain.home.usecase.GetCarStateUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.parch.BaseOrchestrator
import com.galrebex.usecase.GetCarNicknameUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.weather.temperature.TemperatureProvider

public class HomeHeaderViewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: HomeHeaderContract.HomeHeaderWriteModel,
    private val getCarInformationUseCase: suspend (String) -> Result<CarInformation>,
    private val getSelectableCarsUseCase: suspend () -> Result<List<SelectableCar>>,
    private val getAddressUseCase: GetCarAddressUseCase,
    private val getWeatherUseCase: TemperatureProvider,
    private val getCarPreferencesUseCase: GetCarNicknameUseCase,
    private val getCarStateUseCase: GetCarStateUseCase,
    private val getOutsideAirQualityUseCase: suspend (String) -> Int?,
    private val navigation: HomeHeaderNavigator,
    private val analytics: HomeHeaderViewModelBase,
    private val supportsCarSwitchOnHomeTab: HasConfigurationChecker,
    private val headerTitleClickBehaviour: HeaderTitleClickBehaviour,
    private val isCarNotLinkedUseCase: (String) -> Flow<Boolean>,
    viewCoroutineScope: CoroutineScope,
    private val supportsComposeNavigation: HasConfigurationChecker,
) : BaseOrchestrator(viewCoroutineScope), HomeHeaderPresenter {
    /**
     * The base class is started first. Each present step writes a different field of the write
     * model, so no step depends on another.
     */
    override fun onStart() {
        super.onStart()
        presentCar()
        presentCarNickname()
        presentCarLocation()
        presentWeather()
        presentCarSwitch()
        presentOutsideAirQuality()
        presentCarState()
        presentCarNotLinked()
        presentComposeNavigation()
    }

    private fun presentCarState() {
        // The use case result is passed straight through, with no launched work here.
        presentable.setCarState(getCarStateUseCase(vin.value))
    }

    /**
     * The switch is shown only when the configuration check passes and there are at least two
     * selectable cars: one car gives false, two give true. A failed car lookup becomes an empty
     * list, which also hides the switch.
     */
    private fun presentCarSwitch() {
        launchUnit {
            val notFactory = supportsCarSwitchOnHomeTab()
            val cars = getSelectableCarsUseCase().getOrNull().orEmpty()
            val carCount = cars.count()
            val enoughCars = carCount > 1
            presentable.setShowCarSwitch(notFactory && enoughCars)
        }
    }

    /**
     * On failure the result is dropped, so setCar is not called and the write model keeps whatever
     * car it held.
     */
    private fun presentCar() {
        launchUnit {
            getCarInformationUseCase(vin.value)
                .onSuccess {
                    presentable.setCar(it)
                }
        }
    }

    /**
     * A failed nickname lookup passes null, which the view shows as an empty title through
     * orEmpty.
     */
    private fun presentCarNickname() {
        launchUnit {
            presentable.setCarNickname(getCarPreferencesUseCase(vin.value).getOrNull())
        }
    }

    public fun presentOutsideAirQuality() {
        launchUnit {
            // No reading sets nothing, so the header keeps showing no air quality status.
            getOutsideAirQualityUseCase(vin.value)?.let { presentable.setOutsideAirQuality(it) }
        }
    }

    /**
     * Hands the flow itself to the write model rather than collecting it here.
     */
    public fun presentCarNotLinked() {
        presentable.setCarNotLinked(isCarNotLinkedUseCase(vin.value))
    }

    /**
     * Reached from the bell click in the view, which is only wired while a car is linked.
     */
    override fun onMapClicked() {
        navigation.navigateToMap()
    }

    public fun presentCarLocation() {
        observe(getAddressUseCase(vin.value)) {
            presentable.setAddress(it)
        }
    }

    /**
     * The configuration check runs once here. The view shows the weather and address sub header
     * only if it returned true.
     */
    public fun presentComposeNavigation(){
        presentable.setSupportsComposeNavigation(supportsComposeNavigation())
    }

    public fun presentWeather(){
        presentable.setWeather(getWeatherUseCase.observeTemperature(vin))
    }

    /**
     * The target depends on the fixed click behaviour, which matches the icon the view draws. Only
     * CarDetails passes the vin on to the navigator.
     */
    override fun onCarSwitchClicked() {
        when (headerTitleClickBehaviour) {
            HeaderTitleClickBehaviour.CarSwitch -> navigation.navigateToCarSwitch()
            HeaderTitleClickBehaviour.CarDetails -> navigation.navigateToCarDetails(vin)
        }
    }
}
