/*
 * Builds the map tab's view data mapper bound to the given coroutine scope and returns it typed
 * only as the contract interface.
 */
package com.galrebex.root.tabs.bottomtabs.map

import kotlinx.coroutines.CoroutineScope

internal fun MapTabContract.Companion.createViewDataMapper(
    coroutineScope: CoroutineScope
): MapTabContract.MapTabViewDataMapper = MapBottomNavigationTabViewDataMapper(
    coroutineScope = coroutineScope
)
