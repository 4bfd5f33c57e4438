/*
 * Adds a factory to the contract's companion that returns a StartChargingScreenViewDataMapper
 * bound to the given coroutine scope.
 */
package com.galrebex.braderel.ui.startchargingscreen

import kotlinx.coroutines.CoroutineScope

public fun StartChargingScreenContract.Companion.createViewModel(
    coroutineScope: CoroutineScope,
): StartChargingScreenContract.ViewModelContract =
    StartChargingScreenViewDataMapper(coroutineScope)
