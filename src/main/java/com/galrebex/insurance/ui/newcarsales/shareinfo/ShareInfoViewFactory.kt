/*
 * Builds the consent view as a ShareInfoOrchestrator, passing every argument through unchanged.
 * Returning the ShareInfoView interface keeps the orchestrator type out of callers, including the
 * module's scoped view definition.
 */
package com.galrebex.insurance.ui.newcarsales.shareinfo

import kotlinx.coroutines.CoroutineScope

internal fun ShareInfoView.Companion.createShareInfoView(
    displayOrderId: String,
    presentable: ShareInfoContracts.ShareInfoPresentable,
    navigation: ShareInfoNavigation,
    analytics: ConsentPageAnalytics,
    viewCoroutineScope: CoroutineScope,
): ShareInfoView = ShareInfoOrchestrator(
    displayOrderId = displayOrderId,
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
)
