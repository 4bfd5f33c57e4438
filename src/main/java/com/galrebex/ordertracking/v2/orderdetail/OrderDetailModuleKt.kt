/*
 * Builds the Koin module for the order detail screen, scoped to OrderDetailView. It registers the
 * screen name, the back navigation, the analytics, one presentable and the orchestrator. The
 * orchestrator gets the presentable through resolvePresentable and the order id from the
 * fragment's arguments.
 */
package com.galrebex.ordertracking.v2.orderdetail

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.Orchestrator
import org.koin.dsl.bind
import org.koin.dsl.module

internal fun orderDetailModule() = module {
    viewScope<OrderDetailView> {
        screenName { "order details v2" }

        navigation { OrderDetailBackNavigation(get()) }

        analytics { OrderDetailAnalytics(getAnalyticsScreenName(), get()) }

        viewDataMapper { OrderDetailContract.createPresentable() }

        orchestrator {
            // Creating the orchestrator fails if the fragment was not made with an order id
            // argument, because requireOrderId throws an error when the id is missing.
            OrderDetailOrchestrator.createOrchestrator(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                orderId = OrderDetailView.requireOrderId(get<Fragment>().requireArguments()),
                getOrderUseCase = get(),
                viewCoroutineScope = get(),
            )
        } bind Orchestrator::class
    }
}
