/*
 * Builds the electric range view model as an ElectricRangeViewDataMapper on the given coroutine
 * scope and exposes it only through the contract interface.
 */
package com.galrebex.composablecomponents.range.electric

import kotlinx.coroutines.CoroutineScope

fun ElectricRangeContract.Companion.createRangeViewModel(
    coroutineScope: CoroutineScope,
): ElectricRangeContract.ElectricRangeViewModel =
    ElectricRangeViewDataMapper(coroutineScope = coroutineScope)
