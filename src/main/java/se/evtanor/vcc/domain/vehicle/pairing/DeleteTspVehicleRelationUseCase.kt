package se.evtanor.vcc.domain.vehicle.pairing

import se.evtanor.vcc.vehicle.tsp.TspVehiclesDataSource

/**
 * Use case responsible for deleting a relation between the current user and a vehicle.
 *
 * This class delegates the deletion operation to the [TspVehiclesDataSource].
 *
 * @property tspVehiclesDataSource Data source for TSP vehicles.
 */
class DeleteTspVehicleRelationUseCase(
    private val tspVehiclesDataSource: TspVehiclesDataSource,
) {
    /**
     * Deletes the given vehicle relation.
     *
     * @param vehicleRelationId The id of the vehicle relation to delete.
     * @param pin The PIN associated with the vehicle.
     * @return A [Result] indicating success or failure of the deletion operation.
     */
    suspend fun deleteRelation(
        vehicleRelationId: String,
        pin: String?,
    ): Result<Unit> = tspVehiclesDataSource.deleteVehicleRelation(vehicleRelationId, pin)
}
