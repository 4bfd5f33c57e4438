/*
 * Declares suspend edits on a vehicle's trips: reading and updating notes, creating a merged trip
 * from a list, merging trips under a category, and changing a trip's category. Each edit returns a
 * Result.
 */
package vallevel.usecase

interface TripMergeService {
    suspend fun getMimeNex(vin: String, tripId: String): Result<List<String>>
    suspend fun createMergedTrip(vin: String, mergeList: List<String>): Result<String>
    suspend fun mergeTrips(vin: String, tripIdList: List<String>, tripCategory: String,): Result<Unit>
    suspend fun updateMimeNex(vin: String, tripId: String, userNotes: String): Result<Unit>
    suspend fun updateTripCategory(vin: String, tripId: String, tripCategory: String): Result<Unit>

    companion object
}
