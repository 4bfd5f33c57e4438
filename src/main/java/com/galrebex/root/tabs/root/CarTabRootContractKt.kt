/*
 * Builds the contract's view model as a CarTabRootViewModelImpl tied to the given coroutine scope.
 */
package com.galrebex.root.tabs.root

import kotlinx.coroutines.CoroutineScope

fun CarTabRootContract.Companion.createCarTabRootViewModel(coroutineScope: CoroutineScope): CarTabRootContract.CarTabRootViewModel =
    CarTabRootViewModelImpl(coroutineScope)
