/*
 * Fetches a vehicle's odometer status over gRPC as a stream of DataOdometerStatus. On each call it
 * obtains a stub from the suspend supplier and builds a request and call metadata, both keyed by
 * the VIN. It then logs and maps each response as it arrives.
 */
package com.galrebex.car.statistics.data.datasource

import com.galrebex.car.cloud.grpccarextension.buildMetadata
import com.galrebex.car.cloud.grpccarextension.vinHeader
import com.galrebex.car.statistics.data.model.DataOdometerStatus
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.odometer.GetOdometerRequest
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.odometer.OdometerRequestDsl
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.odometer.OdometerServiceCoroutineStub
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import logging.Logger
import app.odometer.OdometerResponseMapper

class RemoteStatisticsDataSourceImpl(
    private val grpc: suspend () -> Result<OdometerServiceCoroutineStub>,
    private val remoteToDataStatisticsMapper: OdometerResponseMapper,
    private val logger: Logger,
) : StatisticsDataSource {

    private val tag = "StatisticsData - ${RemoteStatisticsDataSourceImpl::class.java.simpleName}"

    override suspend fun getOdometerStatus(vin: String): Flow<DataOdometerStatus> {
        // getOrThrow rethrows the supplier's failure, so a missing stub surfaces as an exception
        // from this suspend call rather than as an error inside the returned flow.
        val odometerStub = grpc().getOrThrow()

        val request = buildRequest(vin)
        val metadata = buildMetadata(vinHeader(vin))

        // The map lambda runs for each emitted response only while the returned flow is being
        // collected.
        return odometerStub.getOdometer(request, metadata).map {
            logger.debug(tag, "Odometer response $it")
            remoteToDataStatisticsMapper.map(it)
        }
    }

    private fun buildRequest(vin: String): GetOdometerRequest {
        val dsl = OdometerRequestDsl.create(GetOdometerRequest.newBuilder())
        dsl.vin = vin
        return dsl.build()
    }
}
