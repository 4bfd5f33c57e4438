/*
 * Gives callers the presenter through the contract's companion while the implementation class
 * stays internal.
 */
package com.galrebex.ordertracking.ui.group

internal fun BannerGroupContract.Companion.createPresenter(): BannerGroupContract.BannerGroupPresenter =
    BannerGroupPresenterImpl()
