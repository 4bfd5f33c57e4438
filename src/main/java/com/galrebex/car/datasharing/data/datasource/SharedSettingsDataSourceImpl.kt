/*
 * Reads and writes privacy settings for a vin over the gRPC coroutine stub. Both methods fetch the
 * stub anew on each call and build the request with the generated Kotlin DSL builders. They also
 * attach the vin as a header through buildMetadata.
 */
package com.galrebex.car.datasharing.data.datasource

import com.galrebex.car.cloud.grpccarextension.buildMetadata
import com.galrebex.car.cloud.grpccarextension.vinHeader
import com.galrebex.conncar.services.PrivacySettingsGrpcKt.PrivacySettingsCoroutineStub
import com.galrebex.conncar.services.ServicesProtos.PrivacySettingsV2StreamResponse
import com.galrebex.conncar.services.getPrivacySettingsV2StreamRequest
import com.galrebex.conncar.services.setPrivacySettingStateRequest
import kotlinx.coroutines.flow.Flow

class SharedSettingsDataSourceImpl(
    private val grpc: suspend () -> Result<PrivacySettingsCoroutineStub>
) : SharedSettingsDataSource {

    override suspend fun setSharedSettingsState(vin: String, serviceId: String, enabled: Boolean) {
        // A failed stub lookup is rethrown. The response of setPrivacySettingState is discarded,
        // so success means only that the call returned without throwing.
        grpc.invoke().getOrThrow().setPrivacySettingState(
            request = buildSetPrivacySettingStateRequest(vin, serviceId, enabled),
            headers = buildMetadata(vinHeader(vin))
        )
    }

    override suspend fun getSharedSettingsResponse(vin: String): Flow<PrivacySettingsV2StreamResponse> {
        val stub = grpc.invoke().getOrThrow()

        // Unlike the setter, this returns the stream without waiting; the stream is cold and runs
        // when collected.
        return stub.getPrivacySettingsV2Stream(
            request = buildPrivacySettingsStreamRequest(vin),
            headers = buildMetadata(vinHeader(vin))
        )
    }

    private fun buildPrivacySettingsStreamRequest(vin: String) = getPrivacySettingsV2StreamRequest {
        this.vin = vin
    }

    private fun buildSetPrivacySettingStateRequest(
        vin: String,
        serviceId: String,
        enabled: Boolean
    ) = setPrivacySettingStateRequest {
        this.vin = vin
        this.serviceId = serviceId
        this.enabled = enabled
    }
}
