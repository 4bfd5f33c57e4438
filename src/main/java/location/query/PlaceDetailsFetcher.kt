/*
 * Declares a suspending, invocable lookup from a place identifier to coordinates, wrapped in a
 * Result.
 */
package location.query

import app.location.Coordinates

interface PlaceDetailsFetcher {

    suspend operator fun invoke(placeId: String): Result<Coordinates>

    companion object
}
