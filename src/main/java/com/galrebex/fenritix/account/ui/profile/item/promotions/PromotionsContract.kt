/*
 * Splits the promotions state into a readable flow of the promotions flag and a writable setter,
 * which PromotionsState joins; the companion object gives factory extensions a place to hang.
 */
package com.galrebex.fenritix.account.ui.profile.item.promotions

import kotlinx.coroutines.flow.StateFlow

internal interface PromotionsContract {

    interface PromotionsState :
        ReadablePromotionsState,
        WritablePromotionsState

    interface ReadablePromotionsState {
        val supportsPromotions: StateFlow<Boolean?>
    }

    interface WritablePromotionsState {
        fun setSupportsPromotions(supportsViewPromotions: Boolean)
    }

    public companion object
}
