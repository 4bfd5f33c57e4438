package se.evtanor.vcc.vehicle.nonconnected.domain

/**
 * Create new instance of implementation of [VehicleAttributesStore].
 */
fun createVehicleAttributesStore(): VehicleAttributesStore {
    // Each call returns a new, empty store, so entries are not shared between calls.
    return VehicleAttributesStoreImpl()
}
