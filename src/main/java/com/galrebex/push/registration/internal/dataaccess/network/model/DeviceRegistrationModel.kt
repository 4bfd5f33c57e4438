/*
 * Bundles the push token, device id, push channel and app id into one immutable value.
 */
package com.galrebex.push.registration.internal.dataaccess.network.model

import androidx.annotation.Keep

@Keep
data class DeviceRegistrationModel(
    val pushToken: String,
    val deviceId: String,
    val pushChannel: String,
    val appId: String,
)
