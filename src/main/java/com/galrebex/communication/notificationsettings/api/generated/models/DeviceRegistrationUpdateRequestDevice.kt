/*
 * Describes the device section of a registration update request as a kotlinx-serializable data
 * class.
 */
package com.galrebex.communication.notificationsettings.api.generated.models

import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so decoding succeeds even when a payload omits any of them.
 */
@Serializable
public data class DeviceRegistrationUpdateRequestDevice(
  public val token: String? = null,
  public val platform: String? = null,
  public val applicationName: String? = null,
  public val dataFields: DeviceRegistrationUpdateRequestDeviceDataFields? = null
)
