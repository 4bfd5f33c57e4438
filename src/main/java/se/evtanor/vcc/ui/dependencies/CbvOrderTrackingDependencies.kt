/*
 * Registers the order tracking pieces in a Koin scope: a display configuration, a presenter, and
 * callbacks that turn order selection, order events and completion into navigation. The
 * configuration is a factory, so every request for it reads the remote configuration again. The
 * other bindings are scoped, so each is built once per scope.
 */
package se.evtanor.vcc.ui.dependencies

import Uo.NavigationController
import app.guide.GuideFeedFragment
import com.galrebex.carebyvolvosubscription.ui.CbvSubsriptionsSession
import com.galrebex.carebyvolvosubscription.ui.NoSubscriptionFoundException
import com.galrebex.ordertracking.ordertrackingv2.model.OrderId
import com.galrebex.featureflags.features.drararen.getDraraRenConfiguration
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ordertracking.NoSubscriptionFoundForOrderException
import com.galrebex.presentation.ordertracking.OrderTracking
import org.koin.dsl.ScopeDSL
import kotlinx.coroutines.runBlocking
import ordertracking.OrderTrackingDestination
import se.evtanor.vcc.ui.fragments.postlogin.onboarding.SupportNavigation

fun ScopeDSL.declareCbvOrderTrackingDependencies() {
    factory<OrderTracking.Configuration> {
        // runBlocking holds the resolving thread until the configuration call returns. A failed
        // call becomes null through getOrNull.
        val cbvConfiguration = runBlocking {
            getDraraRenConfiguration().invoke().getOrNull()
        }
        // Comparing with == true makes a null configuration or a null field false, so a failed
        // fetch hides both the disclaimer and the occurred date.
        OrderTracking.Configuration(
            showCovid19 = cbvConfiguration?.covid19Disclaimer == true,
            showOccurredDate = cbvConfiguration?.showOccurredDate == true,
        )
    }
    // get() resolves the presenter's argument from this scope by its parameter type.
    scoped<OrderTracking.OrderTrackingPresenter> { OrderTracking.createPresenter(get()) }
    scoped<OrderTracking.OrderIdCallback> {
        object : OrderTracking.OrderIdCallback {
            override fun onOrderIdSelected(orderId: String) {
                // The navigation is looked up on each selection, not when the callback is created.
                // The order's page (order tracking) under its id.
                get<NavigationController>().navigateTo(OrderTrackingDestination(OrderId(orderId)))
            }
        }
    }
    scoped<OrderTracking.OrderEventListener> {
        object : OrderTracking.OrderEventListener {
            /**
             * The order id, event name and value are not used, so every event leads to the same
             * page.
             */
            override fun onEvent(orderId: String, eventName: String, value: String) {
                // An order event's contact action opens the CbV support page.
                get<SupportNavigation>().navigateToSupportTab(vin = null, isCbv = true, addToBackStack = true)
            }
        }
    }
    scoped<OrderTracking.SubscriptionProvider> {
        // The session is resolved once, when the provider is built, and is reused for every
        // lookup.
        val session = get<CbvSubsriptionsSession>()
        // Success is mapped to Unit, so callers learn only whether the lookup succeeded.
        OrderTracking.SubscriptionProvider { orderId ->
            session.getSubscriptionForOrder(orderId)
                // A missing subscription is reported as the order tracking specific error
                .recoverCatching { throwable ->
                    if (throwable is NoSubscriptionFoundException) {
                        // recoverCatching catches this throw and returns it as a failed Result.
                        throw NoSubscriptionFoundForOrderException()
                    }
                    // Any other failure is rethrown unchanged and stays a failed Result.
                    throw throwable
                }
                .map { }
        }
    }
    scoped<OrderTracking.OnDoneListener> {
        object : OrderTracking.OnDoneListener {
            override fun onDone() {
                // The guide feed as a top-level screen, with its toolbar and title.
                get<AndroidScreenHelper>().loadContentFragment(
                    GuideFeedFragment.newInstance(
                        screenName = "guide_feed_view",
                        showToolbar = true,
                        showFeedTitle = true,
                    ),
                )
            }
        }
    }
}
