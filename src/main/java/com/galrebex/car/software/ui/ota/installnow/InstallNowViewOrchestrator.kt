/*
 * Builds the install-now orchestrator as an OtaInstallNowViewOrchestratorImpl, passing each
 * dependency through unchanged and exposing it only as InstallNowView. The module supplies the
 * arguments parsed from the fragment bundle and the presenter side of the view data.
 */
package com.galrebex.car.software.ui.ota.installnow

import com.galrebex.car.software.domain.ota.schedule.InstallOtaPort
import com.galrebex.car.software.ui.ota.installnow.OtaInstallNowView.Companion.OtaInstallNowViewArguments
import kotlinx.coroutines.CoroutineScope
import ota.ObserveInstallationRequirements

internal fun InstallNowView.Defaults.createView(
    args: OtaInstallNowViewArguments,
    presentable: InstallNowContract.InstallNowPresenter,
    navigation: InstallNowNavigator,
    analytics: OtaInstallAnalytics,
    viewCoroutineScope: CoroutineScope,
    installOtaUpdateNow: InstallOtaPort,
    getOtaInstallationRequirements: ObserveInstallationRequirements
): InstallNowView = OtaInstallNowViewOrchestratorImpl(
    args = args,
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
    installOtaUpdateNow = installOtaUpdateNow,
    getOtaInstallationRequirements = getOtaInstallationRequirements
)
