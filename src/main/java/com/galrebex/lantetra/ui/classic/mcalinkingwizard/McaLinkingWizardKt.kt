package com.galrebex.lantetra.ui.classic.mcalinkingwizard

import kotlinx.coroutines.CoroutineScope

/**
 * Factory function for creating a McaLinkingWizardViewOrchestrator.
 *
 * @param presentable Receives the wizard state changes
 * @param navigation Navigator for UI navigation
 * @param analytics Analytics tracker
 * @param carMarket Market identifier
 * @param viewCoroutineScope Coroutine scope of the view
 */
internal fun WizardOrchestrator.Companion.createMcaLinkingWizardView(
    presentable: ClassicAccountLinkingWizardContract.WizardActions,
    navigation: ClassicAccountLinkingWizardNavigator,
    analytics: ClassicAccountLinkingAnalytics,
    carMarket: String,
    viewCoroutineScope: CoroutineScope,
): WizardOrchestrator {
    // The receiver is unused in the body. Exposing only WizardOrchestrator keeps the internal
    // implementation class hidden, so callers depend on the interface alone.
    return McaLinkingWizardViewOrchestrator(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        carMarket = carMarket,
        viewCoroutineScope = viewCoroutineScope
    )
}
