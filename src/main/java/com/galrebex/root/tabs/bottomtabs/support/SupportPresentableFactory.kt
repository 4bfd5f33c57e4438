/*
 * Companion extension that builds SupportPresentableImpl with the given coroutine scope and
 * returns it as the SupportPresentable interface.
 */
package com.galrebex.root.tabs.bottomtabs.support

import com.galrebex.root.tabs.bottomtabs.support.SupportContract.SupportPresentable
import kotlinx.coroutines.CoroutineScope

internal fun SupportContract.Companion.newPresentable(coroutineScope: CoroutineScope): SupportPresentable {
    return SupportPresentableImpl(coroutineScope)
}
