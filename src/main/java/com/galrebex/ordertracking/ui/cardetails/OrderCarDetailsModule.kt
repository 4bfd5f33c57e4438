package com.galrebex.ordertracking.ui.cardetails

import androidx.fragment.app.Fragment
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.ordertracking.ordertracking.usecase.FetchCarDetailsUseCase
import com.galrebex.ordertracking.ordertracking.usecase.OrderTrackingUseCase
import com.galrebex.ordertracking.retailer.usecase.RequestRetailerUseCase
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import app.di7.declareScreenName

/**
 * The order car details screen (OrderCarDetailsFragment, which OrderCarDetailsDestination opens):
 * every binding lives in the view scope of one fragment, as the timeline's do.
 */
fun timelineCardModule() = viewScope<OrderCarDetailsFragment> {
    declareScreenName { "order car details" }

    scoped { CarDetailsNavigator(get(), androidContext(), get()) }

    scoped { OrderCarDetailsAnalytics(getAnalyticsScreenName(), get()) }

    // One mapper is both the compose view's view data and the orchestrator's presentable.
    declareViewModel {
        OrderCarDetailsContract.createMapper()
    }

    // Reads orderId from the fragment arguments, which newInstance sets.
    scoped {
        OrderCarDetailsViewOrchestratorImpl(
            presentable = resolvePresentable<OrderCarDetailsContract.OrderCarDetailsPresentable>(),
            navigation = get(),
            analytics = get(),
            orderId = OrderCarDetailsFragment.getOrderId(get<Fragment>().requireArguments()),
            getOrderByIdUseCase = get<OrderTrackingUseCase>(),
            getOrderCarDetailsUseCase = get<FetchCarDetailsUseCase>(),
            requestRetailerUseCase = get<RequestRetailerUseCase>(),
            viewCoroutineScope = get(),
            resourceMapper = OptionFormatter(),
        )
    }.bind<Orchestrator>()
}
