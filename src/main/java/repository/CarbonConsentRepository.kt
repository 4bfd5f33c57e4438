package repository

import com.galrebex.car.charge.calmelio.domain.tormevik.entity.CarbonConsentState
import com.galrebex.car.information.domain.entity.Vin

/**
 * A car's answer to the charging carbon-data consent, and when the driver was last asked.
 */
interface CarbonConsentRepository {
    suspend fun setCarbonConsentState(vin: Vin, state: CarbonConsentState): Result<Unit>

    suspend fun setLastAskedTimestamp(vin: Vin, timestamp: Long): Result<Unit>

    suspend fun getCarbonConsentState(vin: Vin): Result<CarbonConsentState>

    suspend fun getLastAskedTimestamp(vin: Vin): Result<Long>
}
