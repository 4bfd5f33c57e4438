/*
 * Launches honk, flash and honk-and-flash invocations for a car VIN over a streaming gRPC call and
 * exposes each VIN's progress as a StateFlow. Each public command starts a coroutine in the
 * application scope. That coroutine builds a HonkFlashRequest, gets a stub from the grpc supplier,
 * publishes a pending signal on start, and maps each streamed response status to a signal for that
 * VIN. A failure to get the stub, or a failure in the stream, publishes the command's
 * HonkAndFlashAction value instead. Running jobs are tracked per VIN in honkFlashJobs, while
 * observeStatus and publishStatus share one lazily created flow per VIN in statusFlows.
 */
package com.galrebex.car.honkandflash

import com.galrebex.car.cloud.grpccarextension.buildMetadata
import com.galrebex.car.cloud.grpccarextension.vinHeader
import com.galrebex.conncar.mdapi.HonkFlashDsl
import com.galrebex.conncar.mdapi.InvocationProtos.HonkFlashRequest
import com.galrebex.conncar.mdapi.InvocationProtos.HonkFlashResponse
import com.galrebex.conncar.mdapi.InvocationProtos.HonkFlashType
import com.galrebex.conncar.mdapi.InvocationProtos.InvocationRequest
import com.galrebex.conncar.mdapi.InvocationProtos.Status
import com.galrebex.conncar.mdapi.InvocationRequestDsl
import com.galrebex.conncar.mdapi.InvocationServiceCoroutineStub
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import logging.Logger as Logger2

/**
 * The stub supplier is called again inside every command's coroutine, so each invocation uses
 * whatever stub or failure the supplier returns at that moment.
 */
class HonkAndFlashRepositoryImpl(
    private val grpc: suspend () -> Result<InvocationServiceCoroutineStub>,
    private val coroutineApplicationScope: CoroutineScope,
    private val logger: Logger2,
) : HonkAndFlashService {

    private val logTag = HonkAndFlashRepositoryImpl::class.java.simpleName

    /**
     * Holds at most one job per VIN. Each entry is removed when its own job completes.
     */
    private val honkFlashJobs: ConcurrentMap<String, Job> = ConcurrentHashMap()

    /**
     * Holds one flow per VIN, created with Idle on the first observe or publish. Both paths go
     * through getOrPut, so an observer that subscribes before a command reads the same flow that
     * the command's coroutine writes.
     */
    private val statusFlows = HashMap<String, MutableStateFlow<Signal>>()

    /**
     * Returns the same StateFlow on every call for a VIN. A collector sees only the latest signal,
     * and because StateFlow skips equal values, a repeated Lights is not emitted twice.
     */
    override fun observeStatus(vin: String): StateFlow<Signal> =
        statusFlows.getOrPut(vin) { MutableStateFlow(Idle) }

    /**
     * Returns at once without waiting; the outcome arrives only through observeStatus for this
     * VIN.
     */
    override fun honk(vin: String) {
        requestHonkFlow(vin)
    }

    override fun honkAndFlash(vin: String) {
        createHonkFlashFlow(vin)
    }

    override fun flash(vin: String) {
        createFlashFlow(vin)
    }

    /**
     * Example of a successful honk: onStart sets Lights, a SENT or DELIVERED response sets Lights
     * again, and SUCCESS sets HonkFlashSignal.Honk. That value stays until another command or
     * failure replaces it.
     */
    private fun requestHonkFlow(vin: String) {
        // launch starts the coroutine before registerJob runs. If the coroutine has already
        // finished, invokeOnCompletion fires immediately and the entry is still removed. Removal
        // uses remove(vin, job), so only the stored job can clear its own entry.
        registerJob(
            coroutineApplicationScope.launch {
                val honkFlashJavaRequest: HonkFlashRequest = buildHonkRequest(carVin = vin)

                // A failure from grpc() happens before the flow exists, so it is reported here the
                // same way as a caught stream error.
                val stub = grpc().getOrElse {
                    logger.error(logTag, "HonkResponse: ${it.message}")
                    publishStatus(vin, HonkAndFlashAction.Honk)
                    return@launch
                }
                // Returns a Flow of responses for a call whose metadata carries the VIN header.
                // onStart runs when collect below begins, before the first response arrives.
                val request = stub.honkFlash(
                    honkFlashJavaRequest,
                    buildMetadata(vinHeader(vin)),
                )
                    .catch {
                        logger.error(logTag, "HonkResponse: ${it.message}")
                        // Cancelling marks the launched coroutine as cancelled. publishStatus does
                        // not suspend, so the failure signal is still written. catch emits
                        // nothing, so collect then returns and the coroutine ends.
                        currentCoroutineContext().cancel()
                        publishStatus(vin, HonkAndFlashAction.Honk)
                    }
                    .onStart { publishStatus(vin, Lights) }

                // Each streamed response overwrites the VIN's signal, so the last response
                // received decides the final state.
                request.collect { response ->
                    applyHonkStatus(vin, response)

                    logger.debug(logTag, "HonkResponse: $response")
                }
            },
            vin,
        )
    }

    /**
     * Follows the same sequence as requestHonkFlow, but the pending and in-transit signal is Horn
     * and SUCCESS publishes HonkFlashSignal.HonkAndFlash.
     */
    private fun createHonkFlashFlow(vin: String) {
        registerJob(
            coroutineApplicationScope.launch {
                val honkFlashJavaRequest: HonkFlashRequest = buildHonkAndFlashRequest(carVin = vin)

                val stub = grpc().getOrElse {
                    logger.error(logTag, "HonkAndFlashResponse: ${it.message}")
                    publishStatus(vin, HonkAndFlashAction.HonkAndFlash)
                    return@launch
                }
                val request = stub.honkFlash(
                    honkFlashJavaRequest,
                    buildMetadata(vinHeader(vin)),
                )
                    .catch {
                        logger.error(logTag, "HonkAndFlashResponse: ${it.message}")
                        currentCoroutineContext().cancel()
                        publishStatus(vin, HonkAndFlashAction.HonkAndFlash)
                    }
                    .onStart { publishStatus(vin, Horn) }

                request.collect { response ->
                    applyHonkAndFlashStatus(vin, response)

                    logger.debug(logTag, "HonkAndFlashResponse: $response")
                }
            },
            vin,
        )
    }

    /**
     * Follows the same sequence, with Off as the pending signal, HonkFlashSignal.Flash on success
     * and HonkAndFlashAction.Flash on any failure.
     */
    private fun createFlashFlow(vin: String) {
        registerJob(
            coroutineApplicationScope.launch {
                val honkFlashJavaRequest: HonkFlashRequest = buildFlashRequest(carVin = vin)

                val stub = grpc().getOrElse {
                    logger.error(logTag, "FlashResponse: ${it.message}")
                    publishStatus(vin, HonkAndFlashAction.Flash)
                    return@launch
                }
                val request = stub.honkFlash(
                    honkFlashJavaRequest,
                    buildMetadata(vinHeader(vin)),
                )
                    .catch {
                        logger.error(logTag, "FlashResponse: ${it.message}")
                        currentCoroutineContext().cancel()
                        publishStatus(vin, HonkAndFlashAction.Flash)
                    }
                    .onStart { publishStatus(vin, Off) }

                request.collect { response ->
                    applyFlashStatus(vin, response)

                    logger.debug(logTag, "FlashResponse: $response")
                }
            },
            vin,
        )
    }

    private fun removeJob(vin: String) {
        honkFlashJobs.remove(vin)
    }

    // Only the first job per VIN is tracked; a later one is not stored while another is registered.
    private fun registerJob(
        job: Job,
        vin: String,
    ): Job? = honkFlashJobs.putIfAbsent(
        vin,
        job,
    ).also { job.invokeOnCompletion { honkFlashJobs.remove(vin, job) } }

    private fun cancelAndRemoveJob(vin: String) {
        cancelJob(vin)
        removeJob(vin)
    }

    private fun cancelJob(vin: String) {
        honkFlashJobs[vin]?.cancel()
    }

    /**
     * The VIN is used as the invocation requestId, so concurrent commands for one VIN carry the
     * same id. Only the type field differs among the three builders.
     */
    private fun buildHonkRequest(carVin: String): HonkFlashRequest {
        return HonkFlashDsl.create(HonkFlashRequest.newBuilder()).apply {
            invocation = InvocationRequestDsl.create(InvocationRequest.newBuilder()).apply {
                requestId = carVin
            }.build()
            type = HonkFlashType.HONK
        }.build()
    }

    private fun buildFlashRequest(carVin: String): HonkFlashRequest {
        return HonkFlashDsl.create(HonkFlashRequest.newBuilder()).apply {
            invocation = InvocationRequestDsl.create(InvocationRequest.newBuilder()).apply {
                requestId = carVin
            }.build()
            type = HonkFlashType.FLASH
        }.build()
    }

    private fun buildHonkAndFlashRequest(carVin: String): HonkFlashRequest {
        return HonkFlashDsl.create(HonkFlashRequest.newBuilder()).apply {
            invocation = InvocationRequestDsl.create(InvocationRequest.newBuilder()).apply {
                requestId = carVin
            }.build()
            type = HonkFlashType.HONK_AND_FLASH
        }.build()
    }

    /**
     * SENT and DELIVERED keep the pending Lights that onStart already set. SUCCESS is the only
     * status that publishes a HonkFlashSignal value.
     */
    private fun applyHonkStatus(vin: String, response: HonkFlashResponse) {
        when (response.response.status) {
            Status.SUCCESS -> publishStatus(vin, HonkFlashSignal.Honk)
            Status.DELIVERED, Status.SENT -> publishStatus(vin, Lights)
            // Every error status, UNRECOGNIZED (a wire value missing from the generated protobuf
            // enum) and null all collapse into the single HonkAndFlashAction.Honk signal, so
            // observers cannot tell one error cause from another.
            Status.UNKNOWN_ERROR,
            Status.NOT_ALLOWED_CONFLICTING_INVOCATION,
            Status.INVOCATION_SPECIFIC_ERROR,
            Status.CAR_OFFLINE,
            Status.NOT_ALLOWED_PRIVACY_ENABLED,
            Status.NOT_ALLOWED_WRONG_USAGE_MODE,
            Status.UNKNOWN_CAR_ERROR,
            Status.RESPONSE_TIMEOUT,
            Status.DELIVERY_TIMEOUT,
            Status.UNRECOGNIZED,
            null,
            -> publishStatus(vin, HonkAndFlashAction.Honk)
        }
    }

    /**
     * Mirrors applyHonkStatus: Off while SENT or DELIVERED, HonkFlashSignal.Flash on SUCCESS, and
     * HonkAndFlashAction.Flash for every other status or null.
     */
    private fun applyFlashStatus(vin: String, response: HonkFlashResponse) {
        when (response.response.status) {
            Status.SUCCESS -> publishStatus(vin, HonkFlashSignal.Flash)
            Status.DELIVERED, Status.SENT -> publishStatus(vin, Off)
            Status.UNKNOWN_ERROR,
            Status.NOT_ALLOWED_CONFLICTING_INVOCATION,
            Status.INVOCATION_SPECIFIC_ERROR,
            Status.CAR_OFFLINE,
            Status.NOT_ALLOWED_PRIVACY_ENABLED,
            Status.NOT_ALLOWED_WRONG_USAGE_MODE,
            Status.UNKNOWN_CAR_ERROR,
            Status.RESPONSE_TIMEOUT,
            Status.DELIVERY_TIMEOUT,
            Status.UNRECOGNIZED,
            null,
            -> publishStatus(vin, HonkAndFlashAction.Flash)
        }
    }

    /**
     * Mirrors applyHonkStatus with Horn while SENT or DELIVERED, HonkFlashSignal.HonkAndFlash on
     * SUCCESS, and HonkAndFlashAction.HonkAndFlash otherwise.
     */
    private fun applyHonkAndFlashStatus(vin: String, response: HonkFlashResponse) {
        when (response.response.status) {
            Status.SUCCESS -> publishStatus(vin, HonkFlashSignal.HonkAndFlash)
            Status.DELIVERED, Status.SENT -> publishStatus(vin, Horn)
            Status.UNKNOWN_ERROR,
            Status.NOT_ALLOWED_CONFLICTING_INVOCATION,
            Status.INVOCATION_SPECIFIC_ERROR,
            Status.CAR_OFFLINE,
            Status.NOT_ALLOWED_PRIVACY_ENABLED,
            Status.NOT_ALLOWED_WRONG_USAGE_MODE,
            Status.UNKNOWN_CAR_ERROR,
            Status.RESPONSE_TIMEOUT,
            Status.DELIVERY_TIMEOUT,
            Status.UNRECOGNIZED,
            null,
            -> publishStatus(vin, HonkAndFlashAction.HonkAndFlash)
        }
    }

    /**
     * Creates the VIN's flow with Idle if nobody has observed it yet, then replaces its value, so
     * a later observeStatus call still receives the latest signal.
     */
    private fun publishStatus(vin: String, status: Signal) {
        statusFlows.getOrPut(vin) { MutableStateFlow(Idle) }
            .value = status
    }
}
