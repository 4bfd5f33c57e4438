package com.galrebex.presentation.support.ui.supportsearch

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.presentation.support.session.configuration.SessionConfiguration
import orchestration.ChargingSummaryOrchestrator

fun NavGraphBuilder.addSearchViewEntry() {
    // Each time this entry is built, the search screen takes its session from the orchestrator, so
    // it runs under the same session id and scenario type.
    addEntry(ChargingSummaryOrchestrator::class) { orchestrator ->
        val sessionConfiguration = with(orchestrator) {
            SessionConfiguration(
                sessionId = sessionId,
                sessionScenarioType = sessionScenarioType
            )
        }

        SupportSearchView.newInstance(sessionConfiguration)
    }
}
