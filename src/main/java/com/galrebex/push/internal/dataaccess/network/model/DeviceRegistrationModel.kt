/*
 * Request data with four required strings; @Keep keeps it and its fields through code shrinking.
 */
package com.galrebex.push.internal.dataaccess.network.model

import androidx.annotation.Keep

@Keep
internal data class DeviceRegistrationModel(
    val pushToken: String,
    val deviceId: String,
    val pushChannel: String,
    val appId: String
)
