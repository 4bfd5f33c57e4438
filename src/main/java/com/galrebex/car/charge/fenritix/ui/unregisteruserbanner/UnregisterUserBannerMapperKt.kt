/*
 * Companion extension that returns the view data mapper built on the given coroutine scope, typed
 * as the combined ViewModel.
 */
package com.galrebex.car.charge.fenritix.ui.unregisteruserbanner

import kotlinx.coroutines.CoroutineScope

internal fun UnregisterUserBannerContract.Companion.createViewDataMapper(
    coroutineScope: CoroutineScope
): UnregisterUserBannerContract.ViewModel {
    return UnregisterUserBannerViewDataMapper(coroutineScope)
}
