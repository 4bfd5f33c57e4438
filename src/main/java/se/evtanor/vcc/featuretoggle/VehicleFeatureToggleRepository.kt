package se.evtanor.vcc.featuretoggle

import vehicle.info.VehicleService

/**
 * The feature toggles the backend enables per vehicle.
 */
interface VehicleFeatureToggleRepository {
    suspend fun clear()

    /** The ids of the features enabled for [vehicle]; empty when there is none. */
    fun activeFeatureToggles(vehicle: VehicleService?): List<String>
}
