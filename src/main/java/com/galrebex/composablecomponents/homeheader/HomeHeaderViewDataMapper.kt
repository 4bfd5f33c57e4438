/*
 * Keeps the home header's view state as StateFlows built from values and flows that callers push
 * in through the setters. Plain setters write MutableStateFlows for the car, nickname, address,
 * air quality and car-switch flag. Flow setters give a source flow to mediator state flows for
 * weather, car state and link status. Derived flows map and combine these into display strings and
 * booleans, each shared with stateIn in the given scope while subscribed and starting from an
 * empty or false default until a setter supplies data.
 */
package com.galrebex.composablecomponents.homeheader

import air.quality.AqiProvider
import app.homeheader.AqiStatusValue
import app.weather.temperature.TemperatureValue
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.locator.domain.usecase.AddressResult
import com.galrebex.domain.home.model.CarState
import com.galrebex.utils.MediatorStateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class HomeHeaderViewDataMapper(
    outsideAirQualityValueMapper: AqiProvider,
    override val headerTitleClickBehaviour: HeaderTitleClickBehaviour,
    coroutineScope: CoroutineScope,
) : HomeHeaderContract.HomeHeaderViewModelContract {

    private val outsideAirQualityMapper: AqiProvider = outsideAirQualityValueMapper
    private val car = MutableStateFlow<CarInformation?>(null)


    private val carNicknameState = MutableStateFlow<String?>(null)

    /**
     * With no car set, the name is empty. Under WhileSubscribed the mapping runs only while
     * something collects the flows built on it.
     */
    private val carInfoName = car.map {
        it?.buildCarName() ?: ""
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), "")

    private val weather =
        MediatorStateFlowFactory.create<TemperatureValue?>(null, coroutineScope)
    private val isCarNotLinked = MediatorStateFlowFactory.create(false, coroutineScope)

    /**
     * Uses a non-blank registration plate. A null or blank plate falls back to year and model, so
     * plate "  " with modelYear 2021 and modelName "Sedan" gives "2021 Sedan".
     */
    private fun CarInformation.buildCarName(): String {
        val name = (registrationPlate?.takeUnless { it.isBlank() }
            ?: "$modelYear $modelName")

        return name
    }

    /**
     * A non-blank nickname wins. A null, empty or whitespace-only nickname shows the name built
     * from the car, so nickname " " with plate "ABC123" yields "ABC123".
     */
    private val carName = combine(carNicknameState, carInfoName) { nickname, infoName ->
        if (!nickname.isNullOrBlank()) nickname else infoName
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), "")

    override val carNickname: StateFlow<String?>
        get() = carName

    /**
     * Starts as Pending, so hasAddress stays false until setAddress stores a different result.
     */
    override val address = MutableStateFlow<AddressResult>(AddressResult.Pending)

    /**
     * A null weather value or a null temperature gives an empty weather title.
     */
    private val temperature = weather
        .map {
            it?.temperature?.toDisplayString() ?: ""
        }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), "")

    /**
     * address must stay declared above this line: property initializers run top to bottom, and
     * address would still be null here otherwise.
     */
    private val hasAddress = address.map {
        // Any result other than Pending counts as having an address.
        it != AddressResult.Pending
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    private val showCarSwitch = MutableStateFlow(false)
    private val supportsComposeNavigationState = MutableStateFlow(false)
    private val supportsComposeNavigationFlag: StateFlow<Boolean> = supportsComposeNavigationState.map { it }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    private val carState =
        MediatorStateFlowFactory.create<CarState>(CarState.Idle, coroutineScope)

    override val outsideAirQuality = MutableStateFlow<AqiStatusValue?>(null)

    private val isInUse = carState.map {
        it == CarState.InUse
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * True only when all three hold: the address is not Pending, the car is not InUse, and the car
     * is not marked unlinked. For example, a resolved address with the car InUse gives false.
     */
    private val showSubHeader = combine(
        hasAddress,
        isInUse,
        isCarNotLinked,
    ) { addressAvailable, inUse, isNotLinked ->
        addressAvailable && !inUse && !isNotLinked
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    override fun setCar(car: CarInformation) {
        this.car.value = car
    }

    override fun setCarState(carState: Flow<CarState>) {
        // Hands the new flow to the carState mediator, which isInUse and showSubHeader are derived
        // from.
        this.carState.setSource(carState)
    }

    override fun setSupportsComposeNavigation(supportsComposeNavigation: Boolean) {
        supportsComposeNavigationState.value = supportsComposeNavigation
    }

    override val supportsComposeNavigation: StateFlow<Boolean>
        get() = showSubHeader

    /**
     * isCarLinked and isCarSwitchVisible expose the same showCarSwitch flow, so a write through
     * isCarLinked also changes isCarSwitchVisible.
     */
    override val isCarLinked: MutableStateFlow<Boolean>
        get() = showCarSwitch

    override fun setOutsideAirQuality(outsideAirQuality: Int) {
        // The raw integer goes through the AqiProvider's statusFor, and its result replaces the
        // exposed status.
        this.outsideAirQuality.value = outsideAirQualityMapper.statusFor(outsideAirQuality)
    }

    override fun setShowCarSwitch(showCarSwitch: Boolean) {
        isCarLinked.value = showCarSwitch
    }

    override fun setCarNickname(carNickname: String?) {
        carNicknameState.value = carNickname
    }

    override fun setCarNotLinked(isCarNotLinked: Flow<Boolean>) {
        this.isCarNotLinked.setSource(isCarNotLinked)
    }

    override val weatherTitle: StateFlow<String?>
        get() = temperature

    override fun setAddress(address: AddressResult) {
        this.address.value = address
    }

    override fun setWeather(weather: Flow<TemperatureValue?>) {
        this.weather.setSource(weather)
    }

    override val isCarSwitchVisible: StateFlow<Boolean>
        get() = showCarSwitch
}
