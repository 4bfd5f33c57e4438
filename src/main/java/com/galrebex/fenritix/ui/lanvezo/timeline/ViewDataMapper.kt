/*
 * Creates the screen's ViewModel as a LanveZoStatusTimelineViewDataMapper bound to the given
 * coroutine scope.
 */
package com.galrebex.fenritix.ui.lanvezo.timeline

import kotlinx.coroutines.CoroutineScope

internal fun LanveZoContract.Default.createViewDataMapper(
    coroutineScope: CoroutineScope
): LanveZoContract.ViewModel = LanveZoStatusTimelineViewDataMapper(coroutineScope = coroutineScope)
