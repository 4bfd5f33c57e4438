/*
 * Builds the orchestrator and returns the internal view class typed as the public interface,
 * passing every argument through unchanged.
 */
package com.galrebex.lantetra.ui.classic.preparepairing

import kotlinx.coroutines.CoroutineScope

fun ClassicAccountLinkingConnectAppGuideOrchestrator.Companion.createOrchestrator(
    presentable: ClassicAccountLinkingConnectAppGuideContract.Presentable,
    navigation: ClassicAccountLinkingConnectAppGuideNavigation,
    analytics: ClassicAccountLinkingConnectAppGuideAnalytics,
    carMarket: String,
    isMca: Boolean,
    viewCoroutineScope: CoroutineScope,
): ClassicAccountLinkingConnectAppGuideOrchestrator =
    ClassicAccountLinkingConnectAppGuideViewOrchestrator(
        presentable,
        navigation,
        analytics,
        carMarket,
        isMca,
        viewCoroutineScope,
    )
