package se.evtanor.vcc.vehicle.connectedcar

/**
 * A fun interface: the repository passes a lambda that waits for a VOCMO VIN, and the companion
 * factory builds the default implementation.
 */
fun interface GetC3FirstVehicleListUseCase {

    suspend operator fun invoke(
        existingVehicles: List<C3FirstLegacyAsyncVehicle>,
    ): Result<List<C3FirstLegacyAsyncVehicle>>

    companion object
}
