/*
 * Keeps the latest subscriptions list in a MutableStateFlow and exposes it read-only through a
 * StateFlow shared in the given scope. Each update replaces the whole list.
 */
package com.galrebex.subscriptions.ui.smartcomponents.subscriptions

import com.galrebex.subscriptions.domain.entity.Subscription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Implementation of the [SubscriptionsStore].
 * @param coroutineScope to use when operating the store.
 */
public class SubscriptionsStoreImpl(
    coroutineScope: CoroutineScope,
) : SubscriptionsStore.SubscriptionsStoreAccess {
    private val state = MutableStateFlow(emptyList<Subscription>())

    /**
     * With WhileSubscribed, state is collected only while subscribers exist; before the first
     * subscriber the value is the empty initial list.
     */
    override val subscriptionsFlow: StateFlow<List<Subscription>> =
        state.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), emptyList())

    override fun updateSubscriptions(subscriptions: List<Subscription>) {
        // Assigning a list equal to the current one emits nothing, because StateFlow skips equal
        // values.
        state.value = subscriptions
    }
}
