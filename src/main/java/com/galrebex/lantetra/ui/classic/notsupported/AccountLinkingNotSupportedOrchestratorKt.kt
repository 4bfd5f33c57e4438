/*
 * The DI module calls this factory to build the orchestrator. It hands all four dependencies to
 * NotSupportedOrchestrator and exposes the result only through the interface.
 */
package com.galrebex.lantetra.ui.classic.notsupported

import kotlinx.coroutines.CoroutineScope

internal fun AccountLinkingNotSupportedOrchestrator.Companion.createOrchestrator(
    presentable: AccountLinkingNotSupportedContracts.Presentable,
    navigation: AccountLinkingNotSupportedNavigation,
    analytics: AccountLinkingNotSupportedAnalytics,
    viewCoroutineScope: CoroutineScope,
): AccountLinkingNotSupportedOrchestrator {
    return NotSupportedOrchestrator(presentable, navigation, analytics, viewCoroutineScope)
}
