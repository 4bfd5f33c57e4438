/*
 * Builds the orchestrator through the companion, so callers get PrivacyNoticeOrchestratorImpl
 * typed only as its interface.
 */
package app.feedback2

import kotlinx.coroutines.CoroutineScope

internal fun PrivacyNoticeOrchestrator.PrivacyNoticeDefaults.createOrchestrator(
    navigation: FeedbackNavigator,
    viewCoroutineScope: CoroutineScope,
): PrivacyNoticeOrchestrator {

    return PrivacyNoticeOrchestratorImpl(
        navigation = navigation,
        viewCoroutineScope = viewCoroutineScope,
    )
}
