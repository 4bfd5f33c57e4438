package se.evtanor.vcc.ui.fragments.postlogin.addcar.survey

import kotlinx.coroutines.CoroutineScope

/**
 * Creates the cancellation survey orchestrator.
 */
internal fun SurveyOrchestrator.Companion.createSurveyOrchestrator(
    presentable: IcupCancellationSurveyViewData.SurveyPresentable,
    navigation: SurveyBackNavigation,
    analytics: IcupCancellationSurveyAnalytics,
    viewCoroutineScope: CoroutineScope
): SurveyOrchestrator {
    // Returns the interface type, so callers never depend on the concrete orchestrator.
    return IcupCancellationSurveyOrchestrator(
        presentable,
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
    )
}
