/*
 * Describes one device registration that kotlinx.serialization maps to and from JSON under
 * matching key names, with the push channel limited to two values.
 */
package com.galrebex.push.registration.generated.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class DeviceRegistrationModel(

    @SerialName(value = "appId")
    val appId: String,

    @SerialName(value = "pushToken")
    val pushToken: String,

    @SerialName(value = "pushChannel")
    val pushChannel: PushChannel,

    @SerialName(value = "deviceId")
    val deviceId: String
) {

    /**
     *
     *
     * Values: apns,fcm
     */
    @Serializable
    enum class PushChannel(val value: String) {

        /**
         * SerialName fixes the JSON string to match the value property.
         */
        @SerialName(value = "apns")
        apns("apns"),

        @SerialName(value = "fcm")
        fcm("fcm");
    }

}
