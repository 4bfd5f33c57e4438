package com.galrebex.presentation.ordertracking.loadorders

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.presentation.ordertracking.orderTrackingErrorHandler
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.presentation.ordertracking.orderdetails.OrderDetailsAnalytics
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.analytics.domain.EventTracker
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Dependencies of the load orders screen, scoped to [LoadOrdersFragment].
 */
val loadOrdersKoinModule: Module = mvp<LoadOrdersFragment> {
    // Screen names used by analytics
    screenName { "load_orders_view" }
    // Passed to OrderDetailsAnalytics below as its third argument.
    firebaseScreenName { "order details" }

    // Navigation
    navigation {
        // Koin resolves both constructor arguments from their parameter types.
        LoadOrdersNavigator(get(), get())
    }

    // Analytics
    analytics {
        // Reuses the two screen names declared above, and bind also exposes this instance as
        // EventTracker, so lookups of that type in this scope get it.
        OrderDetailsAnalytics(screenName(), get(), firebaseScreenName())
    } bind EventTracker::class

    // The presenter reads this back through getViewData().
    viewData { LoadOrdersViewData() }

    presenter {
        // The route is parsed from the fragment's arguments when the presenter is built, and
        // requireArguments() throws IllegalStateException if the fragment has no arguments.
        LoadOrdersPresenter(
            getViewData(),
            get(),
            get(),
            LoadOrdersFragment.parseRoute(get<Fragment>().requireArguments()),
            get(),
            orderTrackingErrorHandler()
        )
    }
}
