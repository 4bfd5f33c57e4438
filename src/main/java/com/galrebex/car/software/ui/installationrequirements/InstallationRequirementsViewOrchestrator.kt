/*
 * Supplies a factory on the presenter's companion that builds the installation requirements
 * orchestrator by passing each argument by name to InstallationRequirementsViewOrchestratorImpl.
 */
package com.galrebex.car.software.ui.installationrequirements

import kotlinx.coroutines.CoroutineScope
import ota.ObserveInstallationRequirements

/**
 * The result is declared as InstallationRequirementsPresenter, so callers depend only on that type
 * and not on the implementation class.
 */
internal fun InstallationRequirementsPresenter.Companion.createInstallationRequirementsViewOrchestrator(
    installationRequirementsEntryPointIdentifier: InstallationRequirementsEntryPointIdentifier,
    presentable: InstallationRequirements.Callbacks,
    getOtaInstallationRequirements: ObserveInstallationRequirements,
    viewCoroutineScope: CoroutineScope,
): InstallationRequirementsPresenter = InstallationRequirementsViewOrchestratorImpl(
    installationRequirementsEntryPointIdentifier = installationRequirementsEntryPointIdentifier,
    presentable = presentable,
    getOtaInstallationRequirements = getOtaInstallationRequirements,
    viewCoroutineScope = viewCoroutineScope,
)
