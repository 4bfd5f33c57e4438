package com.galrebex.presentation.ordertracking.orderdetails

import androidx.fragment.app.Fragment
import com.galrebex.analytics.domain.EventTracker as AnalyticsTracker
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.ViewDataHolder
import com.galrebex.parch.dependencyinjection.resolveView
import com.galrebex.featureflags.features.ordertracking.showOrderTrackingEstimatedDeliveryDateFlag
import com.galrebex.featureflags.features.ordertracking.showSupplyShortageDisclaimerFlag
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.presentation.getScreenName
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.presentation.ordertracking.OrderTracking
import com.galrebex.presentation.ordertracking.orderTrackingErrorHandler
import org.koin.dsl.bind
import org.koin.dsl.module

val orderDetailsKoinModule = module {
    scope<OrderDetailsArgs> {
        screenName { "order_details_view" }
        firebaseScreenName { "order details" }
        scoped { OrderDetailsDependencies(get(), get(), get(), get(), get()) }
        // Bound as AnalyticsTracker, so lookups by that type in this scope get this instance.
        scoped { OrderDetailsAnalytics(getScreenName(), get(), getFirebaseScreenName()) } bind AnalyticsTracker::class
        scoped {
            val view = OrderDetailsView()
            // The same OrderDetailsView instance is registered as both view and data, so both
            // lookups return one object.
            ViewDataHolder<OrderDetailsView, OrderDetailsView>().apply {
                setView(view)
                setData(view)
            }
        }
        // Also bound as BackPressHandler, so back presses in this scope resolve to this presenter.
        scoped {
            // The arguments come from the scoped Fragment, and requireArguments throws if that
            // Fragment has no arguments bundle.
            OrderDetailsPresenter(
                resolveView(),
                get(),
                get(),
                OrderDetailsArgs.fromBundle(get<Fragment>().requireArguments()),
                get<OrderTracking.SubscriptionProvider>(),
                orderTrackingErrorHandler(),
                showSupplyShortageDisclaimerFlag(),
                showOrderTrackingEstimatedDeliveryDateFlag()
            )
        } bind BackPressHandler::class
    }
}
