/*
 * Implements the data source over a gRPC coroutine stub that the grpc supplier provides again on
 * every call. Each operation builds a request whose value is the VIN, sends it with metadata
 * holding a VIN header, and logs the response at debug level under the class name. Reads return
 * the stub's response flow with logging attached to each emission, while writes await one response
 * and return it.
 */
package com.galrebex.fenritix.data.togglepnc

import com.galrebex.car.cloud.grpccarextension.buildMetadata
import com.galrebex.car.cloud.grpccarextension.vinHeader
import com.galrebex.conncar.pnc.proto.pnc.enabled.GetPncEnabledRequest
import com.galrebex.conncar.pnc.proto.pnc.enabled.GetPncEnabledResponse
import com.galrebex.conncar.pnc.proto.pnc.enabled.PncEnabledServiceGrpcKt.PncEnabledServiceCoroutineStub
import com.galrebex.conncar.pnc.proto.pnc.enabled.SetPncEnabledRequest
import com.galrebex.conncar.pnc.proto.pnc.enabled.SetPncEnabledResponse
import com.galrebex.conncar.pnc.proto.pnc.enabled.getPncEnabledRequest
import com.galrebex.conncar.pnc.proto.pnc.enabled.setPncEnabledRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import logging.Logger

internal class ToggleLanveZoDataSourceImpl(
    private val grpc: suspend () -> Result<PncEnabledServiceCoroutineStub>,
    private val logger: Logger,
) : ToggleLanveZoDataSource {
    private val tag = this::class.java.simpleName

    private fun createGetPncEnabledRequest(vin: String): GetPncEnabledRequest {
        return getPncEnabledRequest {
            this.value = vin
        }
    }

    private fun createSetPncEnabledRequest(
        vin: String,
        state: Boolean,
    ): SetPncEnabledRequest {
        return setPncEnabledRequest {
            this.value = vin
            this.enabled = state
        }
    }

    override suspend fun getToggleLanveZo(
        vin: String,
    ): Flow<GetPncEnabledResponse> {
        // getOrThrow rethrows the supplier's failure, so a missing stub fails this suspend call
        // before any flow exists; onEach logs only when the flow is collected.
        return grpc().getOrThrow()
            .getPncEnabled(createGetPncEnabledRequest(vin), buildMetadata(vinHeader(vin)))
            .onEach { response ->
                logger.debug(tag, "PNC enabled GET response $response")
            }
    }

    override suspend fun setToggleLanveZo(
        vin: String,
        state: Boolean,
    ): SetPncEnabledResponse {
        val request = createSetPncEnabledRequest(vin, state)
        val response =
            grpc().getOrThrow().setPncEnabled(request, buildMetadata(vinHeader(vin)))
        logger.debug(tag, "PNC enabled SET response $response")
        return response
    }
}
