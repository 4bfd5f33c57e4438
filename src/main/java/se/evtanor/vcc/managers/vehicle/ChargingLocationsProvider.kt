package se.evtanor.vcc.managers.vehicle

import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.charging.ChargingLocation
import se.evtanor.vcc.common.model.charging.ChargingLocations

/**
 * Cached charging locations plus service calls to read and change them.
 */
interface ChargingLocationsProvider {

    /**
     * Cache method to clear charging locations that are stored in vehicle data
     */
    fun clearStaleLocations()

    /**
     * The return is non-null. It may be an empty ChargingLocations.
     */
    fun getLocations(response: Response<ChargingLocations>?): ChargingLocations

    fun updateLocation(location: ChargingLocation, response: SimpleResponse?)

    fun fetchLocation(location: ChargingLocation, response: Response<ChargingLocation>?)
    /**
     * Fetches vehicle charging locations.
     *
     */
    fun fetchLocations(response: Response<ChargingLocations>?)
}
