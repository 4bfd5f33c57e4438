/*
 * Declares the Koin definitions that live in the view scope of one OrderTrackingTimelineFragment.
 * These are the screen name "order status", the navigator, the analytics, the view data mapper
 * registered as the presentation view model, the orchestrator and the status text formatter. The
 * orchestrator reads the order id from the fragment's own arguments, so the fragment has to be
 * created through newInstance. Koin resolves each get() by type when the definition is first
 * built, so the order of the declarations here does not matter.
 */
package com.galrebex.ordertracking.ui.timeline

import androidx.fragment.app.Fragment
import com.galrebex.car.garage.domain.garage.unselectCarUseCase
import com.galrebex.car.information.domain.getLimitedCarInformationUseCase
import com.galrebex.featureflags.features.ordertracking.supportsOrderTrackingUS
import com.galrebex.ordertracking.ordertracking.usecase.FetchCarImagesUseCase
import com.galrebex.ordertracking.ordertracking.usecase.OrderTrackingUseCase
import com.galrebex.ordertracking.retailer.usecase.RequestRetailerUseCase
import com.galrebex.parch.Orchestrator
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import app.di7.declareScreenName
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.scoped

fun timelineModule() = viewScope<OrderTrackingTimelineFragment> {
    declareScreenName { "order status" }

    // The Context passed in comes from Koin's androidContext; the five get() calls are resolved by
    // type from the graph.
    scoped { TimelineNavigator(get(), androidContext(), get(), get(), get(), get()) }

    scoped { OrderTrackingAnalytics(getAnalyticsScreenName(), get()) }

    declareViewModel {
        OrderTrackingTimelineContract.createViewDataMapper()
    }

    scoped {
        OrderTrackingTimelineView.createOrchestrator(
            presentable = resolvePresentable<OrderTrackingTimelineContract.TimelineActions>(),
            navigation = get(),
            analytics = get(),
            orderId = OrderTrackingTimelineFragment.getOrderId(get<Fragment>().requireArguments()),
            resourceMapper = get(),
            getOrderByIdUseCase = get<OrderTrackingUseCase>(),
            getOrderTrackingCarImagesUseCase = get<FetchCarImagesUseCase>(),
            requestRetailerUseCase = get<RequestRetailerUseCase>(),
            viewCoroutineScope = get(),
            supportsOrderTrackingUS = supportsOrderTrackingUS(),
            unselectCarUseCase = unselectCarUseCase(),
            getLimitedCarInformationUseCase = getLimitedCarInformationUseCase(),
        )
    }.bind<Orchestrator>()

    scoped { OrderStatusTextFormatter(androidContext()) }
}
