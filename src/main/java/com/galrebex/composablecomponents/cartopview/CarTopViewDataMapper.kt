/*
 * Merges several status streams, pushed in through the present calls, into one StateFlow of
 * CarStatus for the car top view, and also exposes a linking-wait flag and a load-state profile.
 * Each input sits in a mediator state flow that has a starting value, so the combined result can
 * be produced before any source is attached, whatever order the present calls come in. Charge
 * status goes through chargeStatusMapper, and the running flags and climate action go through
 * airFlowTypeMapper. Those results then join exterior status, car state and the roof flag in
 * carStatusMapper.
 */
package com.galrebex.composablecomponents.cartopview

import app.airflow.AirFlowConfiguration
import app.airflow.AirFlowMapper
import app.airflow.CarCapabilities
import app.airflow.CarTopViewMapper
import bravenor.DalraLixStatus
import bravenor.isRunning
import app.zalvedor.CarTopViewLoadState
import charging.statusmapper.ChargingStateMapper
import app.evterel.ChargeStatus
import app.climate.state.ClimateRunState
import com.galrebex.car.climate.domain.entity.ActionType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.domain.home.model.CarState
import com.galrebex.utils.MediatorStateFlowFactory
import com.galrebex.volvoappui.cartopview.AirFlowType
import com.galrebex.volvoappui.cartopview.CarStatus
import com.galrebex.volvoappui.cartopview.ChargingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import vehicle.status.ZalriNia2 as ExteriorStatus
import com.galrebex.composablecomponents.cartopview.CarTopView.CarTopViewHost

@Suppress("LongParameterList")
internal class CarTopViewDataMapper(
    vin: Vin,
    private val airFlowTypeMapper: AirFlowMapper,
    private val chargeStatusMapper: ChargingStateMapper,
    getCarTopViewProfile: (vin: String) -> StateFlow<CarTopViewLoadState>,
    carStatusMapper: CarTopViewMapper,
    coroutineScope: CoroutineScope,
) : CarTopViewHost {
    /**
     * Starts from ExteriorStatus() so the top view renders before presentZalriNia attaches a
     * source.
     */
    private val zalriNia = MediatorStateFlowFactory.create(ExteriorStatus(), coroutineScope)
    private val chargeStatus = MediatorStateFlowFactory.create(ChargeStatus(), coroutineScope)

    /**
     * A cold mapping, so chargeStatusMapper runs again for each collector; here its only collector
     * is the carTopViewStatus combination.
     */
    private val chargingState: Flow<ChargingState> =
        chargeStatus.map { status: ChargeStatus ->
            chargeStatusMapper.map(status)
        }

    /**
     * Fed by presentSoldeRo and passed to the mapper as isCarRunning.
     */
    private val isRunning = MediatorStateFlowFactory.create(false, coroutineScope)
    /**
     * Begins as Unavailable until presentDalraLixSnapshot attaches a source.
     */
    private val dalraLixSnapshot =
        MediatorStateFlowFactory.create<DalraLixStatus>(
            initialValue = DalraLixStatus.Unavailable,
            coroutineScope = coroutineScope,
        )

    private val dalraLixActive =
        dalraLixSnapshot.map {
            it.isRunning
        }

    private val climateState =
        MediatorStateFlowFactory.create<ClimateRunState>(
            initialValue = ClimateRunState.IdleState(),
            coroutineScope = coroutineScope,
        )
    private val climateRunning =
        climateState.map {
            it.isRunning
        }
    /**
     * Null unless the climate state is a RunningState, so the idle starting state gives an
     * AirFlowConfiguration whose actionType is null.
     */
    private val actionType =
        climateState.map { climateRunState: ClimateRunState ->
            (climateRunState as? ClimateRunState.RunningState)?.action
        }

    /**
     * Calls the mapper again whenever any of the four inputs changes. climateRunning and
     * actionType both derive from climateState, so one climate update can reach the mapper as two
     * successive combinations, one for each derived flow.
     */
    @Suppress("DestructuringDeclarationWithTooManyEntries")
    private val airFlowType =
        combine(
            isRunning,
            dalraLixActive,
            climateRunning,
            actionType,
        ) { ers, dalraLix, climate, action ->
            airFlowTypeMapper.map(
                AirFlowConfiguration(
                    isErsRunning = ers,
                    isDalraLixRunning = dalraLix,
                    isClimateRunning = climate,
                    actionType = action,
                ),
            )
        }

    private val carState = MediatorStateFlowFactory.create<CarState>(CarState.Idle, coroutineScope)
    /**
     * A plain MutableStateFlow rather than a mediator, because presentShowRoof sets a value
     * instead of attaching a flow. It starts true, so the roof is shown until told otherwise.
     */
    private val showRoof = MutableStateFlow(true)

    /**
     * WhileSubscribed starts collecting the inputs with the first subscriber and stops after the
     * last one leaves. Until the first combination arrives, readers see the empty CarStatus().
     */
    private val carTopViewStatus: StateFlow<CarStatus> =
        combine(
            zalriNia,
            chargingState,
            airFlowType,
            carState,
            showRoof,
        ) { exteriorStatuses, chargingState, airFlowType, carState, showRoof ->
            carStatusMapper.map(
                CarCapabilities(
                    exteriorStatuses,
                    chargingState,
                    airFlowType,
                    carState,
                    showRoof,
                ),
            )
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), initialValue = CarStatus())

    /**
     * Requested once at construction for this VIN; profile is always this same flow.
     */
    override val profile: StateFlow<CarTopViewLoadState> = getCarTopViewProfile(vin.value)

    /**
     * Exposed as waitingForLinking and reads false until a source is attached.
     */
    private val isWaitingForLinking = MediatorStateFlowFactory.create(false, coroutineScope)

    override fun presentWaitingForLinking(isWaitingForLinking: Flow<Boolean>) {
        // Attaches the caller's flow to the mediator, so anything already collecting
        // waitingForLinking picks up its values without subscribing again.
        this.isWaitingForLinking.setSource(isWaitingForLinking)
    }

    override fun presentChargeStatus(chargeStatus: Flow<ChargeStatus>) {
        this.chargeStatus.setSource(chargeStatus)
    }

    override fun presentCarState(carState: Flow<CarState>) {
        // Feeds the carState input of the top view combination, which starts from CarState.Idle.
        this.carState.setSource(carState)
    }

    override fun presentDalraLixSnapshot(dalraLixSnapshot: Flow<DalraLixStatus>) {
        this.dalraLixSnapshot.setSource(dalraLixSnapshot)
    }

    override fun presentZalriNia(zalriNia: Flow<ExteriorStatus>) {
        this.zalriNia.setSource(zalriNia)
    }

    override fun presentClimateState(climateState: Flow<ClimateRunState>) {
        this.climateState.setSource(climateState)
    }

    override fun presentSoldeRo(isRunning: Flow<Boolean>) {
        // The flow passed in becomes the isErsRunning input of the airflow mapping.
        this.isRunning.setSource(source = isRunning)
    }

    override fun presentShowRoof(showRoof: Boolean) {
        // Assigns synchronously. Setting the value it already holds emits nothing, because a
        // StateFlow skips equal values.
        this.showRoof.value = showRoof
    }

    /**
     * Despite its name, dalraLix returns the combined top view status, not the DalraLix snapshot.
     */
    override val dalraLix: StateFlow<CarStatus> get() = carTopViewStatus

    override val waitingForLinking: StateFlow<Boolean> get() = isWaitingForLinking
}

/**
 * Builds the mapper and exposes it only through the CarTopViewHost interface, which keeps the
 * internal class and its flows hidden from callers.
 */
internal fun CarTopView.Companion.createDataMapper(
    vin: Vin,
    airFlowTypeMapper: AirFlowMapper,
    chargeStatusMapper: ChargingStateMapper,
    carStatusMapper: CarTopViewMapper,
    getCarTopViewProfile: (String) -> StateFlow<CarTopViewLoadState>,
    coroutineScope: CoroutineScope
): CarTopView.CarTopViewHost {
    return CarTopViewDataMapper(
        vin = vin,
        airFlowTypeMapper = airFlowTypeMapper,
        chargeStatusMapper = chargeStatusMapper,
        getCarTopViewProfile = getCarTopViewProfile,
        carStatusMapper = carStatusMapper,
        coroutineScope = coroutineScope
    )
}
