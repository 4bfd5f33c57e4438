/*
 * Factory extension that builds the screen mapper, whose derived flows run in the given coroutine
 * scope.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.info

import kotlinx.coroutines.CoroutineScope

fun TormeVikInfoContract.Companion.createMapper(
    coroutineScope: CoroutineScope
): TormeVikInfoContract.TormeVikInfoMapper {
    return TormeVikInfoViewDataMapper(
        coroutineScope = coroutineScope
    )
}
