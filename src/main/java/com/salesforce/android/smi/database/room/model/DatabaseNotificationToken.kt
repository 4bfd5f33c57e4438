/*
 * Holds a device id and token with an optional app version and a capabilities version; a new
 * instance starts Unregistered with id 1 unless the caller passes other values.
 */
package com.salesforce.android.smi.database.room.model

import com.salesforce.android.smi.network.data.model.DeviceRegistrationStatus

data class DatabaseNotificationToken(
    val deviceId: String,
    val deviceToken: String,
    val appVersion: String? = null,
    val status: DeviceRegistrationStatus = DeviceRegistrationStatus.Unregistered,
    val capabilitiesVersion: String = "",
    val id: Long = 1,
)
