/*
 * Factory extension that gives the cancel screen a new, empty CancelViewStateImpl as its view
 * state.
 */
package com.galrebex.service.booking.ui.views.legacy.cancelappointment

import com.galrebex.service.booking.ui.views.legacy.cancelappointment.CancelContract.CancelViewState

internal fun CancelContract.Companion.createViewData(): CancelViewState =
    CancelViewStateImpl()
