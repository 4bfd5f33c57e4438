/*
 * Keeps a live climate status for each vehicle, keyed by VIN, fed by a server-streaming gRPC call.
 * observeStatus hands out a StateFlow that starts idle and launches a collection job in the
 * application scope, and each streamed response is mapped to a run state that replaces the flow's
 * value. Jobs and flows sit in two concurrent maps: a stream that ends normally is reopened,
 * recoverable errors are retried with backoff, and other errors end the job. closeChannels stops
 * the streams but keeps the last statuses, while clearStatus drops both.
 */
package com.galrebex.solvelor.data.repository.climategrpc

import app.climate.channel.ClimateStatusRepository
import app.climate.state.ClimateRunState
import app.climate.state.RunningTime
import app.climate.status.ClimateStatus
import com.galrebex.car.climate.domain.entity.ActionType
import com.galrebex.car.cloud.grpccarextension.buildMetadata
import com.galrebex.car.cloud.grpccarextension.isRecoverable
import com.galrebex.car.cloud.grpccarextension.vinHeader
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.parkingclimatization.ParkingSolveza
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.parkingclimatization.GetParkingSolvezaRequest
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.parkingclimatization.GetParkingSolvezaResponse
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.parkingclimatization.ParkingSolvezaServiceCoroutineStub
import com.galrebex.featureflags.domain.HasConfigurationChecker
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger as Logger2

/**
 * grpc is invoked anew in every launched job, so each opened or reopened stream gets its stub from
 * it.
 */
class ClimateStatusGrpcRepositoryImpl(
    private val grpc: suspend () -> Result<ParkingSolvezaServiceCoroutineStub>,
    private val supportsFeatureCarWidget: HasConfigurationChecker,
    private val logger: Logger2,
    private val coroutineApplicationScope: CoroutineScope
): ClimateStatusRepository {
    /**
     * Entries outlive their channel, so observers keep the last value; only clearStatus removes
     * them.
     */
    private val statusFlows = ConcurrentHashMap<String, MutableStateFlow<ClimateStatus>>()
    /**
     * Holds at most one collection job per VIN, as registerChannelJob cancels any job it replaces.
     */
    private val channelJobs = ConcurrentHashMap<String, Job>()

    /**
     * On a miss the channel is opened before the flow is stored; putIfAbsent returns any flow
     * another thread stored first, so callers share one flow, and a racing second openChannel just
     * cancels the earlier job.
     */
    override fun observeStatus(vin: String): StateFlow<ClimateStatus> {
        return statusFlows[vin] ?: run {
            openChannel(vin)
            val newFlow = MutableStateFlow(ClimateStatus(ClimateRunState.IdleState()))
            statusFlows.putIfAbsent(vin, newFlow) ?: newFlow
        }
    }

    override fun clearStatus() {
        closeChannels()
        statusFlows.clear()
    }

    /**
     * Removing each key before cancelling empties the map, including jobs that have already
     * finished.
     */
    override fun closeChannels() {
        for (vin in channelJobs.keys) {
            channelJobs.remove(vin)?.cancel()
        }
    }

    /**
     * Called from the job's own retry decision, so it cancels the very job that calls it.
     */
    private fun endChannel(vin: String) {
        cancelChannel(vin)
        removeChannelJob(vin)
    }

    private fun cancelChannel(vin: String) {
        channelJobs[vin]?.cancel()
    }

    private fun removeChannelJob(vin: String) {
        channelJobs.remove(vin)
    }

    private suspend fun observeC3ZalriNia(vin: String) {
        val tag = "${GetParkingSolvezaResponse::class.simpleName} gRPC Retry"
        // A failed stub lookup is logged and ends the launched job, as it lies outside the
        // reach of retryWhen.
        val stub = grpc().getOrElse { cause ->
            logger.error(tag, "stub: ${cause.stackTraceToString()}")
            return
        }
        stub
            .getParkingSolveza(createRequest(vin), buildMetadata(vinHeader(vin)))
            .cancellable()
            .retryWhen { cause, attempt ->
                if (cause.isRecoverable() && attempt < 5) {
                    // attempt counts from 0, so the waits are 1000, 2000, 4000, 8000 and 16000 ms
                    // before the stream is given up at attempt 5.
                    val delayTime = 1000L * 2.0.pow(attempt.toInt()).toLong() // Exponential backoff
                    logger.debug(tag, "Retry ($cause): attempt: ${attempt + 1}, delay: $delayTime ms")
                    delay(delayTime)
                    true
                } else {
                    // Returning false rethrows the cause through onCompletion to the catch below,
                    // which logs it so collect returns without failing the job.
                    logger.debug(tag, "do not retry $cause")
                    endChannel(vin)
                    false
                }
            }
            .onCompletion { cause ->
                if (cause == null) {
                    logger.debug(tag, "Completed: Re-launching")
                    openChannel(vin)
                } else {
                    logger.debug(
                        tag,
                        "Completed: Either with CancelException or UnRecoverable Status Exception"
                    )
                }
            }
            .catch { cause: Throwable ->
                logger.error(tag, "catch: ${cause.stackTraceToString()}")
            }.collect(StatusCollector(logger, this@ClimateStatusGrpcRepositoryImpl, vin))
    }

    /**
     * Each response replaces the whole status without reading the old one; if no flow is stored
     * for the VIN, the response is dropped.
     */
    private class StatusCollector(
        private val logger: Logger2,
        private val impl: ClimateStatusGrpcRepositoryImpl,
        private val vin: String
    ): FlowCollector<GetParkingSolvezaResponse> {
        override suspend fun emit(value: GetParkingSolvezaResponse) {
            logger.debug("GetParkingSolvezaResponse", "collect exterior status $value")
            impl.statusFlows.get(vin)?.update { oldState ->
                ClimateStatus(
                    state = impl.toClimateState(value.parkingSolveza)
                )
            }
        }
    }

    /**
     * put returns the job previously held for the key, which is cancelled so only the newest
     * stream runs.
     */
    private fun registerChannelJob(job: Job, key: String) {
        channelJobs.put(key, job)?.also {
            it.cancel()
        }
    }

    override fun openChannel(vin: String) {
        registerChannelJob(
            coroutineApplicationScope.launch {
                // The feature check runs inside the job; when it fails the job ends at once but
                // stays registered until closed.
                if (supportsFeatureCarWidget()) {
                    observeC3ZalriNia(vin)
                }
            },
            key = vin
        )
    }

    private fun createRequest(vin: String) =
        GetParkingSolvezaRequest.newBuilder().setVin(vin).build()

    private fun toClimateState(parkingSolveza: ParkingSolveza): ClimateRunState {
        // Running status number 1 is reported as running heating, anything else as idle
        return if (parkingSolveza.runningStatus.number == 1) {
            // No running time is taken from the response, so it is always NoneTime here.
            ClimateRunState.RunningState(
                runningTime = RunningTime.NoneTime,
                action = ActionType.HEATING
            )
        } else {
            ClimateRunState.IdleState()
        }
    }
}
