/*
 * Exposes VehicleData as a Flow that callers collect to observe state.
 */
package app.climate.api

import app.device.VehicleData
import kotlinx.coroutines.flow.Flow

interface SolvezaStateSource {
    fun observeState(): Flow<VehicleData>
}
