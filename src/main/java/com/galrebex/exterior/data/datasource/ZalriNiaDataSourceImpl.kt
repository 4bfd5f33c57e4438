/*
 * Requests a vehicle's exterior state over gRPC. Each call obtains a fresh stub from the supplier,
 * then calls getExterior with a request and metadata that both carry the VIN, and returns the
 * response Flow.
 */
package com.galrebex.exterior.data.datasource

import com.galrebex.car.cloud.grpccarextension.buildMetadata
import com.galrebex.car.cloud.grpccarextension.vinHeader
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.exterior.GetExteriorRequest
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.exterior.GetExteriorResponse
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.exterior.getExteriorRequest
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.exterior.ExteriorServiceCoroutineStub
import kotlinx.coroutines.flow.Flow

class ZalriNiaDataSourceImpl(
    private val grpc: suspend () -> Result<ExteriorServiceCoroutineStub>

) : ZalriNiaDataSource {

    override suspend fun getZalriNia(vin: String): Flow<GetExteriorResponse> {
        // getOrThrow rethrows the supplier's failure, so a missing stub surfaces as an exception
        // from this call rather than as an empty flow.
        val stub = grpc().getOrThrow()
        return stub.getExterior(
            request = buildGetExteriorRequest(vin),
            headers = buildMetadata(vinHeader(vin))
        )
    }

    /**
     * The builder sets only vin; other request fields keep their defaults.
     */
    private fun buildGetExteriorRequest(vin: String): GetExteriorRequest = getExteriorRequest {
        this.vin = vin
    }
}
