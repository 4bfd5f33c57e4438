/*
 * Splits the promotions-list screen state into a read side of StateFlows and a write side of
 * setters. PromotionsListState joins both, so a single object can feed the view and take updates.
 */
package com.galrebex.fenritix.ui.promotions.list

import com.galrebex.fenritix.domain.promotions.Promotion
import kotlinx.coroutines.flow.StateFlow

interface PromotionsListContract {
    // Receiver for the state factory extension.
    companion object

    interface PromotionsListState : PromotionsListViewData, PromotionsListUpdater

    interface PromotionsListViewData {
        val promotions: StateFlow<List<Promotion>>
        val inProgress: StateFlow<Boolean>
        val visibility: StateFlow<Boolean>
    }

    interface PromotionsListUpdater {
        fun setInProgress(inProgress: Boolean)
        fun setVisibility(visibility: Boolean)
        fun setPromotions(promotions: List<Promotion>)
    }
}
