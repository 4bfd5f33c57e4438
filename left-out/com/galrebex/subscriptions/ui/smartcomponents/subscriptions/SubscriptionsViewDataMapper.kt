/*
 * Holds the latest list of domain subscriptions and exposes it as a state flow of UI models,
 * converting each entry with the mapper that matches its concrete type. Callers push new lists
 * through updateSubscriptions, and the mapped flow recomputes from the stored list. It is shared
 * in the supplied scope only while it has collectors and starts from an empty list. Entries whose
 * type has no mapper are dropped rather than shown.
 */
package com.galrebex.subscriptions.ui.smartcomponents.subscriptions

import domain.AttSubscription
import domain.Contract
import domain.MySubscription
import domain.SxmSubscription
import domain.Subscription
import domain.VocSubscription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import mapper.AttSubscriptionUiMapper
import mapper.ContractUiMapper
import mapper.MySubscriptionUiMapper
import mapper.SxmSubscriptionUiMapper
import mapper.VocUiMapper
import uimodel.SubscriptionUiModel

class SubscriptionsViewDataMapper(
    coroutineScope: CoroutineScope,
    private val vocUiMapper: VocUiMapper,
    private val contractUiMapper: ContractUiMapper,
    private val mySubscriptionUiMapper: MySubscriptionUiMapper,
    private val attSubscriptionUiMapper: AttSubscriptionUiMapper,
    private val sxmSubscriptionUiMapper: SxmSubscriptionUiMapper,
) : SubscriptionsSmartComponent.SubscriptionsDataProvider {

    private val subscriptionsState = MutableStateFlow<List<Subscription>>(emptyList())

    /**
     * Recomputed whenever the stored list changes; mapNotNull keeps order but removes entries that
     * toUiModel returns null for, so a list of three with one unrecognised type yields two UI
     * models.
     */
    private val uiModelsState: StateFlow<List<SubscriptionUiModel>> = subscriptionsState.map { subscriptions ->
        subscriptions.mapNotNull { subscription -> subscription.toUiModel() }
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = emptyList(),
    )

    override fun getUiModels(): StateFlow<List<SubscriptionUiModel>> {
        return uiModelsState
    }

    override fun updateSubscriptions(subscriptions: List<Subscription>) {
        // Replaces the whole list; StateFlow skips the emission when the new list equals the
        // current one, so pushing an equal list does not re-run the mapping.
        subscriptionsState.update { subscriptions }
    }

    private fun Subscription.toUiModel(): SubscriptionUiModel? {
        return when (this) {
            is VocSubscription -> vocUiMapper(this)
            is Contract -> contractUiMapper(this)
            is MySubscription -> mySubscriptionUiMapper(this)
            is AttSubscription -> attSubscriptionUiMapper(this)
            is SxmSubscription -> sxmSubscriptionUiMapper(this)
            else -> null
        }
    }
}
