/*
 * Serves a vehicle's position from the shared tspVehicleData cache and asks the vehicle service
 * when the cached copy needs a refresh or is not marked valid. A fresh position is timestamped and
 * marked valid, stored, announced with VEHICLE_POSITION_UPDATED, persisted through
 * VehicleDataCache and passed to the caller, and then a time-zone lookup is triggered.
 * positionFetching allows one outstanding request. Overlapping callers get the cached position at
 * once, and a failed request also falls back to the cache.
 */
package se.evtanor.vcc.managers.vehicle

import android.content.Intent
import broadcast.DefaultLocalBroadcastManager
import broadcast.LocalBroadcastManager
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.vehicle.VehiclePosition
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.managers.TspVehicleData
import vehicleservice2.VehicleServiceCallbacks

private const val VEHICLE_POSITION_UPDATED = "VEHICLE_POSITION_UPDATED"

class VehiclePositionManager(private val tspVehicleService: VehicleServiceCallbacks,
                             private val settings: Settings,
                             private val tspVehicleData: TspVehicleData,
                             private val timezoneManager: TimezoneProvider,
                             private val localBroadcastManager: LocalBroadcastManager = DefaultLocalBroadcastManager(),
                             private val vehicleId: String?) :
    VehiclePositionProvider {

    /**
     * Both callbacks clear this flag, so a failed request does not block later fetches.
     */
    private var positionFetching: Boolean = false

    /**
     * Seeds a placeholder with timestamp 0, so position is non-null after construction.
     */
    init {
        // might not be in cache
        if (tspVehicleData.position == null) {
            tspVehicleData.position = VehiclePosition()
            tspVehicleData.position?.timestamp = 0
        }
    }

    override fun getPosition(response: Response<VehiclePosition>?): VehiclePosition? {
        fetchPosition(response)
        // Returns the cached value as it stands when this call returns. A fresh position from an
        // asynchronous request reaches the caller only through the callback.
        return tspVehicleData.position
    }

    /**
     * Fetches vehicle position information for the specified vehicle.
     *
     * @param response response to external receiver when finished
     */
    private fun fetchPosition(response: Response<VehiclePosition>?) {
        if (tspVehicleData.position?.needsRefresh() != true && tspVehicleData.position?.isCacheValid == true) {
            response?.onResponse(tspVehicleData.position)
        } else {
            if (!positionFetching) {
                positionFetching = true
                tspVehicleService.getVehiclePosition(object : Response<VehiclePosition>() {

                    override fun onResponse(vehiclePosition: VehiclePosition) {
                        vehiclePosition.updateTimeStamp()
                        vehiclePosition.isCacheValid = true
                        positionFetching = false
                        storePosition(vehiclePosition)
                        response?.onResponse(vehiclePosition)
                        // Runs after the caller's callback and passes no callback of its own, so
                        // its returned value is discarded.
                        timezoneManager.getTimezoneInfo()     // make sure we have a time zone loaded
                    }

                    override fun onError(error: VOCError) {
                        positionFetching = false

                        if(tspVehicleData.position != null) {
                            response?.onResponse(tspVehicleData.position)
                        } else {
                            response?.onError(error)
                        }
                    }
                })
            } else {
                response?.onResponse(tspVehicleData.position)
            }
        }
    }

    /**
     * Refresh the vehicle position information cache
     */
    private fun refreshPosition() {
        persistVehicleData()
    }

    fun persistVehicleData() {
        val vehicleDataCache = VehicleDataCache(settings)
        vehicleDataCache.saveVehicleData(tspVehicleData, vehicleId)
    }

    /**
     * Stores position data in the container object and saves it in the cache (including a timestamp).
     *
     * @param vehiclePosition the position of a vehicle
     */
    private fun storePosition(vehiclePosition: VehiclePosition) {
        tspVehicleData.position = vehiclePosition
        // The broadcast goes out before refreshPosition writes the data to disk, so receivers see
        // the new in-memory position.
        localBroadcastManager.sendBroadcast(Intent(VEHICLE_POSITION_UPDATED))
        refreshPosition()
    }
}
