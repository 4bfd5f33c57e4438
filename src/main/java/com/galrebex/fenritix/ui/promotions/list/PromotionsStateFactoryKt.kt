package com.galrebex.fenritix.ui.promotions.list

/**
 * Callers get state through PromotionsListContract.createState() without naming the internal
 * class.
 */
fun PromotionsListContract.Companion.createState(): PromotionsListContract.PromotionsListState {
    return PromotionsListStateImpl()
}
