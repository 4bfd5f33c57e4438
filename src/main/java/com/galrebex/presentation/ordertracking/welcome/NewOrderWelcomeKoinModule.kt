/*
 * Declares the Koin module for the new-order welcome screen through the mvp DSL, registering its
 * screen name, navigation, analytics, view data and presenter. The presenter is built last from
 * the parts registered before it, which get() and getViewData() resolve, plus the username from
 * the fragment arguments.
 */
package com.galrebex.presentation.ordertracking.welcome

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.galrebex.analytics.domain.EventTracker as AnalyticsTracker
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.presentation.getScreenName
import com.galrebex.presentation.ordertracking.orderTrackingErrorHandler
import org.koin.dsl.bind

internal val newOrderWelcomeKoinModule =
    mvp<NewOrderWelcomeView> {
        screenName { "order_tracking_welcome_view" }

        // The resolved Fragment must be a DialogFragment, or this cast throws ClassCastException.
        navigation { NewOrderWelcomeNavigation(get<Fragment>() as DialogFragment) }

        // bind also registers this analytics object under AnalyticsTracker, so lookups of either
        // type return it.
        analytics {
            NewOrderWelcomeAnalytics(
                getScreenName(),
                get()
            )
        } bind
            AnalyticsTracker::class

        viewData { NewOrderWelcomeViewData() }

        // bind also registers the presenter under BackPressHandler.
        presenter {
            // requireArguments() throws if the fragment has no arguments, so this screen must
            // be opened with the user's name in its arguments.
            NewOrderWelcomePresenter(
                viewData = getViewData(),
                navigation = get(),
                analytics = get(),
                username = NewOrderWelcomeView.getUsername(get<Fragment>().requireArguments()),
                errorHandler = orderTrackingErrorHandler()
            )
        } bind
            BackPressHandler::class
    }
