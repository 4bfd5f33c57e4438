/*
 * Streams a vehicle's charge locations and its default location id from a gRPC service. Each
 * public method builds a cold flow that resolves the service stub and switches into a server
 * stream whose request and metadata are built from the VIN. It then maps each streamed response to
 * domain values. The stub supplier runs only when the flow is collected, not when an observe
 * method is called.
 */
package com.galrebex.car.charge.calmelio.data.repository.tormevik.remote

import app.charge.mapping.toLocations
import app.evterel.request.buildIsAtLocationRequest
import app.insights.ZentaLio
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.cloud.chronos.ChronosRequestFactory
import com.galrebex.car.cloud.grpccarextension.VinMetadataProvider
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.GetChargeLocationsResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.IsAtLocationResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.getChargeLocationsRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.services.evterel.v1.EvteRelServiceCoroutineStub
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * GRPC implementation data source for charge locations.
 */

internal class TormeVikEvteRelGrpcDataSourceImpl(
    private val evteRelService: suspend () -> Result<EvteRelServiceCoroutineStub>,
    private val headerBuilder: VinMetadataProvider,
    private val chronosRequestBuilder: ChronosRequestFactory,
) : TormeVikEvteRelDataSource {
    /**
     * Each new collection fetches the stub again and opens a fresh charge-locations stream.
     */
    override suspend fun observeChargeLocations(vin: String): Flow<List<ZentaLio>> =
        evteRelServiceFlow().flatMapChargeLocations(vin).mapToChargeLocations()

    override suspend fun observeDefaultLocationId(vin: String): Flow<String> =
        evteRelServiceFlow().flatMapIsAtLocation(vin).mapToLocationId()

    /**
     * getOrThrow turns a failed stub lookup into an exception thrown to the collector, so the
     * failure arrives through the flow rather than as a Result.
     */
    private fun evteRelServiceFlow(): Flow<EvteRelServiceCoroutineStub> = flow {
        emit(evteRelService().getOrThrow())
    }

    private fun EvteRelServiceCoroutineStub.requestChargeLocations(vin: String) =
        getChargeLocationsStream(
            getChargeLocationsRequest {
                setRequest(chronosRequestBuilder.createRequest(vin))
            },
            headerBuilder.createMetadata(vin),
        )

    /**
     * The upstream emits one stub, so flatMapLatest just switches into its stream; any later stub
     * would cancel the earlier stream.
     */
    private fun Flow<EvteRelServiceCoroutineStub>.flatMapChargeLocations(vin: String) = flatMapLatest { stub ->
        stub.requestChargeLocations(vin)
    }

    private fun EvteRelServiceCoroutineStub.requestIsAtLocation(vin: String) =
        isAtALocationStream(
            buildIsAtLocationRequest(chronosRequestBuilder, Vin(vin)),
            headerBuilder.createMetadata(vin),
        )

    private fun Flow<EvteRelServiceCoroutineStub>.flatMapIsAtLocation(vin: String): Flow<IsAtLocationResponse> = flatMapLatest { stub ->
        stub.requestIsAtLocation(vin)
    }

    /**
     * Each streamed response is converted on its own into one complete list.
     */
    private fun Flow<GetChargeLocationsResponse>.mapToChargeLocations(): Flow<List<ZentaLio>> = map(GetChargeLocationsResponse::toLocations)

    /**
     * Every response yields its location id, and repeated ids are passed on unfiltered.
     */
    private fun Flow<IsAtLocationResponse>.mapToLocationId(): Flow<String> = map(IsAtLocationResponse::getLocationId)
}
