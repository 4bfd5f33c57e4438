package se.evtanor.vcc.ui.fragments.postlogin.drive.parkingSpaces

import com.galrebex.network.region.domain.Region
import com.galrebex.network.region.domain.observeRegionUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named
import poimapper.ParkingSpaceMapper
import poimapperimpl.ParkingSpaceMapperImpl
import se.evtanor.vcc.plugins.vocexternalapi.parkopedia.ParkopediaClient
import se.evtanor.vcc.plugins.vocexternalapi.parkopedia.model.ParkopediaDTO
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VocPoi

/**
 * Loads parking spaces around a map position and converts them to map POIs
 */
class ParkingSpaces : KoinComponent {
    /**
     * Built on first use, from the Koin root scope.
     */
    private val regions: Function0<Flow<Region>> by lazy {
        observeRegionUseCase(getKoin().scopeRegistry.rootScope)
    }

    /**
     * Gets parking spaces from API by latitude and longitude
     * @param latitude is the latitude from the map
     * @param longitude is the longitude from the map
     * @return ParkopediaDTO object
     */
    fun getParkings(latitude: Double, longitude: Double): ParkopediaDTO? = runBlocking {
        // Only the first region emitted is used. Europe picks the client registered as "EU" and
        // every other region picks "Global". runBlocking holds the calling thread until a region
        // arrives and the fetch returns.
        val parkopediaClient: ParkopediaClient = when (regions().first()) {
            Region.Europe -> {
                get(named("EU"))
            }
            else -> {
                get(named("Global"))
            }
        }
        parkopediaClient.fetchParkings("", latitude, longitude)
    }

    /**
     * Gets map POIs from parking spaces API by latitude and longitude
     * @param latitude is the latitude from the map
     * @param longitude is the longitude from the map
     * @return Array list of POIs
     */
    fun getVocPois(latitude: Double, longitude: Double): ArrayList<VocPoi> {
        val mapPOIs = ArrayList<VocPoi>()

        // Get parkings
        val converter: ParkingSpaceMapper = ParkingSpaceMapperImpl()
        val vocTonSpaces = getParkings(latitude, longitude)

        // A null response, result or space list gives an empty list instead of an error.
        vocTonSpaces?.result?.spaces?.forEach { space ->
            mapPOIs.add(converter.toVocPoi(space))
        }
        return mapPOIs
    }
}
