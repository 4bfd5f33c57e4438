/*
 * Returns a TormeVikEntryCardViewDataMapper running in the given coroutine scope, as the entry
 * card presentable.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.entrycard

import kotlinx.coroutines.CoroutineScope

fun TormeVikEntryCardContract.Companion.createPresentable(
    coroutineScope: CoroutineScope,
): TormeVikEntryCardContract.EntryCardPresentable {
    return TormeVikEntryCardViewDataMapper(scope = coroutineScope)
}
