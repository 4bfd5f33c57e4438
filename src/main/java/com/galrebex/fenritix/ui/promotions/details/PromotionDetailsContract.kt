/*
 * Splits the details screen into state flows the view reads and setters the orchestrator calls, so
 * one presenter object can serve both sides.
 */
package com.galrebex.fenritix.ui.promotions.details

import com.galrebex.fenritix.domain.promotions.Promotion
import kotlinx.coroutines.flow.StateFlow

interface PromotionDetailsContract {

    interface PromotionDetailsViewData {
        val promotionFlow: StateFlow<Promotion?>
        val inProgressFlow: StateFlow<Boolean>
    }


    interface PromotionDetailsPresentable {
        fun setPromotion(promotion: Promotion)
        fun setInProgress(inProgress: Boolean)
    }

    interface PromotionDetailsViewDataPresentable : PromotionDetailsViewData, PromotionDetailsPresentable

    /**
     * Empty companion that factory extensions such as createPresenter hang on.
     */
    companion object Default
}
