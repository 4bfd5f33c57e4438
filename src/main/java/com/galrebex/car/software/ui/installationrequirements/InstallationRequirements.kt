/*
 * Contract for the installation requirements screen: callbacks accept raw requirement statuses and
 * a status-visibility flag, the view data exposes mapped rows as a StateFlow, and ViewDataMapper
 * fulfils both.
 */
package com.galrebex.car.software.ui.installationrequirements

import kotlinx.coroutines.flow.StateFlow
import ota.OtaInstallationRequirements as InstallationRequirementStatus

internal interface InstallationRequirements {
    interface ViewData {
        val requirements: StateFlow<List<InstallationRequirementViewData>>
    }

    interface Callbacks {
        fun setRequirements(requirements: List<InstallationRequirementStatus>)

        fun setRequirementStatusVisible(showRequirementStatus: Boolean)
    }

    interface ViewDataMapper :
        ViewData,
        Callbacks

    companion object
}
