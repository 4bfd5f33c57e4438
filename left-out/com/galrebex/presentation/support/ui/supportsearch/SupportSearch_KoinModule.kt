/*
 * Defines a Koin module whose SupportSearchView scope holds one router, analytics object,
 * view-data holder, presenter and session provider. The router, presenter and session provider
 * each parse the session configuration from the hosting Fragment's arguments, so a Fragment with
 * arguments must be resolvable before any of them is created. The presenter draws the view data,
 * analytics, router and session provider from this same scope, and gets an error handler and
 * feature-flag values built when it is created.
 */
package com.galrebex.presentation.support.ui.supportsearch

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.galrebex.analytics.domain.EventTracker as AnalyticsTracker
import com.galrebex.featureflags.features.support.supportsGraphQLManualIndex
import com.galrebex.featureflags.features.support.supportsJsonManualArticles
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.ViewDataHolder
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.presentation.ContactVolvoErrorHandler
import com.galrebex.presentation.ContactVolvoErrorMapper
import com.galrebex.presentation.DialogErrorPresentation
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.getScreenName
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.presentation.support.session.SessionBundles
import network.NetworkUtils
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import search.SearchPresenterContract
import session.SupportSessionProvider

val supportSearchKoinModule = module {
    scope<SupportSearchView> {
        // Registers the name this scope reports through getScreenName() below.
        screenName { "support_search_view" }

        scoped {
            // requireArguments() throws IllegalStateException if the Fragment has no arguments, so
            // resolution fails instead of building a router with no session configuration.
            SupportSearchRouter(
                navigator = get(),
                androidScreenHelper = get(),
                contactVolvoStringProvider = get(),
                sessionConfiguration = SessionBundles.getConfiguration(get<Fragment>().requireArguments()),
                navigation = get(),
            )
        }

        scoped {
            SupportSearchAnalytics(
                screenName = getScreenName(),
                analyticsTracker = get(),
            )
        } bind AnalyticsTracker::class

        scoped {
            // One object fills both the view-data slot and the state slot, so the holder's two
            // type arguments are the same type.
            val viewData = SupportSearchViewData()
            ViewDataHolder<SupportSearchViewData, SupportSearchViewData>().apply {
                setViewData(viewData)
                setState(viewData)
            }
        }

        scoped {
            // The bind clauses below let this one scoped presenter answer requests for
            // BackPressHandler and SearchPresenterContract too. Both feature flags are read once
            // at creation, so a later flag change does not reach an existing presenter. Network
            // availability is passed as a lambda and is checked each time it is invoked. The
            // session comes from its own getSession call, separate from the one made for
            // SupportSearchSessionProvider.
            SupportSearchPresenter(
                supportSearchViewData = getViewData<SupportSearchViewData>(),
                supportSearchAnalytics = get(),
                supportSearchRouter = get(),
                errorHandler = ErrorHandler(
                    errorPresentation = DialogErrorPresentation(
                        alertDialogBuilder = get(),
                        activityNavigation = get(),
                        dialogErrorHandler = ContactVolvoErrorHandler(
                            screenName = getScreenName(),
                            analyticsTracker = get(),
                        ),
                    ),
                    errorMapper = ContactVolvoErrorMapper(
                        screenName = getScreenName(),
                        analyticsTracker = get(),
                    ),
                    networkStatusProvider = {
                        NetworkUtils.isNetworkAvailable(
                            context = androidContext(),
                        )
                    },
                ),
                keyboardService = getInputMethodManager(context = androidContext()),
                supportSession = get<SupportSessionProvider>().getSession(
                    sessionConfiguration = SessionBundles.getConfiguration(get<Fragment>().requireArguments()),
                ),
                supportSearchSessionProvider = get(),
                ownerInfoProvider = get(),
                enableManualEndpointQuery = supportsGraphQLManualIndex(),
                requestManualIndexUseCase = get(),
                enableJsonIndex = supportsJsonManualArticles(),
            )
        } bind BackPressHandler::class bind SearchPresenterContract::class

        scoped {
            SupportSearchSessionProvider(
                context = androidContext(),
                supportSession = get<SupportSessionProvider>().getSession(
                    sessionConfiguration = SessionBundles.getConfiguration(get<Fragment>().requireArguments()),
                ),
            )
        }
    }
}

/**
 * getSystemService returns a nullable Object; a null result fails the non-null cast with an
 * exception instead of being returned.
 */
fun getInputMethodManager(context: Context): InputMethodManager {
    val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    return imm
}
