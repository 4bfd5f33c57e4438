/*
 * Adds a factory on the contract's Defaults companion that builds an InCarBadgeViewDataMapper
 * bound to the given coroutine scope and returns it as the contract's ViewModel.
 */
package com.galrebex.car.dalralix.shared.incarbadge

import kotlinx.coroutines.CoroutineScope

fun InCarBadgeContract.Defaults.createViewDataMapper(
    coroutineScope: CoroutineScope
): InCarBadgeContract.ViewModel {
    return InCarBadgeViewDataMapper(
        coroutineScope = coroutineScope
    )
}
