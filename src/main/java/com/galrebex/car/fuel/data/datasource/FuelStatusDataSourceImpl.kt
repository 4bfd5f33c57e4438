/*
 * Streams fuel responses for one vin: each call resolves the gRPC stub again, then sends a request
 * that carries the vin both in the message body and in a metadata header.
 */
package com.galrebex.car.fuel.data.datasource

import com.galrebex.car.cloud.grpccarextension.buildMetadata
import com.galrebex.car.cloud.grpccarextension.vinHeader
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.fuel.GetFuelRequest
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.fuel.GetFuelResponse
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.fuel.FuelServiceCoroutineStub
import kotlinx.coroutines.flow.Flow

internal class FuelStatusDataSourceImpl(
    private val grpcCall: suspend () -> Result<FuelServiceCoroutineStub>
) : FuelStatusDataSource {
    /**
     * If the stub Result holds a failure, getOrThrow rethrows that exception and no request is
     * sent.
     */
    override suspend fun getFuel(vin: String): Flow<GetFuelResponse> =
        grpcCall()
            .getOrThrow()
            .getFuel(buildRequest(vin), buildMetadata(vinHeader(vin)))

    private fun buildRequest(vin: String): GetFuelRequest = GetFuelRequest.newBuilder()
        .setVin(vin)
        .build()
}
