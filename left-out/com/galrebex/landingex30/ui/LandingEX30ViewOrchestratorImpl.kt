/*
 * Coordinates the EX30 landing screen. onStart reports the previous step and the app-installed
 * flag to analytics and passes that flag to the presentable. onContinueClicked logs one of two
 * events chosen by the same flag and then navigates back to the landing page.
 */
package com.galrebex.landingex30.ui

import com.galrebex.landingex30.ui.AppointmentSummaryNavigation.AppointmentDetailsPresentable
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class LandingEX30ViewOrchestratorImpl(
    private val presentable: AppointmentDetailsPresentable,
    private val navigation: ChargingSummaryOrchestrator,
    private val analytics: AnalyticsTest,
    private val previousStep: String,
    hasEX30AppInstalledUseCase: () -> Boolean,
    viewCoroutineScope: CoroutineScope,
) :
    BaseViewOrchestrator(navigation, analytics, viewCoroutineScope),
    AppointmentSummaryOrchestratorFactory {
    // Evaluated once, on first use
    private val hasEX30App = lazy { hasEX30AppInstalledUseCase() }

    override fun onStart() {
        super.onStart()
        analytics.viewsWithChargingSummary(previousStep)
        analytics.closeClickedWithChargingWithEX30App(hasEX30AppInstalled())
        presentable.showEndAppointmentAction(hasEX30AppInstalled())
    }

    override fun onContinueClicked() {
        if (hasEX30AppInstalled()) {
            analytics.downloadEX30AppWithEX30InstalledChargingSummary()
        } else {
            analytics.downloadEX30AppWithEX30NotInstalledChargingSummary()
        }
        // Navigation happens whichever branch ran.
        navigation.navigateBackToLandingPage()
    }

    /**
     * Reads the lazy value, so the use case runs at most once per instance however many times this
     * is called.
     */
    fun hasEX30AppInstalled() = hasEX30App.value
}
