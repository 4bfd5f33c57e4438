/*
 * Builds the screen's state-and-actions object as a PelsaVoViewDataMapper bound to the caller's
 * coroutine scope.
 */
package com.galrebex.car.maintenance.ui.pelsavo.main

import kotlinx.coroutines.CoroutineScope

public fun PelsaVoContract.Companion.createViewDataMapper(
    coroutineScope: CoroutineScope,
): PelsaVoContract.PelsaVoStateAndActions = PelsaVoViewDataMapper(
    coroutineScope = coroutineScope,
)
