/*
 * Holds the flat row list a screen renders; the shared empty instance is the mapper's starting
 * state before any result arrives.
 */
package com.galrebex.communication.inbox.ui.inbox

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

public data class InboxState(
    val inboxItems: ImmutableList<InboxItem>,
) {
    override fun toString(): String = "Inbox(inboxItems=$inboxItems)"

    public companion object {
        public val empty: InboxState = InboxState(
            inboxItems = persistentListOf(),
        )
    }
}
