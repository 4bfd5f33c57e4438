/*
 * Wires the order home screen into Koin: defineViewScope registers a screen name, navigation,
 * analytics, a view model built on the coroutine scope the mapper is handed, and an orchestrator.
 * createModule passes that function to viewScope for OrderHomeView2. The orchestrator takes its
 * order id from the Fragment's arguments and combines injected dependencies with a car-fetching
 * function created here.
 */
package com.galrebex.ordertracking.v2.orderhome

import androidx.fragment.app.Fragment
import com.galrebex.car.garage.domain.garage.fetchSelectableCarsUseCase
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
    viewScope.screenName { "order home v2" }

    viewScope.navigation {
        OrderHomeNavigation(
            get(),
            get()
        )
    }
    viewScope.analytics {
        OrderHomeAnalytics(getAnalyticsScreenName(), get())
    }
    viewScope.viewDataMapper { coroutineScope ->
        OrderHomeContract.createViewModel(coroutineScope)
    }

    viewScope.orchestrator {
        // The untyped get() calls infer their type from the named parameter they fill. For
        // example, navigation resolves to the OrderHomeNavigation registered above, and
        // getOrderUseCase resolves to an OrderFetcher.
        OrderHomeView.createOrchestrator(
            presentable = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = get(),
            // The order to show is passed in the fragment's arguments
            orderId = OrderHomeView2.getOrderId(get<Fragment>().requireArguments()),
            getSelectableCarsUseCase = fetchSelectableCarsUseCase(),
            getOrderUseCase = get()
        )
    }
}

fun createModule(): Module {
    return module {
        viewScope<OrderHomeView2>(::defineViewScope)
    }
}
