package com.galrebex.landingex30.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Factory on the orchestrator companion that builds a LandingEX30OrchestratorImpl and returns it
 * as the interface. Arguments are passed by name, so a change in parameter order cannot swap them.
 */
internal fun LandingEX30Orchestrator.Companion.createOrchestrator(
    presentable: LandingEX30Contract.Presentable,
    navigation: LandingEX30Navigation,
    analytics: LandingEX30Analytics,
    viewCoroutineScope: CoroutineScope,
    previousStep: String,
    hasEX30AppInstalledUseCase: () -> Boolean,
): LandingEX30Orchestrator =
    LandingEX30OrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        previousStep = previousStep,
        hasEX30AppInstalledUseCase = hasEX30AppInstalledUseCase,
        viewCoroutineScope = viewCoroutineScope,
    )
