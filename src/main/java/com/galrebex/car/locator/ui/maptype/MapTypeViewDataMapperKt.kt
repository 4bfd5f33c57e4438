/*
 * Companion factory that builds a MapTypeBottomSheetViewViewDataMapper bound to the given
 * coroutine scope.
 */
package com.galrebex.car.locator.ui.maptype

import kotlinx.coroutines.CoroutineScope

@Suppress("ktlint:standard:filename")
internal fun MapTypeViewState.Companion.createViewDataMapper(
    coroutineScope: CoroutineScope
): MapTypeViewState.MapTypeViewModel = MapTypeBottomSheetViewViewDataMapper(coroutineScope)
