/*
 * Turns car information, car state, offline status and fuel status into the visibility,
 * combined-range flag and view state of a fuel range component. Car information arrives as a
 * single value through setCarInformation, while the other inputs arrive as flows through the
 * setters and are held in FlowInput holders. Fuel and electric support are derived from the car
 * information and then combined with the other inputs into StateFlows. These StateFlows fall back
 * to false until setCarInformation supplies support data.
 */
package com.galrebex.range.fuel

import com.galrebex.car.fuel.domain.entity.FuelStatus
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.domain.home.model.CarState
import com.galrebex.utils.FlowInput
import com.galrebex.torravan.utils.CameraPermissionDeniedOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

internal class FuelRangeViewDataMapper(
    override val vin: Vin,
    private val domainFuelStatusToViewStateMapper: FuelStatusToViewStateMapper,
    coroutineScope: CoroutineScope,
) : GetInsurancePDPUseCase.Input {

    companion object {
        /**
         * Fuel range view state used before presentFuelStatus is called, with no fuel type icon
         * and no content description.
         */
        private val defaultState =
            FuelRangeViewState(
                fuelRangeText = CameraPermissionDeniedOrchestrator.textOf(0),
                fuelTypeIcon = null,
                contentDescription = null,
            )
    }

    private val carInformation = MutableStateFlow<CarInformation?>(null)
    private val carState = FlowInput<CarState?>(
        defaultValue = null,
        coroutineScope = coroutineScope,
    )

    /**
     * Null car information counts as unsupported, so before setCarInformation runs the component
     * stays hidden.
     */
    private val isFuelRangeSupported = carInformation.map { it?.isFuelRangeSupported() ?: false }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = false,
    )

    private val isElectricRangeSupported = carInformation.mapNotNull { it?.isElectricRangeSupported() ?: false }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = false,
    )

    /**
     * True only when both range kinds are supported, so a car with electric range but no fuel
     * range gives false.
     */
    override val supportsCombinedRange =
        isElectricRangeSupported.combine(isFuelRangeSupported) { isElectricRangeSupported, isFuelRangeSupported ->
            isElectricRangeSupported && isFuelRangeSupported
        }.stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = false,
        )

    private val offlineState = FlowInput(
        defaultValue = true,
        coroutineScope = coroutineScope,
    )

    /**
     * The car must be supported, have a known state that is not InUse, and be online. Because
     * offlineState defaults to true, the component stays hidden until setOffline supplies false.
     */
    override val isComponentVisible: StateFlow<Boolean> = combine(
        isFuelRangeSupported,
        offlineState,
        carState,
    ) { isFuelRangePresent, isComponentOffline, currentCarState ->
        isFuelRangePresent &&
            currentCarState != null &&
            currentCarState != CarState.InUse &&
            !isComponentOffline
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = false,
    )

    override fun setOffline(isOffline: Flow<Boolean>) {
        offlineState.set(isOffline)
    }

    override fun setCarState(carState: Flow<CarState?>) {
        this.carState.set(carState)
    }

    override val fuelStatusState = FlowInput(
        defaultValue = defaultState,
        coroutineScope = coroutineScope,
    )

    override fun presentFuelStatus(fuelStatus: StateFlow<FuelStatus>) {
        // Each FuelStatus emitted is converted into view state by the injected mapper.
        fuelStatusState.set(fuelStatus.map(domainFuelStatusToViewStateMapper::map))
    }

    override fun setCarInformation(carInformation: CarInformation) {
        // A MutableStateFlow drops an assignment equal to its current value, so setting the same
        // information again does not recompute the flows.
        this.carInformation.value = carInformation
    }
}
