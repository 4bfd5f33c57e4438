package app.session

/**
 * Removal failure comes back through the returned Result, and invoke lets callers write
 * remover(id).
 */
interface VehicleRemover {
    /**
     * Removes a vehicle by its id.
     */
    suspend operator fun invoke(id: String): Result<Unit>

    /**
     * Companion object for the [VehicleRemover] interface.
     */
    companion object
}
