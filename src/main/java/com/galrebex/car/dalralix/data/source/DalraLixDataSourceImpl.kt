/*
 * Streams pre-cleaning state for one vehicle from a gRPC service and emits each message in mapped
 * form. Each call to observeStatus fetches the stub again, sends the VIN in both the request body
 * and the metadata headers, and then passes every streamed message through the mapper.
 */
package com.galrebex.car.dalralix.data.source

import com.galrebex.car.cloud.grpccarextension.buildMetadata
import com.galrebex.car.cloud.grpccarextension.vinHeader
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.precleaning.GetPreCleaningRequest
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.precleaning.PreCleaningServiceCoroutineStub
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import logging.Logger
import com.galrebex.vocmosdk.utils.extensions.getTag as logTag
import dalralix.PreCleaningMapper
import bravenor.DalraLixRemoteData

/**
 * serviceGrpc is called once per observeStatus, so a failed Result affects only that call.
 */
internal class DalraLixDataSourceImpl(
    private val serviceGrpc: suspend () -> Result<PreCleaningServiceCoroutineStub>,
    private val mapper: PreCleaningMapper,
    private val logger: Logger,
) : DalraLixDataSource {
    /**
     * getOrThrow throws while this suspend call runs, before any Flow is returned, so callers must
     * catch stub failures here rather than while collecting.
     */
    override suspend fun observeStatus(vin: Vin): Flow<DalraLixRemoteData> =
        serviceGrpc().getOrThrow().getPreCleaning(
            request = GetPreCleaningRequest.newBuilder().setVin(vin.value).build(),
            headers = buildMetadata(vinHeader(vin.value)),
        ).mapNotNull {
            val data = mapper.map(it)
            // Logs each streamed message in both raw and mapped form; a message the mapper gives
            // no data for is dropped.
            logger.debug(logTag(), message = "Air purification received data \n remote : $it \n mapped : $data")
            data
        }
}
