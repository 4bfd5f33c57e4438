/*
 * Fetches a vehicle's remote-function data-sharing settings over gRPC and returns the response as
 * a Flow. A suspend provider supplies the stub on each call, and buildRequest puts the VIN into
 * the request message.
 */
package com.galrebex.car.datasharing.data.datasource

import com.galrebex.car.cloud.grpccarextension.metadata
import com.galrebex.car.cloud.grpccarextension.vinHeader
import com.galrebex.conncar.services.RemoteFunctionDataSharingStub
import com.galrebex.conncar.services.RequestWrapper
import com.galrebex.conncar.services.ServicesProtos.GetRemoteFunctionDataSharingRequest
import com.galrebex.conncar.services.ServicesProtos.RemoteFunctionDataSharingResponse
import kotlinx.coroutines.flow.Flow

class PrivacySettingsDataSourceImpl(
    private val grpc: suspend () -> Result<RemoteFunctionDataSharingStub>
) : PrivacySettingsDataSource {
    override suspend fun getDataSharingResponse(vin: String): Flow<RemoteFunctionDataSharingResponse> {
        val request = buildRequest(vin)
        // getOrThrow rethrows the provider's failure, so the caller gets an exception before any
        // Flow exists. The VIN goes both in the request body and in the call metadata.
        return grpc().getOrThrow().getRemoteFunctionDataSharing(request, vinHeader(vin).metadata)
    }

    fun buildRequest(vin: String): GetRemoteFunctionDataSharingRequest =
        RequestWrapper
            .create(GetRemoteFunctionDataSharingRequest.newBuilder())
            .apply { setVin(vin) }
            .build()
}
