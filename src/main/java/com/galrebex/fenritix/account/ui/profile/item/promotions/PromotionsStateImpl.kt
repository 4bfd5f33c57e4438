/*
 * Backs PromotionsState with a MutableStateFlow that starts at false; the setter writes only
 * non-null values, so readers see no null from this class.
 */
package com.galrebex.fenritix.account.ui.profile.item.promotions

import kotlinx.coroutines.flow.MutableStateFlow

internal class PromotionsStateImpl : PromotionsContract.PromotionsState {

    override val supportsPromotions: MutableStateFlow<Boolean?> = MutableStateFlow(false)

    override fun setSupportsPromotions(supportsViewPromotions: Boolean) {
        supportsPromotions.value = supportsViewPromotions
    }
}
