package com.galrebex.presentation.support.ui.contactvolvo

import kotlinx.coroutines.CoroutineScope

/**
 * Factory for the contact presentation.
 *
 * @param coroutineScope Use to control the lifecycle of created coroutine jobs in this object.
 * @return the [ContactVolvoPresentation] object.
 */
internal fun createPresentation(
    coroutineScope: CoroutineScope,
): ContactVolvoPresentation {
    // A single [ContactVolvoViewDataMapper] serves as both view data and presentable.
    return ContactVolvoViewDataMapper(
        scope = coroutineScope,
    )
}
