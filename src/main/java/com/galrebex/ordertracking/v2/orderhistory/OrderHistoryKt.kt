/*
 * Wires the order history screen into Koin: defineViewScope registers a screen name, back
 * navigation, analytics, a store used as the view data mapper, and an orchestrator on the given
 * ScopeDslWrapper. createModule then passes that function to viewScope for OrderHistoryView.
 * Because the orchestrator factory reads the order id from the Fragment's arguments, a Fragment
 * must be resolvable in that scope.
 */
package com.galrebex.ordertracking.v2.orderhistory

import androidx.fragment.app.Fragment
import order.api.OrderFetcher
import org.koin.core.module.Module
import org.koin.dsl.module
import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

fun defineViewScope(viewScope: ScopeDslWrapper) {
    viewScope.screenName { "order history v2" }

    viewScope.navigation {
        OrderHistoryBackNavigation(get())
    }
    viewScope.analytics {
        OrderHistoryAnalytics(getAnalyticsScreenName(), get())
    }

    viewScope.viewDataMapper {
        OrderHistoryContract.createStore()
    }

    viewScope.orchestrator {
        // requireArguments throws IllegalStateException when the Fragment has no arguments bundle,
        // so building the orchestrator fails for a Fragment opened without one.
        OrderHistoryViewOrchestrator.createOrderHistoryViewOrchestrator(
            resolvePresentable(),
            get(),
            get(),
            // The order to show is passed in the fragment's arguments
            OrderHistoryView.getOrderId(get<Fragment>().requireArguments()),
            get<OrderFetcher>(),
            get(),
        )
    }
}

fun createModule(): Module {
    return module {
        viewScope<OrderHistoryView>(::defineViewScope)
    }
}
