/*
 * Serves a vehicle's attributes from the shared tspVehicleData cache and asks the vehicle service
 * again when the cached copy needs a refresh or has been invalidated. A successful fetch goes
 * through storeAttributes, which stamps, validates, stores, persists through VehicleDataCache and
 * broadcasts ATTRIBUTES_UPDATED before the caller's callback runs. The fetching flag allows one
 * service request at a time, and callers who arrive meanwhile get the current cached value at
 * once.
 */
package se.evtanor.vcc.managers.vehicle

import android.content.Intent
import broadcast.DefaultLocalBroadcastManager
import broadcast.LocalBroadcastManager
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.vehicle.VehicleAttributes
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.managers.TspVehicleData
import vehicleservice2.VehicleServiceCallbacks

private const val ATTRIBUTES_UPDATED = "ATTRIBUTES_UPDATED"

class VehicleAttributesManager(private val tspVehicleService: VehicleServiceCallbacks,
                               private val settings: Settings,
                               private val tspVehicleData: TspVehicleData,
                               private val localBroadcastManager: LocalBroadcastManager = DefaultLocalBroadcastManager(),
                               private val vehicleId: String?) : VehicleAttributesProvider{
    /**
     * Set while a getVehicleAttributes request is outstanding. Both callbacks clear it, so a
     * failed request does not block later fetches.
     */
    private var fetching: Boolean = false

    /**
     * Seeds a placeholder with timestamp 0, so tspVehicleData.attributes is non-null after
     * construction.
     */
    init {
        // might not be in cache
        if (tspVehicleData.attributes == null) {
            tspVehicleData.attributes = VehicleAttributes()
            tspVehicleData.attributes?.timestamp = 0
        }
    }

    override fun getAttributes(response: Response<VehicleAttributes>?): VehicleAttributes? {
        fetchAttributes(response)
        // Returns the cached value as it stands when this call returns. A fresh result from an
        // asynchronous request reaches the caller only through the callback.
        return tspVehicleData.attributes
    }

    /**
     * Clearing isCacheValid makes the next fetchAttributes go to the service even if needsRefresh
     * is false. Nothing happens when attributes is null.
     */
    override fun invalidate() {
        tspVehicleData.attributes?.apply {
            isCacheValid = false
            persistCache()
        }
    }

    /**
     * Fetches vehicle attributes information for the specified vehicle.
     *
     * @param response receives the attributes, or the error if none are cached
     */
    fun fetchAttributes(response: Response<VehicleAttributes>?) {
        if (tspVehicleData.attributes?.needsRefresh() != true && tspVehicleData.attributes?.isCacheValid == true) {
            response?.onResponse(tspVehicleData.attributes)
        } else {
            if (!fetching) {
                fetching = true
                tspVehicleService.getVehicleAttributes(object : Response<VehicleAttributes>() {

                    override fun onResponse(vehicleAttributes: VehicleAttributes) {
                        fetching = false
                        storeAttributes(vehicleAttributes)
                        response?.onResponse(vehicleAttributes)
                    }

                    override fun onError(error: VOCError) {
                        fetching = false

                        // Falls back to the cached attributes, including the timestamp-0
                        // placeholder from init. The error is reported only when attributes is
                        // null.
                        if(tspVehicleData.attributes != null) {
                            response?.onResponse(tspVehicleData.attributes)
                        } else {
                            response?.onError(error)
                        }
                    }
                })
            } else {
                response?.onResponse(tspVehicleData.attributes)
            }

        }
    }

    private fun persistCache() {
        persistVehicleData()
    }

    fun persistVehicleData() {
        val vehicleDataCache = VehicleDataCache(settings)
        vehicleDataCache.saveVehicleData(tspVehicleData, vehicleId)
    }

    /**
     * Stores vehicle attributes data in the container object and saves it in the cache (including a timestamp).
     *
     * @param vehicleAttributes the attributes for a vehicle
     */
    fun storeAttributes(vehicleAttributes: VehicleAttributes) {
        vehicleAttributes.updateTimeStamp()
        vehicleAttributes.isCacheValid = true
        tspVehicleData.attributes = vehicleAttributes
        persistCache()

        val intent = Intent(ATTRIBUTES_UPDATED)
        localBroadcastManager.sendBroadcast(intent)
    }
}
