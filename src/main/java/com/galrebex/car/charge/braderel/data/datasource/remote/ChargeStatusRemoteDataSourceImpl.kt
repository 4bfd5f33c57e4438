/*
 * Streams a vehicle's charge status from a remote battery gRPC service. observeChargeStatus gets
 * the stub from the injected supplier and sends a request for the VIN. The VIN goes both in the
 * request body and in the call metadata header, and each streamed response is converted to
 * ChargeStatus.
 */
package com.galrebex.car.charge.braderel.data.datasource.remote

import app.battery.BatteryResponseConverter
import app.charge.ChargeStatus
import com.galrebex.car.cloud.grpccarextension.buildMetadata
import com.galrebex.car.cloud.grpccarextension.vinHeader
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.battery.BatteryRequestDsl
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.battery.GetBatteryRequest
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.battery.BatteryServiceGrpcKt.BatteryServiceCoroutineStub
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import logging.Logger

/**
 * grpc is a suspending supplier that wraps the stub in Result, and it is invoked again on every
 * observeChargeStatus call.
 */
internal class ChargeStatusRemoteDataSourceImpl(
    private val grpc: suspend () -> Result<BatteryServiceCoroutineStub>,
    private val remoteToDataMapper: BatteryResponseConverter,
    private val logger: Logger,
) : ChargeStatusRemoteDataSource {
    /**
     * A failed stub lookup is thrown by getOrThrow when this is called, not emitted through the
     * returned flow. Each response the stream emits is logged, then mapped to one ChargeStatus.
     */
    override suspend fun observeChargeStatus(vin: String): Flow<ChargeStatus> =
        grpc().getOrThrow().getBattery(
            createBatteryRequest(vin),
            buildMetadata(vinHeader(vin)),
        ).map { batteryChargeLevelResponse ->
            logger.debug(tag, "Battery response $batteryChargeLevelResponse")
            remoteToDataMapper.map(batteryChargeLevelResponse)
        }

    /**
     * Wraps a fresh builder in the DSL and sets only the VIN before building, so every other
     * request field keeps its default.
     */
    fun createBatteryRequest(vin: String): GetBatteryRequest {
        val dsl = BatteryRequestDsl.create(GetBatteryRequest.newBuilder())
        dsl.vin = vin
        return dsl.build()
    }

    /**
     * Simple class name passed as the tag for each debug log line emitted while the flow is
     * collected.
     */
    private val tag = ChargeStatusRemoteDataSourceImpl::class.java.simpleName
}
