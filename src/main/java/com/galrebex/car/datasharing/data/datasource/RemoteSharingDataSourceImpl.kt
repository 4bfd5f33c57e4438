/*
 * Fetches remote function data sharing for a vin over the privacy settings gRPC coroutine stub.
 * Each call obtains a stub, builds a request carrying the vin, and sends the vin again as a
 * header.
 */
package com.galrebex.car.datasharing.data.datasource

import com.galrebex.car.cloud.grpccarextension.buildMetadata
import com.galrebex.car.cloud.grpccarextension.vinHeader
import com.galrebex.conncar.services.PrivacySettingsGrpcKt.PrivacySettingsCoroutineStub
import com.galrebex.conncar.services.ServicesProtos.RemoteFunctionDataSharingResponse
import com.galrebex.conncar.services.ServicesProtos.GetRemoteFunctionDataSharingRequest
import kotlinx.coroutines.flow.Flow

class RemoteSharingDataSourceImpl(
    private val grpc: suspend () -> Result<PrivacySettingsCoroutineStub>
) :
    RemoteSharingDataSource {
    override suspend fun getDataSharingResponse(vin: String): Flow<RemoteFunctionDataSharingResponse> {
        // getOrThrow rethrows a failure to obtain the stub, so the method throws before any flow
        // exists rather than returning an empty one.
        val stub = grpc.invoke().getOrThrow()

        // The returned flow is cold, so the request runs only when it is collected.
        return stub.getRemoteFunctionDataSharing(
            request = buildRequest(vin),
            headers = buildMetadata(vinHeader(vin))
        )
    }

    private fun buildRequest(vin: String) = GetRemoteFunctionDataSharingRequest.newBuilder().setVin(vin).build()

}
