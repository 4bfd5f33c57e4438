/*
 * Holds the details screen state in two mutable state flows that the setters overwrite and the
 * view collects, keeping only the latest value.
 */
package com.galrebex.fenritix.ui.promotions.details

import com.galrebex.fenritix.domain.promotions.Promotion
import kotlinx.coroutines.flow.MutableStateFlow

class PromotionDetailsPresenter : PromotionDetailsContract.PromotionDetailsViewDataPresentable {

    /**
     * Starts null until setPromotion runs, so observers must handle having no promotion yet.
     */
    override val promotionFlow: MutableStateFlow<Promotion?> = MutableStateFlow(null)
    override val inProgressFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun setInProgress(inProgress: Boolean) {
        inProgressFlow.value = inProgress
    }

    override fun setPromotion(promotion: Promotion) {
        promotionFlow.value = promotion
    }
}
