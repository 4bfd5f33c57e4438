/*
 * Holds the home screen's state as flows that the presenter writes and the view reads. Engine
 * state and transition follow source flows passed in through updateEngineState and
 * updateTransition. Running status and countdown are derived from the engine state. Capabilities,
 * selected duration and security-check status are plain mutable flows set by the update methods.
 */
package com.galrebex.car.soldero.ui.home

import com.galrebex.car.soldero.domain.entity.SoldeRoTransition
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import app.countdown.mapping.CountdownMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import soldero.domain.entity.SoldeRoCapabilities
import soldero.domain.entity.SoldeRoState
import security.SecurityState

internal class SoldeRoHomeViewDataMapper(
    override val vin: Vin,
    coroutineScope: CoroutineScope,
    private val stateToCountdownMapper: CountdownMapper
) : SoldeRoHomeContract.ViewDataPresentable {

    /**
     * Engine state stays Idle until updateEngineState supplies a source flow.
     */
    private val stateHolder = MediatorStateFlowFactory<SoldeRoState>(
        initialValue = SoldeRoState.Idle,
        coroutineScope = coroutineScope
    )

    /**
     * Reads false until a collector subscribes and the first engine state arrives. Upstream
     * collection stops when the last subscriber leaves.
     */
    private val isRunningState = stateHolder.map { state ->
        state.isRunning
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = false,
    )

    /**
     * Starts at NONE and follows whatever flow updateTransition supplies.
     */
    private val transitionHolder = MediatorStateFlowFactory(
        initialValue = SoldeRoTransition.NONE,
        coroutineScope = coroutineScope
    )

    override val transition: MediatorStateFlow<SoldeRoTransition> = transitionHolder

    override val capabilities = MutableStateFlow<SoldeRoCapabilities?>(null)

    /**
     * Holds 8 minutes until setDefaultRuntimeInMinutes supplies a value. selectedDuration exposes
     * this same flow object.
     */
    private val durationState = MutableStateFlow(8)

    override val selectedDuration = durationState

    private val securityCheckStatusState = MutableStateFlow<SecurityCheckStatus>(SecurityCheckStatus.Idle)
    override val securityCheckStatus = securityCheckStatusState

    /**
     * flatMapLatest drops the previous state's countdown flow whenever a new state arrives, so
     * only the current state's countdown is emitted. The value is null before the first emission.
     */
    private val countdownState = stateHolder.flatMapLatest { state ->
        stateToCountdownMapper.map(state)
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = null,
    )

    override val countdown: StateFlow<Long?> = countdownState

    override fun updateDeviceSecurity(deviceSecurity: SecurityState) {
        // Only the unsecured case calls for action: NotSecured becomes Pending, and Secured resets
        // the status to Idle.
        securityCheckStatusState.value = when (deviceSecurity) {
            SecurityState.NotSecured -> SecurityCheckStatus.Pending
            SecurityState.Secured -> SecurityCheckStatus.Idle
        }
    }

    override val isRunning: StateFlow<Boolean> = isRunningState

    override fun updateEngineState(state: Flow<SoldeRoState>) {
        stateHolder.setSource(state)
    }

    override fun updateTransition(transition: Flow<SoldeRoTransition>) {
        transitionHolder.setSource(transition)
    }

    override fun updateSecurityCheckStatus(securityCheckStatus: SecurityCheckStatus) {
        securityCheckStatusState.value = securityCheckStatus
    }

    override fun updateCapabilities(capabilities: SoldeRoCapabilities) {
        this.capabilities.value = capabilities
    }

    override fun setDefaultRuntimeInMinutes(defaultRuntimeInMinutes: Int) {
        durationState.value = defaultRuntimeInMinutes
    }
}
