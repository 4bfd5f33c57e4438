package com.galrebex.presentation.ordertracking.orderstatus

import androidx.fragment.app.Fragment
import com.galrebex.analytics.domain.ScreenAnalytics
import com.galrebex.parch.Presenter
import com.galrebex.parch.ViewDataHolder
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.presentation.EmailNavigation
import com.galrebex.presentation.Navigator
import com.galrebex.presentation.PhoneNavigation
import com.galrebex.presentation.getScreenName
import com.galrebex.presentation.ordertracking.OrderTracking
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.retailers.RetailerRepository
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import app.tracking.ScreenEventTracker as AnalyticsTracker

val orderStatusKoinModule: Module = module {
    // Each scoped definition gives one instance per OrderStatusView scope, shared within that
    // screen but not across screens.
    scope<OrderStatusView> {
        screenName { "order_status_view" }
        scoped {
            val navigator = get<Navigator>()
            val phoneNavigation = get<PhoneNavigation>()
            val emailNavigation = get<EmailNavigation>()

            OrderStatusInteractor(navigator, phoneNavigation, emailNavigation)
        }
        scoped {
            val screenName = getScreenName()
            val tracker = get<AnalyticsTracker>()

            OrderStatusAnalytics(screenName, tracker)
        } bind ScreenAnalytics::class
        scoped {
            val viewData = OrderStatusViewData()
            // The same view data instance backs both slots of the holder.
            ViewDataHolder<OrderStatusViewData, OrderStatusViewData>().apply {
                setViewData(viewData)
                setState(viewData)
            }
        }
        scoped {
            val viewData = getViewData<OrderStatusViewData>()
            // requireArguments() throws IllegalStateException when the fragment has no arguments,
            // so the order argument must be set before the presenter is first resolved.
            val cbVOrder = OrderStatusView.getOrderArgument(get<Fragment>().requireArguments())
            val retailerRepository = get<RetailerRepository>()
            val analytics = get<OrderStatusAnalytics>()
            val interactor = get<OrderStatusInteractor>()
            val orderTrackingConfig = get<OrderTracking.Configuration>()

            OrderStatusPresenter(
                viewData,
                cbVOrder,
                retailerRepository,
                interactor,
                analytics,
                orderTrackingConfig
            )
        } bind Presenter::class
    }
}
