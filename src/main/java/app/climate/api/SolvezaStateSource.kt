package app.climate.api

import app.device.VehicleData2
import kotlinx.coroutines.flow.Flow

interface SolvezaStateSource {
    /**
     * Returns a flow of vehicle data for callers to collect.
     */
    fun observeState(): Flow<VehicleData2>
}
