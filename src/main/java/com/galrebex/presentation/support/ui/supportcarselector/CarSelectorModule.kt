/*
 * Builds the Koin definitions for the car selector screen, all scoped to a CarSelectorFragment so
 * each fragment scope gets its own instances. The presenter is assembled last from the view data
 * holder, analytics, navigation, an error handler and a support session. The session is chosen by
 * a configuration read from the fragment's arguments. Analytics and presenter are also exposed
 * under the EventTracker and Orchestrator interfaces, and those lookups return the same scoped
 * objects.
 */
package com.galrebex.presentation.support.ui.supportcarselector

import androidx.fragment.app.Fragment
import com.galrebex.analytics.domain.EventTracker
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.PresentationViewModel
import com.galrebex.presentation.ErrorDialogs
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ScreenAnalytics
import com.galrebex.presentation.ScreenConfig
import com.galrebex.presentation.getScreenName
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.presentation.support.session.getSessionConfiguration
import app.android.extensions.isNetworkAvailable
import app.di7.getAnalyticsScreenName
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import app.di7.resolvePresentable
import support.session.SupportSessionCache

val carSelectorModule = module {
    scope<CarSelectorFragment> {
        screenName { "" }

        scoped {
            // Because of the bind below, asking this scope for an EventTracker yields this same
            // CarSelectorAnalytics instance, the one the presenter also receives.
            CarSelectorAnalytics(getScreenName(), get())
        } bind EventTracker::class

        scoped {
            CarSelectorNavigation(get())
        }

        // The same view data instance serves as both state and actions of the holder.
        scoped {
            val viewData = CarSelectorViewData()
            // Both type parameters are CarSelectorViewData because one object plays both roles.
            PresentationViewModel<CarSelectorViewData, CarSelectorViewData>().apply {
                presentable = viewData
                observable = viewData
            }
        }

        scoped {
            val viewData = resolvePresentable<CarSelectorViewData>()
            val analytics = get<CarSelectorAnalytics>()
            val navigation = get<CarSelectorNavigation>()
            // hasNetworkConnectivity is a lambda, so connectivity is checked each time it is
            // called, not once when the scope is created.
            val errorHandler = ErrorHandler(
                ErrorDialogs(get(), get(), ScreenConfig(getAnalyticsScreenName(), get())),
                analytics = ScreenAnalytics(getAnalyticsScreenName(), get()),
                hasNetworkConnectivity = { androidContext().isNetworkAvailable() },
            )
            // requireArguments throws IllegalStateException when the fragment was created without
            // arguments, so resolving the presenter fails outright instead of running without a
            // session configuration.
            val configuration = get<Fragment>().requireArguments().getSessionConfiguration()
            val session = get<SupportSessionCache>().getOrCreateSession(configuration)
            // Being scoped, one presenter exists per fragment scope; the Orchestrator bind makes
            // lookups by that interface return it rather than a second copy.
            SupportCarSelectorPresenter(
                viewData,
                navigation,
                analytics,
                errorHandler,
                session,
                get(),
                get(),
            )
        } bind Orchestrator::class
    }
}
