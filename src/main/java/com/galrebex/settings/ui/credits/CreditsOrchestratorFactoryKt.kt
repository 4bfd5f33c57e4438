/*
 * Builds the orchestrator and returns it as the interface, keeping CreditsOrchestratorImpl
 * internal. Arguments are passed by name because the implementation lists
 * getOpenSourceLibrariesUseCase before viewCoroutineScope, unlike this signature.
 */
package com.galrebex.settings.ui.credits

import kotlinx.coroutines.CoroutineScope
import app.licenses2.OpenSourceLibrary

internal fun CreditsOrchestrator.Companion.createOrchestrator(
    presentable: CreditsContract.CreditsPresentable,
    navigation: CreditsNavigator,
    analytics: ScreenAnalytics,
    viewCoroutineScope: CoroutineScope,
    getOpenSourceLibrariesUseCase: () -> List<OpenSourceLibrary>
): CreditsOrchestrator {
    return CreditsOrchestratorImpl(
        presentable = presentable, navigation = navigation, analytics = analytics,
        viewCoroutineScope = viewCoroutineScope, getOpenSourceLibrariesUseCase = getOpenSourceLibrariesUseCase
    )
}
