/*
 * Turns car information, fuel status, charge status and car state into three state flows for a
 * combined-range view: a visibility flag, a range text and a distance-unit resource id. Car
 * information is pushed in as a plain value, while the other three inputs are attached as source
 * flows to mediator flows that start at null. Each derived flow uses stateIn with WhileSubscribed,
 * so it computes only while collected and otherwise reports its initial value of false, null or
 * "--".
 */
package com.galrebex.composablecomponents.range.combined

import app.evterel.ChargeStatus
import app.evterel.ChargingState as ChargingStatus
import app.resources2.StringResourceIds
import com.galrebex.car.charge.braderel.domain.model.DistanceUnit
import com.galrebex.car.fuel.domain.entity.FuelDistanceUnit
import com.galrebex.car.fuel.domain.entity.FuelStatus
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.composablecomponents.range.combined.CombinedRangeContract.CombinedRangePresentable
import com.galrebex.domain.home.model.CarState
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import com.galrebex.torravan.utils.StringResourceId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class CombinedRangeViewDataMapper(
    coroutineScope: CoroutineScope,
) : CombinedRangePresentable {
    /**
     * Starts at null and is replaced whole by each onCarInformation call; both range-capability
     * flags read false until then.
     */
    private val carInformation: MutableStateFlow<CarInformation?> = MutableStateFlow(null)
    /**
     * Starts at null until onFuelStatus attaches a source, so fuelRange stays null before that.
     */
    private val fuelStatus: MediatorStateFlow<FuelStatus?> =
        MediatorStateFlowFactory.create(null, coroutineScope)
    private val chargeStatus: MediatorStateFlow<ChargeStatus?> =
        MediatorStateFlowFactory.create(null, coroutineScope)

    private val carState: MediatorStateFlow<CarState?> =
        MediatorStateFlowFactory.create(null, coroutineScope)

    /**
     * Derived from supportsFuelRange; it gates fuelRange, visibility and the unit choice.
     */
    private val hasElectricRange: StateFlow<Boolean> =
        carInformation
            .map { it?.supportsFuelRange ?: false }
            .stateIn(
                scope = coroutineScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = false,
            )

    /**
     * Derived from supportsElectricRange; it gates electricRange and the charge-only unit branch.
     */
    private val hasFuelRange: StateFlow<Boolean> =
        carInformation
            .map { it?.supportsElectricRange ?: false }
            .stateIn(
                scope = coroutineScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = false,
            )

    /**
     * Emits a value only when hasFuelRange is true and isElectricRangeVisible is false. A null
     * charge status passes that check but still yields null through the safe calls.
     */
    private val electricRange: StateFlow<Int?> =
        combine(
            hasFuelRange,
            chargeStatus,
        ) { hasFuelRange, chargeStatus ->
            if (hasFuelRange && !chargeStatus.isElectricRangeVisible()) {
                chargeStatus?.estimatedRange?.distanceToEmpty?.toInt()
            } else {
                null
            }
        }.stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null,
        )

    /**
     * Gated by hasElectricRange alone, with no check on the charging state.
     */
    private val fuelRange: StateFlow<Int?> =
        combine(
            hasElectricRange,
            fuelStatus,
        ) { hasElectricRange, fuelStatus ->
            if (hasElectricRange) {
                fuelStatus?.fuelRange?.distanceToEmpty?.toInt()
            } else {
                null
            }
        }.stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null,
        )

    /**
     * Requires a non-null car state other than InUse. The grouped term also needs
     * hasElectricRange, so the result follows hasElectricRange alone and hasFuelRange never
     * changes it.
     */
    private val combinedRangeVisible =
        combine(
            hasFuelRange,
            hasElectricRange,
            carState,
        ) { hasFuelRange, hasElectricRange, carState ->
            carState != null &&
                carState != CarState.InUse &&
                (hasFuelRange && hasElectricRange || hasElectricRange)
        }.stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = false,
        )

    /**
     * Adds the two Int ranges without comparing their units. For example, electric 120 and fuel
     * 300 give "420", fuel 300 alone gives "300", and neither gives "--".
     */
    private val combinedRange =
        combine(
            fuelRange,
            electricRange,
        ) { fuelRange, electricRange ->
            when {
                electricRange != null && fuelRange != null -> (electricRange + fuelRange).toString()
                electricRange != null -> electricRange.toString()
                fuelRange != null -> fuelRange.toString()
                else -> "--"
            }
        }.stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = "--",
        )

    /**
     * When hasElectricRange is true, the fuel status unit is used first and the charge unit is the
     * fallback. When only hasFuelRange is true, just the charge unit is used. With neither flag
     * set, the result is null.
     */
    private val combinedRangeUnitResId = combine(
        hasFuelRange,
        hasElectricRange,
        fuelStatus,
        chargeStatus,
    ) { hasFuelRange, hasElectricRange, fuelStatus, chargeStatus ->
        when {
            hasElectricRange -> {
                fuelStatus?.fuelRange?.distanceUnit?.toFuelDistanceUnitResId()
                    ?: chargeStatus?.estimatedRange?.distanceUnit?.toDistanceUnitResId()
            }

            hasFuelRange -> {
                chargeStatus?.estimatedRange?.distanceUnit?.toDistanceUnitResId()
            }

            else -> null
        }
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = null,
    )

    /**
     * This is the only input that is set as a value, not as a flow.
     */
    override fun onCarInformation(carInformation: CarInformation) {
        this.carInformation.value = carInformation
    }

    /**
     * Redirects the mediator to the new source; the ranges and unit recompute from whatever it
     * emits.
     */
    override fun onFuelStatus(fuelStatus: StateFlow<FuelStatus?>) {
        this.fuelStatus.setSource(fuelStatus)
    }

    override fun onChargeStatus(chargeStatus: Flow<ChargeStatus?>) {
        this.chargeStatus.setSource(chargeStatus)
    }

    override fun onCarState(carState: Flow<CarState?>) {
        this.carState.setSource(carState)
    }

    /**
     * The combined visibility flag is what this method exposes.
     */
    override fun observeLoading() = combinedRangeVisible

    override fun observeTitle() = combinedRange

    override fun observeUiState(): StateFlow<StringResourceId?> = combinedRangeUnitResId

    /**
     * True only when the status is Charging and its supportsChargeLevel is not true; a null status
     * gives false.
     */
    private fun ChargeStatus?.isElectricRangeVisible() =
        hasChargingData() && !isChargingDone()

    private fun ChargeStatus?.hasChargingData() =
        this?.chargingStatus is ChargingStatus.Charging

    /**
     * A null status or any non-Charging state gives false, because the safe cast yields null.
     */
    private fun ChargeStatus?.isChargingDone() =
        (this?.chargingStatus as? ChargingStatus.Charging)?.supportsChargeLevel == true

    /**
     * The when must be exhaustive, so adding a DistanceUnit constant fails compilation until it is
     * mapped here.
     */
    private fun DistanceUnit?.toDistanceUnitResId(): StringResourceId? =
        when (this) {
            null -> null
            DistanceUnit.Kilometer -> StringResourceId(StringResourceIds.dashboardData_units_distance_metric_short)
            DistanceUnit.Mile -> StringResourceId(StringResourceIds.dashboardData_units_distance_imperial_short)
        }

    /**
     * Maps to the same two short-unit strings as the charge mapping, so both sources give
     * identical labels.
     */
    private fun FuelDistanceUnit?.toFuelDistanceUnitResId(): StringResourceId? =
        when (this) {
            null -> null
            FuelDistanceUnit.Kilometer -> StringResourceId(StringResourceIds.dashboardData_units_distance_metric_short)
            FuelDistanceUnit.Mile -> StringResourceId(StringResourceIds.dashboardData_units_distance_imperial_short)
        }
}
