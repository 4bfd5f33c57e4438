package se.evtanor.vcc.vehicle.nonconnected.domain

import kotlin.Pair
import brisavo.VehicleCreationAttributes

/**
 * Stores temporary data, a volvo ID and vehicle attributes, for creating a
 * non-connected vehicle.
 */
interface VehicleAttributesStore {
    /**
     * @return get entry pair of volvo ID and vehicle attributes, or null if none was set
     */
    fun getEntry(): Pair<String, VehicleCreationAttributes>?

    /**
     * Set entry pair of volvo ID and vehicle attributes
     *
     * @param volvoId volvo ID
     * @param attributes POJO object which has all information for vehicle creation
     */
    fun setEntry(
        volvoId: String,
        attributes: VehicleCreationAttributes
    )
}
