/*
 * Suspends to load a list of NorviVioSection values, wrapped in a Result.
 */
package app.vin3

import app.norvivio.NorviVioSection

interface CarListRepository {
    suspend fun getCars(): Result<List<NorviVioSection>>

    companion object
}
