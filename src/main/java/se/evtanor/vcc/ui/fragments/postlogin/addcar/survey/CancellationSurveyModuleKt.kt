package se.evtanor.vcc.ui.fragments.postlogin.addcar.survey

import messaging.analytics
import messaging.declareScopedString
import messaging.declareViewModel
import messaging.getAnalyticsScreenName
import messaging.navigation
import messaging.orchestrator
import messaging.resolvePresentable
import messaging.viewScope

/**
 * Everything declared here is resolved within IcupCancellationSurveyFragment's view scope.
 */
internal fun surveyModule() = viewScope<IcupCancellationSurveyFragment> {
    declareScopedString { "icup pairing interrupted survey" }
    // get() supplies the ScreenCloser that SurveyBackNavigation wraps.
    navigation { SurveyBackNavigation(get()) }
    analytics {
        IcupCancellationSurveyAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get()
        )
    }
    // This view model is only the fixed option list and has no mutable state.
    declareViewModel { IcupCancellationSurveyViewData.createSurveyViewData() }
    orchestrator {
        SurveyOrchestrator.createSurveyOrchestrator(
            viewStateMutator = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            coroutineScope = get()
        )
    }
}
