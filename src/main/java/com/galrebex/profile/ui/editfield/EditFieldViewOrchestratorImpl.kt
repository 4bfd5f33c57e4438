/*
 * Orchestrator for the edit-field screen that gives its navigation and analytics to the base
 * orchestrator and logs a screen view on start.
 */
package com.galrebex.profile.ui.editfield

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class EditFieldViewOrchestratorImpl(
    val presentable: EditFieldContract.AppointmentDetailsPresentable,
    val navigation: EditFieldNavigation,
    val analytics: EditFieldAnalytics,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope), EditFieldOrchestrator {

         override fun onStart() {
        super.onStart()
        // Runs after the base onStart, so its start handling comes before tracking.
        analytics.trackScreenView()
    }
}
