/*
 * Wires the roadside-assistance screen for the container with a fixed screen name, analytics,
 * navigation, view data and a presenter whose error handler is built inline. The screen name feeds
 * analytics and both error components, and the presenter resolves navigation and analytics from
 * the definitions above it.
 */
package com.galrebex.presentation.support.ui.roadsideassistance.urgentlywebview

import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.presentation.ContactVolvoErrorMapper
import com.galrebex.presentation.ContactVolvoErrorHandler
import com.galrebex.presentation.DialogErrorPresentation
import com.galrebex.presentation.ErrorHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.scoped
import connectivity.isNetworkAvailable
import org.koin.android.ext.koin.androidContext

internal val urgentlyKoinModule = mvp<UrgentlyView> {
    // Analytics and both error components below share this value, so their events carry the same
    // name.
    screenName {
        "urgently_view"
    }
    analytics {
        AnalyticsTest(
            screenName,
            get(),
        )
    }
    navigation {
        // The container resolves each get() from the constructor's parameter types.
        UrgentlyNavigation(
            get(),
            get(),
            get(),
            get()
        )
    }

    scoped {
        AppointmentSummaryViewDataMapper(
            get(),
        )
    }

    viewData {
        UrgentlyViewData()
    }

    presenter {
        // The handler combines dialog presentation, error mapping and a network check that reads
        // connectivity from the application context each time the lambda runs.
        UrgentlyPresenter(
            viewData = getViewData(),
            navigation = get(),
            analytics = get(),
            errorHandler = ErrorHandler(
                errorPresentation = DialogErrorPresentation(
                    activityContext = get(),
                    navigator = get(),
                    errorHandler = ContactVolvoErrorHandler(
                        viewName = screenName,
                        analyticsTracker = get(),
                    ),
                ),
                errorMapper = ContactVolvoErrorMapper(
                    viewName = screenName,
                    analyticsTracker = get(),
                ),
                observeNetworkAvailability = { isNetworkAvailable(androidContext()) }
            )
        )
    }
}
