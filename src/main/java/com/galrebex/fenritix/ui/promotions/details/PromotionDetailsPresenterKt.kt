/*
 * Factory extension on the contract companion, returning a fresh presenter on each call.
 */
package com.galrebex.fenritix.ui.promotions.details

fun PromotionDetailsContract.Default.createPresenter(
): PromotionDetailsContract.PromotionDetailsViewDataPresentable = PromotionDetailsPresenter()
