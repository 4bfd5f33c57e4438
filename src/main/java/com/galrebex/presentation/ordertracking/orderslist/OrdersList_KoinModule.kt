package com.galrebex.presentation.ordertracking.orderslist

import com.galrebex.analytics.domain.EventTracker as AnalyticsTracker
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.dataOf
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.presentation.mvpViewParentScope
import com.galrebex.parch.dependencyinjection.screenName
import org.koin.dsl.bind
import org.koin.dsl.module

internal val ordersListKoinModule = module {
    scope<OrdersListView> {
        screenName { "orders_list_view" }
        scoped { OrdersNavigation(get(), get()) }
        // Bound as AnalyticsTracker, so lookups by that type in this scope get this instance.
        scoped { OrdersAnalytics(mvpViewParentScope(), get()) } bind AnalyticsTracker::class
        viewData { OrdersListViewData() }
        scoped {
            // dataOf() supplies the viewData declared above. The presenter is also bound as
            // BackPressHandler, so back presses in this scope reach it.
            OrdersListPresenter(dataOf(), get(), get(), get())
        } bind BackPressHandler::class
        scoped { OrdersListAdapter(get()) }
    }
}
