/*
 * Reads the accountLinking entry from a push's data map and decodes it from JSON into an
 * AccountLinkingEvent.
 */
package com.galrebex.push.accountlinking

import com.google.firebase.messaging.RemoteMessage
import kotlinx.serialization.json.Json
import logging4.logError

class AccountLinkingPushMessageMapperImpl : AccountLinkingPushMessageMapper {
    override fun parseEvent(remoteMessage: RemoteMessage): AccountLinkingEvent? {
        val accountLinking = remoteMessage.data["accountLinking"]
        // Returns null both when the key is absent and when decoding throws, but logs an error
        // only in the second case.
        return try {
            accountLinking?.let {
                Json.decodeFromString<AccountLinkingEvent>(string = it)
            }
        } catch (e: Exception) {
            logError("AccountLinkingPushMessageMapper", e.toString())
            null
        }
    }

    /**
     * Only the key's presence is checked, so this is true even when parseEvent would return null.
     */
    override fun isAccountLinking(remoteMessage: RemoteMessage): Boolean =
        remoteMessage.data.containsKey("accountLinking")
}
