package com.galrebex.presentation.ordertracking.welcome

import androidx.fragment.app.Fragment
import com.galrebex.analytics.domain.EventTracker as AnalyticsTracker
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.presentation.errorHandler
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.presentation.viewScopeId
import org.koin.dsl.bind
import org.koin.dsl.module

internal val newOrderWelcomeKoinModule =
    module {
        mvp<AppointmentSummaryViewDataMapper> {
            screenName { "order_tracking_welcome_view" }

            navigation { Analytics2(get(), get()) }

            analytics {
                AnalyticsTest(
                    viewScopeId(),
                    get()
                )
            } bind
                // The same analytics instance also resolves wherever an AnalyticsTracker is
                // requested.
                AnalyticsTracker::class

            viewData { NewOrderWelcomeViewData() }

            presenter {
                // requireArguments() throws if the fragment has no arguments, so this screen must
                // be opened with the appointment summary identifier in its arguments.
                NewOrderWelcomePresenter(
                    navigation = getViewData(),
                    analytics = get(),
                    analytics2 = get(),
                    appointmentSummaryIdentifier = AppointmentSummaryViewDataMapper.identifierFrom(
                        get<Fragment>().requireArguments()
                    ),
                    errorHandler = errorHandler
                )
            } bind
                // The presenter is also registered as the BackPressHandler, so back presses on
                // this screen reach it.
                BackPressHandler::class
        }
    }
