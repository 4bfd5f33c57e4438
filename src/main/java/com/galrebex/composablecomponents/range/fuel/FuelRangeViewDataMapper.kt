package com.galrebex.composablecomponents.range.fuel

import app.fuel.mapping.FuelStatusConverter
import com.galrebex.car.fuel.domain.entity.FuelStatus
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.domain.home.model.CarState
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import com.galrebex.torravan.utils.StringResourceId
import com.galrebex.composablecomponents.range.fuel.FuelRange.FuelRangeViewDataPresentable
import model2.Percentage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import torravan.fuelrange.FuelRangeViewState

/**
 * Mapper from data layer to view layer for fuel range data.
 *
 * This class handles the conversion of data-level [FuelStatus] and [CarInformation] into
 * view-layer representations. It manages the transformation of fuel system measurements into
 * user-friendly display formats for fuel levels and range information.
 *
 * The mapper contains business logic that decides when to display fuel range information and how
 * raw fuel data is presented to the user.
 */
class FuelRangeViewDataMapper(
    private val domainFuelStatusToViewStateMapper: FuelStatusConverter,
    coroutineScope: CoroutineScope,
) : FuelRangeViewDataPresentable {

    /**
     * Starts as null, which keeps carSupportsFuelRange false until a value is set.
     */
    private val carInformationInput = MutableStateFlow<CarInformation?>(value = null)

    private val carStateInput = MediatorStateFlowFactory.create<CarState?>(
        initialValue = null,
        coroutineScope = coroutineScope,
    )

    /**
     * Null car information counts as unsupported, so the range stays hidden until
     * setCarInformation is called.
     */
    private val carSupportsFuelRange: StateFlow<Boolean> = carInformationInput
        .map { it?.supportsFuelRange ?: false }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Shown only when the car supports fuel range, a car state has arrived and the car is not in
     * use. A null car state, before any source emits, hides it, and it starts as false.
     */
    override val fuelRangeVisible = combine(carSupportsFuelRange, carStateInput) {
            supportsFuelRange,
            carState,
            ->
        supportsFuelRange && carState != null && carState != CarState.InUse
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Access point for injecting fuel status data.
     *
     * This [MediatorStateFlow] allows switching between different fuel status sources by
     * updating the source flow. The mapper reacts to changes in this input and converts fuel
     * status data into view states.
     */
    private val fuelStatusInput = MediatorStateFlowFactory.create<FuelStatus?>(
        initialValue = null,
        coroutineScope = coroutineScope,
    )

    /**
     * This is a cold flow, so each of the three stateIn collectors below runs the converter
     * separately for every fuel status update.
     */
    private val fuelStatusViewStates = fuelStatusInput.map { fuelStatus ->
        fuelStatus?.let { domainFuelStatusToViewStateMapper.map(it) }
    }

    /**
     * Current fuel level as percentage.
     */
    override val rangeDistance = fuelStatusViewStates.map {
        // With no fuel status the value falls back to 0 percent rather than null.
        it?.fuelLevel ?: Percentage(0.0)
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), Percentage(0.0))

    /**
     * Formatted fuel range text for display, or "--" when no fuel data is available.
     */
    override val rangeText = fuelStatusViewStates.map { it?.fuelRange ?: "--" }.stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        "--",
    )

    /**
     * Range indicator showing the units as a string resource, or null when no fuel data is
     * available.
     */
    override val fuelStatusViewState = fuelStatusViewStates.map {
        // Null when there is no fuel status, so no unit appears next to the "--" placeholder.
        it?.fuelRangeUnitStringResourceId
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Sets the car information used to decide whether the fuel range is shown.
     */
    override fun setCarInformation(carInformation: CarInformation?) {
        carInformationInput.value = carInformation
    }

    /**
     * Sets the source for fuel status data.
     */
    override fun setFuelStatus(fuelStatus: StateFlow<FuelStatus?>) {
        fuelStatusInput.setSource(fuelStatus)
    }

    override fun setCarState(carState: Flow<CarState?>) {
        carStateInput.setSource(carState)
    }
}
