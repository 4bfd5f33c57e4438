/*
 * Fetches a vehicle's health status over gRPC for a VIN and maps each response into
 * DataServiceAndWarningsStatus. A stub is obtained from the suspend grpc supplier on every call.
 * The request carries the VIN both in its body and as a metadata header. Each emitted response is
 * logged at debug level before it is mapped.
 */
package com.galrebex.car.maintenance.data.datasource

import com.galrebex.car.cloud.grpccarextension.buildMetadata
import com.galrebex.car.cloud.grpccarextension.vinHeader
import com.galrebex.car.maintenance.data.model.DataServiceAndWarningsStatus
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.health.GetHealthRequest
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.health.HealthServiceCoroutineStub
import app.maintenance.health.HealthStatusMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import logging.Logger

internal class RemoteServiceAndWarningsDataSourceImpl(
    private val grpc: suspend () -> Result<HealthServiceCoroutineStub>,
    private val remoteToDataServiceAndWarningsMapper: HealthStatusMapper,
    private val logger: Logger
) : ServiceAndWarningsDataSource {
    private val tag = "MaintenanceData - ${RemoteServiceAndWarningsDataSourceImpl::class.java.simpleName}"

    /**
     * A failed stub supplier throws from getOrThrow here, before any flow is returned, so the
     * failure does not arrive as a flow error.
     */
    override suspend fun getServiceAndWarningsStatus(vin: String): Flow<DataServiceAndWarningsStatus> =
        grpc()
            .getOrThrow()
            .getHealth(buildHealthRequest(vin), buildMetadata(vinHeader(vin)))
            .map {
                logger.debug(tag, "Health response $it")
                remoteToDataServiceAndWarningsMapper.map(it)
            }

    fun buildHealthRequest(vin: String): GetHealthRequest = GetHealthRequest.newBuilder().setVin(vin).build()
}
