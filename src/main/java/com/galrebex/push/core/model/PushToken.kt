package com.galrebex.push.core.model

import java.io.Serializable

/** Represents a push registration token.
 * Please see the children classes for more details on the token value consumption
 */
sealed class PushToken(val channelName: String) : Serializable {
    /**
     * FCM token.
     *
     * @param token FCM token
     */
    data class Fcm(private val token: String) : PushToken("FCM") {
        /**
         * toString returns the raw FCM token unchanged, since that string is the token value
         * consumed.
         */
        override fun toString(): String = token
    }

    /**
     * Baidu token which consists of a User ID and a Channel ID.
     *
     * @param userId The Baidu "User ID"
     * @param channelId The Baidu "Channel ID"
     */
    data class Baidu(private val userId: String, private val channelId: String) :
        PushToken("Baidu") {
        /**
         * The two IDs are joined with a pipe, so userId "u1" and channelId "c9" give "u1|c9".
         */
        override fun toString(): String = "$userId|$channelId"
    }
}
