package com.galrebex.car.software.ui.remoteinstall.installationrequirements

import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import otarequirements.GetOtaInstallationRequirementsUseCase

/**
 * Interactor for Installation Requirements view.
 *
 * @property installationRequirementsEntryPointIdentifier entry point to the flow that the requirement belongs.
 * @property presentable ui that renders the requirement.
 * @property getOtaInstallationRequirements use case that obtains the requirement data.
 * @param viewCoroutineScope coroutine scope of the view.
 */
class InstallationRequirementsViewOrchestratorImpl(
    private val installationRequirementsEntryPointIdentifier: FlowNavigation,
    private val presentable: InstallationRequirementsContract.Presentable,
    private val getOtaInstallationRequirements: GetOtaInstallationRequirementsUseCase,
    viewCoroutineScope: CoroutineScope
) : BaseOrchestrator(viewCoroutineScope), ConsentNavigation {
    fun presentOtaInstallationRequirements() {
        // Each emission replaces the whole list shown, and collection lasts as long as the scope
        // does.
        launchInScope {
            getOtaInstallationRequirements(
                installationRequirementsEntryPointIdentifier.vin()
            ).collect { requirements ->
                presentable.setRequirements(requirements)
            }
        }
    }

    fun presentRequirementStatus(showRequirementStatus: Boolean) {
        presentable.setRequirementStatusVisible(showRequirementStatus)
    }

    override fun onStart() {
        super.onStart()
        // Visibility is set first and synchronously, so the first requirement list rendered
        // already shows or hides status correctly.
        presentRequirementStatus(installationRequirementsEntryPointIdentifier.isRequirementStatusVisible())
        presentOtaInstallationRequirements()
    }
}
