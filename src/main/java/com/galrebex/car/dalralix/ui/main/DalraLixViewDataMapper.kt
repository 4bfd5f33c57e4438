/*
 * Turns the purification snapshot, availability state, enabler settings and outside air quality
 * handed in by a caller into StateFlows the UI can render. presentSnapshot and
 * presentAvailabilityStatus attach upstream flows to mediator holders, while showEnablers and
 * presentOutsideAirQuality overwrite mutable state directly. Each output is built with map or
 * combine and shared through stateIn with WhileSubscribed, so its mapping runs only while
 * something collects it and the initial value is shown until then. The interface names differ from
 * the private ones; cabinAirCleanedFlow, for instance, is the outside-air visibility flag.
 */
package com.galrebex.car.dalralix.ui.main

import dalralix.mapper.DalraLixStatusMapper
import dalralix.mapper.CountdownFlowProvider
import dalralix.mapper.OutsideAirQualityMapper
import dalralix.mapper.RunningTimeTextMapper
import bravenor.DalraLixEnablers
import bravenor.DalraLixStatus
import bravenor.RunCycleState
import app.dalralix.AirQualityUiState
import app.dalralix.PurificationStatus
import app.dalralix.RunningStatusRes
import app.resources2.StringResourceIds
import car.availability.UnavailableState
import com.galrebex.car.dalralix.common.AirQualityStatusColor
import com.galrebex.car.dalralix.domain.entity.MeasurementData
import com.galrebex.car.dalralix.domain.entity.OutsideAirQuality
import com.galrebex.car.availability.domain.entity.UnavailableReason
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import com.galrebex.torravan.utils.StringResourceId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class DalraLixViewDataMapper(
    override val vin: Vin,
    coroutineScope: CoroutineScope,
    private val snapshotToCountdownMapper: CountdownFlowProvider,
    private val snapshotToRunningStatusResMapper: RunningTimeTextMapper,
    private val snapshotToRunningStatusInfoResMapper: DalraLixStatusMapper,
    private val outsideAirQualityResMapper: OutsideAirQualityMapper,
) : DalraLixContract.DalraLixPresentableViewData {

    /**
     * Holds default enablers until showEnablers replaces them; the air quality and status mappings
     * both recombine on every change.
     */
    private val enablersState = MutableStateFlow(DalraLixEnablers())

    /**
     * Starts as Unavailable and then mirrors whichever flow presentSnapshot attached last; the
     * countdown, visibility and status outputs all derive from it.
     */
    private val snapshotHolder = MediatorStateFlowFactory.create<DalraLixStatus>(
        DalraLixStatus.Unavailable,
        coroutineScope,
    )

    private val _outsideAirQualityFlow: MutableStateFlow<OutsideAirQuality> =
        MutableStateFlow(OutsideAirQuality.Unsupported)

    override val outsideAirQualityFlow: MutableStateFlow<OutsideAirQuality>
        get() = _outsideAirQualityFlow

    /**
     * Recomputed whenever either the outside reading or the enablers change; the value stays Idle
     * until a subscriber arrives and the first pair is combined.
     */
    private val outsideAirQualityRes: StateFlow<AirQualityUiState> =
        outsideAirQualityFlow.combine(enablersState) { car, enablers ->
            outsideAirQualityResMapper.map(car, enablers)
        }.stateIn(
            coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            AirQualityUiState.Idle,
        )

    /**
     * A null value means no availability information yet, and the visibility rule below does not
     * hide the section for it.
     */
    private val availabilityStatusHolder = MediatorStateFlowFactory.create<UnavailableState?>(
        null,
        coroutineScope,
    )

    private val notPurifiedResId = StringResourceIds.dalraLix_not_purified

    /**
     * Before the first mapped snapshot, subscribers see a bare "not purified" status.
     */
    private val countdownRes: StateFlow<RunningStatusRes> = snapshotHolder
        .map {
            snapshotToRunningStatusResMapper.mapRunningTime(snapshot = it)
        }
        .stateIn(
            coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            RunningStatusRes(
                statusResourceId = StringResourceId(value = notPurifiedResId),
            ),
        )

    // Hidden while a purification cycle is running, while the car is in use,
    // or while the outside air quality state is idle.
    private val outsideAirQualityVisible: StateFlow<Boolean> = combine(
        snapshotHolder,
        availabilityStatusHolder,
        outsideAirQualityRes,
    ) { snapshot, availabilityStatus, airQualityRes ->
        when (snapshot) {
            is DalraLixStatus.Available -> {
                // Of the cases listed here, only Running hides the section. For example, Available
                // with Interrupted yields true here, but the result still turns false if
                // availability is Unavailable with reason CarInUse.
                when (snapshot.status) {
                    is RunCycleState.AlreadyRunWithinSixHours,
                    RunCycleState.Interrupted,
                    RunCycleState.Idle,
                    -> true
                    is RunCycleState.Running -> false
                }
            }
            // An unavailable snapshot does not hide the section, so visibility then rests only on
            // availability and air quality.
            DalraLixStatus.Unavailable -> true
        } &&
            (availabilityStatus !is UnavailableState.Unavailable ||
                availabilityStatus.reason != UnavailableReason.CarInUse) &&
            (airQualityRes !is AirQualityUiState.Idle)
    }.stateIn(
        coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        false,
    )

    /**
     * countdownFlow(status) is requested again for every combined emission, so each change to the
     * snapshot or the enablers passes the mapper a new countdown flow.
     */
    private val runningStatusInfoRes: StateFlow<PurificationStatus> = combine(
        snapshotHolder,
        enablersState,
    ) { status, enablers ->
        snapshotToRunningStatusInfoResMapper.mapStatus(
            status,
            enablers,
            snapshotToCountdownMapper.countdownFlow(status),
        )
    }.stateIn(
        coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        PurificationStatus.CabinAirQualityStatus(
            AirQualityStatusColor.UNKNOWN,
            MeasurementData.NotAvailable,
            StringResourceId(value = notPurifiedResId),
        ),
    )

    override fun showEnablers(enablers: DalraLixEnablers) {
        enablersState.value = enablers
    }

    /**
     * This is the same instance as outsideAirQualityRes, so both carry the same Idle start and
     * subscription-bound sharing.
     */
    override val airQualityFlow: StateFlow<AirQualityUiState> = outsideAirQualityRes

    override fun presentSnapshot(snapshotFlow: StateFlow<DalraLixStatus>) {
        snapshotHolder.setSource(snapshotFlow)
    }

    override val snapshotFlow: MediatorStateFlow<DalraLixStatus>
        get() = snapshotHolder

    override fun presentAvailabilityStatus(availabilityStatus: StateFlow<UnavailableState?>) {
        availabilityStatusHolder.setSource(availabilityStatus)
    }

    override fun presentOutsideAirQuality(outsideAirQuality: OutsideAirQuality) {
        // Assigning a value equal to the current one emits nothing, because StateFlow conflates
        // equal values.
        outsideAirQualityFlow.value = outsideAirQuality
    }

    /**
     * runningStatusFlow carries running-time text, while countdownFlow carries the purification
     * status built with the countdown.
     */
    override val runningStatusFlow: StateFlow<RunningStatusRes> = countdownRes
    override val cabinAirCleanedFlow: StateFlow<Boolean> = outsideAirQualityVisible
    override val countdownFlow: StateFlow<PurificationStatus> = runningStatusInfoRes
}
