/*
 * Wires the order details screen into Koin through the mvp builder, keyed by OrderDetailsArgs. The
 * two screen names declared first feed the analytics object, and the view data built here is
 * passed to the presenter. The presenter also gets the order arguments from the hosting fragment,
 * a subscription provider, an error handler and two feature flag values.
 */
package com.galrebex.presentation.ordertracking.orderdetails

import androidx.fragment.app.Fragment
import com.galrebex.analytics.domain.EventTracker as AnalyticsTracker
import com.galrebex.presentation.BackPressHandler
import com.galrebex.featureflags.features.ordertracking.showOrderTrackingEstimatedDeliveryDate
import com.galrebex.featureflags.features.ordertracking.showSupplyShortageDisclaimer
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.presentation.getScreenName
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.presentation.ordertracking.OrderTracking
import com.galrebex.presentation.ordertracking.orderTrackingErrorHandler
import org.koin.dsl.bind

val orderDetailsKoinModule = mvp<OrderDetailsArgs> {
    screenName { "order_details_view" }
    firebaseScreenName { "order details" }
    // Each get() is resolved by type from the Koin graph, so the constructor's parameter order
    // decides which dependency fills which slot.
    navigation { OrderDetailsDependencies(get(), get(), get(), get()) }
    // Binding to AnalyticsTracker lets code that asks for the generic tracker receive this
    // screen's analytics.
    analytics { OrderDetailsAnalytics(getScreenName(), get(), getFirebaseScreenName()) } bind AnalyticsTracker::class
    viewData { OrderDetailsView() }
    // Binding to BackPressHandler lets back-press handling resolve this presenter.
    presenter {
        // The order comes from the fragment's arguments, and requireArguments throws if that
        // fragment has no arguments bundle.
        OrderDetailsPresenter(
            getViewData(),
            get(),
            get(),
            OrderDetailsArgs.fromBundle(get<Fragment>().requireArguments()),
            get<OrderTracking.SubscriptionProvider>(),
            orderTrackingErrorHandler(),
            showSupplyShortageDisclaimer(),
            showOrderTrackingEstimatedDeliveryDate()
        )
    } bind BackPressHandler::class
}
