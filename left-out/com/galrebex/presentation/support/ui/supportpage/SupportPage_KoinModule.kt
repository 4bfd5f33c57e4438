/*
 * Wires the support page's objects into a Koin scope tied to SupportPageView, so each view scope
 * gets one navigator, one analytics object, one presenter, one header style and one set of
 * container objects. Most bindings decode the session configuration from the scoped Fragment's
 * arguments and look the session up in SupportSessionRepository. A Fragment with arguments must
 * therefore be resolvable in the scope before any of them is created. Scoped definitions are built
 * lazily on first request and then reused for the scope's lifetime.
 */
package com.galrebex.presentation.support.ui.supportpage

import androidx.fragment.app.Fragment
import com.galrebex.analytics.domain.EventTracker as AnalyticsTracker
import com.galrebex.codev.domain.usecases.supportsCoDevUseCase
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.ViewDataHolder
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.presentation.ContactVolvoErrorHandler
import com.galrebex.presentation.ContactVolvoErrorMapper
import com.galrebex.presentation.DialogErrorPresentation
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.errorContext
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.presentation.support.session.SupportSession
import com.galrebex.presentation.support.session.toSessionConfiguration
import com.galrebex.presentation.support.ui.supportpage.container.SupportPageContainerAnalytics
import com.galrebex.presentation.support.ui.supportpage.container.SupportPageContainerNavigator
import com.galrebex.presentation.support.ui.supportpage.container.SupportPageContainerPresenter
import com.galrebex.presentation.support.ui.supportpage.container.SupportPageContainerState
import network.isNetworkAvailable
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import resolver.Resolver
import resolver.create
import supportsession.SupportSessionRepository

/**
 * Both analytics bindings use this, so the page and its container report the same screen name for
 * a given session.
 */
fun analyticsScreenName(supportSession: SupportSession) = supportSession.supportType.analyticsScreenName

val supportPageKoinModule = module {
    scope<SupportPageView> {
        // requireArguments throws IllegalStateException when the fragment has no arguments, so the
        // screen name resolves only for a fragment that was started with its session
        // configuration.
        screenName {
            val configuration = get<Fragment>().requireArguments().toSessionConfiguration()
            get<SupportSessionRepository>().getSession(configuration).supportType.analyticsScreenName
        }

        scoped<SupportPageNavigator> {
            // The last two arguments are the scoped HeaderStyle and a session configuration
            // decoded again from the fragment arguments.
            SupportPageNavigator(get(), get(), get(), get(), get<HeaderStyle>(), get<Fragment>().requireArguments().toSessionConfiguration())
        }

        // Also bound as AnalyticsTracker, so a request for that type in this scope returns this
        // same SupportPageAnalytics instance.
        scoped {
            val configuration = get<Fragment>().requireArguments().toSessionConfiguration()
            SupportPageAnalytics(
                screenName = analyticsScreenName(get<SupportSessionRepository>().getSession(configuration)),
                analyticsTracker = get()
            )
        } bind AnalyticsTracker::class

        scoped {
            // One view data instance is handed to the holder for both slots.
            val viewData = SupportPageViewData()
            ViewDataHolder<SupportPageViewData, SupportPageViewData>().apply {
                setModel(viewData)
                setViewData(viewData)
            }
        }

        scoped { Resolver.create(get()) }

        // Also bound as BackPressHandler, so back-press handling in this scope reaches this
        // presenter. Its error handler is built here rather than shared, and the
        // isInternetConnected lambda checks the network each time it is invoked, not once at
        // creation.
        scoped {
            SupportPagePresenter(
                viewData = getViewData(),
                supportPageAnalytics = get(),
                supportPageNavigator = get(),
                errorHandler = ErrorHandler(
                    errorPresenter = DialogErrorPresentation(
                        get(),
                        get(),
                        ContactVolvoErrorHandler(errorContext(), get())
                    ),
                    mapper = ContactVolvoErrorMapper(errorContext(), get()),
                    isInternetConnected = { isNetworkAvailable(androidContext()) }
                ),
                supportPageContainerState = get(),
                supportPageContainerPresenter = get(),
                supportSession = get<SupportSessionRepository>().getSession(
                    get<Fragment>().requireArguments().toSessionConfiguration()
                ),
                headerStyle = get(),
                ownerInfoProvider = get(),
                resolver = get()
            )
        } bind BackPressHandler::class

        // The final navigator argument uses getOrNull, so it is null when nothing provides it
        // instead of making resolution fail.
        scoped<SupportPageContainerNavigator> {
            SupportPageContainerNavigator(
                navigator = get(),
                androidScreenHelper = get(),
                contactVolvoStringProvider = get(),
                configuration = get<Fragment>().requireArguments().toSessionConfiguration(),
                contactVolvoNavigator = getOrNull()
            )
        }

        // Built the same way as SupportPageAnalytics, but it is not bound to AnalyticsTracker, so
        // it is reachable only by its own type.
        scoped<SupportPageContainerAnalytics> {
            val configuration = get<Fragment>().requireArguments().toSessionConfiguration()
            SupportPageContainerAnalytics(
                screenName = analyticsScreenName(get<SupportSessionRepository>().getSession(configuration)),
                analyticsTracker = get()
            )
        }

        // There is one state instance per scope, and the page presenter and the container
        // presenter both receive it through get().
        scoped {
            SupportPageContainerState()
        }

        // Gets its own ErrorHandler built like the page presenter's. supportsCoDevUseCase is
        // called once here, when the presenter is first created, and its result is kept for the
        // scope.
        scoped {
            SupportPageContainerPresenter(
                supportPageContainerState = get(),
                supportPageContainerAnalytics = get(),
                supportPageContainerNavigator = get(),
                supportSession = get<SupportSessionRepository>().getSession(
                    get<Fragment>().requireArguments().toSessionConfiguration()
                ),
                errorHandler = ErrorHandler(
                    errorPresenter = DialogErrorPresentation(
                        alertPresenter = get(),
                        activityNavigation = get(),
                        errorHandler = ContactVolvoErrorHandler(errorContext(), get())
                    ),
                    mapper = ContactVolvoErrorMapper(errorContext(), get()),
                    isInternetConnected = { isNetworkAvailable(androidContext()) }
                ),
                supportsCoDevUseCase = supportsCoDevUseCase()
            )
        }

        // The styles model factory is optional: getOrNull leaves it null when nothing provides it.
        // This HeaderStyle instance is also injected into the page navigator and the page
        // presenter.
        scoped {
            HeaderStyle(
                context = androidContext(),
                supportSession = get<SupportSessionRepository>().getSession(
                    get<Fragment>().requireArguments().toSessionConfiguration()
                ),
                taaslSupportPageStylesModelFactory = getOrNull()
            )
        }
    }
}
