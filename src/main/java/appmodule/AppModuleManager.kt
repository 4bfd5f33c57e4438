package appmodule

import android.location.Location
import com.galrebex.servicebooking.domain.model.QueryLocationModel

/**
 * What the service booking module asks of the host app: place titles, the vehicle image, the
 * device location, address search and place coordinates. AppModuleManagerImpl, in the app's dsb
 * package, implements it.
 */
interface AppModuleManager {
    suspend fun getPoiTitle(latitude: Double, longitude: Double): String

    suspend fun getVehicleSideImage(): String?

    fun getDeviceLocation(): Location?

    suspend fun searchLocations(query: String?, type: QueryLocationModel.LocationType): Result<List<QueryLocationModel>>

    suspend fun fetchAddressCoordinates(placeId: String): Result<Pair<Double, Double>>
}
