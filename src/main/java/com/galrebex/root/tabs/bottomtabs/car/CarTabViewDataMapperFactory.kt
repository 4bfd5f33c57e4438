package com.galrebex.root.tabs.bottomtabs.car

import kotlinx.coroutines.CoroutineScope

/**
 * Factory method that creates a CarTabViewModel instance.
 *
 * @param coroutineScope CoroutineScope instance to be used by the view data mapper
 * @return A CarTabViewModel instance
 */
internal fun CarTabViewContracts.Companion.createViewDataMapper(
    coroutineScope: CoroutineScope
): CarTabViewContracts.CarTabViewModel =
    CarBottomNavigationTabViewDataMapper(coroutineScope)
