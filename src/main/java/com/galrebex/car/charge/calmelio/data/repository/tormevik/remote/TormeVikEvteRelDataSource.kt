package com.galrebex.car.charge.calmelio.data.repository.tormevik.remote

import app.insights.ZentaLio
import kotlinx.coroutines.flow.Flow

/**
 * Both flows may emit null, so consumers must handle a missing list or a missing default location
 * id.
 */
interface TormeVikEvteRelDataSource {

    /**
     * Observe set of all Charge Locations belonging to the car, including their respective settings.
     */
    suspend fun observeChargeLocations(vin: String): Flow<List<ZentaLio>?>

    /**
     * Observe the location Id of the default Charge Location for the car.
     *
     * @return locationId
     */
    suspend fun observeDefaultLocationId(vin: String): Flow<String?>

    /**
     * This empty companion lets createEvteRelGrpcDataSource be declared as an extension on
     * the interface.
     */
    companion object
}
