/*
 * Builds the Koin module for the order status screen. It registers a fixed screen name, a
 * navigation interactor built from three navigation services, an analytics object, a view data
 * holder and a presenter. The presenter definition pulls in the other definitions, so they are
 * resolved when the presenter is created.
 */
package com.galrebex.presentation.ordertracking.orderstatus

import androidx.fragment.app.Fragment
import com.galrebex.analytics.domain.EventTracker
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.presentation.EmailNavigation
import com.galrebex.presentation.Navigator
import com.galrebex.presentation.PhoneNavigation
import com.galrebex.presentation.getScreenName
import com.galrebex.presentation.ordertracking.OrderTracking
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.retailers.Retailer
import com.galrebex.retailers.RetailerRepository
import org.koin.core.module.Module
import org.koin.dsl.bind
import app.tracking.ScreenEventTracker as AnalyticsTracker

// Each definition gives one instance per OrderStatusView scope, shared within that screen but not
// across screens.
val orderStatusKoinModule: Module = mvp<OrderStatusView> {
    screenName { "order_status_view" }
    navigation {
        val navigator = get<Navigator>()
        val phoneNavigation = get<PhoneNavigation>()
        val emailNavigation = get<EmailNavigation>()

        OrderStatusInteractor(navigator, phoneNavigation, emailNavigation)
    }
    analytics {
        val screenName = getScreenName()
        val tracker = get<AnalyticsTracker>()

        OrderStatusAnalytics(screenName, tracker)
    } bind EventTracker::class
    viewData { OrderStatusViewData() }
    presenter {
        val viewData = getViewData<OrderStatusViewData>()
        // The order comes from the host fragment's arguments. requireArguments throws if the
        // fragment was created without arguments, so the presenter cannot be built then.
        val cbVOrder = OrderStatusView.getOrderArgument(get<Fragment>().requireArguments())
        val retailerRepository = get<RetailerRepository<Retailer>>()
        // This is the OrderStatusAnalytics defined above, so presenter events go through the same
        // tracker.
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
    }
}
