/*
 * Keeps vehicle data per vehicle id in one TSPCache object stored under a single settings key.
 * Every call reads that whole object, changes it and writes all of it back.
 */
package se.evtanor.vcc.managers.vehicle

import app.crashes.CrashReporterProvider
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.managers.TspVehicleData
import se.evtanor.vcc.managers.model.TSPCache

class VehicleDataCache(private val settings: Settings) {

    /**
     * Returns null when vin is null, when no cache is stored, or when reading throws
     * NoSuchMethodException. That exception is reported as non-fatal rather than rethrown.
     */
    fun getVehicleData(vin: String?): TspVehicleData? {
        if (vin != null) {
            try {
                val tspCache = settings.getObject(CACHED_VEHICLE_DATA, TSPCache::class.java)
                return tspCache?.getVehicleData(vin)
            } catch (e: NoSuchMethodException) {
                CrashReporterProvider.createCrashReporter().reportNonFatal(e)
            }
        }
        return null
    }

    fun saveVehicleData(tspVehicleData: TspVehicleData?, vehicleId: String?) {
        // When no cache is stored yet, an empty TSPCache is used, so the write below always has an
        // object to store.
        val tspCache = settings.getObject(CACHED_VEHICLE_DATA, TSPCache::class.java)
                ?: TSPCache()

        // If either argument is null, nothing is added, but the cache is still written back
        // unchanged.
        if (vehicleId != null && tspVehicleData != null) {
            tspCache.setVehicleData(vehicleId, tspVehicleData)
        }
        settings.putObject(CACHED_VEHICLE_DATA, tspCache)
    }

    /**
     * Does nothing when no cache is stored. Otherwise it removes the entry and rewrites the whole
     * cache.
     */
    fun clearVehicleData(vehicleId: String) {
        val tspCache = settings.getObject(CACHED_VEHICLE_DATA, TSPCache::class.java)
        tspCache?.run {
            deleteVehicleData(vehicleId)
            settings.putObject(CACHED_VEHICLE_DATA, this)
        }
    }

    companion object {
        private const val CACHED_VEHICLE_DATA = "cached_vehicle_data"
    }
}
