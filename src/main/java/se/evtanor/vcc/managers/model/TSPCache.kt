/*
 * Serializable in-memory map from a vehicle key to its TspVehicleData, with get, set and delete
 * operations on that map.
 */
package se.evtanor.vcc.managers.model

import java.io.Serializable
import java.util.HashMap
import se.evtanor.vcc.managers.TspVehicleData

class TSPCache : Serializable {

    private val cachedTspVehicleData =  HashMap<String, TspVehicleData>()

    /**
     * Uses the same key space as the vin parameters of the other methods.
     */
    fun deleteVehicleData(vehicleId: String) {
        cachedTspVehicleData.remove(vehicleId)
    }

    fun getVehicleData(vin: String): TspVehicleData? = cachedTspVehicleData[vin]

    fun setVehicleData(vin: String, vehicleData: TspVehicleData) {
        // Replaces any data already stored under the same vin.
        cachedTspVehicleData.put(vin, vehicleData)
    }

}
