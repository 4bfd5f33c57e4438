/*
 * Builds the guide orchestrator on BaseViewOrchestrator, which holds the navigation and coroutine
 * scope, and adds page-view tracking.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide.classicmca

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

class ClassicMcaViewOrchestrator(
    navigation: ClassicMcaNavigation,
    private val analytics: FactoryResetGuideClassicMcaAnalytics,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope), ClassicMcaOrchestrator {

    override fun onStart() {
        super.onStart()
        // Runs on every ON_START, so coming back after a stop reports another page view.
        analytics.trackPageView()
    }

}
