/*
 * Holds the car details screen state as flows that UI code collects, fed by setter methods called
 * from outside. Plain values go straight into MutableStateFlows. OTA status and the online flag
 * come from external flows attached through setSource and are reduced into derived StateFlows such
 * as otaInstalling, carPositionFlow and shouldShowTooltip. Derived flows are shared in
 * coroutineScope and only run while something collects them.
 */
package com.galrebex.car.home.ui.cardetails

import range.CarRange
import com.galrebex.car.software.domain.ota.installation.OtaInstallationStatus
import com.galrebex.domain.home.model.CarState
import com.galrebex.utils.create
import rangemapper.CarRangeToViewStateMapper
import rangeview.CarRangeViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import com.galrebex.vocmosdk.api.entities.CarInformation

@Suppress("LongParameterList")
class CarDetailsViewDataMapper(
    override val vin: String,
    private val coroutineScope: CoroutineScope,
    private val carRangeToViewStateMapper: CarRangeToViewStateMapper
) : CarDetailsUiModel.DataMapper {
    /**
     * Holds Initial until updateOtaStatus attaches a source flow.
     */
    private val otaInstallationStatus = create<OtaInstallationStatus>(
        OtaInstallationStatus.Initial,
        coroutineScope
    )
    /**
     * True only while the latest status is InProgress; Initial or any other status gives false.
     */
    override val otaInstalling = otaInstallationStatus
        .map { it is OtaInstallationStatus.InProgress }
        .toStateFlow(false)

    private val carPositionState = MutableStateFlow<CarPosition>(CarPosition.Center)
    private val carStateFlow = MutableStateFlow(CarState.Idle)
    override val inUse = carStateFlow.map { it == CarState.InUse }.toStateFlow(false)
    /**
     * Starts as true before updateOffline supplies a source. This value drives both
     * carPositionFlow and shouldShowTooltip.
     */
    override val online = create<Boolean>(true, coroutineScope)

    /**
     * The lambda receives online's value as isOffline. Whenever it is true the result is Center,
     * whatever setCarPosition requested; when it is false the requested position passes through
     * unchanged.
     */
    override val carPositionFlow = combine(online, carPositionState) { isOffline, carPosition ->
        // While offline the car is shown in the center
        if (isOffline) CarPosition.Center else carPosition
    }.toStateFlow(CarPosition.Center)
    override val rangeState = MutableStateFlow<CarRangeViewState>(CarRangeViewState.Empty)
    override val batteryAnimating = MutableStateFlow(false)
    override val tooltipDismissed = MutableStateFlow(false)
    private val tooltipTriggered = MutableStateFlow(false)
    /**
     * Emits true only when triggered is true and the online value is false. While online still
     * holds its initial true, setTooltipTriggered(true) alone leaves this false.
     */
    override val shouldShowTooltip = combine(
        tooltipTriggered,
        online
    ) { triggered, isOffline ->
        triggered && !isOffline
    }.toStateFlow(false)

    override val carMetrics = MutableStateFlow(false)
    override val carRange = MutableStateFlow(false)

    override fun setTooltipTriggered(triggered: Boolean) {
        tooltipTriggered.value = triggered
    }

    override fun setCarState(carState: CarState) {
        carStateFlow.value = carState
    }

    override fun setCarPosition(carPosition: CarPosition) {
        carPositionState.value = carPosition
    }

    override fun updateCar(car: CarInformation) {
        carMetrics.value = car.metrics
        carRange.value = car.range
    }

    override fun updateOtaStatus(otaInstallationStatusType: Flow<OtaInstallationStatus>) {
        otaInstallationStatus.setSource(otaInstallationStatusType)
    }

    override fun updateOffline(isOffline: Flow<Boolean>) {
        online.setSource(isOffline)
    }

    override fun updateCarRange(carRange: CarRange) {
        // Maps the domain range into view state on each call, replacing the previous value
        // outright.
        rangeState.value = carRangeToViewStateMapper.map(carRange)
    }

    override fun dismissTooltip() {
        // Once set to true, nothing in this class resets it to false.
        tooltipDismissed.update { true }
    }

    override fun setBatteryAnimating(animating: Boolean) {
        batteryAnimating.value = animating
    }

    /**
     * WhileSubscribed() keeps the upstream running only while collectors exist, and the flow emits
     * initialValue until the upstream produces a value. Earlier property initializers call this,
     * which works because coroutineScope is a constructor property, already set before they run.
     */
    fun <T> Flow<T>.toStateFlow(initialValue: T) =
        stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = initialValue
        )
}
