package com.galrebex.communication.inbox.ui.inbox

import inbox.InboxMessageView

/**
 * Wraps one inbox message for a message row of the inbox list.
 */
public data class InboxMessageHolder(public val message: InboxMessageView)
