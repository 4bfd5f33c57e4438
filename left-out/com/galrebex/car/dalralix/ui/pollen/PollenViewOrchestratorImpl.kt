/*
 * Passes navigation, analytics and scope to BaseViewOrchestrator, and on start hands the injected
 * Pollen to the presentable.
 */
package com.galrebex.car.dalralix.ui.pollen

import com.galrebex.car.dalralix.domain.entity.Pollen
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class PollenViewOrchestratorImpl(
    private val pollenData: Pollen,
    private val presentable: AppointmentSummaryViewDataMapper.AppointmentDetailsPresentable,
    private val navigation: AppointmentSummaryNavigation,
    private val analytics: AnalyticsTest,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope), ChargingSummaryOrchestrator {
    override fun onStart() {
        super.onStart()

        // This runs after super.onStart(), so the base setup finishes before the presentable gets
        // the data.
        presentable.onAppointmentDetailsAccepted(pollenData)
    }
}
