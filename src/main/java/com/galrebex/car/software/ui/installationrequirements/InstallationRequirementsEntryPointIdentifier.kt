/*
 * Navigation destination carrying a vehicle VIN and whether the requirement status should be
 * shown.
 */
package com.galrebex.car.software.ui.installationrequirements

import com.galrebex.car.information.domain.entity.Vin
import Uo.NavigationDestination

internal data class InstallationRequirementsEntryPointIdentifier(
    val vin: Vin,
    val showRequirementStatus: Boolean,
) : NavigationDestination
