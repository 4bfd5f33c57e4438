/*
 * Contract for recognising account-linking data in a Firebase push and decoding its event.
 */
package com.galrebex.push.accountlinking

import com.google.firebase.messaging.RemoteMessage

interface AccountLinkingPushMessageMapper {
    fun parseEvent(remoteMessage: RemoteMessage): AccountLinkingEvent?

    fun isAccountLinking(remoteMessage: RemoteMessage): Boolean

    companion object
}
