/*
 * Keeps a vehicle's charging locations in step between the remote vehicle service and the shared
 * vehicle data cache. Fetches go through requestLocations: on success it stores the result in
 * tspVehicleData, persists it through VehicleDataCache and broadcasts CHARGE_LOCATIONS_UPDATED,
 * and on failure it returns a cached list as a success. getLocations writes its result only to the
 * private chargingLocations field, so that field and tspVehicleData.chargingLocations are separate
 * copies. Single-location calls are passed straight to the service.
 */
package se.evtanor.vcc.managers.vehicle

import android.content.Intent
import broadcast.DefaultLocalBroadcastManager
import broadcast.LocalBroadcastManager
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.charging.ChargingLocation
import se.evtanor.vcc.common.model.charging.ChargingLocations
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.managers.TspVehicleData
import vehicleservice2.VehicleServiceCallbacks

class ChargingLocationsManager(private val tspVehicleService: VehicleServiceCallbacks,
                               private val settings: Settings,
                               private val tspVehicleData: TspVehicleData,
                               private val localBroadcastManager: LocalBroadcastManager = DefaultLocalBroadcastManager(),
                               private val vehicleId: String?) : ChargingLocationsProvider{
    /**
     * Holds the last result received by getLocations; it is never written to tspVehicleData or
     * persisted.
     */
    private var chargingLocations: ChargingLocations? = null

    override fun clearStaleLocations() {
        // Acts only when a cached list exists. A null cache stays null and nothing is saved;
        // otherwise the cache becomes an empty ChargingLocations and is saved.
        if (tspVehicleData.chargingLocations != null) {
            clearLocations()
            persistLocations()
        }
    }

    override fun getLocations(response: Response<ChargingLocations>?): ChargingLocations {
        tspVehicleService.getChargingLocations(object : Response<ChargingLocations>() {
            override fun onResponse(locations: ChargingLocations) {
                this@ChargingLocationsManager.chargingLocations = locations
                response?.onResponse(locations)
            }

            // Evaluates to Unit when no response callback was given, which keeps the expression
            // body's type Unit.
            override fun onError(error: VOCError) = response?.onError(error) ?: Unit
        })
       // Returns whatever the field holds when this call returns. With an asynchronous service
       // that is an earlier call's result, or an empty ChargingLocations if none has arrived yet.
       return chargingLocations ?: ChargingLocations()
    }

    override fun updateLocation(location: ChargingLocation, response: SimpleResponse?) {
        tspVehicleService.addChargingLocation(location, response)
    }

    override fun fetchLocation(location: ChargingLocation, response: Response<ChargingLocation>?) {
        tspVehicleService.updateChargingLocation(location, response)
    }

    /**
     * Cache method to clear charging locations that is stored in vehicle data
     */
    private fun clearLocations() {
        tspVehicleData.chargingLocations = ChargingLocations()
    }

    /**
     * Fetches vehicle charging locations.
     *
     */
    override fun fetchLocations(response: Response<ChargingLocations>?) {
        requestLocations(response)
    }

    /**
     * Fetches the charging locations data from service.
     * On error, the cached locations are returned if there are any.
     * @param response receives the locations or the error
     */
    private fun requestLocations(response: Response<ChargingLocations>?) {
        tspVehicleService.fetchChargingLocations(object : Response<ChargingLocations>() {
            // A non-null cached list is delivered through onResponse in place of the error. The
            // error reaches the caller only when nothing is cached.
            override fun onError(error: VOCError) = tspVehicleData.chargingLocations
                                                               ?.let { response?.onResponse(it) }
                                                               ?: response?.onError(error) ?: Unit
            override fun onResponse(chargingLocations: ChargingLocations) {
                applyLocations(chargingLocations)
                response?.onResponse(chargingLocations)
            }
        })
    }

    private fun persistLocations() {
        val vehicleDataCache = VehicleDataCache(settings)
        vehicleDataCache.saveVehicleData(tspVehicleData, vehicleId)
    }

    /**
     * Applies a ChargingLocations structure, saves it to persistent cache and announces the update.
     *
     * @param chargingLocations the latest locations
     */
    private fun applyLocations(chargingLocations: ChargingLocations) {
        tspVehicleData.chargingLocations = chargingLocations
        persistLocations()
        localBroadcastManager.sendBroadcast(Intent("CHARGE_LOCATIONS_UPDATED"))
    }
}
