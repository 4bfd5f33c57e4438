/*
 * A companion factory that hides AddEmailSheetViewDataMapper behind the AddEmailSheetPresenter
 * interface.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.addemailsheet

import app.mapping.StateMapper
import kotlinx.coroutines.CoroutineScope

internal fun AddEmailSheetContract.Companion.createViewDataMapper(
    addEmailSheetStateFactory: StateMapper,
    coroutineScope: CoroutineScope,
): AddEmailSheetContract.AddEmailSheetPresenter {
    // Passes the mapper and scope through in order.
    return AddEmailSheetViewDataMapper(
        addEmailSheetStateFactory,
        coroutineScope
    )
}
