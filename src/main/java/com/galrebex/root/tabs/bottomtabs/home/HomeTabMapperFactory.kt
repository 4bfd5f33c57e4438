/*
 * Creates the home tab view data mapper on the given coroutine scope and returns it typed only as
 * the contract interface.
 */
package com.galrebex.root.tabs.bottomtabs.home

import kotlinx.coroutines.CoroutineScope

internal fun HomeTabContract.Companion.createHomeTabViewDataMapper(
    coroutineScope: CoroutineScope,
): HomeTabContract.HomeTabViewDataMapper {
    return HomeBottomNavigationTabViewDataMapper(coroutineScope)
}
