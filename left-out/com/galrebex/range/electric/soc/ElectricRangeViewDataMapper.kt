/*
 * Turns car information, car state, connectivity and charging data into the StateFlows that drive
 * the electric range component. Car information is written straight into a MutableStateFlow, while
 * the other inputs reach FlowInput holders through the present methods and their bind calls.
 * Visibility and display flags combine these sources with stateIn and WhileSubscribed, and each
 * reads false until something collects it. Every source has a starting value, so the present
 * methods can be called in any order.
 */
package com.galrebex.range.electric.soc

import charging.ChargeLimit
import charging.ChargeStatus
import chargelimit.DomainToViewChargeLimitMapper
import chargestatus.DomainToViewChargeStatusMapper
import chargestatus.ElectricRangeState
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.domain.home.model.CarState
import com.galrebex.utils.FlowInput
import com.galrebex.utils.StateFlowFactory
import com.galrebex.volvoappui.soc.SocState
import com.galrebex.torravan.utils.DalraLixScreenState
import com.galrebex.torravan.utils.Percent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import resources.Strings

/**
 * Maps car information, car state and charging data into the view state of the electric range component.
 */
internal class ElectricRangeViewDataMapper(
    override val vin: Vin,
    coroutineScope: CoroutineScope,
    private val chargeStatusMapper: DomainToViewChargeStatusMapper,
    private val chargeLimitMapper: DomainToViewChargeLimitMapper,
) : ElectricRangeSocInformationModule.Presenter {
    private val carInformationFlow: MutableStateFlow<CarInformation?> = MutableStateFlow(null)
    /**
     * A null CarInformation (nothing presented yet) maps to false.
     */
    private val hasElectricRange = carInformationFlow.map { it?.hasElectricRange() ?: false }
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = false,
        )

    /**
     * The elvis operator means the mapped value is never null, so mapNotNull drops nothing and a
     * missing car reads as false.
     */
    private val hasCombinedRange = carInformationFlow.mapNotNull { it?.hasCombinedRange() ?: false }
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = false,
        )

    /**
     * True only when the car reports both electric and combined range.
     */
    private val supportsCombinedRangeFlow = combine(hasElectricRange, hasCombinedRange) { electricRange, combinedRange ->
        electricRange && combinedRange
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = false,
    )

    private val carStateState: FlowInput<CarState?> = StateFlowFactory.create(null, coroutineScope)
    /**
     * Starts as true, so the component stays hidden until the bound offline flow emits false.
     */
    private val isOfflineState: FlowInput<Boolean> = StateFlowFactory.create(true, coroutineScope)
    override val chargeLimitState: FlowInput<Percent> = StateFlowFactory.create(defaultChargeLimit, coroutineScope)
    override val chargeStatusState: FlowInput<ElectricRangeState> = StateFlowFactory.create(emptyState, coroutineScope)

    /**
     * Visible only with electric range, a known car state other than InUse, and an online car; for
     * example, electric range online with a null car state still gives false.
     */
    private val isComponentVisibleFlow = combine(hasElectricRange, carStateState, isOfflineState) { hasElectricRange, carState: CarState?, isOffline: Boolean ->
        hasElectricRange &&
            carState != CarState.InUse &&
            isOffline.not() &&
            carState != null
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = false,
    )

    /**
     * True while charging for a car that lacks full charging info, and false before any car
     * information is presented.
     */
    private val shouldShowMinimalChargingInfoFlow =
        combine(chargeStatusState, carInformationFlow) { electricRangeState, carInformation ->
            electricRangeState.socState == SocState.Charging &&
                carInformation != null &&
                carInformation.hasFullChargingInfo().not()
        }.stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = false,
        )

    /**
     * A supported combined range is hidden whenever the SoC state is not Idle, so Charging alone
     * turns it off.
     */
    private val showCombinedRangeFlow = combine(
        supportsCombinedRangeFlow,
        chargeStatusState,
    ) { combinedRange, electricRangeState ->
        combinedRange && electricRangeState.socState == SocState.Idle
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = false,
    )

    /**
     * These getters expose the combined flows as read-only StateFlow.
     */
    override val isComponentVisible: StateFlow<Boolean>
        get() = isComponentVisibleFlow
    override val shouldShowMinimalChargingInfo: StateFlow<Boolean>
        get() = shouldShowMinimalChargingInfoFlow
    override val showCombinedRange: StateFlow<Boolean>
        get() = showCombinedRangeFlow

    /**
     * Converts the received charge limit value to a percentage value.
     */
    private fun convertRange(value: Int): Percent = Percent(value)

    override fun presentOffline(isOffline: Flow<Boolean>) {
        isOfflineState.bind(isOffline)
    }

    override fun presentCarState(carState: Flow<CarState?>) {
        carStateState.bind(carState)
    }

    override fun presentCarInformation(carInformation: CarInformation) {
        // The car information is replaced directly; an equal value does not re-emit, because
        // StateFlow conflates equal values.
        carInformationFlow.value = carInformation
    }

    override fun presentChargeStatus(chargeStatus: Flow<ChargeStatus>) {
        // Each domain ChargeStatus goes through the view mapper before it reaches the state
        // holder.
        chargeStatusState.bind(
            chargeStatus.map { chargeStatus ->
                chargeStatusMapper.map(chargeStatus)
            },
        )
    }

    override fun presentChargeLimitStatus(status: Flow<ChargeLimit>) {
        // The Int from the limit mapper is wrapped in Percent by convertRange.
        chargeLimitState.bind(
            status.map { chargeLimit ->
                convertRange(chargeLimitMapper.map(chargeLimit))
            },
        )
    }

    companion object {
        /**
         * Charge limit shown until the bound limit flow emits.
         */
        private val defaultChargeLimit = Percent(100)

        /**
         * Placeholder state with Idle SoC, so minimal charging info stays false and combined range
         * can already show before any charge status arrives.
         */
        private val emptyState = ElectricRangeState(
            DalraLixScreenState(Strings.empty_string),
            DalraLixScreenState(Strings.empty_string),
            Percent(0),
            null,
            SocState.Idle,
            null,
        )
    }
}
