/*
 * Factory on the orchestrator's companion that builds the view orchestrator, passing the
 * presentable, back navigation, analytics and view coroutine scope through unchanged.
 */
package com.galrebex.marketing.consent.ui.error

import kotlinx.coroutines.CoroutineScope

internal fun MarketingConsentErrorOrchestrator.Companion.create(
    presentable: ViewDataContract.ErrorState,
    navigation: BackNavigationAdapter,
    analytics: MarketingConsentErrorScreen,
    viewCoroutineScope: CoroutineScope
): MarketingConsentErrorOrchestrator =
    MarketingConsentErrorViewOrchestrator(
        presentable,
        navigation,
        analytics,
        viewCoroutineScope
    )
