/*
 * Declares the Koin module for the order details v2 screen, using the mvp DSL to bind its screen
 * name, navigation, analytics, view data and presenter, with the presenter built from those
 * bindings plus an order taken from the fragment.
 */
package com.galrebex.presentation.ordertracking.orderdetailsv2

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.presentation.ordertracking.orderTrackingErrorHandler
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.screenName
import org.koin.core.module.Module

val orderDetailsV2KoinModule : Module = mvp<OrderDetailsV2View> {

    screenName { "order_details_v2_view" }

    navigation { OrderDetailsV2Navigation(get()) }

    // The analytics object receives the screen name string declared above, so the two stay in
    // step.
    analytics { OrderDetailsV2Analytics(screenName(), get()) }

    viewData { OrderDetailsV2ViewData() }

    presenter {
        // Each bare get() is resolved by Koin from the constructor's parameter type, and
        // requireArguments() throws if the fragment was created without an arguments bundle.
        OrderDetailsV2Presenter(
            getViewData(),
            // the order is passed to the view through its fragment arguments
            OrderDetailsV2View.getOrderArgument(get<Fragment>().requireArguments()),
            get(),
            get(),
            orderTrackingErrorHandler(),
            get()
        )
    }
}
