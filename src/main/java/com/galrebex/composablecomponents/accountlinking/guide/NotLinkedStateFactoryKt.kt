/*
 * Companion factory that returns NotLinkedStateImpl running on the given coroutine scope.
 */
package com.galrebex.composablecomponents.accountlinking.guide

import kotlinx.coroutines.CoroutineScope

internal fun AccountLinkingPresentable.Companion.create(
    coroutineScope: CoroutineScope,
): AccountLinkingPresentable.NotLinkedStateHolder = NotLinkedStateImpl(
    coroutineScope = coroutineScope,
)
