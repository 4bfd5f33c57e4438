/*
 * Koin wiring for the order subscription screen, registering its screen name, screen analytics,
 * view data and presenter inside the fragment's mvp block.
 */
package com.galrebex.cbv.subscriptions.presentation.details.ordertracking

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.presentation.errorHandler
import com.galrebex.presentation.getScreenName
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.presentation.volvo.ScreenAnalytics
import org.koin.dsl.module

val orderSubscriptionKoinModule = module {
    mvp<OrderSubscriptionFragment> {
        screenName { "cbv_order_subscription_view" }
        // getScreenName() reads the name declared on the line above, so the analytics stay tied to
        // this screen.
        analytics { ScreenAnalytics(getScreenName(), get()) }
        viewData {
            OrderSubscriptionViewData(
                context = get()
            )
        }
        presenter {
            OrderSubscriptionPresenter(
                viewData = viewData(),
                navigation = get(),
                analytics = get(),
                orderId = OrderSubscriptionFragment.getOrderId(get<Fragment>().requireArguments()),
                session = get(),
                errorHandler = errorHandler
            )
        }
    }
}
