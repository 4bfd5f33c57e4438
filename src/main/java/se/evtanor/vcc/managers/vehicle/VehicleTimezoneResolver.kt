/*
 * Resolves the vehicle's timezone from the position held in tspVehicleData by asking
 * TimeZoneLookup for that spot at the current time in seconds. On an answer, it stores a non-null
 * result in tspVehicleData, forwards it to the caller, saves the vehicle data through
 * VehicleDataCache and broadcasts the update. Calls return whatever timezone tspVehicleData holds
 * when they return; the looked-up value reaches the caller through response.
 */
package se.evtanor.vcc.managers.vehicle

import broadcast.LocalBroadcastSender
import org.joda.time.DateTime
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.managers.TspVehicleData
import se.evtanor.vcc.servicelayer.google.maps.model.GoogleTimeZone
import app.geo.timezone.TimeZoneLookup

class VehicleTimezoneResolver(
        private val settings: Settings,
        private val timezoneAdapter: TimeZoneLookup,
        private val tspVehicleData: TspVehicleData,
        private val vehicleId: String?
) : TimezoneProvider {

    /**
     * Without a position, the caller gets onError with a new VOCError and the stored timezone,
     * which may be null.
     */
    override fun getTimezoneInfo(response: Response<GoogleTimeZone>?): GoogleTimeZone? {
        // if we have vehicle position we use vehicle position to calculate timezone
        val vehiclePositionLocation = tspVehicleData.position?.location
        if (vehiclePositionLocation != null) {
            return resolveTimezoneAt(vehiclePositionLocation.latitude, vehiclePositionLocation.longitude, response)
        } else {
            response?.onError(VOCError())
            return tspVehicleData.timezone
        }
    }

    /**
     * Converts millis to whole seconds, truncating; for example, 1500 ms gives 1.
     */
    private fun currentTimeSeconds(): Long {
        return DateTime.now().millis / 1000
    }

    // the given coordinates are not used; the vehicle's own position is looked up
    fun resolveTimezoneAt(fromLatitude: Double, fromLongitude: Double, response: Response<GoogleTimeZone>?): GoogleTimeZone? {
        val vehiclePositionLocation = tspVehicleData.position?.location
        if (vehiclePositionLocation != null) {
            timezoneAdapter.fetchTimeZone(vehiclePositionLocation.latitude, vehiclePositionLocation.longitude, currentTimeSeconds(), object : Response<GoogleTimeZone>() {
                override fun onResponse(body: GoogleTimeZone?) {
                    // A null body keeps the old timezone, but it is still forwarded, and the data
                    // is still saved and broadcast.
                    body?.let {
                        tspVehicleData.timezone = body
                    }
                    response?.onResponse(body)
                    persistTimezoneUpdate()
                }

                override fun onError(error: VOCError?) {
                    // A null error is dropped, so the caller hears nothing.
                    error?.let {
                        response?.onError(error)
                    }
                }
            })
        }
        return tspVehicleData.timezone
    }

    private fun persistTimezoneUpdate() {
        cacheVehicleData()
        LocalBroadcastSender().sendVehicleTimezoneUpdated()
    }

    /**
     * A null vehicleId makes saveVehicleData rewrite the cache without storing this vehicle's
     * data.
     */
    fun cacheVehicleData() {
        VehicleDataCache(settings).saveVehicleData(tspVehicleData, vehicleId)
    }

}
