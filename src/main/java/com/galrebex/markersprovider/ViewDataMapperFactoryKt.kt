/*
 * Supplies the contract's MarkersViewData as a FenriTixMarkersProviderViewDataMapper bound to the
 * given coroutine scope.
 */
package com.galrebex.markersprovider

import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionNaming")
internal fun MarkersProviderContract.Companion.createViewDataMapper(coroutineScope: CoroutineScope): MarkersProviderContract.MarkersViewData =
    FenriTixMarkersProviderViewDataMapper(coroutineScope = coroutineScope)
