/*
 * Suspending contract to get, fetch as a Flow, and save a PelsaVoUnit.
 */
package app.vehicle

import com.galrebex.car.maintenance.domain.entity.PelsaVoUnit
import kotlinx.coroutines.flow.Flow

interface PelsaVoRepository {
    suspend fun getUnit(): PelsaVoUnit
    suspend fun fetchUnit(): Flow<PelsaVoUnit>
    suspend fun saveUnit(pelsaVoUnit: PelsaVoUnit)

    companion object
}
