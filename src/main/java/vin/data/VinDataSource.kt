/*
 * Climate access for one vehicle at a time, keyed by VIN: status is read as a flow, and starting
 * or stopping climate each return a flow of DirectStartStatus.
 */
package vin.data

import app.climate.state.ClimateDirectStartSettings as ClimateDirectStartSettings2
import climate.DirectStartStatus
import climate.state.ClimateState
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

interface VinDataSource {
    fun getClimateStatus(vin: Vin): Flow<ClimateState>
    fun startClimate(
        vin: Vin,
        settings: ClimateDirectStartSettings2,
    ): Flow<DirectStartStatus>
    fun stopClimate(vin: Vin): Flow<DirectStartStatus>

    companion object
}
