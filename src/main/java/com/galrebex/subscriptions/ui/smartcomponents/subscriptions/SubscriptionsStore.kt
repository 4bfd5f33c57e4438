package com.galrebex.subscriptions.ui.smartcomponents.subscriptions

import com.galrebex.subscriptions.domain.entity.Subscription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

public interface SubscriptionsStore {
    /**
     * Interface to use representing the place where the source of this data is taken from.
     */
    public interface SubscriptionsSource {
        /**
         * Always holds a value; before any update it is an empty list.
         */
        public val subscriptionsFlow: StateFlow<List<Subscription>>
    }

    /**
     * Interface to use when someone wants to update the store.
     */
    public interface SubscriptionsSink {
        /**
         * Replaces the subscriptions held by the store.
         */
        public fun updateSubscriptions(subscriptions: List<Subscription>)
    }

    /**
     * Interface for accessing the store.
     */
    public interface SubscriptionsStoreAccess : SubscriptionsSource, SubscriptionsSink

    /**
     * Declared empty so factory functions such as createSubscriptionsRepository can be added as
     * extensions.
     */
    public companion object
}

/**
 * Initializes a new [SubscriptionsStoreImpl] to be used in the application.
 * @param coroutineScope coroutine scope to use for the internal work.
 */
public fun SubscriptionsStore.Companion.createSubscriptionsRepository(
    coroutineScope: CoroutineScope,
): SubscriptionsStore.SubscriptionsStoreAccess {
    // Each call returns a new, independent store; nothing is shared between calls.
    return SubscriptionsStoreImpl(
        coroutineScope,
    )
}
