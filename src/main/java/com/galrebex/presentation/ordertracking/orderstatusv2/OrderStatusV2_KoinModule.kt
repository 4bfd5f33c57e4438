/*
 * Koin module, built with mvp for OrderStatusV2View, that wires the order status screen:
 * navigator, analytics, view data, presenter and a label mapper. The presenter pulls its
 * collaborators from this module's bindings and reads the order from the hosting fragment's
 * arguments.
 */
package com.galrebex.presentation.ordertracking.orderstatusv2

import androidx.fragment.app.Fragment
import com.galrebex.analytics.domain.EventTracker as AnalyticsTracker
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.presentation.getScreenName
import com.galrebex.presentation.ordertracking.orderTrackingErrorHandler
import com.galrebex.parch.dependencyinjection.screenName
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind

val orderStatusV2KoinModule: Module = mvp<OrderStatusV2View> {
    // Analytics and the error handler report under this one screen name.
    screenName { "order_status_v2_view" }
    navigation { OrderStatusNavigator(get(), get(), get()) }
    // The AnalyticsTracker binding returns this same per-scope instance, not a second one.
    analytics { OrderStatusAnalytics(getScreenName(), get()) } bind AnalyticsTracker::class
    viewData { OrderStatusV2ViewData() }
    // The order is read from the scoped Fragment's arguments, and requireArguments throws if that
    // fragment has none. The same presenter instance is also returned wherever a BackPressHandler
    // is requested.
    presenter {
        OrderStatusV2Presenter(
            viewData = getViewData(),
            order = OrderStatusV2View.getOrderFromArguments(get<Fragment>().requireArguments()),
            navigation = get(),
            analytics = get(),
            resourceMapper = get(),
            configuration = get(),
            errorHandler = orderTrackingErrorHandler(),
            retailerProvider = get(),
            orderTrackingRepository = get(),
            userProvider = get()
        )
    } bind BackPressHandler::class
    // The mapper needs the Android context registered when Koin was started.
    scoped { OrderStatusLabelMapper(androidContext()) }
}
