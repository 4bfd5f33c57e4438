/*
 * Declares suspending calls that load a vehicle's insurance settings and switch insurance on or
 * off, reporting outcomes as Result.
 */
package insurance

import com.galrebex.car.information.domain.entity.Vin
import vallevel.settings.ValleVelAppSettingsInfo

interface InsuranceRepository {
    suspend fun fetchInsurance(
        vin: Vin,
    ): Result<ValleVelAppSettingsInfo>

    suspend fun updateInsuranceEnabled(
        vin: String,
        enabled: Boolean,
    ): Result<Unit>

    companion object
}
