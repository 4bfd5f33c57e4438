/*
 * Factory extension on the contract companion that builds a CombinedRangeViewDataMapper bound to
 * the caller's coroutine scope.
 */
package com.galrebex.composablecomponents.range.combined

import kotlinx.coroutines.CoroutineScope

internal fun CombinedRangeContract.Companion.createViewDataMapper(
    coroutineScope: CoroutineScope,
): CombinedRangeContract.CombinedRangePresentable =
    CombinedRangeViewDataMapper(
        coroutineScope = coroutineScope,
    )
