/*
 * Runs start and stop actions through a per-VIN invocation source and exposes two states for each
 * VIN: a transition state (idle, starting or stopping) and a short-lived error state.
 * performAction reads one enablement value, sets the transition and arms a three-minute fallback
 * job. It then collects the status flow from the source, returning to IDLE on each status and
 * cancelling the fallback. Both maps create their flows lazily on first lookup, so observers and
 * performAction share one flow per VIN until clearStatus drops them.
 */
package com.galrebex.car.dalralix.data.manager

import com.galrebex.car.dalralix.data.entity.ActionInvocationType
import com.galrebex.car.dalralix.data.entity.DalraLixInvocationTransition
import com.galrebex.car.dalralix.data.entity.InvocationStatus
import com.galrebex.car.dalralix.data.source.DalraLixInvocationSource
import com.galrebex.car.information.domain.entity.Vin
import app.dalralix.error.DalraLixInvocationError
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.launch
import logging.Logger
import app.support3.JobRegistry
import com.galrebex.vocmosdk.utils.extensions.getTag as describe

class DalraLixInvocationManagerImpl(
    private val invocationSource: DalraLixInvocationSource,
    private val dependenciesStatusManager: DalraLixDependenciesStatusManager,
    private val logger: Logger,
    private val applicationScope: CoroutineScope
) : DalraLixInvocationManager {

    /**
     * These are StateFlows, so emitting a value equal to the current one, such as IDLE while
     * already IDLE, is not delivered to collectors again.
     */
    private val transitionsByVin = ConcurrentHashMap<Vin, MutableStateFlow<DalraLixInvocationTransition>>()
    private val statusesByVin = ConcurrentHashMap<Vin, MutableStateFlow<DalraLixInvocationError?>>()
    /**
     * Holds the pending fallback job for each VIN. scheduleTimeoutInvocation registers it, and it
     * is cancelled once a status or a failure arrives.
     */
    private val timeoutJobs = JobRegistry()

    override suspend fun performAction(vin: Vin, actionInvocationType: ActionInvocationType) {
        val transitionFlow = getTransitionFlow(vin)

        // Only the current enablement value decides this invocation. A true value resets to IDLE,
        // publishes an error and is filtered out. A false value marks the transition, arms the
        // timeout and reaches collect, which runs the action.
        dependenciesStatusManager.isEnabled(vin)
            .take(1)
            .filterNot { enabled ->
                if (enabled) {
                    transitionFlow.emit(DalraLixInvocationTransition.IDLE)
                    publishNotification(vin, actionInvocationType)
                } else {
                    val transition = when (actionInvocationType) {
                        ActionInvocationType.START -> DalraLixInvocationTransition.STARTING
                        ActionInvocationType.STOP -> DalraLixInvocationTransition.STOPPING
                    }
                    transitionFlow.emit(transition)
                    scheduleTimeoutInvocation(vin)
                }
                enabled
            }
            .collect {
                // runCatching only covers getting the flow from the source. An exception thrown
                // later, while that flow is collected below, escapes performAction.
                val flowResult = runCatching {
                    if (actionInvocationType == ActionInvocationType.START) {
                        invocationSource.startDalraLix(vin)
                    } else {
                        invocationSource.stopDalraLix(vin)
                    }
                }

                val exception = flowResult.exceptionOrNull()
                if (exception == null) {
                    // Every emitted status returns the transition to IDLE and cancels the
                    // fallback, while only FAILED also publishes an error. A source that emits
                    // several statuses repeats these steps for each one.
                    flowResult.getOrThrow().collect { status ->
                        transitionFlow.emit(DalraLixInvocationTransition.IDLE)
                        if (status == InvocationStatus.FAILED) {
                            publishNotification(vin, actionInvocationType)
                        }
                        // Cancelling here keeps the three-minute fallback from resetting the state
                        // again later.
                        timeoutJobs.cancelAndRemove(vin)
                    }
                } else {
                    transitionFlow.emit(DalraLixInvocationTransition.IDLE)
                    publishNotification(vin, actionInvocationType)
                    timeoutJobs.cancelAndRemove(vin)
                    logger.debug(
                        this.describe(),
                        "Air purification invocation source is not available !!! Exception : $exception"
                    )
                }
            }
    }

    override fun getInvocationTransitions(vin: Vin): StateFlow<DalraLixInvocationTransition> {
        return getTransitionFlow(vin).asStateFlow()
    }

    override fun getInvocationStatus(vin: Vin): StateFlow<DalraLixInvocationError?> {
        return getStatusFlow(vin).asStateFlow()
    }

    /**
     * Drops the flows instead of resetting them. Collectors of StateFlows returned earlier keep
     * the old instances, while later lookups get fresh flows that start at IDLE and null.
     */
    override fun clearStatus() {
        transitionsByVin.clear()
        statusesByVin.clear()
    }

    private fun getStatusFlow(vin: Vin): MutableStateFlow<DalraLixInvocationError?> {
        return statusesByVin.getOrPut(vin) { MutableStateFlow(null) }
    }

    private fun getTransitionFlow(vin: Vin): MutableStateFlow<DalraLixInvocationTransition> {
        return transitionsByVin.getOrPut(vin) {
            MutableStateFlow(DalraLixInvocationTransition.IDLE)
        }
    }

    /**
     * Pulses the error: subscribers see it for about 100 ms and then null, so the flow signals
     * events without holding an error. The caller stays suspended for that delay.
     */
    private suspend fun publishNotification(vin: Vin, actionInvocationType: ActionInvocationType) {
        val statusFlow = getStatusFlow(vin)
        statusFlow.emit(DalraLixInvocationError(actionInvocationType))
        delay(100) // keep the status set briefly before resetting it
        statusFlow.emit(null) // reset invocation status
    }

    private fun scheduleTimeoutInvocation(vin: Vin) {
        // Launched in the application scope so the fallback outlives the caller's coroutine.
        // Unless it is cancelled first, after three minutes it sets the transition to IDLE and the
        // status to null.
        val job = applicationScope.launch {
            delay(3.minutes) // falls back to idle unless cancelled by an incoming status within 3 minutes

            getTransitionFlow(vin).emit(DalraLixInvocationTransition.IDLE)
            getStatusFlow(vin).emit(null)
        }
        timeoutJobs.register(vin, job)
    }
}
