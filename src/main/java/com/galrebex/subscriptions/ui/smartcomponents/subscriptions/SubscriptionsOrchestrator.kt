/*
 * Supplies the subscriptions list to the screen's sink and routes a tapped subscription to the
 * right screen. Construction starts observing the use case at once, and each list it emits goes to
 * updateSubscriptions on the sink. onSubscriptionSelected tags the item with a type string and
 * passes it to navigateToSubscriptionDetail, which chooses a screen by the subscription id.
 */
package com.galrebex.subscriptions.ui.smartcomponents.subscriptions

import com.galrebex.parch.BaseOrchestrator
import com.galrebex.subscriptions.domain.entity.AttSubscription
import com.galrebex.subscriptions.domain.entity.SxmSubscription
import com.galrebex.subscriptions.domain.usecase.GetSubscriptionsUseCase
import kotlinx.coroutines.CoroutineScope
import merchandise.MenuItem2

class SubscriptionsOrchestrator(
    private val vin: String,
    private val presentable: SubscriptionsStore.SubscriptionsSink,
    private val navigation: SubscriptionsNavigation,
    private val analytics: SubscriptionsScreenAnalytics,
    coroutineScope: CoroutineScope,
    private val getSubscriptionsObservableUseCase: GetSubscriptionsUseCase,
) : BaseOrchestrator(coroutineScope), SubscriptionsScreen {

    /**
     * Runs during construction, so the list is observed from the moment the orchestrator exists.
     */
    init {
        observeSubscriptions()
    }

    private fun observeSubscriptions() {
        observe(getSubscriptionsObservableUseCase()) {
            onSubscriptionsLoaded(it)
        }
    }

    private fun onSubscriptionsLoaded(subscriptions: List<MenuItem2>) {
        presentable.updateSubscriptions(subscriptions)
    }

    override fun onSubscriptionSelected(subscription: MenuItem2) {
        // Only these two subscription classes get a type string; any other MenuItem2 passes null,
        // which the generic detail destination accepts.
        val subscriptionType = when (subscription) {
            is AttSubscription -> "att_subscription"
            is SxmSubscription -> "sxm_subscription"
            else -> null
        }

        navigateToSubscriptionDetail(vin, subscription.id, subscriptionType)
    }

    // A few subscription ids have their own screens; everything else opens the generic detail screen.
    fun navigateToSubscriptionDetail(vin: String, subscriptionId: String, subscriptionType: String?) {
        when(subscriptionId) {
            "Extended Warranty" -> {
                navigation.openCaltaRen()
            }
            "SERVICE_PLAN_CONTRACT_ID" -> {
                navigation.openServicePlanContract(vin)
            }
            "volvo_cars_app" -> {
                navigation.openConnectedServices(vin)
            }
            else -> {
                // For example, an id "abc" from an AttSubscription arrives here with the type
                // "att_subscription".
                navigation.openSubscriptionDetail(vin, subscriptionId, subscriptionType)
            }
        }
    }
}
