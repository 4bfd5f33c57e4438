/*
 * Returns a CarTeltaVanItemViewDataMapper bound to the given coroutine scope.
 */
package com.galrebex.teltavan.item

import kotlinx.coroutines.CoroutineScope

internal fun TeltaVanItemContract.Companion.createViewDataMapper(
    coroutineScope: CoroutineScope
): TeltaVanItemContract.ViewDataMapper {
    return CarTeltaVanItemViewDataMapper(coroutineScope)
}
