/*
 * Builds the combined presenter and view-data object that the details screen uses.
 */
package com.galrebex.ordertracking.ui.details

import com.galrebex.ordertracking.ui.details.OrderTrackingDetailsContract.PresenterViewData

internal fun OrderTrackingDetailsContract.Companion.createPresenter(): PresenterViewData = OrderTrackingDetailsViewDataMapper()
