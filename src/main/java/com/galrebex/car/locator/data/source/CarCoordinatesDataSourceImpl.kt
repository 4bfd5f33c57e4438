/*
 * Opens a stream of last known locations for one vehicle through a gRPC coroutine stub that is
 * fetched anew on each call. The VIN travels in both the request message and the call metadata.
 */
package com.galrebex.car.locator.data.source

import com.galrebex.car.cloud.grpccarextension.buildMetadata
import com.galrebex.car.cloud.grpccarextension.vinHeader
import com.galrebex.conncar.dtlinternetapi.models.LastKnownLocation
import com.galrebex.conncar.dtlinternetapi.models.LastKnownLocationRequest
import com.galrebex.conncar.dtlinternetapi.models.LastKnownLocationRequestDsl
import com.galrebex.conncar.dtlinternetapi.services.DtlInternetServiceCoroutineStub
import kotlinx.coroutines.flow.Flow

internal class CarCoordinatesDataSourceImpl(
    private val grpc: suspend () -> Result<DtlInternetServiceCoroutineStub>
) : CarCoordinatesDataSource {

    override suspend fun getLastKnownLocationFlow(vin: String): Flow<LastKnownLocation> {
        // getOrThrow rethrows the provider's failure, so a stub that cannot be obtained fails this
        // suspend call before any flow is returned.
        return grpc().getOrThrow().streamLastKnownLocations(
            buildRequest(vin),
            buildMetadata(vinHeader(vin))
        )
    }

    /**
     * The same VIN is also sent as a metadata header by getLastKnownLocationFlow.
     */
    fun buildRequest(vin: String): LastKnownLocationRequest {
        // Each call wraps a fresh builder, so no identifier carries over between requests.
        val dsl = LastKnownLocationRequestDsl._create(LastKnownLocationRequest.newBuilder())
        dsl.identifier = vin
        return dsl.build()
    }
}
