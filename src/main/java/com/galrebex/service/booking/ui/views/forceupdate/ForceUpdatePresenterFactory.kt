/*
 * Creates a new ForceUpdatePresenterImpl on each call, typed as the presentable.
 */
package com.galrebex.service.booking.ui.views.forceupdate

internal fun ForceUpdateContract.Companion.createPresenter(): ForceUpdateContract.ForceUpdatePresentable {
    return ForceUpdatePresenterImpl()
}
