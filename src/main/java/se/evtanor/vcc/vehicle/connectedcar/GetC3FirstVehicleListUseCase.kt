package se.evtanor.vcc.vehicle.connectedcar

/**
 * Sealed, so implementations stay in this module; create instances through the companion factory.
 */
sealed interface GetC3FirstVehicleListUseCase {

    suspend operator fun invoke(
        existingVehicles: List<C3FirstLegacyAsyncVehicle>,
    ): Result<List<C3FirstLegacyAsyncVehicle>>

    companion object
}
