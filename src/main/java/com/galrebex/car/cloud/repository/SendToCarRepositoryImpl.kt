/*
 * Sends a point of interest to a car over gRPC and publishes each VIN's progress as a state flow.
 * sendPoi makes sure the VIN has a status flow. It then launches a coroutine in the application
 * scope that gets the service stub, builds the request and collects the streamed responses into
 * that flow. Two concurrent maps keyed by VIN hold the status flows and the running jobs.
 */
package com.galrebex.car.cloud.repository

import app.state.OperationState
import com.galrebex.car.cloud.grpccarextension.buildMetadata
import com.galrebex.car.cloud.grpccarextension.vinHeader
import com.galrebex.conncar.senpai.SenpaiProtos.Status
import com.galrebex.conncar.senpai.SenpaiServiceCoroutineStub
import com.galrebex.conncar.senpai.pointOfInterest
import com.galrebex.conncar.senpai.sendPoiRequest
import com.galrebex.conncar.senpai.senpaiRequest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Default implementation of [SendToCarRepository].
 */
class SendToCarRepositoryImpl(
    private val grpc: suspend () -> Result<SenpaiServiceCoroutineStub>,
    private val coroutineApplicationScope: CoroutineScope,
) : SendToCarRepository {
    /**
     * Entries are never removed, so a VIN keeps its last state for later observers.
     */
    private val statusFlows = ConcurrentHashMap<String, MutableStateFlow<OperationState>>()
    private val sendJobs = ConcurrentHashMap<String, Job>()

    /**
     * getOrPut makes one shared flow per VIN, so observers and sends see the same state; a new VIN
     * starts Idle.
     */
    override fun observeStatus(vin: String): StateFlow<OperationState> =
        statusFlows.getOrPut(vin) { MutableStateFlow(OperationState.IdleState) }

    override fun sendPoi(vin: String, latitude: Double, longitude: Double, poiName: String) {
        // Must run before launching, because updateStatus skips VINs without a flow; putIfAbsent
        // keeps any existing flow and its observers.
        statusFlows.putIfAbsent(vin, MutableStateFlow(OperationState.IdleState))
        createSendPoiFlow(vin, latitude, longitude, poiName)
    }

    /** Registers the job under [key] only if no job is registered there yet. */
    private fun Job.registerJob(key: String): Job? = sendJobs.putIfAbsent(key, this)

    private fun cancelJob(vin: String) {
        sendJobs[vin]?.cancel()
        sendJobs.remove(vin)
    }

    private fun createSendPoiFlow(
        vin: String,
        latitude: Double,
        longitude: Double,
        poiName: String,
    ) {
        val job =
            coroutineApplicationScope.launch {
                // If no stub is available, the VIN reports an error and no request is sent.
                val service = grpc().getOrElse {
                    updateStatus(vin, OperationState.ErrorState)
                    return@launch
                }
                val requestBuilder = sendPoiRequest {
                    request = senpaiRequest {
                        // Each request gets a fresh random UUID as key, with the VIN as value.
                        key = UUID.randomUUID().toString()
                        value = vin
                    }
                    poi = pointOfInterest {
                        this.latitude = latitude
                        this.longitude = longitude
                        this.name = poiName
                    }
                }
                service
                    .sendPoi(requestBuilder, buildMetadata(vinHeader(vin)))
                    .catch {
                        // A failed send reports an error; the job entry is dropped when the job completes.
                        updateStatus(vin, OperationState.ErrorState)
                    }.onStart {
                        // Started is set before the first response arrives.
                        updateStatus(vin, OperationState.StartedState)
                    }.collect { response ->
                        handleStatus(response.status, vin)
                    }
            }
        job.registerJob(vin)
        // The two-argument remove deletes the entry only while it still maps to this job, so a
        // newer job for the same VIN stays.
        job.invokeOnCompletion { sendJobs.remove(vin, job) }
    }

    private fun updateStatus(
        vin: String,
        invocationStatus: OperationState,
    ) {
        // Does nothing for a VIN that has no flow.
        statusFlows[vin]?.update { invocationStatus }
    }

    private fun handleStatus(
        status: Status,
        vin: String,
    ) {
        when (status) {
            Status.SUCCESS -> updateStatus(vin, OperationState.SuccessState)
            Status.UNKNOWN_ERROR,
            Status.UNKNOWN_CAR_ERROR,
            Status.DELIVERY_TIMEOUT,
            Status.RESPONSE_TIMEOUT,
            Status.UNRECOGNIZED,
            -> updateStatus(vin, OperationState.ErrorState)

            // Intermediate statuses leave Started in place, so a stream of SENT, DELIVERED,
            // SUCCESS ends in SuccessState.
            Status.SENT,
            Status.DELIVERED,
            -> {}

            // An offline car resets the VIN to Idle rather than to an error.
            Status.CAR_OFFLINE -> updateStatus(vin, OperationState.IdleState)
        }
    }
}
