/*
 * Sends the open-tailgate command for a VIN and publishes its progress through one StateFlow per
 * VIN. Both public methods create that flow on demand, starting at IdleTailgateStatus, so callers
 * can observe a VIN before or after sending a command. openTailgate launches a coroutine in the
 * given scope. That coroutine fetches the stub, sends one request with the VIN also in the call
 * metadata, and maps each streamed response to an idle or failure status. Launched jobs are
 * tracked in a separate map from the status flows.
 */
package com.galrebex.car.tailgate

import com.galrebex.car.cloud.grpccarextension.buildMetadata
import com.galrebex.car.cloud.grpccarextension.vinHeader
import com.galrebex.conncar.mdapi.InvocationProtos
import com.galrebex.conncar.mdapi.InvocationServiceCoroutineStub
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import logging.Logger as Logger2

class TailgateRepositoryImpl(
    private val grpc: suspend () -> Result<InvocationServiceCoroutineStub>,
    private val coroutineApplicationScope: CoroutineScope,
    private val logger: Logger2,
): TailgateRepository {
    private val tag = TailgateRepositoryImpl::class.java.simpleName

    /**
     * Maps each VIN to its launched job; entries leave this map only through clearVin, which the
     * stream's catch calls.
     */
    private val vinJobs = ConcurrentHashMap<String, Job>()
    /**
     * One status flow per VIN, handed out to callers so that they see every later update to it.
     */
    private val statuses = ConcurrentHashMap<String, MutableStateFlow<InvocationStatus>>()


    override fun getTailgateInvocationStatus(vin: String): StateFlow<InvocationStatus> {
        // getOrPut on a ConcurrentMap returns the stored flow even when two callers race, so all
        // callers for one VIN share one flow.
        return statuses.getOrPut(vin) { MutableStateFlow(IdleTailgateStatus) }
    }

    override fun openTailgate(vin: String) {
        // The flow must exist first, because updateStatus ignores a VIN without one; if a flow
        // already exists, it keeps its current value.
        statuses.putIfAbsent(vin, MutableStateFlow(IdleTailgateStatus))
        startTailgateFlow(vin)
    }

    // Only the first job registered for a VIN is kept.
    private fun registerJob(job: Job, vin: String) {
        vinJobs.putIfAbsent(vin, job)
    }

    private fun clearVin(vin: String) {
        vinJobs[vin]?.cancel()
        vinJobs.remove(vin)
    }

    private fun startTailgateFlow(vin: String) {
        val job = coroutineApplicationScope.launch {
            // If getting the stub fails, the failure status is set and the call ends here.
            val stub = grpc().getOrElse { e ->
                logger.error(tag, "tailgateResponse: $e")
                updateStatus(vin, TailgateFailure.Tailgate)
                return@launch
            }
            stub
                .tailgateControl(createOpenTailgateRequest(vin), buildMetadata(vinHeader(vin)))
                .catch { e ->
                    logger.error(tag, "tailgateResponse: $e")
                    // Clears the entry only when the failing coroutine is the job registered for
                    // this VIN, so an entry belonging to another job is left alone.
                    if (vinJobs[vin] == currentCoroutineContext()[Job]) clearVin(vin)
                    updateStatus(vin, TailgateFailure.Tailgate)
                }
                .onStart { updateStatus(vin, TailgateCompletion.Tailgate) }
                .collect { tailgateResponse: InvocationProtos.TailgateControlResponse ->
                    handleResponse(vin, tailgateResponse)
                    logger.debug(tag, "tailgateResponse: $tailgateResponse")
                }
        }
        registerJob(job, vin)
    }

    private fun createOpenTailgateRequest(carVin: String): InvocationProtos.TailgateControlRequest {
        // The invocation request carries only the VIN, so repeat requests for one car are the
        // same.
        return InvocationProtos.TailgateControlRequest.newBuilder()
            .setRequest(InvocationProtos.InvocationRequest.newBuilder().setVin(carVin).build())
            .setTailgateControl(InvocationProtos.TailgateControlType.OPEN_TAILGATE)
            .build()
    }

    private fun updateStatus(vin: String, invocationStatus: InvocationStatus) {
        // Does nothing for a VIN without a flow. A StateFlow ignores a value equal to its current
        // one, so repeating the same status does not notify collectors again.
        statuses[vin]?.update { invocationStatus }
    }

    private fun handleResponse(
        vin: String,
        tailgateResponse: InvocationProtos.TailgateControlResponse,
    ) {
        // SUCCESS, DELIVERED and SENT set IdleTailgateStatus; every other listed status, including
        // UNRECOGNIZED and null, sets TailgateFailure.Tailgate. For example, a stream emitting
        // SENT and then DELIVERED leaves the flow idle, and a later CAR_OFFLINE switches it to
        // failure.
        when (tailgateResponse.response.status) {
            InvocationProtos.Status.SUCCESS -> updateStatus(vin, IdleTailgateStatus)
            InvocationProtos.Status.DELIVERED -> updateStatus(vin, IdleTailgateStatus)
            InvocationProtos.Status.SENT -> updateStatus(vin, IdleTailgateStatus)
            InvocationProtos.Status.CAR_OFFLINE -> updateStatus(vin, TailgateFailure.Tailgate)
            InvocationProtos.Status.DELIVERY_TIMEOUT -> updateStatus(vin, TailgateFailure.Tailgate)
            InvocationProtos.Status.INVOCATION_SPECIFIC_ERROR -> updateStatus(vin, TailgateFailure.Tailgate)
            InvocationProtos.Status.NOT_ALLOWED_CONFLICTING_INVOCATION -> {
                updateStatus(vin, TailgateFailure.Tailgate)
            }

            InvocationProtos.Status.NOT_ALLOWED_PRIVACY_ENABLED -> updateStatus(
                vin,
                TailgateFailure.Tailgate,
            )

            InvocationProtos.Status.NOT_ALLOWED_WRONG_USAGE_MODE -> updateStatus(
                vin,
                TailgateFailure.Tailgate,
            )

            InvocationProtos.Status.RESPONSE_TIMEOUT -> updateStatus(vin, TailgateFailure.Tailgate)
            InvocationProtos.Status.UNKNOWN_CAR_ERROR -> updateStatus(vin, TailgateFailure.Tailgate)
            InvocationProtos.Status.UNKNOWN_ERROR -> updateStatus(vin, TailgateFailure.Tailgate)
            InvocationProtos.Status.UNRECOGNIZED -> updateStatus(vin, TailgateFailure.Tailgate)
            null -> updateStatus(vin, TailgateFailure.Tailgate)
        }
    }
}
