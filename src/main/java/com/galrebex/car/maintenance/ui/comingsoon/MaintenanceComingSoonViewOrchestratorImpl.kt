/*
 * Drives the coming-soon maintenance screen. On start it pushes the service booking enablers to
 * the presentable and records a screen view. Close and maintenance-action taps then go to
 * navigation and analytics. The manual URL is fetched inside a launched coroutine, so the manual
 * opens only after that lookup returns.
 */
package com.galrebex.car.maintenance.ui.comingsoon

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.maintenance.domain.usecase.ServiceBookingEnablersUseCase
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import maintenance.MaintenanceAction
import usermanual.GetUserManualUrlUseCase

class MaintenanceComingSoonViewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: MaintenanceComingSoonContract.MaintenanceComingSoonPresentable,
    private val navigation: MaintenanceComingSoonNavigation,
    private val analytics: MaintenanceComingSoonAnalytics,
    private val serviceBookingEnablersUseCase: ServiceBookingEnablersUseCase,
    private val getUserManualUrlUseCase: GetUserManualUrlUseCase,
    coroutineScope: CoroutineScope,
) : BaseOrchestrator(coroutineScope), MaintenanceComingSoonViewOrchestrator {
    override fun onStart() {
        super.onStart()
        presentable.show(serviceBookingEnablersUseCase())
        analytics.trackScreen()
    }

    override fun onCloseClicked() {
        navigation.close()
    }

    private fun navigateToManual() {
        // The lookup runs inside launch, so the click handler returns at once; openManual is
        // called only after getUserManualUrlUseCase yields a URL for this vin.
        launch {
            val url = getUserManualUrlUseCase(vin)
            navigation.openManual(url)
        }
    }

    override fun onMaintenanceAction(maintenanceAction: MaintenanceAction) {
        when (maintenanceAction) {
            is MaintenanceAction.Manual -> navigateToManual()
            MaintenanceAction.ServiceBooking -> navigation.openServiceBooking()
            is MaintenanceAction.NavigateDetailsPage -> throw IllegalArgumentException("NavigateDetailsPage action is not supported in MaintenanceComingSoonViewOrchestrator")
        }
        // Tracking runs right after dispatch, so a Manual action is recorded before its URL lookup
        // finishes; a NavigateDetailsPage action throws first and is never tracked.
        analytics.trackAction(maintenanceAction)
    }
}
