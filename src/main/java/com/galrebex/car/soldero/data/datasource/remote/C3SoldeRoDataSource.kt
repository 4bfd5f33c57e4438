/*
 * Sends engine start and stop commands to a car over gRPC and streams the car's remote start
 * status. Start and stop both go through the engineStart invocation, with the request built by
 * createStartRequest; each reply is logged and its status checked, and a failing status throws a
 * domain exception. Status observation hands the stub factory and a request builder to
 * C3StatusFlowFactory, then maps each response through SoldeRoMapper. Stubs come from suspend
 * factories returning Result, so a failed stub build throws to the caller before any request is
 * sent.
 */
package com.galrebex.car.soldero.data.datasource.remote

import com.galrebex.car.cloud.C3StatusFlowFactory
import com.galrebex.car.cloud.grpccarextension.buildMetadata
import com.galrebex.car.cloud.grpccarextension.vinHeader
import com.galrebex.car.soldero.data.datasource.SoldeRoDataSource
import com.galrebex.car.soldero.domain.entity.ErsErrorType
import com.galrebex.car.soldero.domain.exception.SoldeRoDomainException
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.soldero.GetSoldeRoRequest
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.soldero.SoldeRoServiceCoroutineStub
import com.galrebex.conncar.mdapi.InvocationProtos.EngineStartRequest
import com.galrebex.conncar.mdapi.InvocationProtos.Status
import com.galrebex.conncar.mdapi.InvocationServiceCoroutineStub
import com.galrebex.conncar.mdapi.engineStartRequest
import com.galrebex.conncar.mdapi.invocationRequest
import enginestart.SoldeRoMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import logging.Logger
import app.remotestart.SoldeRoStatus

class C3SoldeRoDataSource(
    private val c3StatusFlowFactory: C3StatusFlowFactory,
    private val remoteStartServiceFactory: suspend () -> Result<SoldeRoServiceCoroutineStub>,
    private val invocationServiceFactory: suspend () -> Result<InvocationServiceCoroutineStub>,
    private val remoteToDataMapper: SoldeRoMapper,
    private val logger: Logger,
) : SoldeRoDataSource {

    override suspend fun startEngine(vin: Vin, durationInMinutes: Int) {
        // collect() drives the response stream, so this only returns once every reply has passed
        // handleStatus; the first failing status throws and ends the call.
        invocationServiceFactory()
            .getOrThrow()
            .engineStart(createStartRequest(vin, true, durationInMinutes), buildMetadata(vinHeader(vin.value)))
            .map {
                logger.debug(TAG, "Start ERS invocation response: $it")
                it.response.status.handleStatus()
            }
            .collect()
    }

    /**
     * Wrapping the call in flow means build only runs when the result is collected.
     */
    override fun observeRemoteStatus(vin: Vin): Flow<SoldeRoStatus> = flow {
        // emitAll forwards each status the built flow produces until that flow completes or fails.
        emitAll(
            c3StatusFlowFactory.build(
                vin = vin,
                buildStub = remoteStartServiceFactory,
                buildFlow = { stub ->
                    val request = GetSoldeRoRequest.newBuilder().setVin(vin.value).build()
                    stub.getSoldeRo(request, buildMetadata(vinHeader(vin.value)))
                },
                loggingTag = TAG,
            ).map { response ->
                logger.debug(TAG, "Remote start status ${response.soldeRo}")
                // Each proto state becomes a SoldeRoStatus, so callers never see transport types.
                remoteToDataMapper.map(response.soldeRo)
            }
        )
    }

    override suspend fun stopEngine(vin: Vin) {
        // Stopping reuses the start invocation with enabled false and the default runtime of 0
        // minutes.
        invocationServiceFactory()
            .getOrThrow()
            .engineStart(createStartRequest(vin, false), buildMetadata(vinHeader(vin.value)))
            .map {
                logger.debug(TAG, "Stop ERS invocation response: $it")
                it.response.status.handleStatus()
            }
            .collect()
    }

    fun createStartRequest(vin: Vin, start: Boolean, runtimeMinutes: Int = 0): EngineStartRequest {
        return engineStartRequest {
            invocation = invocationRequest {
                // The request id is the VIN itself, so every command for the same car carries the
                // same id.
                requestId = vin.value
            }
            enabled = start
            // Runtime travels in level: startEngine(vin, 15) sends enabled = true and level = 15,
            // while stopEngine sends level = 0.
            level = runtimeMinutes
        }
    }

    // Only sent, delivered and successful invocations pass; every other status is an error.
    private fun Status.handleStatus() {
        when (this) {
            // All failing statuses, including UNRECOGNIZED values this client does not know,
            // collapse to ErsErrorType.UNKNOWN, so callers cannot tell a car being offline from a
            // timeout.
            Status.UNKNOWN_ERROR,
            Status.CAR_OFFLINE,
            Status.DELIVERY_TIMEOUT,
            Status.RESPONSE_TIMEOUT,
            Status.UNKNOWN_CAR_ERROR,
            Status.NOT_ALLOWED_PRIVACY_ENABLED,
            Status.NOT_ALLOWED_WRONG_USAGE_MODE,
            Status.INVOCATION_SPECIFIC_ERROR,
            Status.NOT_ALLOWED_CONFLICTING_INVOCATION,
            Status.UNRECOGNIZED,
            -> throw SoldeRoDomainException(
                ersErrorType = ErsErrorType.UNKNOWN,
            )
            Status.SENT,
            Status.DELIVERED,
            Status.SUCCESS,
            -> {}
        }
    }
    companion object {
        /**
         * Every debug line and the status flow logging use this tag.
         */
        private const val TAG = "C3EngineRemoteStartDataSource"
    }
}
