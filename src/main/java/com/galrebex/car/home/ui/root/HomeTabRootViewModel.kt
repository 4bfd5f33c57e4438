/*
 * Exposes construction of the view model through the contract companion while keeping the
 * implementation class internal.
 */
package com.galrebex.car.home.ui.root

import com.galrebex.car.home.ui.root.HomeTabRootContract.HomeTabRootViewModel
import kotlinx.coroutines.CoroutineScope

internal fun HomeTabRootContract.Companion.createHomeTabRootViewModel(
    coroutineScope: CoroutineScope,
): HomeTabRootViewModel =
    HomeTabRootViewModelImpl(
        coroutineScope = coroutineScope,
    )
