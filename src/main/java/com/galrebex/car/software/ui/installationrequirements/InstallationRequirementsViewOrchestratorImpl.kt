/*
 * Drives the installation requirements screen. When the screen starts, it first passes the entry
 * point's status-visibility flag to the presentable. It then collects the requirement statuses for
 * the entry point's vin and hands each new list to the presentable. Visibility is set before
 * collection begins, so the first rows already use the right trailing-icon setting.
 */
package com.galrebex.car.software.ui.installationrequirements

import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import ota.ObserveInstallationRequirements

internal class InstallationRequirementsViewOrchestratorImpl public constructor(
    private val installationRequirementsEntryPointIdentifier: InstallationRequirementsEntryPointIdentifier,
    private val presentable: InstallationRequirements.Callbacks,
    private val getOtaInstallationRequirements: ObserveInstallationRequirements,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(coroutineScope = viewCoroutineScope),
    InstallationRequirementsPresenter {

    override fun onStart() {
        super.onStart()
        showRequirementStatus(showRequirementStatus = installationRequirementsEntryPointIdentifier.showRequirementStatus)
        presentOtaInstallationRequirements()
    }

    private fun presentOtaInstallationRequirements() {
        launchUnit {
            getOtaInstallationRequirements(installationRequirementsEntryPointIdentifier.vin)
                .collect {
                    presentable.setRequirements(requirements = it)
                }
        }
    }

    /**
     * Only forwards the flag. Calling it after start changes visibility on rows that are already
     * shown.
     */
    public fun showRequirementStatus(showRequirementStatus: Boolean) {
        presentable.setRequirementStatusVisible(showRequirementStatus = showRequirementStatus)
    }
}
