/*
 * A companion extension factory that passes each dependency, unchanged and by name, to
 * InviteWelcomeViewOrchestratorImpl and returns it typed as the interface.
 */
package com.galrebex.car.garage.ui.invites.welcome

import kotlinx.coroutines.CoroutineScope

/**
 * The car name use case suspends and may yield null, so the orchestrator receives a possibly
 * absent name.
 */
internal fun InviteWelcomeViewOrchestrator.Companion.createViewOrchestrator(
    presentable: InviteWelcomeContract.CarNameWriter,
    navigation: InviteWelcomeNavigation,
    analytics: InviteWelcomeAnalytics,
    viewCoroutineScope: CoroutineScope,
    getInviteCarNameUseCase: suspend () -> String?,
): InviteWelcomeViewOrchestrator =
    InviteWelcomeViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
        getInviteCarNameUseCase = getInviteCarNameUseCase,
    )
