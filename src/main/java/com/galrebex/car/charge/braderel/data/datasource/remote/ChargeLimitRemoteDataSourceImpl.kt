/*
 * Reads and writes a vehicle's charge limit over a gRPC target-SoC service and turns the replies
 * into app-level charge limit types. Each call first obtains a service stub, then opens the
 * matching RPC for that VIN with request and metadata built from the VIN. Each response is logged
 * and then passed through a mapper. Only the set path adds a stage that reports failed results to
 * analytics. Nothing happens until the returned flow is collected.
 */
package com.galrebex.car.charge.braderel.data.datasource.remote

import app.charge.analytics.SaveChargeLimitScreen
import app.charge.ChargeLimitSetting
import app.charge.ChargeLimitStatus
import app.charge.SetChargeLimitResult
import com.galrebex.car.cloud.grpccarextension.VinMetadataProvider
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.GetTargetSocRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.GetTargetSocResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.SetTargetSocRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.SetTargetSocResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.services.targetsoc.v1.TargetSocServiceGrpcKt.TargetSocServiceCoroutineStub
import io.grpc.Metadata
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import logging.Logger
import app.battery.ChargeTargetSocMapper
import app.battery.SetTargetSocResponseMapper
import app.evterel.request.SetTargetSocRequestFactory
import app.evterel.request.TargetSocRequestProvider

/**
 * Keeps no mutable state. Every collection of a returned flow fetches a new stub through the
 * lambda and builds new request and header objects.
 */
internal class ChargeLimitRemoteDataSourceImpl(
    private val chargeLimitService: suspend () -> Result<TargetSocServiceCoroutineStub>,
    private val remoteToDataChargeLimitStatusMapper: ChargeTargetSocMapper,
    private val remoteToDataSetChargeLimitResponseMapper: SetTargetSocResponseMapper,
    private val getTargetSocRequestBuilder: TargetSocRequestProvider,
    private val setTargetSocRequestBuilder: SetTargetSocRequestFactory,
    private val headerBuilder: VinMetadataProvider,
    private val analytics: SaveChargeLimitScreen,
    private val logger: Logger,
) : DranoVoRemoteDataSource {
    /**
     * Log tag, used only by the debug lines that print raw responses.
     */
    private val tag = ChargeLimitRemoteDataSourceImpl::class.java.simpleName

    /**
     * Order of stages: get stub, send set request, map each response, then report mapped failures.
     * Because reporting runs after mapping, analytics sees SetChargeLimitResult values, never raw
     * protos.
     */
    override fun setDranoVo(
        vin: String,
        setting: ChargeLimitSetting,
    ): Flow<SetChargeLimitResult> =
        getChargeLimitService()
            .setChargeLimit(vin, setting)
            .toDataSetChargeLimitStatusFlow()
            .trackFailures()

    /**
     * Same stub-and-map chain as the setter, but with no failure reporting stage.
     */
    override fun getDranoVo(vin: String): Flow<ChargeLimitStatus> =
        getChargeLimitService()
            .getChargeLimit(vin)
            .toDataChargeLimitStatusFlow()

    private fun createGetRequest(vin: String): GetTargetSocRequest =
        getTargetSocRequestBuilder.createTargetSocRequest(vin)

    private fun createHeaders(vin: String): Metadata =
        headerBuilder.createMetadata(vin)

    private fun createSetRequest(
        vin: String,
        setting: ChargeLimitSetting,
    ): SetTargetSocRequest =
        setTargetSocRequestBuilder.createSetTargetSocRequest(vin, setting)

    /**
     * The upstream emits exactly one stub, so flatMapLatest never cancels an inner stream. It only
     * switches into the RPC's response flow.
     */
    private fun Flow<TargetSocServiceCoroutineStub>.getChargeLimit(
        vin: String,
    ): Flow<GetTargetSocResponse> =
        flatMapLatest { it.getChargeLimitStream(vin) }

    /**
     * The request and the metadata come from the same VIN, so both carry the same vehicle.
     */
    private fun TargetSocServiceCoroutineStub.getChargeLimitStream(
        vin: String,
    ): Flow<GetTargetSocResponse> =
        getTargetSoc(
            request = createGetRequest(vin),
            headers = createHeaders(vin),
        )

    /**
     * A cold flow that suspends in the lambda on each collection. A failed Result is rethrown by
     * getOrThrow, so the collector gets an exception and no element is emitted.
     */
    private fun getChargeLimitService(): Flow<TargetSocServiceCoroutineStub> = flow { emit(chargeLimitService().getOrThrow()) }

    private fun Flow<TargetSocServiceCoroutineStub>.setChargeLimit(
        vin: String,
        setting: ChargeLimitSetting,
    ): Flow<SetTargetSocResponse> =
        flatMapLatest { it.setChargeLimitStream(vin, setting) }

    private fun TargetSocServiceCoroutineStub.setChargeLimitStream(
        vin: String,
        setting: ChargeLimitSetting,
    ): Flow<SetTargetSocResponse> =
        setTargetSoc(
            request = createSetRequest(vin, setting),
            headers = createHeaders(vin),
        )

    private fun mapChargeLimitResponse(response: GetTargetSocResponse) =
        remoteToDataChargeLimitStatusMapper.map(response)

    /**
     * Maps element by element, so a streaming reply yields one ChargeLimitStatus per server
     * message.
     */
    private fun Flow<GetTargetSocResponse>.toDataChargeLimitStatusFlow() =
        map {
            logger.debug(tag, "GetChargeLimitResponse $it")
            mapChargeLimitResponse(it)
        }

    private fun mapSetChargeLimitResponse(response: SetTargetSocResponse) =
        remoteToDataSetChargeLimitResponseMapper.map(response)

    private fun Flow<SetTargetSocResponse>.toDataSetChargeLimitStatusFlow() =
        map {
            logger.debug(tag, "SetChargeLimitResponse $it")
            mapSetChargeLimitResponse(it)
        }

    /**
     * Passes every result downstream unchanged. Exceptions, such as a stub that cannot be
     * obtained, bypass this stage and are not reported.
     */
    private fun Flow<SetChargeLimitResult>.trackFailures(): Flow<SetChargeLimitResult> =
        onEach { result ->
            if (result is SetChargeLimitResult.Failure) {
                analytics.trackChargeLimitFailure(result)
            }
        }
}
