/*
 * Declares the survey screen's dependencies for its view scope: a scoped string, back navigation,
 * analytics and view data. It also declares the orchestrator, which receives the presentable,
 * navigation, analytics and a view coroutine scope. Each get() is resolved by type from the
 * dependency container.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.survey

import com.galrebex.parch.dependencyinjection.analytics
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.viewScope

/**
 * Everything declared here is resolved within IcupCancellationSurveyView's view scope.
 */
internal fun surveyModule() = viewScope<IcupCancellationSurveyView> {
    declareScopedString { "icup pairing interrupted survey" }
    // SurveyBackNavigation wraps the ScreenCloser resolved here and forwards every call to it.
    navigation { SurveyBackNavigation(get()) }
    analytics {
        IcupCancellationSurveyAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get()
        )
    }
    // The view data is a new CancellationSurveyOptions, which holds the fixed list of reasons.
    declareViewModel { IcupCancellationSurveyViewData.createSurveyViewData() }
    orchestrator {
        SurveyOrchestrator.createSurveyOrchestrator(
            presentable = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = get()
        )
    }
}
