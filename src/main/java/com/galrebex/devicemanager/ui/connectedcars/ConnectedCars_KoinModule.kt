package com.galrebex.devicemanager.ui.connectedcars

import androidx.appcompat.app.AppCompatActivity
import carsdomain.CarsDomain
import com.galrebex.analytics.domain.EventTracker as AnalyticsTracker
import com.galrebex.featureflags.features.car.accountlinking.supportsNonConnectedC3
import com.galrebex.navigation.Navigation
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.ViewDataHolder
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.presentation.ActivityNavigation
import com.galrebex.presentation.DialogErrorPresentation
import com.galrebex.presentation.ErrorDialogTracker
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ErrorTracker
import com.galrebex.presentation.Navigator
import com.galrebex.presentation.analyticsScreenName
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewScope
import network.NetworkUtils
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import tracking.AnalyticsReporter

val connectedCarsKoinModule = module {
    // Every definition below is created at most once per ConnectedCarsView scope.
    scope<ConnectedCarsView> {
        screenName { "connected_cars_view" }
        firebaseScreenName { "connected cars" }
        // The bind makes an AnalyticsTracker lookup in this scope return this same Analytics2
        // instance rather than a second one.
        scoped<Analytics2> {
            Analytics2(
                viewScope(),
                get<AnalyticsReporter>(),
                analyticsScreenName()
            )
        } bind AnalyticsTracker::class
        scoped<AppointmentSummaryViewDataMapper> {
            AppointmentSummaryViewDataMapper(
                get<Navigator>(),
                get<CarsDomain.NavigationUseCase>(),
                get<Navigation>()
            )
        }
        // The current and initial data are the same empty ConnectedCarsViewData instance, so the
        // holder starts with its initial state equal to its current state.
        scoped<ViewDataHolder<ConnectedCarsViewData, ConnectedCarsViewData>> {
            val data = ConnectedCarsViewData()
            ViewDataHolder<ConnectedCarsViewData, ConnectedCarsViewData>().also { viewData ->
                viewData.setData(data)
                viewData.setInitialData(data)
            }
        }
        // Bound as BackPressHandler, so back presses in this scope go to this same presenter
        // instance.
        scoped<ConnectedCarsPresenter> {
            // The error handler and its trackers are built inline here, so they belong only to
            // this presenter.
            ConnectedCarsPresenter(
                viewData<ConnectedCarsViewData>(),
                get<AppointmentSummaryViewDataMapper>(),
                get<Analytics2>(),
                ErrorHandler(
                    DialogErrorPresentation(
                        get<AppCompatActivity>(),
                        get<ActivityNavigation>(),
                        ErrorDialogTracker(
                            viewScope(),
                            get<AnalyticsReporter>()
                        )
                    ),
                    errorTracker = ErrorTracker(
                        viewScope(),
                        get<AnalyticsReporter>()
                    ),
                    // Evaluated lazily each time the handler needs the connectivity state
                    isOnline = { NetworkUtils.isNetworkAvailable(androidContext()) }
                ),
                get<CarsDomain.ConnectedCarsUseCase>(),
                get<CarsDomain.CarSelectionUseCase>(),
                supportsNonConnectedC3()
            )
        } bind BackPressHandler::class
        scoped<AppointmentSummaryNavigation> {
            AppointmentSummaryNavigation(androidContext())
        }
    }
}
