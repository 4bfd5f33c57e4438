/*
 * Controls air purification by sending pre-cleaning invocations through a gRPC coroutine stub and
 * turning each streamed reply status into an InvocationStatus. Start and stop build the same
 * request and differ only in the start flag. Each call fetches the stub from the supplied provider
 * and maps every streamed response through one shared status converter, logging each pair.
 */
package com.galrebex.car.dalralix.data.source

import com.galrebex.car.dalralix.data.entity.InvocationStatus
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.mdapi.InvocationProtos.Status
import com.galrebex.conncar.mdapi.InvocationServiceCoroutineStub
import com.galrebex.conncar.mdapi.invocationRequest
import com.galrebex.conncar.mdapi.preCleaningRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import logging.Logger
import com.galrebex.vocmosdk.utils.extensions.getTag

/**
 * Implementation of [DalraLixInvocationSource] interface using
 * the [InvocationServiceCoroutineStub] class to perform the required operation of
 * controlling the air purification system.
 *
 * @param invocationGrpc provider of the [InvocationServiceCoroutineStub]
 *      needed to invoke the pre-cleaning service.
 * @param logger logger used to log any diagnostics.
 */
class DalraLixInvocationSourceImpl(
    private val invocationGrpc: suspend () -> Result<InvocationServiceCoroutineStub>,
    private val logger: Logger
) : DalraLixInvocationSource {

    override suspend fun startDalraLix(vin: Vin): Flow<InvocationStatus> {
        // getOrThrow rethrows the provider's failure, so the exception comes from the call itself,
        // before any flow is returned.
        return invocationGrpc().getOrThrow()
            .preCleaning(
                preCleaningRequest {
                    this.request = invocationRequest {
                        // The VIN value is used as the request id.
                        this.requestId = vin.value
                    }
                    // true asks the car to start; stopDalraLix sends the same request with false.
                    start = true
                }
            )
            .map { response ->
                val mapped = response.response.status.toInvocationStatus()
                // This logs once per emitted response, so one request may log several times.
                logger.debug(getTag(), "Air purification start request \n response : $response \n mapped : $mapped")
                mapped
            }
    }

    override suspend fun stopDalraLix(vin: Vin): Flow<InvocationStatus> {
        return invocationGrpc().getOrThrow()
            .preCleaning(
                preCleaningRequest {
                    this.request = invocationRequest {
                        this.requestId = vin.value
                    }
                    start = false
                }
            )
            .map { response ->
                val mapped = response.response.status.toInvocationStatus()
                logger.debug(getTag(), "Air purification stop request \n response : $response \n mapped : $mapped")
                mapped
            }
    }

    /**
     * The when must cover every Status constant, UNRECOGNIZED included, so each one maps to one of
     * three results.
     */
    private fun Status.toInvocationStatus(): InvocationStatus {
        return when (this) {
            // Both in-transit states become PENDING, so a stream of SENT, DELIVERED, SUCCESS
            // yields PENDING, PENDING, SUCCESS.
            Status.SENT, Status.DELIVERED -> InvocationStatus.PENDING
            Status.SUCCESS -> InvocationStatus.SUCCESS
            // FAILED reasons
            Status.UNKNOWN_ERROR, Status.CAR_OFFLINE, Status.DELIVERY_TIMEOUT,
            Status.RESPONSE_TIMEOUT, Status.UNKNOWN_CAR_ERROR, Status.NOT_ALLOWED_PRIVACY_ENABLED,
            Status.NOT_ALLOWED_WRONG_USAGE_MODE, Status.INVOCATION_SPECIFIC_ERROR,
            Status.NOT_ALLOWED_CONFLICTING_INVOCATION,
            Status.UNRECOGNIZED -> InvocationStatus.FAILED
        }
    }
}
