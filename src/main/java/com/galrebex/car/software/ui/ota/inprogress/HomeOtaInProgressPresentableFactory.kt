/*
 * Builds this screen's presentable as a HomeOtaInProgressViewDataMapper bound to the given
 * coroutine scope.
 */
package com.galrebex.car.software.ui.ota.inprogress

import kotlinx.coroutines.CoroutineScope

internal fun HomeOtaInProgressContract.Companion.create(coroutineScope: CoroutineScope): HomeOtaInProgressContract.HomeOtaInProgressPresentable {
    return HomeOtaInProgressViewDataMapper(
        coroutineScope = coroutineScope,
    )
}
