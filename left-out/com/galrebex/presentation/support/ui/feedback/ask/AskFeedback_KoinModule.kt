/*
 * Wires the feedback prompt for AskFeedbackView with Koin. It builds the navigation and analytics
 * objects from qualified article-details dependencies, builds a new view data, and builds a
 * presenter whose analytics and navigation are resolved with `get()`.
 */
package com.galrebex.presentation.support.ui.feedback.ask

import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.presentation.support.ui.articledetails.articleDetailsNavigatorQualifier
import com.galrebex.presentation.support.ui.articledetails.articleDetailsStringQualifier
import org.koin.dsl.module

val askFeedbackKoinModule = module {
    mvp<AskFeedbackView> {
        // Uses the navigator bound under the article-details qualifier, so closing acts through
        // that navigator.
        navigation { FeedbackNavigation(get(articleDetailsNavigatorQualifier)) }
        analytics {
            val screen = screenName()
            // The source string comes from the article-details string qualifier and goes into the
            // analytics with the screen name.
            val source = get<String>(articleDetailsStringQualifier)
            FeedbackAnalytics(screen, get(), source)
        }
        viewData { FeedbackViewData() }
        // `getViewData()` supplies the view data defined just above.
        presenter {
            AskFeedbackPresenter(
                viewData = getViewData(),
                analytics = get(),
                navigation = get()
            )
        }
    }
}
