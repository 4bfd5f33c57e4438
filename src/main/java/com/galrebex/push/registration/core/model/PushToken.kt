/*
 * Serializable set of push token kinds, each tagged with a channel name.
 */
package com.galrebex.push.registration.core.model

import java.io.Serializable

sealed class PushToken(val channelName: String) : Serializable {
    data class Fcm(private val token: String) : PushToken(channelName = "FCM") {
        /**
         * Renders as the raw token string, not the data-class form.
         */
        override fun toString(): String = token
    }
}
