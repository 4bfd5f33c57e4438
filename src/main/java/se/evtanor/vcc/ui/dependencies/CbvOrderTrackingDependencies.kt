package se.evtanor.vcc.ui.dependencies

import com.galrebex.cbv.subscriptions.presentation.CbvSubscriptions
import com.galrebex.cbv.subscriptions.presentation.CbvSubsriptionsSession
import com.galrebex.cbv.subscriptions.presentation.NoSubscriptionFoundException
import com.galrebex.featureflags.features.drararen.getDraraRenConfiguration
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ordertracking.NoSubscriptionFoundForOrderException
import com.galrebex.presentation.ordertracking.OrderTracking
import org.koin.dsl.ScopeDSL
import kotlinx.coroutines.runBlocking
import se.evtanor.vcc.ui.fragments.postlogin.onboarding.SupportNavigation
import se.evtanor.vcc.ui.fragments.postlogin.onboarding.guides.list.GuideListScreen

fun ScopeDSL.declareCbvOrderTrackingDependencies() {
    factory<OrderTracking.Configuration> {
        // This blocks the resolving thread until the configuration call returns. Being a factory,
        // every lookup fetches it again.
        val cbvConfiguration = runBlocking {
            getDraraRenConfiguration().invoke().getOrNull()
        }
        // A failed fetch yields null, and the `== true` checks then turn both flags off.
        OrderTracking.Configuration(
            showCovid19 = cbvConfiguration?.covid19Disclaimer == true,
            showOccurredDate = cbvConfiguration?.showOccurredDate == true,
        )
    }
    scoped<OrderTracking.OrderTrackingPresenter> { OrderTracking.createPresenter(get()) }
    scoped<OrderTracking.OrderIdCallback> {
        object : OrderTracking.OrderIdCallback {
            override fun onOrderIdSelected(orderId: String) {
                // The navigation is looked up on each selection, not when the callback is created.
                get<CbvSubscriptions.Navigation>().navigateToOrder(orderId)
            }
        }
    }
    scoped<OrderTracking.OrderEventListener> {
        object : OrderTracking.OrderEventListener {
            override fun onEvent(eventId: String?, actionLabel: String?, contactHref: String?) {
                get<SupportNavigation>().openSupport(
                    eventId = eventId,
                    contactHref = contactHref,
                    actionLabel = actionLabel,
                )
            }
        }
    }
    scoped<OrderTracking.SubscriptionProvider> {
        val session = get<CbvSubsriptionsSession>()
        OrderTracking.SubscriptionProvider.checkForSubscription { orderId ->
            session.getSubscriptionForOrder(orderId)
                // A missing subscription is reported as the order tracking specific error
                .recoverCatching { throwable ->
                    if (throwable is NoSubscriptionFoundException) {
                        throw NoSubscriptionFoundForOrderException()
                    }
                    // recoverCatching turns anything thrown here into a failed Result, so other
                    // errors pass through unchanged.
                    throw throwable
                }
                .map { }
        }
    }
    scoped<OrderTracking.OnDoneListener> {
        object : OrderTracking.OnDoneListener {
            override fun onDone() {
                get<AndroidScreenHelper>().navigate(
                    GuideListScreen.create(
                        topicId = "guide_feed_view",
                        isSelectable = true,
                        isToplevel = true,
                    ),
                )
            }
        }
    }
}
