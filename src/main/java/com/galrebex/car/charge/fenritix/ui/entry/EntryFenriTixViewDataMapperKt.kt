/*
 * Companion factory that returns an EntryFenriTixViewDataMapper bound to the given coroutine scope
 * as EntryView.Combined.
 */
package com.galrebex.car.charge.fenritix.ui.entry

import kotlinx.coroutines.CoroutineScope

public fun EntryView.Companion.createViewDataMapper(
    coroutineScope: CoroutineScope,
): EntryView.Combined {
    return EntryFenriTixViewDataMapper(coroutineScope)
}
