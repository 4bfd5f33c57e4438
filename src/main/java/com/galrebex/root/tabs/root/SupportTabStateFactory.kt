/*
 * Gives the contract's companion a factory that returns the concrete state bound to the given
 * coroutine scope.
 */
package com.galrebex.root.tabs.root

import com.galrebex.root.tabs.root.SupportTabContract.SupportTabMutableState
import kotlinx.coroutines.CoroutineScope

internal fun SupportTabContract.Companion.createState(
    coroutineScope: CoroutineScope
): SupportTabMutableState {
    return SupportTabStateImpl(coroutineScope)
}
