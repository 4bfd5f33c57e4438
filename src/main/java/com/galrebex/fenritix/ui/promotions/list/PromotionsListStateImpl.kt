/*
 * Keeps the promotions-list state in three MutableStateFlows that start as an empty list and false
 * flags. Each setter replaces one flow's value.
 */
package com.galrebex.fenritix.ui.promotions.list

import com.galrebex.fenritix.domain.promotions.Promotion
import kotlinx.coroutines.flow.MutableStateFlow

internal class PromotionsListStateImpl : PromotionsListContract.PromotionsListState {
    override val inProgress = MutableStateFlow(false)
    override val promotions = MutableStateFlow<List<Promotion>>(listOf())
    override val visibility = MutableStateFlow(false)

    override fun setInProgress(inProgress: Boolean) {
        this.inProgress.value = inProgress
    }

    override fun setVisibility(visibility: Boolean) {
        this.visibility.value = visibility
    }

    override fun setPromotions(promotions: List<Promotion>) {
        // MutableStateFlow skips values equal to the current one, so setting an equal list emits
        // nothing to collectors.
        this.promotions.value = promotions
    }
}
