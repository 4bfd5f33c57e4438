/*
 * Builds a LinkingWizardViewOrchestrator from the given collaborators, car market and view scope,
 * and returns it as a WizardOrchestrator.
 */
package com.galrebex.lantetra.ui.classic.linkingwizard

import kotlinx.coroutines.CoroutineScope

/**
 * Factory function for creating a LinkingWizardViewOrchestrator.
 */
fun WizardOrchestrator.Companion.createLinkingWizardView(
    presentable: ClassicAccountLinkingWizardContract.WizardActions,
    navigation: WizardNavigator,
    analytics: AccountLinkingAnalytics,
    carMarket: String,
    viewCoroutineScope: CoroutineScope,
): WizardOrchestrator {
    // The concrete class is internal, so callers outside the module see only the
    // WizardOrchestrator interface.
    return LinkingWizardViewOrchestrator(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        carMarket = carMarket,
        viewCoroutineScope = viewCoroutineScope
    )
}
