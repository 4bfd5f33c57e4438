/*
 * Gives the SubscriptionsScreen companion a factory that builds a SubscriptionsOrchestrator and
 * returns it typed as the interface, so callers depend only on SubscriptionsScreen. Building it
 * starts the subscription observation immediately.
 */
package com.galrebex.subscriptions.ui.smartcomponents.subscriptions

import com.galrebex.subscriptions.domain.usecase.GetSubscriptionsUseCase
import kotlinx.coroutines.CoroutineScope

fun SubscriptionsScreen.Companion.createSubscriptionsOrchestrator(
    vin: String,
    presentable: SubscriptionsStore.SubscriptionsSink,
    navigation: SubscriptionsNavigation,
    analytics: SubscriptionsScreenAnalytics,
    coroutineScope: CoroutineScope,
    getSubscriptionsObservableUseCase: GetSubscriptionsUseCase,
): SubscriptionsScreen {
    return SubscriptionsOrchestrator(
        vin = vin,
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        coroutineScope = coroutineScope,
        getSubscriptionsObservableUseCase = getSubscriptionsObservableUseCase,
    )
}
