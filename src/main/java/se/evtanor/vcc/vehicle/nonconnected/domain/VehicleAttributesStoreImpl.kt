package se.evtanor.vcc.vehicle.nonconnected.domain

import kotlin.Pair
import brisavo.VehicleCreationAttributes

/**
 * Stores temporary data, a volvo ID and vehicle attributes, for creating a
 * non-connected vehicle.
 */
class VehicleAttributesStoreImpl : VehicleAttributesStore {
    /**
     * Null until the first setEntry; each later call replaces the entry, and nothing clears it.
     */
    private var entry: Pair<String, VehicleCreationAttributes>? = null

    override fun getEntry(): Pair<String, VehicleCreationAttributes>? {
        return entry
    }

    override fun setEntry(volvoId: String, attributes: VehicleCreationAttributes) {
        entry = Pair(volvoId, attributes)
    }
}
