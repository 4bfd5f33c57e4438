/*
 * Factory on the contract companion that builds the concrete view data mapper bound to the given
 * coroutine scope.
 */
package com.galrebex.car.climate.menu

import kotlinx.coroutines.CoroutineScope

internal fun ClimateMenuContract.Companion.createViewDataMapper(coroutineScope: CoroutineScope): ClimateMenuContract.ClimateViewDataMapping =
    ClimateViewDataMapper(coroutineScope = coroutineScope)
