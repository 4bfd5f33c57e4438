/*
 * Declares add, update and delete operations for departure times held under a location. Each
 * operation takes the Vin plus a locationId string. The factory builds
 * EvteRelDepartureTimeRemoteDataSourceImpl from the stub supplier, one request builder per
 * operation, an add-response mapper, a shared ResponseStatusMapper and the metadata provider. It
 * takes no logger or analytics.
 */
package com.galrebex.car.charge.braderel.data.datasource.remote

import app.battery.AddDepartureTimeResponseMapper
import app.battery.ResponseStatusMapper
import app.charge.ChargeResult
import app.charge.DepartureTime
import app.charge.RemoteChargeResult
import app.evterel.request.AddDepartureTimeToEvteRel
import app.evterel.request.DeleteDepartureTime
import app.evterel.request.UpdateEvteRelDepartureTimeRequestFactory
import com.galrebex.car.cloud.grpccarextension.VinMetadataProvider
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.services.evterel.v1.EvteRelServiceCoroutineStub
import java.time.DayOfWeek
import java.time.LocalTime

internal interface EvteRelDepartureTimeRemoteDataSource {
    /**
     * Add takes raw fields rather than a DepartureTime and returns ChargeResult, while update and
     * delete return RemoteChargeResult, so callers handle two result types.
     */
    suspend fun addDepartureTime(
        vin: Vin,
        locationId: String,
        time: LocalTime,
        days: Set<DayOfWeek>,
        activated: Boolean,
    ): ChargeResult

    /**
     * Update passes a whole DepartureTime, while delete passes only departureTimeId as a plain
     * String that this interface does not check.
     */
    suspend fun updateDepartureTime(vin: Vin, locationId: String, departureTime: DepartureTime): RemoteChargeResult
    suspend fun deleteDepartureTime(vin: Vin, locationId: String, departureTimeId: String): RemoteChargeResult

    companion object
}

internal fun EvteRelDepartureTimeRemoteDataSource.Companion.createEvteRelDepartureTimeRemoteDataSource(
    evteRelService: suspend () -> Result<EvteRelServiceCoroutineStub>,
    addDepartureTimeToEvteRelRequestBuilder: AddDepartureTimeToEvteRel,
    updateEvteRelDepartureTimeRequestBuilder: UpdateEvteRelDepartureTimeRequestFactory,
    deleteDepartureTimeRequestBuilder: DeleteDepartureTime,
    remoteToDataAddDepartureTimeResponseMapper: AddDepartureTimeResponseMapper,
    remoteToDataResponseMapper: ResponseStatusMapper,
    headerBuilder: VinMetadataProvider,
): EvteRelDepartureTimeRemoteDataSource {
    // Arguments are passed by position, so this order must match the constructor of
    // EvteRelDepartureTimeRemoteDataSourceImpl.
    return EvteRelDepartureTimeRemoteDataSourceImpl(
        evteRelService,
        addDepartureTimeToEvteRelRequestBuilder,
        updateEvteRelDepartureTimeRequestBuilder,
        deleteDepartureTimeRequestBuilder,
        remoteToDataAddDepartureTimeResponseMapper,
        remoteToDataResponseMapper,
        headerBuilder,
    )
}
