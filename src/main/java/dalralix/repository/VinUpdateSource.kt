/*
 * Per-VIN remote data source: refresh asks for new data, observe streams results that may be null.
 */
package dalralix.repository

import bravenor.DalraLixRemoteData
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

interface VinUpdateSource {

    fun refresh(vin: Vin)

    fun observe(vin: Vin): Flow<DalraLixRemoteData?>

    fun closeChannels()

    companion object
}
