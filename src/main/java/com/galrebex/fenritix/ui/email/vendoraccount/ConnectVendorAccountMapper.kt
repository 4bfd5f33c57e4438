/*
 * Builds the presenter contract as a view-data mapper given the supplied coroutine scope.
 */
package com.galrebex.fenritix.ui.email.vendoraccount

import kotlinx.coroutines.CoroutineScope

fun VendorAccountContract.Companion.createViewDataMapper(
    coroutineScope: CoroutineScope,
): VendorAccountContract.VendorAccountPresenterContract {
    return ConnectVendorAccountViewDataMapper(coroutineScope)
}
