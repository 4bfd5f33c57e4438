/*
 * Wraps a gRPC coroutine stub for a car's saved charge locations. It turns Vin-keyed domain inputs
 * into protobuf requests and maps the replies back into data-layer results. Every call first gets
 * the stub from the suspend provider, builds the request through an injected factory, attaches
 * VIN-derived gRPC metadata, sends it, then maps the reply with an injected mapper. The one-shot
 * operations are suspend functions that log before and after the call, and all except the
 * optimised-setting update then hand the mapped result to an analytics hook. The two observe
 * functions return cold flows backed by server streams, and the logging helpers return their
 * receiver, so they slot into each chain without changing the value.
 */
package com.galrebex.car.charge.braderel.data.datasource.remote

import app.charge.analytics.ChargeFailureTracker
import app.charge.ChargeLocationsStatus
import app.charge.ChargeResult as CreateEntityResponse
import app.charge.LocationId
import app.charge.RemoteChargeResult as Response
import com.galrebex.car.cloud.grpccarextension.VinMetadataProvider
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.CreateAtTheCarLocationRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.CreateAtTheCarLocationResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.CreateEvteRelRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.CreateEvteRelResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteEvteRelRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteEvteRelResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.GetChargeLocationsRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.GetChargeLocationsResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.IsAtLocationRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.IsAtLocationResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelAliasRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelAliasResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelAmpLimitRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelAmpLimitResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelMinimumSocRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelMinimumSocResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateOptimizedSettingRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateOptimizedSettingResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.services.evterel.v1.EvteRelServiceCoroutineStub
import app.evterel.Coordinate2
import io.grpc.Metadata
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import logging.Logger as Logger2
import app.battery.ChargeLocationsResponseMapper
import app.battery.CreateAtTheCarLocationResponseMapper
import app.battery.CreateEvteRelResponseMapper
import app.battery.ResponseStatusMapper
import app.evterel.request.CreateAtTheCarLocation
import app.evterel.request.CreateEvteRel
import app.evterel.request.DeleteEvteRel
import app.evterel.request.GetChargeLocations
import app.evterel.request.IsAtLocationRequestFactory
import app.evterel.request.UpdateEvteRelAliasRequestFactory
import app.evterel.request.UpdateEvteRelAmpLimitRequestFactory
import app.evterel.request.UpdateEvteRelMinimumSocRequestFactory
import app.evterel.request.UpdateOptimizedSettingRequestFactory
import app.analytics.ext.ifChargeEvent
import app.analytics.ext.ifRecordEvent

/**
 * Holds no mutable state of its own; everything is injected, and the stub provider is invoked
 * again on every call or flow collection rather than its result being kept here. A failed Result
 * from the provider is turned into a thrown exception by getOrThrow, so callers of both the
 * suspend functions and the flows must handle exceptions rather than receive a Result.
 */
internal class EvteRelRemoteDataSourceImpl(
    private val evteRelService: suspend () -> Result<EvteRelServiceCoroutineStub>,
    private val remoteToDataChargeLocationsStatusMapper: ChargeLocationsResponseMapper,
    private val remoteToDataCreateAtTheCarLocationResponseMapper: CreateAtTheCarLocationResponseMapper,
    private val remoteToDataCreateLocationResponseMapper: CreateEvteRelResponseMapper,
    private val remoteToDataResponseMapper: ResponseStatusMapper,
    private val getChargeLocationsRequestBuilder: GetChargeLocations,
    private val createEvteRelAtCarLocationRequestBuilder: CreateAtTheCarLocation,
    private val createEvteRelRequestBuilder: CreateEvteRel,
    private val isAtEvteRelRequestBuilder: IsAtLocationRequestFactory,
    private val updateEvteRelAliasRequestBuilder: UpdateEvteRelAliasRequestFactory,
    private val updateEvteRelTorraVikRequestBuilder: UpdateEvteRelAmpLimitRequestFactory,
    private val updateEvteRelMinChargeLevelRequestBuilder: UpdateEvteRelMinimumSocRequestFactory,
    private val deleteEvteRelRequestBuilder: DeleteEvteRel,
    private val updateEvteRelOptimisedChargingSettingRequestBuilder: UpdateOptimizedSettingRequestFactory,
    private val headerBuilder: VinMetadataProvider,
    private val evteRelAnalytics: ChargeFailureTracker,
    private val logger: Logger2,
) : EvteRelRemoteDataSource {

    /**
     * For example, the tag for a delete is
     * "charge_locations|EvteRelRemoteDataSourceImpl|deleteEvteRel".
     */
    private val logPrefix =
        "${LOG_PREFIX}|${EvteRelRemoteDataSourceImpl::class.java.simpleName}|"

    /**
     * Cold flow: the provider is invoked only when a collector starts, once per collection, so
     * each collector gets its own stub lookup. A failed Result is rethrown inside the flow and
     * ends it with that exception before any stream opens; otherwise exactly one stub is emitted.
     */
    private fun evteRelServiceFlow(): Flow<EvteRelServiceCoroutineStub> = flow {
        emit(evteRelService().getOrThrow())
    }

    /**
     * With only one stub emitted upstream, flatMapLatest simply switches to the server stream for
     * that stub; a second emission would cancel the running stream and open a new one. Cancelling
     * the collector cancels the stream as well.
     */
    private fun Flow<EvteRelServiceCoroutineStub>.getChargeLocationsFrom(
        vin: Vin,
    ): Flow<GetChargeLocationsResponse> = flatMapLatest { service -> service.getChargeLocationsRemote(vin) }

    /**
     * Same switching as getChargeLocationsFrom, applied to the is-at-location stream.
     */
    private fun Flow<EvteRelServiceCoroutineStub>.isAtLocationFrom(
        vin: Vin,
    ): Flow<IsAtLocationResponse> = flatMapLatest { service -> service.isAtLocationRemote(vin) }

    /**
     * Nothing runs until collection; collecting resolves the stub, opens the charge-locations
     * stream with the VIN headers, and maps every streamed response to a ChargeLocationsStatus,
     * logging each one first.
     */
    override fun observeChargeLocations(vin: Vin) = evteRelServiceFlow()
        .getChargeLocationsFrom(vin)
        .toDataEvteRelStatusFlow()

    /**
     * Order of the chain: resolve the stub (throws on a failed Result), log the request name, send
     * the delete, log the raw reply, map only its status field, then pass the mapped result to the
     * delete hook and return it unchanged. If the provider or the call throws, neither the reply
     * log nor the tracker step runs.
     */
    override suspend fun deleteEvteRel(vin: Vin, locationId: String): Response {
        return evteRelService().getOrThrow()
            .logRequest("deleteEvteRel")
            .deleteEvteRelRemote(vin, locationId)
            .logResponse("deleteEvteRel")
            .toDataRecordLocationResult()
            .trackDeleteFailure()
    }

    /**
     * Same chain as deleteEvteRel; the factory puts the alias text into the request, and the
     * result goes to the location-settings hook.
     */
    override suspend fun updateEvteRelAlias(
        vin: Vin,
        locationId: String,
        alias: String,
    ): Response {
        return evteRelService().getOrThrow()
            .logRequest("updateEvteRelAlias")
            .updateEvteRelAliasRemote(vin, locationId, alias)
            .logResponse("updateEvteRelAlias")
            .toDataRecordLocationResult()
            .trackUpdateAliasFailure()
    }

    /**
     * The lanleRel value is passed as a Double to the minimum-SOC request factory and sent through
     * updateMinimumSoc. Logs are tagged updateEvteRelLanleRel, and the result goes to the
     * minimum-battery hook.
     */
    override suspend fun updateLanleRel(
        vin: Vin,
        locationId: String,
        lanleRel: Double,
    ): Response {
        return evteRelService().getOrThrow()
            .logRequest("updateEvteRelLanleRel")
            .updateLanleRelRemote(vin, locationId, lanleRel)
            .logResponse("updateEvteRelLanleRel")
            .toDataRecordLocationResult()
            .trackUpdateLanleRelFailure()
    }

    /**
     * The Int torraVik is handed to the amp-limit request factory and sent through updateAmpLimit;
     * the result goes to the torraVik hook.
     */
    override suspend fun updateTorraVik(
        vin: Vin,
        locationId: String,
        torraVik: Int,
    ): Response {
        return evteRelService().getOrThrow()
            .logRequest("updateEvteRelTorraVik")
            .updateTorraVik(vin, locationId, torraVik)
            .logResponse("updateEvteRelTorraVik")
            .toDataRecordLocationResult()
            .trackUpdateTorraVikFailure()
    }

    /**
     * Unlike the other updates, this chain ends at the mapping step, so its result is not passed
     * to any analytics hook.
     */
    override suspend fun updateOptimisedChargingSetting(
        vin: Vin,
        locationId: String,
        isEnabled: Boolean,
    ): Response {
        return evteRelService().getOrThrow()
            .logRequest("updateEvteRelOptimisedChargingSetting")
            .updateOptimizedChargeSetting(vin, locationId, isEnabled)
            .logResponse("updateEvteRelOptimisedChargingSetting")
            .toDataRecordLocationResult()
    }

    /**
     * This shares the tracking hook with createEvteRel, so both creation paths report as
     * the same create failure.
     */
    override suspend fun createEvteRelAtCarLocation(vin: Vin): CreateEntityResponse {
        return evteRelService().getOrThrow()
            .logRequest("createEvteRelAtTheCarLocation")
            .createEvteRelAtTheCarLocationRemote(vin)
            .logResponse("createEvteRelAtTheCarLocation")
            .toDataEvteRelResult()
            .trackCreateFailure()
    }

    /**
     * Sends the caller's coordinate in the create request, whereas createEvteRelAtCarLocation
     * gives its factory only the VIN. Each reply type has its own mapper, but both produce a
     * CreateEntityResponse.
     */
    override suspend fun createEvteRel(vin: Vin, coordinate: Coordinate2): CreateEntityResponse {
        return evteRelService().getOrThrow()
            .logRequest("createEvteRel")
            .createEvteRelRemote(vin, coordinate)
            .logResponse("createEvteRel")
            .toDataEvteRelResult()
            .trackCreateFailure()
    }

    /**
     * Works like observeChargeLocations, but each streamed IsAtLocationResponse is reduced to its
     * locationId field wrapped in a LocationId.
     */
    override fun observeIsAtEvteRel(vin: Vin) = evteRelServiceFlow()
        .isAtLocationFrom(vin)
        .toLocationIdFlow()

    /**
     * Each stub extension here builds the request from the Vin, which also logs its body, then
     * builds fresh metadata for the same Vin before the call. Kotlin evaluates arguments left to
     * right, so the body is logged before the header provider runs.
     */
    private suspend fun EvteRelServiceCoroutineStub.updateEvteRelAliasRemote(
        vin: Vin,
        locationId: String,
        alias: String,
    ): UpdateEvteRelAliasResponse = updateAlias(request = vin.getUpdateEvteRelAliasRequest(locationId, alias), createRequestHeaders(vin))

    private suspend fun EvteRelServiceCoroutineStub.updateLanleRelRemote(
        vin: Vin,
        locationId: String,
        lanleRel: Double,
    ): UpdateEvteRelMinimumSocResponse = updateMinimumSoc(request = vin.getUpdateMinimumSocRequest(locationId, lanleRel), createRequestHeaders(vin))

    private suspend fun EvteRelServiceCoroutineStub.updateTorraVik(
        vin: Vin,
        locationId: String,
        torraVik: Int,
    ): UpdateEvteRelAmpLimitResponse = updateAmpLimit(request = vin.getUpdateAmpLimitRequest(locationId, torraVik), createRequestHeaders(vin))

    private suspend fun EvteRelServiceCoroutineStub.updateOptimizedChargeSetting(
        vin: Vin,
        locationId: String,
        isEnabled: Boolean,
    ): UpdateOptimizedSettingResponse = updateOptimizedSetting(request = vin.getUpdateOptimiseChargingSettingRequest(locationId, isEnabled), createRequestHeaders(vin))

    private suspend fun EvteRelServiceCoroutineStub.createEvteRelRemote(
        vin: Vin,
        coordinate: Coordinate2,
    ): CreateEvteRelResponse = createLocation(vin.getCreateEvteRelRequest(coordinate), createRequestHeaders(vin))

    private suspend fun EvteRelServiceCoroutineStub.createEvteRelAtTheCarLocationRemote(
        vin: Vin,
    ): CreateAtTheCarLocationResponse = createAtTheCarLocation(vin.getCreateEvteRelAtTheCarLocationRequest(), createRequestHeaders(vin))

    private suspend fun EvteRelServiceCoroutineStub.deleteEvteRelRemote(
        vin: Vin,
        locationId: String,
    ): DeleteEvteRelResponse = deleteLocation(vin.getDeleteEvteRelRequest(locationId), createRequestHeaders(vin))

    /**
     * Not suspending: the request and headers are built as soon as this runs inside flatMapLatest,
     * and the returned flow carries the stream.
     */
    private fun EvteRelServiceCoroutineStub.getChargeLocationsRemote(
        vin: Vin,
    ): Flow<GetChargeLocationsResponse> = getChargeLocationsStream(vin.getGetChargeLocationsRequest(), createRequestHeaders(vin))

    private fun EvteRelServiceCoroutineStub.isAtLocationRemote(
        vin: Vin,
    ): Flow<IsAtLocationResponse> = isAtALocationStream(vin.getIsAtLocationRequest(), createRequestHeaders(vin))

    /**
     * The body log for this request is tagged getEvteRel rather than with a public method name, so
     * search for that tag when tracing charge-location streams.
     */
    private fun Vin.getGetChargeLocationsRequest(): GetChargeLocationsRequest = getChargeLocationsRequestBuilder.getChargeLocations(this).logRequestBody(functionName = "getEvteRel")

    private fun Vin.getUpdateOptimiseChargingSettingRequest(
        locationId: String,
        isEnabled: Boolean,
    ): com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateOptimizedSettingRequest = updateEvteRelOptimisedChargingSettingRequestBuilder.createUpdateOptimizedSettingRequest(
        vin = this,
        locationId = locationId,
        isEnabled = isEnabled,
    ).logRequestBody("updateEvteRelOptimisedChargingSetting")

    private fun Vin.getUpdateAmpLimitRequest(
        locationId: String,
        torraVik: Int,
    ): UpdateEvteRelAmpLimitRequest = updateEvteRelTorraVikRequestBuilder.createUpdateEvteRelAmpLimitRequest(
        vin = this,
        locationId = locationId,
        torraVik = torraVik,
    ).logRequestBody("updateEvteRelTorraVik")

    private fun Vin.getUpdateEvteRelAliasRequest(
        locationId: String,
        alias: String,
    ): UpdateEvteRelAliasRequest = updateEvteRelAliasRequestBuilder.createUpdateEvteRelAliasRequest(
        vin = this,
        locationId = locationId,
        alias = alias,
    ).logRequestBody("updateEvteRelAlias")

    /**
     * The body log for this request is tagged isAtAEvteRel.
     */
    private fun Vin.getIsAtLocationRequest(): IsAtLocationRequest = isAtEvteRelRequestBuilder.createIsAtLocationRequest(this).logRequestBody("isAtAEvteRel")

    private fun Vin.getCreateEvteRelRequest(coordinate: Coordinate2): CreateEvteRelRequest = createEvteRelRequestBuilder.createEvteRel(this, coordinate).logRequestBody("createEvteRel")

    private fun Vin.getCreateEvteRelAtTheCarLocationRequest(): CreateAtTheCarLocationRequest = createEvteRelAtCarLocationRequestBuilder.createAtTheCarLocation(this).logRequestBody("createEvteRelAtTheCarLocation")

    private fun Vin.getDeleteEvteRelRequest(locationId: String): DeleteEvteRelRequest = deleteEvteRelRequestBuilder.deleteEvteRel(this, locationId).logRequestBody("deleteEvteRel")

    private fun Vin.getUpdateMinimumSocRequest(
        locationId: String,
        lanleRel: Double,
    ): UpdateEvteRelMinimumSocRequest = updateEvteRelMinChargeLevelRequestBuilder.createUpdateEvteRelMinimumSocRequest(
        vin = this,
        locationId = locationId,
        lanleRel = lanleRel,
    ).logRequestBody("updateEvteRelLanleRel")

    /**
     * Logs under the tag logPrefix plus functionName and returns the receiver unchanged. In the
     * suspend chains the receiver is the stub, so only the name is logged; for a delete the
     * message reads "Requesting deleteEvteRel".
     */
    private fun <T> T.logRequest(functionName: String): T {
        logger.debug(logPrefix + functionName, "Requesting $functionName")
        return this
    }

    /**
     * Logs the receiver's toString as the request body under the same tag scheme and returns it,
     * so it can end a request-building expression.
     */
    private fun <T> T.logRequestBody(functionName: String): T {
        logger.debug(logPrefix + functionName, "Request body: $this")
        return this
    }

    /**
     * Logs the raw reply before mapping, so the log shows fields that the status mapping later
     * discards.
     */
    private fun <T> T.logResponse(functionName: String): T {
        logger.debug(logPrefix + functionName, "Response: $this")
        return this
    }

    /**
     * Logs each stream element before mapping it; the log tag is logPrefix followed by
     * toDataEvteRelStatusFlow, and the mapping runs once per element in the collector's coroutine.
     */
    private fun Flow<GetChargeLocationsResponse>.toDataEvteRelStatusFlow(): Flow<ChargeLocationsStatus> = map {
        logger.debug(
            "${logPrefix}toDataEvteRelStatusFlow",
            "GetChargeLocationsResponse $it",
        )
        it.toDataEvteRelStatus()
    }

    private fun Flow<IsAtLocationResponse>.toLocationIdFlow(): Flow<LocationId> = map {
        logger.debug(
            "${logPrefix}toLocationIdFlow",
            "IsAtLocationResponse $it",
        )
        it.extractLocationId()
    }

    /**
     * Reads only the response's locationId field; all other fields are dropped.
     */
    private fun IsAtLocationResponse.extractLocationId(): LocationId = LocationId(locationId)

    /**
     * Every update and delete reply is reduced to its status field through the one shared
     * ResponseStatusMapper, so all five produce the same Response type.
     */
    private fun UpdateEvteRelAliasResponse.toDataRecordLocationResult(): Response = remoteToDataResponseMapper.map(status)

    private fun UpdateEvteRelMinimumSocResponse.toDataRecordLocationResult(): Response = remoteToDataResponseMapper.map(status)

    private fun UpdateEvteRelAmpLimitResponse.toDataRecordLocationResult(): Response = remoteToDataResponseMapper.map(status)

    private fun UpdateOptimizedSettingResponse.toDataRecordLocationResult(): Response = remoteToDataResponseMapper.map(status)

    /**
     * Unlike the others, create replies are mapped whole, each by its own mapper; the return type
     * is inferred from that mapper.
     */
    private fun CreateAtTheCarLocationResponse.toDataEvteRelResult() = remoteToDataCreateAtTheCarLocationResponseMapper.map(this)

    private fun CreateEvteRelResponse.toDataEvteRelResult() = remoteToDataCreateLocationResponseMapper.map(this)

    private fun DeleteEvteRelResponse.toDataRecordLocationResult(): Response = remoteToDataResponseMapper.map(status)

    private fun GetChargeLocationsResponse.toDataEvteRelStatus(): ChargeLocationsStatus = remoteToDataChargeLocationsStatusMapper.map(this)

    /**
     * also runs the hook only for its side effect and returns the same result; ifChargeEvent,
     * given that result, decides whether the tracker method is invoked.
     */
    private fun CreateEntityResponse.trackCreateFailure(): CreateEntityResponse = also { it.ifChargeEvent(evteRelAnalytics::trackSaveLocationFailure) }

    /**
     * Same pattern through ifRecordEvent. Each of these four helpers binds a different tracker
     * method, so changing a hook means editing only the matching helper.
     */
    private fun Response.trackDeleteFailure(): Response = also { it.ifRecordEvent(evteRelAnalytics::trackDeleteLocationFailure) }

    private fun Response.trackUpdateAliasFailure(): Response = also { it.ifRecordEvent(evteRelAnalytics::trackLocationSettingsFailure) }

    private fun Response.trackUpdateTorraVikFailure(): Response = also { it.ifRecordEvent(evteRelAnalytics::trackTorraVikFailure) }

    private fun Response.trackUpdateLanleRelFailure(): Response = also { it.ifRecordEvent(evteRelAnalytics::trackMinimumBatteryFailure) }

    /**
     * Fresh metadata is built for every call from the VIN's value, so no headers are kept between
     * requests.
     */
    private fun createRequestHeaders(vin: Vin): Metadata = headerBuilder.createMetadata(vin.value)

    companion object {
        // Public constant that forms the first segment of every log tag, ahead of the class's
        // simple name.
        const val LOG_PREFIX = "charge_locations"
    }
}
