/*
 * Creates the inbox view model as an InboxViewDataMapper bound to the given coroutine scope.
 */
package com.galrebex.communication.inbox.ui.inbox

import kotlinx.coroutines.CoroutineScope

internal fun InboxViewContract.Companion.createInboxViewModel(
    coroutineScope: CoroutineScope,
): InboxViewContract.InboxViewModel = InboxViewDataMapper(coroutineScope)
