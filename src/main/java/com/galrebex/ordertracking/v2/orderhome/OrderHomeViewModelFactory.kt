/*
 * Builds the view model by returning an OrderHomeViewDataMapper bound to the given coroutine
 * scope.
 */
package com.galrebex.ordertracking.v2.orderhome

import kotlinx.coroutines.CoroutineScope

fun OrderHomeContract.Defaults.createViewModel(
  coroutineScope: CoroutineScope,
): OrderHomeContract.OrderHomeViewModel {
  return OrderHomeViewDataMapper(coroutineScope)
}
