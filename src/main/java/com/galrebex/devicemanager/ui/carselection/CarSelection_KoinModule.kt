package com.galrebex.devicemanager.ui.carselection

import androidx.fragment.app.Fragment
import com.galrebex.analytics.domain.EventTracker as AnalyticsTracker
import com.galrebex.featureflags.features.car.garage.createSupportsInviteEngineeringCheck
import com.galrebex.featureflags.features.navigation.createSupportsComposeNavigationJob1
import com.galrebex.featureflags.features.navigation.createSupportsComposeNavigationJob3
import com.galrebex.navigation.Navigation
import com.galrebex.navigation.getNavigationComposable
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.ViewDataHolder
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.presentation.ContactVolvoErrorHandler
import com.galrebex.presentation.ContactVolvoErrorMapper
import com.galrebex.presentation.DialogErrorPresentation
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.Navigator
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.presentation.getAnalyticsScreen
import com.galrebex.presentation.getContext
import com.galrebex.presentation.navigator
import com.galrebex.parch.dependencyinjection.screenName
import connectivity.isConnected
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

val carSelectionKoinModule = module {
    scope<CarSelectionView> {
        screenName { "select_car_view" }
        firebaseScreenName { "select car" }

        scoped<CarSelectionNavigation> {
            // The feature flag is resolved synchronously to pick the navigation implementations.
            val supportsComposeNavigation = runBlocking {
                // runBlocking blocks the thread resolving this scope until the flag lookup
                // returns, so the result is fixed for the lifetime of this navigation instance.
                createSupportsComposeNavigationJob1()()
            }
            // Both navigator and legacyNavigation follow the same flag value, so the two never mix
            // compose and legacy implementations. The Job3 flag and invite check are passed
            // unresolved, not read here.
            CarSelectionNavigation(
                segmentTracker = get(),
                signOutNavigation = get(),
                navigator = if (supportsComposeNavigation) navigator else get<Navigator>(),
                returnNavigator = get(),
                legacyNavigation = if (supportsComposeNavigation) {
                    getNavigationComposable()
                } else {
                    get<Navigation>()
                },
                supportsComposeNavigation = createSupportsComposeNavigationJob3(),
                supportsInviteEngineeringFFJob = createSupportsInviteEngineeringCheck(),
            )
        }

        // Also bound as AnalyticsTracker, so lookups of that type in this scope get this same
        // instance.
        scoped<CarSelectionAnalytics> {
            CarSelectionAnalytics(
                context = getContext(),
                analytics = get(),
                analyticsScreen = getAnalyticsScreen(),
            )
        } bind (AnalyticsTracker::class)

        scoped {
            // One instance serves as both current and initial data, so the holder starts with them
            // identical.
            val viewData = CarSelectionViewData()
            ViewDataHolder<CarSelectionViewData, CarSelectionViewData>().apply {
                setData(viewData)
                setInitialData(viewData)
            }
        }

        // Also bound as BackPressHandler, so back presses in this scope reach this presenter.
        scoped<CarSelectionPresenter> {
            // requireArguments throws if the Fragment resolved in this scope has no arguments,
            // which makes creating the presenter fail.
            CarSelectionPresenter(
                carSelectionViewData = getViewData(),
                analytics = get(),
                navigation = get(),
                errorHandler = ErrorHandler(
                    errorPresentable = DialogErrorPresentation(
                        activity = get(),
                        activityNavigation = get(),
                        contactVolvoErrorHandler = ContactVolvoErrorHandler(
                            context = getContext(),
                            tracker = get(),
                        ),
                    ),
                    contactVolvoErrorTransformer = ContactVolvoErrorMapper(
                        context = getContext(),
                        analytics = get(),
                    ),
                    isNetworkAvailable = {
                        isConnected(androidContext())
                    },
                ),
                carSelectionAnalytics = get(),
                localStorageUtils = get(),
                // Read from the arguments of the hosting fragment.
                shouldSignOut = CarSelectionView.shouldSignOut(get<Fragment>().requireArguments()),
            )
        } bind (BackPressHandler::class)
    }
}
