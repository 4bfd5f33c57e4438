package com.galrebex.fenritix.ui.promotions.add

import kotlinx.coroutines.CoroutineScope

/**
 * Callers see only the presenter interface, never the mapper class.
 */
fun AddPromotionContract.Companion.createPresenter(coroutineScope: CoroutineScope): AddPromotionContract.AddPromotionPresenter = AddPromotionSheetViewDataMapper(
    coroutineScope = coroutineScope,
)
