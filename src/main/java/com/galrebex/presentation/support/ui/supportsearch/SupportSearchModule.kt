/*
 * Builds the Koin definitions for the support search screen, each scoped to a
 * SupportSearchFragment. Navigation, analytics and a text resolver are registered alongside a
 * presenter. The presenter also gets the system input method manager and a support session.
 * Navigation, presenter and text resolver each read the session configuration from the fragment's
 * arguments on their own. The presenter is exposed both as Orchestrator and as SearchItemListener,
 * so item callbacks and screen orchestration reach one object.
 */
package com.galrebex.presentation.support.ui.supportsearch

import android.content.Context
import android.view.inputmethod.InputMethodManager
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
import org.koin.dsl.binds
import org.koin.dsl.module
import app.di7.resolvePresentable
import supportsearch.SearchItemListener
import support.session.SupportSessionCache

val supportSearchModule = module {
    scope<SupportSearchFragment> {
        screenName { "" }

        scoped {
            SupportSearchNavigation(
                get(),
                get(),
                get<Fragment>().requireArguments().getSessionConfiguration(),
                get(),
            )
        }

        scoped {
            SupportSearchAnalytics(getScreenName(), get())
        } bind EventTracker::class

        // The same view data instance serves as both state and actions of the holder.
        scoped {
            val viewData = SupportSearchViewModel()
            PresentationViewModel<SupportSearchViewModel, SupportSearchViewModel>().apply {
                presentable = viewData
                observable = viewData
            }
        }

        scoped {
            val viewData = resolvePresentable<SupportSearchViewModel>()
            val analytics = get<SupportSearchAnalytics>()
            val navigation = get<SupportSearchNavigation>()
            // hasNetworkConnectivity is a lambda, so connectivity is checked on every call, not
            // fixed when the scope is created.
            val errorHandler = ErrorHandler(
                ErrorDialogs(get(), get(), ScreenConfig(getAnalyticsScreenName(), get())),
                analytics = ScreenAnalytics(getAnalyticsScreenName(), get()),
                hasNetworkConnectivity = { androidContext().isNetworkAvailable() },
            )
            // The manager comes from the application context supplied by Koin, not from the
            // fragment, so it stays valid for the whole scope.
            val manager = inputMethodManager(androidContext())
            val configuration = get<Fragment>().requireArguments().getSessionConfiguration()
            val session = get<SupportSessionCache>().getOrCreateSession(configuration)
            SupportSearchPresenter(
                viewData,
                navigation,
                analytics,
                manager,
                errorHandler,
                session,
                get(),
                get(),
            )
        } binds arrayOf(Orchestrator::class, SearchItemListener::class)

        // The resolver repeats the arguments-and-cache lookup instead of taking the presenter's
        // session, so it only shares the presenter's session if the cache returns the same one for
        // equal configurations.
        scoped {
            val context = androidContext()
            val configuration = get<Fragment>().requireArguments().getSessionConfiguration()
            val session = get<SupportSessionCache>().getOrCreateSession(configuration)
            SearchTextResolver(context, session)
        }
    }
}

/**
 * Top-level helper; the cast assumes the INPUT_METHOD_SERVICE lookup yields an InputMethodManager.
 */
fun inputMethodManager(
    context: Context,
): InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
