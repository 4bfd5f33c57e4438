package com.galrebex.car.garage.ui.addcaroptions

import com.galrebex.car.garage.ui.addcaroptions.Analytics2.AppointmentDetailsPresentable
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

/**
 * Hands navigation and analytics to BaseViewOrchestrator and also keeps them for its own
 * overrides.
 */
internal class AddCarOptionsViewOrchestratorImpl(
    private val presentable: AppointmentDetailsPresentable,
    private val navigation: ChargingSummaryOrchestrator,
    private val analytics: AnalyticsTest,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope), AppointmentSummaryOrchestratorFactory {


    /**
     * Both navigation calls go straight to ChargingSummaryOrchestrator.
     */
    override fun navigateBack() = navigation.navigateBack()

    override fun navigateForward() = navigation.navigateForward()

    override fun onStart() {
        super.onStart()
    }
}
