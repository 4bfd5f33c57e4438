package com.galrebex.presentation.ordertracking.orderstatusv2

import com.galrebex.analytics.domain.AnalyticsReporter
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.presentation.ContactVolvoErrorHandler
import com.galrebex.presentation.ContactVolvoErrorMapper
import com.galrebex.presentation.DialogErrorPresentation
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.getScreenName
import com.galrebex.parch.dependencyinjection.screenName
import androidx.fragment.app.Fragment
import network.NetworkUtils
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

val orderStatusV2KoinModule = module {
    scope<OrderStatusV2View> {
        // Analytics and both error handlers report under this one screen name.
        screenName { "order_status_v2_view" }
        scoped { OrderStatusNavigator(get(), get(), get(), get()) }
        // The AnalyticsReporter binding returns this same per-scope instance, not a second one.
        scoped { OrderStatusAnalytics(getScreenName(), get()) } bind AnalyticsReporter::class
        viewData { OrderStatusV2ViewData() }
        // isConnected checks the network each time it is called, not once when the presenter is
        // built.
        scoped {
            // Resolving the presenter reads the order from the fragment arguments, so
            // requireArguments throws if the fragment was created without them. The same scoped
            // instance is also served as the BackPressHandler.
            OrderStatusV2Presenter(
                viewData = getViewData(),
                order = OrderStatusV2View.getOrderFromArguments(get<Fragment>().requireArguments()),
                analytics = get(),
                navigator = get(),
                configuration = get(),
                labelMapper = get(),
                errorHandler = ErrorHandler(
                    errorPresentation = DialogErrorPresentation(
                        activity = get(),
                        activityNavigation = get(),
                        contactVolvoErrorHandler = ContactVolvoErrorHandler(
                            analyticsScopeId = getScreenName(),
                            analyticsTracker = get()
                        )
                    ),
                    contactVolvoErrorMapper = ContactVolvoErrorMapper(
                        analyticsScopeId = getScreenName(),
                        analytics = get()
                    ),
                    isConnected = {
                        NetworkUtils.isOnline(context = androidContext())
                    }
                ),
                retailerRepository = get(),
                presenterProvider = get(),
                orderTrackingRepository = get()
            )
        } bind BackPressHandler::class
        // Built with the application context.
        scoped { OrderStatusLabelMapper(androidContext()) }
    }
}
