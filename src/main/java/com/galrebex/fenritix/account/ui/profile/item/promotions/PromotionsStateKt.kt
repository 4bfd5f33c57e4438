/*
 * Creates the PromotionsState that the module's HolderViewModel factory stores.
 */
package com.galrebex.fenritix.account.ui.profile.item.promotions

internal fun PromotionsContract.Companion.createPromotionsState(): PromotionsContract.PromotionsState =
    PromotionsStateImpl()
