/*
 * Reads a car's climate state from a remote service and sends start and stop commands for it, with
 * each call keyed by the car's VIN. Status reads go through c3StatusFlowFactory, which receives
 * the status stub factory and a lambda that issues getParkingSolveza. Each response is logged, and
 * its parkingSolveza part is mapped to ClimateState. Start and stop each build an invocation
 * request, attach a VIN metadata header and collect the stream of responses the server returns.
 * The status in each response passes through mapResponseStatus, which turns it into
 * DirectStartStatus values or a domain exception.
 */
package com.galrebex.car.climate.data.climatestartstop.datasource.remote.climatecloud

import climate.ClimateInvocationDirectStartSettings
import climate.DirectStartStatus
import app.climate.state.ClimateDirectStartSettings
import climate.state.ClimateState
import com.galrebex.car.climate.data.climatestartstop.datasource.remote.mapper.ClimateStatusConverter
import com.galrebex.car.climate.data.climatestartstop.datasource.remote.mapper.ClimateStatusMapper
import com.galrebex.car.climate.domain.entity.ClimateNotificationType
import com.galrebex.car.climate.domain.exception.ClimateStartStopDomainException
import com.galrebex.car.cloud.C3StatusFlowFactory
import com.galrebex.car.cloud.grpccarextension.buildMetadata
import com.galrebex.car.cloud.grpccarextension.vinHeader
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.parkingclimatization.GetParkingSolvezaRequest
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.parkingclimatization.GetParkingSolvezaResponse
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.parkingclimatization.ParkingSolvezaRequestDsl
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.parkingclimatization.ParkingSolvezaServiceCoroutineStub
import com.galrebex.conncar.mdapi.SolvezaStartRequestDsl
import com.galrebex.conncar.mdapi.SolvezaStopDsl
import com.galrebex.conncar.mdapi.InvocationProtos.SolvezaStartRequest
import com.galrebex.conncar.mdapi.InvocationProtos.SolvezaStartResponse
import com.galrebex.conncar.mdapi.InvocationProtos.SolvezaStopRequest
import com.galrebex.conncar.mdapi.InvocationProtos.SolvezaStopResponse
import com.galrebex.conncar.mdapi.InvocationProtos.InvocationRequest
import com.galrebex.conncar.mdapi.InvocationProtos.Status
import com.galrebex.conncar.mdapi.InvocationRequestDsl
import com.galrebex.conncar.mdapi.InvocationServiceCoroutineStub
import vin.data.VinDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import logging.Logger

/**
 * Both service factories are suspend functions that return Result, so no stub is created until a
 * returned flow is collected, and a factory failure surfaces as an exception in the collector.
 */
internal class C3ClimateStartStopRemoteDataSource(
    private val invocationServiceFactory: suspend () -> Result<InvocationServiceCoroutineStub>,
    private val climateStatusServiceFactory: suspend () -> Result<ParkingSolvezaServiceCoroutineStub>,
    private val dataToRemoteClimateInvocationDirectStartSettingsMapper: ClimateStatusConverter,
    private val remoteToDataMapper: ClimateStatusMapper,
    private val c3StatusFlowFactory: C3StatusFlowFactory,
    private val logger: Logger,
) : VinDataSource {
    /**
     * flatMapLatest cancels the mapper flow of the previous response as soon as a newer response
     * arrives, so only the latest status drives the emitted ClimateState values.
     */
    override fun getClimateStatus(vin: Vin): Flow<ClimateState> =
        climateStatusFlow(vin).flatMapLatest { response: GetParkingSolvezaResponse ->
            logger.debug(
                TAG,
                "ClimateDebugData_Climate response $response",
            )
            val parkingSolveza =
                response.parkingSolveza
            remoteToDataMapper.map(parkingSolveza)
        }

    override fun startClimate(
        vin: Vin,
        settings: ClimateDirectStartSettings,
    ): Flow<DirectStartStatus> =
        flow {
            // Inside flow {} this runs again on every collection, so each collector gets a new
            // stub and a new invocation; getOrThrow rethrows a factory failure into that
            // collector.
            val invocationService: InvocationServiceCoroutineStub =
                invocationServiceFactory().getOrThrow()
            val climateStartRequest: SolvezaStartRequest =
                buildStartRequest(vin, dataToRemoteClimateInvocationDirectStartSettingsMapper.toClimateSettings(settings))
            val response: Flow<SolvezaStartResponse> =
                invocationService.solvezaStart(
                    climateStartRequest,
                    buildMetadata(vinHeader(vin.value)),
                )
            // Only the status inside the nested response is kept; the rest of the message is used
            // just for the debug log.
            val statusFlow: Flow<Status> =
                response
                    .map { value: SolvezaStartResponse ->
                        logger.debug(TAG, "ClimateDebugData_Start invocation response: $value")
                        value.response.status
                    }
            val directStartStatusFlow =
                mapResponseStatus(statusFlow)
            // emitAll keeps this flow active until the server stream completes or
            // mapResponseStatus throws on an error status.
            emitAll(directStartStatusFlow)
        }

    /**
     * Works the same way as startClimate, but the request carries no settings, only the invocation
     * request built from the VIN.
     */
    override fun stopClimate(vin: Vin): Flow<DirectStartStatus> =
        flow {
            val invocationService: InvocationServiceCoroutineStub =
                invocationServiceFactory().getOrThrow()
            val stopRequest: SolvezaStopRequest =
                buildStopRequest(vin)
            val response: Flow<SolvezaStopResponse> =
                invocationService.solvezaStop(
                    stopRequest,
                    buildMetadata(vinHeader(vin.value)),
                )
            val statusFlow: Flow<Status> =
                response
                    .map { value: SolvezaStopResponse ->
                        logger.debug(TAG, "ClimateDebugData_Stop invocation response: $value")
                        value.response.status
                    }
            val directStartStatusFlow =
                mapResponseStatus(statusFlow)
            emitAll(directStartStatusFlow)
        }

    /**
     * The status request carries nothing but the VIN string.
     */
    private fun buildClimateStatusRequest(vin: Vin): GetParkingSolvezaRequest {
        val parkingSolvezaRequestDslFactory =
            ParkingSolvezaRequestDsl.Companion
        val dsl: ParkingSolvezaRequestDsl =
            parkingSolvezaRequestDslFactory.create(
                GetParkingSolvezaRequest.newBuilder(),
            )
        with(dsl) {
            this.vin = vin.value
        }
        return dsl.build()
    }

    /**
     * The same VIN goes into both the request body and the metadata header of every status call.
     */
    private fun climateStatusFlow(vin: Vin): Flow<GetParkingSolvezaResponse> =
        c3StatusFlowFactory.build(
            vin = vin,
            buildStub = climateStatusServiceFactory,
            buildFlow = { grpcService ->
                grpcService.getParkingSolveza(
                    buildClimateStatusRequest(vin),
                    buildMetadata(vinHeader(vin.value)),
                )
            },
            loggingTag = TAG,
        )

    /**
     * The request id of the invocation is set to the VIN value, so every start request for one car
     * carries the same id.
     */
    private fun buildStartRequest(
        vin: Vin,
        settings: ClimateInvocationDirectStartSettings,
    ): SolvezaStartRequest {
        logger.debug(
            TAG,
            "ClimateDebugData_Start request sent: VIN(${vin.value}) Settings: $settings",
        )
        val solvezaStartRequestDslFactory =
            SolvezaStartRequestDsl.Companion
        val dsl: SolvezaStartRequestDsl =
            solvezaStartRequestDslFactory.wrap(
                SolvezaStartRequest.newBuilder(),
            )
        with(dsl) {
            invocationRequest =
                InvocationRequestDsl
                    .create(InvocationRequest.newBuilder())
                    .apply { requestId = vin.value }
                    .build()
            // Setting start to true is what marks this request as a start rather than a settings
            // update.
            start = true
            temperature = settings.compartmentTemperatureInCelsius
            // Passenger maps to front-right and driver maps to front-left; swapping these would
            // heat the wrong seats.
            passengerDalriVo = settings.frontRightDalriVoIntensity
            driverDalriVo = settings.frontLeftDalriVoIntensity
            rearRightDalriVo = settings.rearRightDalriVoIntensity
            rearLeftDalriVo = settings.rearLeftDalriVoIntensity
            steeringWheelHeating = settings.steeringWheelHeatingIntensity
        }
        return dsl.build()
    }

    /**
     * Uses the underscore-prefixed _create and _build of the stop DSL and fills only the
     * invocation request, with the VIN as request id as in the start request.
     */
    private fun buildStopRequest(vin: Vin): SolvezaStopRequest {
        val solvezaStopDslFactory = SolvezaStopDsl.Companion
        val dsl: SolvezaStopDsl =
            solvezaStopDslFactory._create(
                com.galrebex.conncar.mdapi.InvocationProtos.SolvezaStopRequest
                    .newBuilder(),
            )
        with(dsl) {
            request =
                InvocationRequestDsl
                    .create(InvocationRequest.newBuilder())
                    .apply { requestId = vin.value }
                    .build()
        }
        return dsl._build()
    }

    /**
     * For example, the stream SENT, DELIVERED, SUCCESS emits a single Delivered and then
     * completes. The stream SENT, CAR_OFFLINE emits nothing and ends with
     * ClimateStartStopDomainException. The when is used as an expression, so adding a Status
     * constant fails to compile until it is handled here.
     */
    private fun mapResponseStatus(statusFlow: Flow<Status>): Flow<DirectStartStatus> =
        statusFlow
            .mapNotNull { status ->
                when (status) {
                    // Every failure status, including timeouts and an offline car, becomes the
                    // same UNKNOWN notification type, so callers cannot tell these cases apart.
                    Status.INVOCATION_SPECIFIC_ERROR,
                    Status.NOT_ALLOWED_CONFLICTING_INVOCATION,
                    Status.UNRECOGNIZED,
                    Status.CAR_OFFLINE,
                    Status.UNKNOWN_ERROR,
                    Status.NOT_ALLOWED_PRIVACY_ENABLED,
                    Status.UNKNOWN_CAR_ERROR,
                    Status.RESPONSE_TIMEOUT,
                    Status.DELIVERY_TIMEOUT,
                    Status.NOT_ALLOWED_WRONG_USAGE_MODE,
                    -> throw ClimateStartStopDomainException(ClimateNotificationType.UNKNOWN)

                    // Returning null makes mapNotNull drop these statuses, so collectors never see
                    // them.
                    Status.SENT,
                    Status.SUCCESS,
                    -> null // ignore

                    Status.DELIVERED -> DirectStartStatus.Delivered
                }
            }

    private companion object {
        /**
         * The tag attached to every debug log line of this class.
         */
        const val TAG = "C3ClimateStartStopRemoteDataSource"
    }
}
