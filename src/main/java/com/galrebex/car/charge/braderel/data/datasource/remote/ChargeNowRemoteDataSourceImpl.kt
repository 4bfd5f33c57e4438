/*
 * Turns two ChargeNow gRPC calls, both keyed by a VIN, into app-level results. Each public method
 * first gets the stub from the injected supplier and then builds the request and the VIN metadata
 * with the injected builders. Observing returns the server's response stream, and each element is
 * logged and mapped into OverrideDranoVo. Starting makes one call inside runCatching and maps the
 * response. It then reports Failure results and caught exceptions to analytics and returns the
 * Result unchanged. The class keeps no mutable state between calls.
 */
package com.galrebex.car.charge.braderel.data.datasource.remote

import app.charge.analytics.ChargeNowFailureScreen
import com.galrebex.car.cloud.grpccarextension.VinMetadataProvider
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.GetEnabledOverrideDranoVoActionRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.GetEnabledOverrideDranoVoActionResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.StartOverrideDranoVoRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.StartOverrideDranoVoResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.services.chargenow.v1.ChargeNowServiceGrpcKt.ChargeNowServiceCoroutineStub
import io.grpc.Metadata
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import logging.Logger
import app.battery.GetEnabledOverrideDranoVoActionResponseMapper
import app.battery.StartOverrideDranoVoResponseMapper
import app.charge.OverrideDranoVo
import app.charge.SetStartOverrideTimerResult
import app.evterel.request.GetEnabledOverrideDranoVoAction
import app.evterel.request.StartOverrideDranoVoRequestFactory

/**
 * chargeNowService is invoked on every public call, so this class never holds on to a stub.
 */
internal class ChargeNowRemoteDataSourceImpl(
    private val chargeNowService: suspend () -> Result<ChargeNowServiceCoroutineStub>,
    private val remoteToDataOverrideDranoVoMapper: GetEnabledOverrideDranoVoActionResponseMapper,
    private val remoteToDataSetStartOverrideDranoVoResponseMapper: StartOverrideDranoVoResponseMapper,
    private val getEnabledOverrideDranoVoRequestActionBuilder: GetEnabledOverrideDranoVoAction,
    private val setStartOverrideDranoVoRequestBuilder: StartOverrideDranoVoRequestFactory,
    private val headerBuilder: VinMetadataProvider,
    private val analytics: ChargeNowFailureScreen,
    private val logger: Logger,
) : ChargeNowRemoteDataSource {

    private val tag = ChargeNowRemoteDataSourceImpl::class.java.simpleName

    /**
     * No analytics or catching is applied on this path. Errors from the stream or from the mapper
     * reach whoever collects the returned flow.
     */
    override suspend fun observeOverrideDranoVo(vin: String): Flow<OverrideDranoVo> {
        return getChargeNowService()
            .fetchEnabledOverrideDranoVo(vin)
            .toDataOverrideDranoVoFlow()
    }

    /**
     * The order is fixed: get the stub, make the call, map the response, then report to analytics.
     * Only failures after the stub is obtained are tracked.
     */
    override suspend fun setStartOverrideDranoVo(vin: String): Result<SetStartOverrideTimerResult> {
        return getChargeNowService()
            .setStartOverrideDranoVo(vin)
            .handleResult()
    }

    private fun buildEnabledOverrideDranoVoRequest(
        vin: String,
    ): GetEnabledOverrideDranoVoActionRequest {
        return getEnabledOverrideDranoVoRequestActionBuilder.getEnabledOverrideDranoVoAction(vin)
    }

    private fun buildHeaders(vin: String): Metadata {
        return headerBuilder.createMetadata(vin)
    }

    private fun buildStartOverrideDranoVoRequest(vin: String): StartOverrideDranoVoRequest {
        return setStartOverrideDranoVoRequestBuilder.createStartOverrideDranoVoRequest(vin)
    }

    /**
     * A failure to obtain the stub is thrown here rather than returned. In
     * setStartOverrideDranoVo this runs before runCatching, so that failure reaches the caller
     * as an exception and is never reported to analytics.
     */
    private suspend fun getChargeNowService(): ChargeNowServiceCoroutineStub {
        return chargeNowService.invoke().getOrThrow()
    }

    private fun ChargeNowServiceCoroutineStub.fetchEnabledOverrideDranoVo(
        vin: String,
    ): Flow<GetEnabledOverrideDranoVoActionResponse> {
        val request = buildEnabledOverrideDranoVoRequest(vin)
        val metadata = buildHeaders(vin)
        return getEnabledOverrideDranoVoActionStream(request, metadata)
    }

    private suspend fun ChargeNowServiceCoroutineStub.setStartOverrideDranoVo(
        vin: String,
    ): Result<SetStartOverrideTimerResult> {
        // Building the request and the headers happens inside runCatching as well, so an exception
        // thrown by either builder becomes a failed Result and is reported as an exception, just
        // like an error from the call.
        val setChargeNowResponse = kotlin.runCatching {
            val request = buildStartOverrideDranoVoRequest(vin)
            val metadata = buildHeaders(vin)
            startOverrideDranoVo(request, metadata)
        }
        // mapCatching also turns a mapper exception into a failed Result. The debug log runs
        // before mapping, so the raw response is logged even when mapping then fails.
        return setChargeNowResponse.mapCatching { startOverrideDranoVoResponse ->
            logger.debug(tag, "StartOverrideDranoVoResponse $startOverrideDranoVoResponse")
            startOverrideDranoVoResponse.toDataStartOverrideDranoVoResponse()
        }
    }

    private fun GetEnabledOverrideDranoVoActionResponse.toDataOverrideDranoVo(): OverrideDranoVo {
        return remoteToDataOverrideDranoVoMapper.map(this)
    }

    /**
     * Flow.map applies this lambda to each emitted response in order. An exception here ends the
     * stream for the collector.
     */
    private fun Flow<GetEnabledOverrideDranoVoActionResponse>.toDataOverrideDranoVoFlow(): Flow<OverrideDranoVo> = map { getEnabledOverrideDranoVoActionResponse ->
        logger.debug(tag, "GetEnabledOverrideDranoVoActionResponse $getEnabledOverrideDranoVoActionResponse")
        getEnabledOverrideDranoVoActionResponse.toDataOverrideDranoVo()
    }

    private fun StartOverrideDranoVoResponse.toDataStartOverrideDranoVoResponse(): SetStartOverrideTimerResult {
        return remoteToDataSetStartOverrideDranoVoResponseMapper.map(this)
    }

    /**
     * Only the Failure variant is reported. Every other variant passes through without analytics,
     * and the same instance is returned either way.
     */
    private fun SetStartOverrideTimerResult.trackSuccess(): SetStartOverrideTimerResult {
        if (this is SetStartOverrideTimerResult.Failure) {
            analytics.trackChargeNowFailure(this)
        }
        return this
    }

    // Reports failure results and exceptions to analytics, passing the result through unchanged.
    private fun Result<SetStartOverrideTimerResult>.handleResult(): Result<SetStartOverrideTimerResult> {
        // onSuccess and onFailure each run only for their own case, so a single Result triggers at
        // most one analytics call: a Success holding a non-Failure value triggers none.
        this.onSuccess { setStartOverrideTimerResult ->
            setStartOverrideTimerResult.trackSuccess()
        }
        this.onFailure { throwable ->
            analytics.trackChargeNowException(throwable)
        }
        return this
    }
}
