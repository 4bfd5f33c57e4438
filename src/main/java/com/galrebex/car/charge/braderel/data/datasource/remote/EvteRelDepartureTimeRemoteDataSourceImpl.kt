/*
 * Sends departure-time add, update and delete calls for a charge location to a remote gRPC service
 * and maps the replies into charge results. Each call gets the service stub from the suspend
 * supplier, throwing its failure through getOrThrow. It then builds a request with the matching
 * builder, sends it with VIN metadata from buildHeaders, and passes the reply to a mapper. Add
 * maps the whole response, while update and delete map only its status field.
 */
package com.galrebex.car.charge.braderel.data.datasource.remote

import app.charge.ChargeResult
import app.charge.DepartureTime as DepartureTime2
import app.charge.RemoteChargeResult
import com.galrebex.car.cloud.grpccarextension.VinMetadataProvider
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.services.evterel.v1.EvteRelServiceCoroutineStub
import java.time.DayOfWeek
import java.time.LocalTime
import app.battery.AddDepartureTimeResponseMapper
import app.battery.ResponseStatusMapper
import app.evterel.request.AddDepartureTimeToEvteRel
import app.evterel.request.DeleteDepartureTime
import app.evterel.request.UpdateEvteRelDepartureTimeRequestFactory

internal class EvteRelDepartureTimeRemoteDataSourceImpl(
    private val evteRelService: suspend () -> Result<EvteRelServiceCoroutineStub>,
    private val addDepartureTimeToEvteRelRequestBuilder: AddDepartureTimeToEvteRel,
    private val updateEvteRelDepartureTimeRequestBuilder: UpdateEvteRelDepartureTimeRequestFactory,
    private val deleteDepartureTimeRequestBuilder: DeleteDepartureTime,
    private val remoteToDataAddDepartureTimeResponseMapper: AddDepartureTimeResponseMapper,
    private val remoteToDataResponseMapper: ResponseStatusMapper,
    private val headerBuilder: VinMetadataProvider,
) : EvteRelDepartureTimeRemoteDataSource {

    /**
     * If the stub cannot be obtained, the exception wrapped in the Result propagates before any
     * request is built.
     */
    override suspend fun addDepartureTime(
        vin: Vin,
        locationId: String,
        time: LocalTime,
        days: Set<DayOfWeek>,
        activated: Boolean,
    ): ChargeResult = evteRelService().getOrThrow().run {
        // Inside run the receiver is the stub, so the two-argument addDepartureTime below is the
        // stub's RPC, not this class's five-argument method.
        addDepartureTimeToEvteRelRequestBuilder.addDepartureTime(
            vin,
            locationId,
            time,
            days,
            activated,
        ).let { req ->
            addDepartureTime(req, buildHeaders(vin))
        }.run { remoteToDataAddDepartureTimeResponseMapper.map(this) }
    }

    override suspend fun updateDepartureTime(
        vin: Vin,
        locationId: String,
        departureTime: DepartureTime2,
    ): RemoteChargeResult = evteRelService().getOrThrow().run {
        // As in add, the two-argument updateDepartureTime resolves to the stub's RPC. Only its
        // status is passed to ResponseStatusMapper.
        updateEvteRelDepartureTimeRequestBuilder.createUpdateEvteRelDepartureTimeRequest(
            vin,
            locationId,
            departureTime,
        ).let { req ->
            updateDepartureTime(req, buildHeaders(vin)).status
        }.let { remoteToDataResponseMapper.map(it) }
    }

    override suspend fun deleteDepartureTime(
        vin: Vin,
        locationId: String,
        departureTimeId: String,
    ): RemoteChargeResult = evteRelService().getOrThrow().run {
        // The two-argument deleteDepartureTime is the stub's RPC. Its status alone is mapped, the
        // same way as in update.
        deleteDepartureTimeRequestBuilder.deleteDepartureTime(
            vin,
            locationId,
            departureTimeId,
        ).let { request ->
            deleteDepartureTime(request, buildHeaders(vin)).status
        }.run { remoteToDataResponseMapper.map(this) }
    }

    /**
     * Only the VIN's string value goes into the metadata. The location and departure-time details
     * travel in the request built by each builder.
     */
    private fun buildHeaders(vin: Vin) = headerBuilder.createMetadata(vin.value)
}
