/*
 * Drives the install-now screen. onStart records a screen view and hands the vehicle's requirement
 * flow to the presenter. A start tap marks the install as started and calls the install port. On
 * success it opens the update screen; on failure it logs, clears the flag and shows the failure.
 */
package com.galrebex.car.software.ui.ota.installnow

import com.galrebex.car.software.domain.ota.schedule.InstallOtaPort
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import ota.ObserveInstallationRequirements

internal class OtaInstallNowViewOrchestratorImpl(
    private val args: OtaInstallNowView.Companion.OtaInstallNowViewArguments,
    private val presentable: InstallNowContract.InstallNowPresenter,
    private val navigation: InstallNowNavigator,
    private val analytics: OtaInstallAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val installOtaUpdateNow: InstallOtaPort,
    private val getOtaInstallationRequirements: ObserveInstallationRequirements
) : BaseViewOrchestrator(navigation, viewCoroutineScope), InstallNowView {

    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
        presentInstallationRequirements()
    }

    private fun presentInstallationRequirements() = launchUnit {
        // The flow itself is handed over; it is not collected here.
        presentable.setInstallationRequirements(getOtaInstallationRequirements(args.vin))
    }

    override fun onStartInstallationClicked() = launchUnit {
        analytics.trackInstallationTapped()
        // Set before the install call so the screen reflects the attempt while it runs.
        presentable.setInstallStarted(true)

        installOtaUpdateNow(args.vin, args.softwareId).onSuccess {
            navigation.openOtaUpdate()
        }.onFailure {
            analytics.logUpdateFailure(it)
            // Cleared before showFailure, so the failure screen sees the flag as false.
            presentable.setInstallStarted(false)

            navigation.showFailure()
        }
    }

    override fun showInstallationFailed() {
        // Routes to scheduling with the same vin and software id, so the user can pick a later
        // time.
        navigation.openSchedule(args.vin, args.softwareId)
    }

    override fun onBackClicked() {
        onBackPressed()
    }

    override fun dismiss() {
        // Same destination as a successful install.
        navigation.openOtaUpdate()
    }
}
