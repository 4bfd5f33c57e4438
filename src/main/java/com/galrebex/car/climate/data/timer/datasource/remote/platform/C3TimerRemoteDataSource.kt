/*
 * Reads and writes a vehicle's parking-climate timers through a coroutine gRPC service stub. Each
 * remote call first gets a stub from the suspend factory and throws if its Result failed. It then
 * sends a request built by one of the Vin extension builders below, with metadata carrying the
 * VIN. Reads return flows: settings are mapped from the streamed response, and the calendar comes
 * from a status flow made by the C3 factory. Each write collects the responses and passes their
 * status to a checker that throws IllegalStateException on any error value.
 */
package com.galrebex.car.climate.data.timer.datasource.remote.platform

import com.galrebex.car.climate.data.model.Calendar
import com.galrebex.car.climate.data.model.Timer
import com.galrebex.car.climate.data.timer.datasource.remote.TimerDataSource
import com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper.CalendarMapper
import com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper.TimerSettingsMapper
import com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper.TimerToRemoteMapper
import com.galrebex.car.climate.domain.entity.TimerId
import com.galrebex.car.climate.domain.entity.TimerSettings
import com.galrebex.car.climate.domain.entity.toUuidString
import com.galrebex.car.cloud.C3StatusFlowFactory
import com.galrebex.car.cloud.chronos.ChronosRequestFactory
import com.galrebex.car.cloud.grpccarextension.VinMetadataProvider
import com.galrebex.car.cloud.grpccarextension.buildMetadata
import com.galrebex.car.cloud.grpccarextension.vinHeader
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.ResponseStatus
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Status
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.DeleteParkingCyviVexRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.ParkingCyviVex
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.GetParkingCyviVexSettingsRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.GetParkingClimateTimersRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.SetParkingCyviVexSettingsRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.SetParkingCyviVexSettingsResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.SetParkingClimateTimersRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.services.parkingclimate.v1.ParkingCyviVexServiceGrpcKt.ParkingCyviVexServiceCoroutineStub
import climate.timer4.TimerProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import logging.Logger

/**
 * Each method resolves a fresh stub from cyviVexServiceFactory and keeps no state between calls.
 * Two metadata helpers appear: buildMetadata(vinHeader(...)) for the settings calls and
 * grpcHeaderMetadataBuilder.createMetadata for the timer calls. Both receive the raw VIN value.
 */
internal class C3TimerRemoteDataSource(
    private val cyviVexServiceFactory:
    suspend () -> Result<ParkingCyviVexServiceCoroutineStub>,
    private val chronosRequestBuilder: ChronosRequestFactory,
    private val logger: Logger,
    private val remoteToDataCalendarMapper: CalendarMapper,
    private val timerBuilder: TimerProvider,
    private val dataToRemoteTimerMapper: TimerToRemoteMapper,
    private val grpcHeaderMetadataBuilder: VinMetadataProvider,
    private val c3StatusFlowFactory: C3StatusFlowFactory,
    private val remoteToDataTimerSettingsMapper: TimerSettingsMapper,
) : TimerDataSource {
    /**
     * Makes no remote call. Each collection logs, emits exactly one timer from timerBuilder and
     * then completes.
     */
    override fun getTimers(vin: Vin): Flow<Timer> = flow {
        logger.debug(
            "C3TimerRemoteDataSource",
            "ClimateDebugData_createEmptyTimer: $vin"
        )
        emit(timerBuilder.provideTimer())
    }

    /**
     * The flow is cold, so the stub lookup and the request run again on every collection. A failed
     * factory Result is thrown to the collector.
     */
    override fun getTimerSettings(vin: Vin): Flow<TimerSettings> = flow {
        val climatePlatformService = cyviVexServiceFactory().getOrThrow()
        val timerSettings = climatePlatformService.getTimerSettings(
            vin.buildGetTimerSettingsRequest(),
            buildMetadata(vinHeader(vin.value)),
        )
        // flatMapLatest cancels the mapped flow of the previous response as soon as the stream
        // delivers a newer one, so only the latest settings keep emitting.
        emitAll(
            timerSettings.flatMapLatest {
                remoteToDataTimerSettingsMapper.toDomainFlow(it.timerSettings)
            }
        )
    }

    /**
     * Connection and status handling are left to c3StatusFlowFactory. It gets the stub factory
     * itself and a lambda that opens the timers stream for a resolved stub. Each payload it emits
     * is turned into a Calendar, and TAG labels this source.
     */
    override fun getCalendar(vin: Vin): Flow<Calendar> = c3StatusFlowFactory.build(
        vin,
        cyviVexServiceFactory,
        { climateService ->
            climateService.getTimers(vin.buildGetTimersRequest(), grpcHeaderMetadataBuilder.createMetadata(vin.value))
        },
        TAG,
    ).map { payload -> remoteToDataCalendarMapper.toCalendar(payload) }

    /**
     * The settings save is a single response, not a stream, so the status is checked once.
     * Anything but SUCCESS throws after the response has been logged.
     */
    override suspend fun updateTimerSettings(vin: Vin, updatedTimerSettings: TimerSettings) {
        val climatePlatformService = cyviVexServiceFactory().getOrThrow()
        val updatedTimerSettingsRequest =
            vin.buildSetTimerSettingsRequest(updatedTimerSettings) // build request
        val setResponse: SetParkingCyviVexSettingsResponse =
            climatePlatformService.setTimerSettings(
                updatedTimerSettingsRequest,
                buildMetadata(vinHeader(vin.value)),
            )
        logger.debug(
            "C3TimerRemoteDataSource",
            "ClimateDebugData_Save climate timer settings response: $setResponse",
        )
        checkSaveStatus(setResponse.status)
    }

    /**
     * The delete response is a stream, and every element is checked. The first error status throws
     * out of collect, which cancels the stream, so later responses are not processed.
     */
    override suspend fun deleteTimer(vin: Vin, timerId: TimerId) {
        val climatePlatformService = cyviVexServiceFactory().getOrThrow()
        val deleteResponseFlow =
            climatePlatformService.deleteTimer(
                vin.buildDeleteTimerRequest(timerId),
                grpcHeaderMetadataBuilder.createMetadata(vin.value),
            )
        deleteResponseFlow.collect { deleteResponse ->
            logger.debug(
                "C3TimerRemoteDataSource",
                "ClimateDebugData_Delete timer response: $deleteResponse",
            )
            checkSetStatus(deleteResponse.status)
        }
    }

    /**
     * Sends a partial timer holding only the id and the activated flag (see
     * buildSetTimerEnabledRequest). Every streamed response must have a non-error status.
     */
    override suspend fun setTimerEnabled(vin: Vin, timerId: TimerId, isEnabled: Boolean) {
        val climatePlatformService = cyviVexServiceFactory().getOrThrow()
        climatePlatformService
            .setTimers(
                vin.buildSetTimerEnabledRequest(timerId, isEnabled),
                grpcHeaderMetadataBuilder.createMetadata(vin.value),
            ).collect { response ->
                logger.debug(
                    "C3TimerRemoteDataSource",
                    "ClimateDebugData_Timer enabled state response: $response",
                )
                checkSetStatus(response.status)
            }
    }

    /**
     * Builds the same request as updateTimer; only the log text differs. The collect suspends
     * until the response stream ends or a status check throws.
     */
    override suspend fun addTimer(vin: Vin, timer: Timer) {
        val climatePlatformService = cyviVexServiceFactory().getOrThrow()
        climatePlatformService
            .setTimers(
                vin.buildSetTimersRequest(timer),
                grpcHeaderMetadataBuilder.createMetadata(vin.value),
            ).collect { response ->
                logger.debug(
                    "C3TimerRemoteDataSource",
                    "ClimateDebugData_Add timer response: $response",
                )
                checkSetStatus(response.status)
            }
    }

    override suspend fun loadCalendar(vin: Vin) {
        // Intentionally does nothing: getCalendar's status stream keeps the calendar current.
    }

    /**
     * Identical call path to addTimer: the whole timer is mapped and sent with setTimers, and each
     * response status is checked.
     */
    override suspend fun updateTimer(vin: Vin, timer: Timer) {
        val climatePlatformService = cyviVexServiceFactory().getOrThrow()
        climatePlatformService
            .setTimers(
                vin.buildSetTimersRequest(timer),
                grpcHeaderMetadataBuilder.createMetadata(vin.value),
            ).collect { response ->
                logger.debug(
                    "C3TimerRemoteDataSource",
                    "ClimateDebugData_Update timer response: $response",
                )
                checkSetStatus(response.status)
            }
    }

    /**
     * Every builder uses the Vin receiver's value as the chronos request header, so all requests
     * from one call carry the same VIN string.
     */
    fun Vin.buildGetTimerSettingsRequest(): GetParkingCyviVexSettingsRequest =
        GetParkingCyviVexSettingsRequest.newBuilder()
            .setRequest(chronosRequestBuilder.createRequest(value))
            .build()

    fun Vin.buildSetTimerSettingsRequest(
        updatedTimerSettings: TimerSettings,
    ): SetParkingCyviVexSettingsRequest =
        SetParkingCyviVexSettingsRequest.newBuilder()
            .setRequest(chronosRequestBuilder.createRequest(value))
            .setTimerSettings(remoteToDataTimerSettingsMapper.toProto(updatedTimerSettings))
            .build()

    /**
     * The domain TimerId is sent as its UUID string form, the same form used in the enable
     * request.
     */
    fun Vin.buildDeleteTimerRequest(id: TimerId): DeleteParkingCyviVexRequest =
        DeleteParkingCyviVexRequest.newBuilder()
            .setRequest(chronosRequestBuilder.createRequest(value))
            .setTimerId(id.toUuidString())
            .build()

    fun Vin.buildGetTimersRequest(): GetParkingClimateTimersRequest =
        GetParkingClimateTimersRequest.newBuilder()
            .setRequest(chronosRequestBuilder.createRequest(value))
            .build()

    fun Vin.buildSetTimerEnabledRequest(
        timerId: TimerId,
        isEnabled: Boolean,
    ): SetParkingClimateTimersRequest =
        SetParkingClimateTimersRequest.newBuilder()
            .setRequest(chronosRequestBuilder.createRequest(value))
            // Only the id and the activated flag are set, and the other timer fields keep their
            // proto defaults. The timer id travels as a UUID string.
            .addParkingClimateTimers(
                ParkingCyviVex.newBuilder()
                    .setTimerId(timerId.toUuidString())
                    .setActivated(isEnabled)
                    .build(),
            )
            .build()

    /**
     * The request holds a list of timers, and here it always contains exactly one element mapped
     * from the domain timer.
     */
    fun Vin.buildSetTimersRequest(timer: Timer): SetParkingClimateTimersRequest =
        SetParkingClimateTimersRequest.newBuilder()
            .setRequest(chronosRequestBuilder.createRequest(value))
            .addParkingClimateTimers(dataToRemoteTimerMapper.toParkingCyviVex(timer))
            .build()

    /**
     * Exhaustive over ResponseStatus: only SUCCESS passes. Every other value, including
     * UNRECOGNIZED for numbers unknown to the proto, throws IllegalStateException. For example,
     * VALIDATION_ERROR yields the message "Error in timer settings save status: VALIDATION_ERROR".
     */
    fun checkSaveStatus(status: ResponseStatus) {
        when (status) {
            ResponseStatus.SUCCESS -> {}

            ResponseStatus.UNKNOWN_ERROR,
            ResponseStatus.VALIDATION_ERROR,
            ResponseStatus.INTERNAL_ERROR,
            ResponseStatus.UNRECOGNIZED,
            -> error("Error in timer settings save status: $status")
        }
    }

    /**
     * Five statuses count as accepted (SUCCESS, SENT, SYNCED, DELIVERED, REPLACED), so a request
     * that was only sent and not yet confirmed does not fail. CAR_OFFLINE, CAR_ERROR, ERROR,
     * UNKNOWN_ERROR and UNRECOGNIZED throw IllegalStateException naming the status.
     */
    fun checkSetStatus(status: Status) {
        when (status) {
            Status.SUCCESS,
            Status.SENT,
            Status.SYNCED,
            Status.DELIVERED,
            Status.REPLACED,
            -> {}

            Status.UNKNOWN_ERROR,
            Status.CAR_OFFLINE,
            Status.CAR_ERROR,
            Status.ERROR,
            Status.UNRECOGNIZED,
            -> error("Error in timer set status: $status")
        }
    }

    /**
     * TAG is passed only to the calendar status flow. The debug logs in this class pass the same
     * text as a literal.
     */
    companion object {
        private const val TAG = "C3TimerRemoteDataSource"
    }
}
