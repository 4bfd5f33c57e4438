/*
 * Supplies the empty default view data through the contract's companion object.
 */
package com.galrebex.auth.ui.noconnectionerror

fun NoConnectionErrorContract.ViewDataSource.createDefaultViewData(): NoConnectionErrorContract.ViewData {
    return DefaultViewData()
}
