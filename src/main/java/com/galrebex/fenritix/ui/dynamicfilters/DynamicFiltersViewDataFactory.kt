/*
 * Builds the view data as a DynamicFiltersViewDataMapper that runs in the given coroutine scope.
 */
package com.galrebex.fenritix.ui.dynamicfilters

import kotlinx.coroutines.CoroutineScope

fun DynamicFiltersContract.Companion.create(
    coroutineScope: CoroutineScope,
): DynamicFiltersContract.DynamicFiltersViewData {
    return DynamicFiltersViewDataMapper(
        coroutineScope = coroutineScope,
    )
}
