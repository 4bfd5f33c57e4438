/*
 * Extension on the contract's Holder that returns a new CoDevPresenterImpl on each call.
 */
package com.galrebex.codev.ui

fun CoDevContract.Holder.createPresenter(): CoDevContract.CoDevPresentable {
    return CoDevPresenterImpl()
}
