/*
 * Groups the promotion-added-success screen's view-data and presentable interfaces, which are both
 * empty. The companion is the receiver that factory extensions attach to.
 */
package com.galrebex.fenritix.ui.promotions.success

interface PromotionAddedSuccessContract {
    interface PromotionAddedSuccessViewDataPresentable :
        PromotionAddedSuccessViewData,
        PromotionAddedSuccessPresentable

    interface PromotionAddedSuccessViewData

    interface PromotionAddedSuccessPresentable

    companion object
}
