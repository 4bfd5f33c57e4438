/*
 * Contract for reacting to an account-linking push, given both its decoded event and the original
 * message.
 */
package com.galrebex.push.accountlinking

import com.galrebex.push.iterable.data.model.IterableRemoteMessage

interface AccountLinkingPushHandler {
    fun handle(
        event: AccountLinkingEvent,
        iterableRemoteMessage: IterableRemoteMessage,
    )

    companion object
}
