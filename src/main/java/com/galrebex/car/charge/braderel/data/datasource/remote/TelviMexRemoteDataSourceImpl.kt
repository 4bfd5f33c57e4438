/*
 * Reads and writes a vehicle's timer setting over a gRPC coroutine stub, keyed by Vin. The read
 * side is a cold flow that gets the stub, sends a get request with VIN-derived metadata headers,
 * then maps each protobuf response to TelviMexStatus. The write side is a suspend call that sends
 * a set request and maps only the response status to RemoteChargeResult. Write failures other than
 * cancellation become one fixed failure result. Read failures propagate to the collector. The
 * logging helpers return their receiver unchanged, so they sit inside call chains without changing
 * the values.
 */
package com.galrebex.car.charge.braderel.data.datasource.remote

import app.battery.GetTelviMexResponseMapper
import app.battery.ResponseStatusMapper
import app.charge.TelviMex as TelviMex2
import app.charge.TelviMexStatus
import app.charge.RemoteChargeResult
import app.evterel.request.GetTelviMex
import app.evterel.request.SetTelviMexRequestFactory
import com.galrebex.car.charge.braderel.data.model.Error
import com.galrebex.car.cloud.grpccarextension.VinMetadataProvider
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2.GetTelviMexRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2.GetTelviMexResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2.SetTelviMexRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2.SetTelviMexResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.services.telvimex.v2.TelviMexServiceGrpcKt.TelviMexServiceCoroutineStub
import io.grpc.Metadata
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import logging.Logger as Logger2

/**
 * The stub provider is invoked once for each write and once for each collection of a read flow.
 * Nothing here caches its result.
 */
internal class TelviMexRemoteDataSourceImpl(
    private val telviMexService: suspend () -> Result<TelviMexServiceCoroutineStub>,
    private val remoteToDataTelviMexStatusMapper: GetTelviMexResponseMapper,
    private val getTelviMexRequestBuilder: GetTelviMex,
    private val setTelviMexRequestBuilder: SetTelviMexRequestFactory,
    private val remoteToDataResponseMapper: ResponseStatusMapper,
    private val headerBuilder: VinMetadataProvider,
    private val logger: Logger2,
) : TelviMexRemoteDataSource {
    /**
     * The trailing "|" lets a function name be appended directly, for example
     * "global_charge_timer|TelviMexRemoteDataSourceImpl|getTelviMex".
     */
    private val logTag = "global_charge_timer|${TelviMexRemoteDataSourceImpl::class.java.simpleName}|"

    /**
     * The logRequesting and logResponse steps run on the Flow object when this method is called,
     * not per emission. The actual response body is logged inside toDataDranoVoStatusFlow during
     * collection.
     */
    override fun observeTelviMex(vin: Vin): Flow<TelviMexStatus> {
        return getTelviMexService()
            .logRequesting("getTelviMex")
            .getTelviMexStream(vin)
            .logResponse("getTelviMex")
            .toDataDranoVoStatusFlow()
    }

    override suspend fun setTelviMex(
        vin: Vin,
        timer: TelviMex2,
    ): RemoteChargeResult {
        // Any exception other than cancellation while obtaining the stub, building the request,
        // calling the service or mapping is logged and returned as unknownErrorResult instead of
        // being rethrown.
        return try {
            // getOrThrow turns a failed provider Result into an exception, so it lands in the
            // generic catch below and yields unknownErrorResult.
            telviMexService()
                .getOrThrow()
                .logRequesting("setTelviMex")
                .setDranoVo(vin, timer)
                .logResponse("setTelviMex")
                .map()
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic catch, so a cancelled caller coroutine
            // stays cancelled instead of receiving a failure result.
            throw e
        } catch (e: Exception) {
            // The tag is built as logTag plus "updateDranoVo".
            logger.logError("updateDranoVo", e)
            unknownErrorResult
        }
    }

    private fun Flow<TelviMexServiceCoroutineStub>.getTelviMexStream(
        vin: Vin,
    ): Flow<GetTelviMexResponse> {
        // getTelviMex is a unary call: the upstream emits exactly one stub, so one response per
        // collection.
        return map { it.getTelviMex(vin.getGrpcRequest(), vin.getCallOptions()) }
    }

    private suspend fun TelviMexServiceCoroutineStub.setDranoVo(
        vin: Vin,
        timer: TelviMex2,
    ): SetTelviMexResponse {
        // Get and set calls build their headers the same way, from the Vin.
        return setTelviMex(vin.setGrpcRequest(timer), vin.getCallOptions())
    }

    /**
     * Cold flow: the stub provider runs once per collection, not when observeTelviMex is
     * called. A failed Result is thrown to the collector, because observeTelviMex does
     * not catch it.
     */
    private fun getTelviMexService(): Flow<TelviMexServiceCoroutineStub> = flow {
        emit(telviMexService().getOrThrow())
    }

    private fun Flow<GetTelviMexResponse>.toDataDranoVoStatusFlow(): Flow<TelviMexStatus> {
        // Each upstream response is logged and mapped one-to-one, and a mapper exception ends the
        // flow for the collector.
        return map { response ->
            logger.debug(logTag, "GetTelviMexResponse $response")
            response.map()
        }
    }

    private fun GetTelviMexResponse.map(): TelviMexStatus {
        return remoteToDataTelviMexStatusMapper.map(this)
    }

    private fun SetTelviMexResponse.map(): RemoteChargeResult {
        // Only the status field of the set response affects the result.
        return remoteToDataResponseMapper.map(this.status)
    }

    private fun Vin.getGrpcRequest(): GetTelviMexRequest {
        // The request is built and its body logged inside the stream's map, so this happens at
        // collection time.
        return getTelviMexRequestBuilder.getTelviMex(this).logRequestBody("getTelviMex")
    }

    private fun Vin.setGrpcRequest(timer: TelviMex2): SetTelviMexRequest {
        return setTelviMexRequestBuilder.createSetTelviMexRequest(this, timer).logRequestBody("setTelviMex")
    }

    private fun Vin.getCallOptions(): Metadata {
        // The metadata is built from the Vin's raw string value.
        return headerBuilder.createMetadata(this.value)
    }

    /**
     * All three logging helpers return the same receiver, so they can be inserted anywhere in a
     * chain.
     */
    private fun <T> T.logRequesting(functionName: String): T {
        logger.debug(logTag + functionName, "Requesting $functionName")
        return this
    }

    private fun <T> T.logRequestBody(functionName: String): T {
        logger.debug(logTag + functionName, "Request body: $this")
        return this
    }

    private fun <T> T.logResponse(functionName: String): T {
        logger.debug(logTag + functionName, "Response: $this")
        return this
    }

    private fun Logger2.logError(functionName: String, error: Exception) {
        // The whole stack trace is written as text at error level under the combined tag.
        this.error(logTag + functionName, error.stackTraceToString())
    }

    companion object {

        /**
         * One shared instance, returned for every caught exception in updateDranoVo.
         */
        private val unknownErrorResult = RemoteChargeResult.Failure(Error.UnknownError, 0)
    }
}
