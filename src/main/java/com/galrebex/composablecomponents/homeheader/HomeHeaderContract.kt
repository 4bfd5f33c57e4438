/*
 * Splits the home header's view model into a write side and a read side. The presenter fills the
 * write side with raw inputs, as flows and plain values. The view observes the read side as state
 * flows. The combined contract is implemented by one object, so both sides share its state.
 */
package com.galrebex.composablecomponents.homeheader

import app.homeheader.AqiStatusValue
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.locator.domain.usecase.AddressResult
import com.galrebex.domain.home.model.CarState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import app.weather.temperature.TemperatureValue

interface HomeHeaderContract {

    interface HomeHeaderWriteModel {
        fun setCarNickname(carNickname: String?)
        fun setCarState(carState: Flow<CarState>)
        fun setWeather(weather: Flow<TemperatureValue?>)
        fun setCarNotLinked(isCarNotLinked: Flow<Boolean>)
        fun setAddress(address: AddressResult)
        fun setSupportsComposeNavigation(supportsComposeNavigation: Boolean)
        fun setOutsideAirQuality(outsideAirQuality: Int)
        fun setShowCarSwitch(showCarSwitch: Boolean)
        fun setCar(car: CarInformation)
    }

    interface HomeHeaderReadModel {
        val headerTitleClickBehaviour: HeaderTitleClickBehaviour
        val carNickname: StateFlow<String?>
        val outsideAirQuality: StateFlow<AqiStatusValue?>
        val supportsComposeNavigation: StateFlow<Boolean>
        val isCarLinked: StateFlow<Boolean>
        val address: StateFlow<AddressResult>
        val weatherTitle: StateFlow<String?>
        val isCarSwitchVisible: StateFlow<Boolean>
    }

    /**
     * One object implementing both roles lets the presenter write to the same state that the view
     * reads.
     */
    interface HomeHeaderViewModelContract: HomeHeaderReadModel, HomeHeaderWriteModel

    /**
     * This empty companion exists so that HomeHeaderViewDataMapperFactory can hang
     * createHeaderViewDataMapper on it as an extension.
     */
    companion object
}
