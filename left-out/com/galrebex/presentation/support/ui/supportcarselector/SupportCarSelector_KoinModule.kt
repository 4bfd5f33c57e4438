/*
 * Registers the support car selector screen's dependencies with Koin through the mvp builder: a
 * screen name, analytics, navigation, view data and a presenter. The analytics object is also
 * bound as AnalyticsTracker, and the presenter as BackPressHandler. The presenter gets its view
 * data through getViewData, so it shares the instance that the viewData block provides.
 */
package com.galrebex.presentation.support.ui.supportcarselector

import androidx.fragment.app.Fragment
import com.galrebex.analytics.domain.AnalyticsTracker
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.presentation.errorHandler
import com.galrebex.presentation.getScreenName
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.presentation.support.session.toSessionConfiguration
import org.koin.dsl.bind
import supportsession.SupportSessionProvider

val supportCarSelectorKoinModule = mvp<SupportCarSelectorViewFragment> {
    screenName { "support_car_selector_view" }
    analytics {
        SupportCarSelectorAnalytics(getScreenName(), get())
    } bind AnalyticsTracker::class
    navigation {
        SupportCarSelectorNavigation(get(), get())
    }
    viewData { SupportCarSelectorViewData() }
    // The bind makes this presenter resolvable as a BackPressHandler as well as its own type.
    presenter {
        // requireArguments throws if the fragment has no arguments, so this presenter can only be
        // built for a fragment whose arguments hold a session configuration.
        SupportCarSelectorPresenter(
            getViewData(),
            get(),
            get(),
            errorHandler = errorHandler,
            currentSession = get<SupportSessionProvider>().getSession(
                get<Fragment>().requireArguments().toSessionConfiguration()
            ),
            ownerProvider = get(),
            marketContentProvider = get()
        )
    } bind BackPressHandler::class
}
