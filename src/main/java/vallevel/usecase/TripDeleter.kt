/*
 * Declares one suspend call that deletes a vehicle's trips by id and reports the outcome as a
 * Result.
 */
package vallevel.usecase

interface TripDeleter {
    suspend fun deleteTrips(vin: String, tripIds: List<String>): Result<Unit>

    companion object
}
