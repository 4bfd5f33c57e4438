/*
 * Koin module that wires the profile screen for each ProfileActivity scope. It declares the screen
 * names and provides navigation, analytics and view data. The presenter draws navigation,
 * analytics and view data from this scope and builds its error handling inline. Analytics is also
 * exposed as the EventTracker type and the presenter as BackPressHandler.
 */
package com.galrebex.presentation.profile.view

import com.galrebex.analytics.domain.EventTracker as AnalyticsTracker
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.ViewDataHolder
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.presentation.ContactErrorHandler
import com.galrebex.presentation.DialogErrorPresentation
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ProfileErrorMapper
import com.galrebex.presentation.currentScreenName
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.presentation.screenContext
import com.galrebex.parch.dependencyinjection.screenName
import network.NetworkUtils
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import threading.ThreadProvider

val viewProfileModule = module {
    // Every definition below is created once per ProfileActivity scope and shared within it.
    scope<ProfileActivity> {

        screenName { "profile_view" }
        firebaseScreenName { "edit personal information" }

        // Each get() is resolved by constructor parameter type from this scope or from other
        // loaded modules.
        scoped<ProfileNavigation> { ProfileNavigation(get(), get(), get()) }

        // The bind lets code asking this scope for EventTracker receive this ProfileAnalytics
        // instance.
        scoped {
            ProfileAnalytics(
                screenContext = screenContext,
                analyticsTracker = get(),
                screenName = currentScreenName
            )
        }.bind<AnalyticsTracker>()

        // The holder's two type parameters are both ProfileViewData.
        scoped {
            val viewData = ProfileViewData(get())
            // The same instance is handed to the holder twice
            ViewDataHolder<ProfileViewData, ProfileViewData>().apply {
                setViewData(viewData)
                setInitialViewData(viewData)
            }
        }

        // ThreadProvider is passed directly instead of resolved, and the error handler is built
        // here so it can use this screen's context.
        scoped {
            ProfilePresenter(
                viewData = getViewData<ProfileViewData>(),
                createProfileNavigation = get(),
                profileAnalytics = get(),
                accountProfileRepository = get(),
                threadProvider = ThreadProvider,
                errorHandler = ErrorHandler(
                    DialogErrorPresentation(
                        get(),
                        get(),
                        ContactErrorHandler(screenContext, get())
                    ),
                    errorMapper = ProfileErrorMapper(screenContext, get()),
                    isNetworkConnected = {
                        NetworkUtils.isNetworkAvailable(androidContext())
                    }
                ),
                authUseCase = get(),
                authSessionUseCase = get()
            )
        }.bind<BackPressHandler>()
    }
}
