/*
 * Attaches a factory to the view interface's companion so the DI module can build the internal
 * orchestrator, while callers only ever see it typed as ClassicOwnerExistsView.
 */
package com.galrebex.lantetra.ui.classic.ownerexists

import kotlinx.coroutines.CoroutineScope

internal fun ClassicOwnerExistsView.Companion.createOrchestrator(
    presentable: ClassicAccountLinkingContracts.MarketListener,
    navigation: ClassicOwnerExistsNavigation,
    analytics: ClassicAccountLinkingAnalytics,
    carMarket: String,
    isMca: Boolean,
    viewCoroutineScope: CoroutineScope,
): ClassicOwnerExistsView =
    ClassicOwnerExistsOrchestrator(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        carMarket = carMarket,
        isMca = isMca,
        viewCoroutineScope = viewCoroutineScope,
    )
