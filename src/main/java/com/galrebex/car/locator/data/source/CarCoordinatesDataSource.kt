/*
 * Declares the source that supplies a stream of last-known car locations for one VIN.
 */
package com.galrebex.car.locator.data.source

import com.galrebex.conncar.dtlinternetapi.models.LastKnownLocation
import kotlinx.coroutines.flow.Flow

interface CarCoordinatesDataSource {

    suspend fun getLastKnownLocationFlow(
        vin: String
    ): Flow<LastKnownLocation>

    companion object
}
