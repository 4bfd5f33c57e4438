/*
 * Given a VIN, supplies a flow that emits lists of OTA installation requirements.
 */
package ota

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

interface ObserveInstallationRequirements {
    suspend operator fun invoke(vin: Vin): Flow<List<OtaInstallationRequirements>>

    companion object
}
