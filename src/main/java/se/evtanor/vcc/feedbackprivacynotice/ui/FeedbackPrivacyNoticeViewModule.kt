/*
 * Builds the Koin definitions for FeedbackPrivacyNoticeView as an extension on its domain scope.
 * It registers a screen name, navigation, analytics, a view data mapper and an orchestrator, and
 * most of these take their dependencies from the container through get().
 */
package se.evtanor.vcc.feedbackprivacynotice.ui

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import se.evtanor.vcc.feedbackprivacynotice.domain.FeedbackPrivacyNoticeDomainScope

internal val FeedbackPrivacyNoticeDomainScope.viewModule: Module get() = viewScope<FeedbackPrivacyNoticeView> {
    screenName { "feedbackPrivacyNoticeView" }

    navigation {
        FeedbackPrivacyNoticeNavigation(
                navigator = get(),
                screenHelper = get()
        )
    }
    
    // The analytics takes its screen name from getScreenName(), so events report under the name
    // declared at the top of this scope.
    analytics {
        FeedbackPrivacyNoticeAnalytics(
                screenName = getScreenName(),
                analyticsTracker = get()
        )
    }
    
    viewDataMapper {
        FeedbackPrivacyNoticeViewDataMapper()
    }

    orchestrator {
        FeedbackPrivacyNoticeOrchestrator(get(), get(), viewCoroutineScope())
    } bind BackPressHandler::class
}
