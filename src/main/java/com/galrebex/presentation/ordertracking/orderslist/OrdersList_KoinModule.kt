/*
 * Koin wiring for the orders list screen: the presenter is built from the view data, navigation
 * and analytics declared here plus a session resolved by type, and the adapter lives in the scope
 * the view injects from.
 */
package com.galrebex.presentation.ordertracking.orderslist

import com.galrebex.analytics.domain.EventTracker as AnalyticsTracker
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.presentation.getScreenName
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.scoped
import org.koin.dsl.bind

internal val ordersListKoinModule = mvp<OrdersListView> {
    screenName { "orders_list_view" }
    navigation { OrdersNavigation(get(), get()) }
    // Also bound as AnalyticsTracker, so requests for that type get this OrdersAnalytics.
    analytics { OrdersAnalytics(getScreenName(), get()) } bind AnalyticsTracker::class
    viewData { OrdersListViewData() }
    // The presenter is also bound as BackPressHandler, so back presses in this scope reach it.
    presenter {
        // Each get() is resolved by its parameter type: navigation, then analytics, then
        // OrderTrackingSession.
        OrdersListPresenter(getViewData(), get(), get(), get())
    } bind BackPressHandler::class
    scoped { OrdersListAdapter(get()) }
}
