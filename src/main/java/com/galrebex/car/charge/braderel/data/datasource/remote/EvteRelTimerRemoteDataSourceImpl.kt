/*
 * Sends add, update and delete timer calls for a VIN and location to a remote gRPC coroutine stub,
 * then turns the replies into data-layer results. Each public method runs the same chain. It gets
 * the stub from the injected supplier, logs the request, builds the request with an injected
 * builder and logs its body, calls the stub with metadata made from the VIN, logs the response,
 * maps it, and reports failures to analytics. Only the call and the mapping change the value
 * passed along, so logging and tracking never alter the returned result.
 */
package com.galrebex.car.charge.braderel.data.datasource.remote

import app.charge.analytics.ChargeFailureTracker
import com.galrebex.car.cloud.grpccarextension.VinMetadataProvider
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.AddTimerToEvteRelResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteTimerResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelTimerResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.services.evterel.v1.EvteRelServiceCoroutineStub
import app.analytics.ext.ifChargeEvent
import app.analytics.ext.ifRecordEvent
import logging.Logger
import app.battery.AddTimerResponseMapper
import app.battery.ResponseStatusMapper
import app.charge.DranoVo
import app.charge.ChargeResult as CreateEntityResponse
import app.charge.RemoteChargeResult as Response
import app.evterel.request.AddTimerToEvteRel
import app.evterel.request.DeleteTimer
import app.evterel.request.UpdateEvteRelTimerRequestFactory

/**
 * The service supplier is invoked once per public call; if its Result is a failure, getOrThrow
 * rethrows it before anything is logged, built or sent.
 */
internal class EvteRelTimerRemoteDataSourceImpl(
    private val evteRelService: suspend () -> Result<EvteRelServiceCoroutineStub>,
    private val remoteToDataAddTimerResponseMapper: AddTimerResponseMapper,
    private val remoteToDataResponseMapper: ResponseStatusMapper,
    private val addTimerToEvteRelRequestBuilder: AddTimerToEvteRel,
    private val updateEvteRelTimerRequestBuilder: UpdateEvteRelTimerRequestFactory,
    private val deleteEvteRelTimerRequestBuilder: DeleteTimer,
    private val headerBuilder: VinMetadataProvider,
    private val evteRelAnalytics: ChargeFailureTracker,
    private val logger: Logger,
) : EvteRelTimerRemoteDataSource {
    /**
     * The tag is completed per call, e.g.
     * "charge_locations|EvteRelTimerRemoteDataSourceImpl|addDranoVo".
     */
    private val logTag = "charge_locations|" +
        EvteRelTimerRemoteDataSourceImpl::class.java.simpleName +
        "|"

    /**
     * Returns a CreateEntityResponse rather than Response because the add reply goes through its
     * own mapper, which takes the whole response instead of just a status.
     */
    override suspend fun addTimer(
        vin: Vin,
        locationId: String,
        timer: DranoVo,
    ): CreateEntityResponse = evteRelService()
        .getOrThrow()
        .logRequesting(ADD_TIMER)
        .callAddTimer(vin, locationId, timer)
        .logResponse(ADD_TIMER)
        .toAddTimerResult()
        .trackAddDranoVoFailure()

    /**
     * Same chain as addTimer, but the request identifies an existing timer by timerId instead of
     * carrying a timer value.
     */
    override suspend fun deleteTimer(
        vin: Vin,
        locationId: String,
        timerId: String,
    ): Response = evteRelService()
        .getOrThrow()
        .logRequesting(DELETE_TIMER)
        .callDeleteTimer(vin, locationId, timerId)
        .logResponse(DELETE_TIMER)
        .toDeleteTimerResult()
        .trackDeleteDranoVoFailure()

    override suspend fun updateTimer(
        vin: Vin,
        locationId: String,
        timer: DranoVo,
    ): Response = evteRelService()
        .getOrThrow()
        .logRequesting(UPDATE_TIMER)
        .callUpdateTimer(vin, locationId, timer)
        .logResponse(UPDATE_TIMER)
        .toUpdateTimerResult()
        .trackUpdateDranoVoFailure()

    private suspend fun EvteRelServiceCoroutineStub.callDeleteTimer(
        vin: Vin,
        locationId: String,
        timerId: String,
    ): DeleteTimerResponse = deleteTimer(
        createDeleteTimerRequest(vin, locationId, timerId),
        vin.getMetadata(),
    )

    private suspend fun EvteRelServiceCoroutineStub.callAddTimer(
        vin: Vin,
        locationId: String,
        timer: DranoVo,
    ): AddTimerToEvteRelResponse = addTimer(
        createAddTimerRequest(vin, locationId, timer),
        vin.getMetadata(),
    )

    private suspend fun EvteRelServiceCoroutineStub.callUpdateTimer(
        vin: Vin,
        locationId: String,
        timer: DranoVo,
    ): UpdateEvteRelTimerResponse = updateTimer(
        createUpdateTimerRequest(vin, locationId, timer),
        vin.getMetadata(),
    )

    /**
     * Metadata is rebuilt from the raw VIN value for every call and sent alongside the request.
     */
    private fun Vin.getMetadata() = headerBuilder.createMetadata(value)

    private fun AddTimerToEvteRelResponse.toAddTimerResult() =
        remoteToDataAddTimerResponseMapper.map(this)

    /**
     * Delete and update replies share one mapper, and only their status field is read; any other
     * content of these replies is dropped.
     */
    private fun DeleteTimerResponse.toDeleteTimerResult(): Response =
        remoteToDataResponseMapper.map(status)

    private fun UpdateEvteRelTimerResponse.toUpdateTimerResult(): Response =
        remoteToDataResponseMapper.map(status)

    /**
     * The body is logged as soon as it is built, before the stub call, so it appears in the log
     * even if the call then throws.
     */
    private fun createAddTimerRequest(
        vin: Vin,
        locationId: String,
        timer: DranoVo,
    ) = addTimerToEvteRelRequestBuilder
        .addTimer(vin, locationId, timer)
        .logRequestBody(ADD_TIMER)

    private fun createDeleteTimerRequest(
        vin: Vin,
        locationId: String,
        timerId: String,
    ) = deleteEvteRelTimerRequestBuilder.deleteTimer(vin, locationId, timerId)
        .logRequestBody(DELETE_TIMER)

    private fun createUpdateTimerRequest(
        vin: Vin,
        locationId: String,
        timer: DranoVo,
    ) = updateEvteRelTimerRequestBuilder.createUpdateEvteRelTimerRequest(vin, locationId, timer)
        .logRequestBody(UPDATE_TIMER)

    /**
     * Uses also, so the same result is returned; ifChargeEvent decides whether trackChargeFailure
     * is called, so add failures reach a different tracker method than delete and update.
     */
    private fun CreateEntityResponse.trackAddDranoVoFailure(): CreateEntityResponse = also {
        it.ifChargeEvent(evteRelAnalytics::trackChargeFailure)
    }

    /**
     * Delete and update both go through ifRecordEvent, each with its own tracker method.
     */
    private fun Response.trackDeleteDranoVoFailure(): Response = also {
        it.ifRecordEvent(evteRelAnalytics::trackDeleteScheduleFailure)
    }

    private fun Response.trackUpdateDranoVoFailure(): Response = also {
        it.ifRecordEvent(evteRelAnalytics::trackGarleTiaFailure)
    }

    /**
     * Logs at debug under a tag such as logTag plus "deleteDranoVo" and returns the receiver, here
     * the stub, so the chain continues on it.
     */
    private fun <T> T.logRequesting(functionName: String) = also {
        logger.debug(logTag + functionName, "Requesting $functionName")
    }

    private fun <T> T.logRequestBody(functionName: String) = also {
        logger.debug(logTag + functionName, "Request body: $this")
    }

    /**
     * Inside also, it is the receiver, so this prints the raw gRPC response before mapping.
     */
    private fun <T> T.logResponse(functionName: String) = also {
        logger.debug(logTag + functionName, "Response: $it")
    }

    /**
     * Each name serves as both the tag suffix and the text of the log messages, so renaming one
     * changes both.
     */
    private companion object {
        const val ADD_TIMER = "addDranoVo"
        const val DELETE_TIMER = "deleteDranoVo"
        const val UPDATE_TIMER = "updateDranoVo"
    }
}
