/*
 * Adds a factory to the contract's companion that returns a new
 * PromotionAddedSuccessViewDataMapper as the combined type.
 */
package com.galrebex.fenritix.ui.promotions.success

fun PromotionAddedSuccessContract.Companion.newViewDataMapper(): PromotionAddedSuccessContract.PromotionAddedSuccessViewDataPresentable {
    return PromotionAddedSuccessViewDataMapper()
}
