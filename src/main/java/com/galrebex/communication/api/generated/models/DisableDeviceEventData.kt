/*
 * Holds the push token that a device-disabling event carries.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.Serializable

@Serializable
data class DisableDeviceEventData(
    val pushToken: String,
)
