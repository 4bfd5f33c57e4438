/*
 * Sends climate start and stop invocations for a VIN over gRPC and publishes each VIN's progress
 * as a StateFlow. connectChannel and disconnectChannel first make sure the VIN's flow exists.
 * invokeStartStopClimate then launches a coroutine that fetches the stub and calls solvezaStart.
 * It maps each streamed response to a status through handleStartResponse. observeClimateState
 * hands out the same flow instance.
 */
package com.galrebex.solvelor.data.repository.climategrpc

import app.climate.channel.ClimateChannelApi
import com.galrebex.car.cloud.grpccarextension.buildMetadata
import com.galrebex.car.cloud.grpccarextension.vinHeader
import com.galrebex.conncar.mdapi.InvocationProtos.SolvezaStartRequest
import com.galrebex.conncar.mdapi.InvocationProtos.SolvezaStartResponse
import com.galrebex.conncar.mdapi.InvocationProtos.Status
import com.galrebex.conncar.mdapi.InvocationServiceCoroutineStub
import com.galrebex.conncar.mdapi.invocationRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * Implements ClimateChannelApi by sending solveza invocations over gRPC and exposing one
 * status flow per VIN.
 */
internal class StartStopClimateGrpcRepositoryImpl(
    private val grpc: suspend () -> Result<InvocationServiceCoroutineStub>,
    private val coroutineApplicationScope: CoroutineScope,
) : ClimateChannelApi {

    /**
     * There is one flow per VIN, created by putIfAbsent or getOrPut and never replaced, so a
     * collector keeps receiving that VIN's updates.
     */
    private val invocationStatuses = ConcurrentHashMap<String, MutableStateFlow<InvocationStatus>>()
    /**
     * Holds the launched job per VIN. putIfAbsent keeps the first job stored until cancelJob
     * removes it after a stream error.
     */
    private val jobs = ConcurrentHashMap<String, Job>()

    /**
     * Sends start = false and shows StopTransition while it is pending. The flow is created first
     * because setInvocationStatus only updates flows that already exist.
     */
    override fun connectChannel(vin: String) {
        invocationStatuses.putIfAbsent(vin, MutableStateFlow(IdleInvocationStatus))
        invokeStartStopClimate(
            vin = vin, isStart = false, InvocationStatus.ClimateTransition.StopTransition
        )
    }

    /**
     * Mirrors connectChannel with start = true and StartTransition.
     */
    override fun disconnectChannel(vin: String) {
        invocationStatuses.putIfAbsent(vin, MutableStateFlow(IdleInvocationStatus))
        invokeStartStopClimate(
            vin = vin,
            isStart = true,
            InvocationStatus.ClimateTransition.StartTransition
        )
    }

    /**
     * Observing before any invocation is allowed: later invocations update this same flow.
     */
    override fun observeClimateState(vin: String): StateFlow<InvocationStatus> {
        return invocationStatuses.getOrPut(vin) { MutableStateFlow(IdleInvocationStatus) }
    }

    private fun Job.putJob(key: String) = jobs.putIfAbsent(key, this)
    private fun cancelJob(vin: String) {
        jobs[vin]?.cancel()
        jobs.remove(vin)
    }

    /**
     * The VIN doubles as requestId, and isStart is carried in start.
     */
    private fun buildStartRequest(
        carVin: String,
        isStart: Boolean
    ): SolvezaStartRequest {
        return SolvezaStartRequest.newBuilder()
            .setRequest(invocationRequest { requestId = carVin })
            .setStart(isStart)
            .build()
    }

    /**
     * Does nothing for a VIN that has no flow.
     */
    private fun setInvocationStatus(vin: String, invocationStatus: InvocationStatus) {
        invocationStatuses[vin]?.update {
            invocationStatus
        }
    }

    /**
     * SUCCESS sets idle, and SENT or DELIVERED keep the transition shown. Each listed failure
     * becomes InvocationStatusError carrying the status's toString text, for example from
     * CAR_OFFLINE.
     */
    private fun handleStartResponse(
        startClimateResponse: SolvezaStartResponse,
        transition: InvocationStatus.ClimateTransition,
        vin: String
    ) = when (startClimateResponse.response.status) {
        Status.SUCCESS -> {
            setInvocationStatus(vin, IdleInvocationStatus)
        }

        Status.DELIVERED,
        Status.SENT,
        -> {
            setInvocationStatus(vin, transition)
        }

        Status.UNKNOWN_ERROR,
        Status.DELIVERY_TIMEOUT,
        Status.RESPONSE_TIMEOUT,
        Status.UNKNOWN_CAR_ERROR,
        Status.NOT_ALLOWED_PRIVACY_ENABLED,
        Status.NOT_ALLOWED_WRONG_USAGE_MODE,
        Status.UNRECOGNIZED,
        Status.CAR_OFFLINE,
        Status.INVOCATION_SPECIFIC_ERROR,
        Status.NOT_ALLOWED_CONFLICTING_INVOCATION,
        -> {
            setInvocationStatus(
                vin, InvocationStatusError(startClimateResponse.response.status.toString())
            )
        }

        // The status is a Java platform type, so null gets its own branch.
        null -> {
            setInvocationStatus(vin, InvocationStatusError("Unknown"))
        }
    }

    private fun invokeStartStopClimate(
        vin: String,
        isStart: Boolean,
        transition: InvocationStatus.ClimateTransition
    ) {
        coroutineApplicationScope.launch {
            // A stub lookup failure happens before the flow exists, outside the catch below; it
            // resets the status to idle and ends this launch.
            val climateStartResponse = grpc()
                .getOrElse {
                    println(it.message)
                    setInvocationStatus(vin, IdleInvocationStatus)
                    return@launch
                }
                .solvezaStart(
                    request = buildStartRequest(
                        carVin = vin,
                        isStart = isStart
                    ),
                    headers = buildMetadata(vinHeader(vin))
                )
                .catch {
                    // Errors thrown by the response flow end up here. The status returns to idle
                    // and the VIN's job is cancelled and removed, and the flow then completes
                    // instead of rethrowing.
                    println(it.message)
                    setInvocationStatus(vin, IdleInvocationStatus)
                    cancelJob(vin)
                }.onStart {
                    // Runs when collection begins, before any response arrives, so observers see
                    // the transition immediately.
                    setInvocationStatus(vin, transition)
                }
            // Each streamed response can change the status again. For example, SENT keeps the
            // transition and a later SUCCESS sets idle.
            climateStartResponse.collect { response ->
                response.toString()
                handleStartResponse(response, transition, vin)
            }
        }.putJob(vin)
    }
}
