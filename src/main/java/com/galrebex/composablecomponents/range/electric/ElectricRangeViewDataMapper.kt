/*
 * Turns car information, car state, charge status and an offline signal into StateFlows for a
 * range view. updateCarInformation writes a mutable flow directly, while the other update methods
 * hand whole source flows to mediator flows. Each derived flow maps or combines these inputs and
 * is shared with stateIn under WhileSubscribed, so it is computed only while collected and starts
 * from a fixed default. The contract's public properties expose these derived flows under
 * different names, and the getters below set which property carries which flag.
 */
package com.galrebex.composablecomponents.range.electric

import app.evterel.ChargeStatus
import app.evterel.ChargingState
import com.galrebex.car.charge.braderel.domain.model.DistanceUnit
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.domain.home.model.CarState
import com.galrebex.utils.MediatorStateFlowFactory
import com.galrebex.volvoappui.mireren.BatteryChargingState
import com.galrebex.torravan.utils.Percentage
import com.galrebex.torravan.utils.StringResourceId
import com.galrebex.composablecomponents.range.electric.ElectricRangeContract.ElectricRangeViewModel
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import app.resources2.StringResourceIds

class ElectricRangeViewDataMapper(
    coroutineScope: CoroutineScope,
) : ElectricRangeViewModel {
    /**
     * Stays null until updateCarInformation is called, so every flow derived from it reports false
     * until then.
     */
    private val carInformationFlow = MutableStateFlow<CarInformation?>(null)
    private val carState = MediatorStateFlowFactory.create<CarState?>(null, coroutineScope)
    private val isElectric = carInformationFlow
        .map { it?.supportsElectricRange ?: false }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * True when the car information reports supportsFuelRange.
     */
    private val isCharging = carInformationFlow
        .map { it?.supportsFuelRange ?: false }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Starts as true, so both visibility flags below stay false until updateOffline supplies a
     * source that emits false.
     */
    private val isOfflineSource = MediatorStateFlowFactory.create(
        true,
        coroutineScope,
    )

    /**
     * True only when all four inputs agree, for example electric true, charging false, a non-null
     * state other than InUse, and offline false; a null car state, as before updateCarState, keeps
     * it false.
     */
    private val isElectricRangeVisible =
        combine(isElectric, isCharging, carState, isOfflineSource) { electric, charging, carState, isOfflineSource ->
            electric && !charging && carState != null && carState != CarState.InUse && !isOfflineSource
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Same rule as above except it needs charging true, so at most one of the two visibility flags
     * is true at a time.
     */
    private val isExtendedElectricRangeVisible =
        combine(isElectric, isCharging, carState, isOfflineSource) { electric, charging, carState, isOfflineSource ->
            electric && charging && carState != null && carState != CarState.InUse && !isOfflineSource
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * True once car information is set and it does not support charge level while charging.
     */
    private val isFuelRangeVisible = carInformationFlow.map {
        it != null && !it.supportsChargeLevelWhileCharging
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    private val chargeStatus = MediatorStateFlowFactory.create<ChargeStatus?>(null, coroutineScope)

    private val batteryPercentage = chargeStatus
        .map {
            // The level is floored and then rounded, so 87.6 becomes 87; a missing status or level
            // gives 0.
            Percentage(
                it?.chargeLevel?.let { level -> floor(level.value.toDouble()).roundToInt() } ?: 0,
            )
        }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), Percentage(0))

    private val batteryChargingState = chargeStatus
        .map {
            when {
                // A missing level is checked first, so a charging car that reports no level still
                // reads Unknown.
                it?.chargeLevel == null -> BatteryChargingState.Unknown

                it?.chargingStatus is ChargingState.Charging -> BatteryChargingState.Charging

                else -> BatteryChargingState.NotCharging
            }
        }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), BatteryChargingState.Unknown)

    private val rangeText: StateFlow<String> = chargeStatus
        .map {
            // Shows the distance to empty as plain text without a unit, which comes from
            // rangeDistance; "--" stands for no status or no estimate.
            it?.estimatedRange?.let { range ->
                range.distanceToEmpty.toString()
            } ?: "--"
        }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), "--")

    private val rangeDistance = chargeStatus
        .mapNotNull {
            it?.estimatedRange?.distanceUnit?.toDistanceUnitRes()
        }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), null)

    override val chargingState: StateFlow<BatteryChargingState>
        get() = batteryChargingState

    override fun updateOffline(isOffline: Flow<Boolean>) {
        isOfflineSource.setSource(isOffline)
    }

    override val rangeData: StateFlow<Percentage>
        get() = batteryPercentage

    override val rangeLabel: StateFlow<String>
        get() = rangeText

    /**
     * Exposes the electric range visibility flag.
     */
    override val isLoading: StateFlow<Boolean>
        get() = isElectricRangeVisible

    override fun updateCarInformation(carInformation: CarInformation) {
        carInformationFlow.value = carInformation
    }

    override fun updateChargeStatus(chargeStatus: Flow<ChargeStatus>) {
        this.chargeStatus.setSource(chargeStatus)
    }

    override fun updateCarState(carState: Flow<CarState>) {
        this.carState.setSource(carState)
    }

    override val rangeStatus: StateFlow<StringResourceId?>
        get() = rangeDistance

    /**
     * Exposes the extended electric range visibility flag.
     */
    override val isOffline: StateFlow<Boolean>
        get() = isExtendedElectricRangeVisible

    /**
     * Exposes the fuel range visibility flag.
     */
    override val isSupported: StateFlow<Boolean>
        get() = isFuelRangeVisible

    /**
     * The when has no else branch, so these two cases cover every DistanceUnit value, each mapped
     * to its short unit label resource.
     */
    private fun DistanceUnit.toDistanceUnitRes() = when (this) {
        DistanceUnit.Kilometer -> StringResourceId(StringResourceIds.dashboardData_units_distance_metric_short)
        DistanceUnit.Mile -> StringResourceId(StringResourceIds.dashboardData_units_distance_imperial_short)
    }
}
