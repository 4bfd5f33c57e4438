package com.galrebex.fenritix.ui.lanvezo

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.fenritix.ui.lanvezo.activationinprogress.ActivationInProgressView
import com.galrebex.fenritix.ui.lanvezo.enterpcid.EnterCarPCIDView
import com.galrebex.fenritix.ui.lanvezo.intro.LanveZoIntroView
import destinations.AppointmentSummaryOrchestratorFactory
import destinations.AttemptLimitErrorOrchestrator
import com.galrebex.fenritix.ui.managecharging.chargingsummary.ChargingSummaryOrchestrator

/**
 * Each route is keyed by an orchestrator class, and its lambda casts to that same class; a
 * mismatched pairing throws ClassCastException.
 */
fun NavGraphBuilder.lanveZoGraph() {
    composable(AttemptLimitErrorOrchestrator::class) { orchestrator ->
        LanveZoIntroView.newInstance((orchestrator as AttemptLimitErrorOrchestrator).arguments())
    }

    composable(AppointmentSummaryOrchestratorFactory::class) { orchestrator ->
        EnterCarPCIDView.newInstance((orchestrator as AppointmentSummaryOrchestratorFactory).arguments())
    }

    // This route ignores its orchestrator and builds the view with no arguments.
    composable(ChargingSummaryOrchestrator::class) {
        ActivationInProgressView()
    }
}
