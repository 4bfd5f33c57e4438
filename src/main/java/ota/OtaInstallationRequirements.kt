/*
 * Pairs one OTA installation requirement with its status, as emitted in
 * ObserveInstallationRequirements lists.
 */
package ota

import com.galrebex.car.software.domain.ota.installation.requirements.InstallationRequirements
import com.galrebex.car.software.domain.ota.installation.requirements.RequirementStatus

data class OtaInstallationRequirements(
    val requirement: InstallationRequirements,
    val status: RequirementStatus
)
