/*
 * Turns the selected subscription into a state flow of detail items, and holds loading and error
 * flags for the view to observe. A selection is written into a nullable state flow. The pipeline
 * then picks a builder by subscription type: contract, Sxm or Att.
 */
package com.galrebex.subscriptions.ui.detail

import com.galrebex.parch.toStateFlow as stateIn
import com.galrebex.subscriptions.domain.entity.AttSubscription
import com.galrebex.subscriptions.domain.entity.Contract
import com.galrebex.subscriptions.domain.entity.SxmSubscription
import subscriptions.ui.items.AttSubscriptionItems
import subscriptions.ui.items.SxmItems
import subscriptions.ui.items.WarrantyItems
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import merchandise.MenuItem2

class SubscriptionDetailsViewDataMapper(
    private val caltaRenMapper: WarrantyItems,
    sxmSubscriptionMapper: SxmItems,
    attSubscriptionMapper: AttSubscriptionItems
) : SubscriptionDetailsContract.ViewModel {
    /**
     * Null until the first selection, and the pipeline skips nulls, so no items are built before
     * onSubscriptionSelected is called.
     */
    private val selectedSubscription = MutableStateFlow<MenuItem2?>(null)

    /**
     * Any type other than the three handled maps to null and is dropped, so the previously built
     * list stays in place. An empty list is handed to the state conversion as its starting value.
     */
    private val subscriptionComponents = selectedSubscription
        .filterNotNull()
        .map { subscription ->
            when (subscription) {
                is Contract -> {
                    buildComponents(subscription)
                }

                is SxmSubscription -> {
                    sxmSubscriptionMapper.buildItems(subscription)
                }

                is AttSubscription -> {
                    attSubscriptionMapper.buildItems(subscription)
                }

                else -> null
            }
        }
        .filterNotNull()
        .stateIn(listOf())

    private val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val confirmed: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun setLoading(loading: Boolean) {
        isLoading.value = loading
    }

    override fun onSubscriptionSelected(subscription: MenuItem2) {
        selectedSubscription.value = subscription
    }

    override fun onRefresh() {
        // Sets the error flag that hasError exposes; this class only ever sets it to true.
        confirmed.value = true
    }

    override val hasError: StateFlow<Boolean> get() = confirmed

    override val components: StateFlow<List<DetailItem>> get() = subscriptionComponents

    override val loading: StateFlow<Boolean> get() = isLoading

    fun buildComponents(contract: Contract): List<DetailItem> {
        // Only a contract with this exact id gets warranty items. Any other contract yields an
        // empty list, which is non-null and so replaces the shown components.
        return if (contract.id == "Extended Warranty") {
            caltaRenMapper.buildItems()
        } else {
            listOf()
        }
    }
}
