/*
 * Translates between device registration requests and the stored notification token, using an
 * empty deviceToken to mark a capabilities-only registration.
 */
package com.salesforce.android.smi.core.internal.data.mapper

import com.salesforce.android.smi.core.internal.data.domain.DeviceRegistrationStatus
import com.salesforce.android.smi.database.room.model.DatabaseNotificationToken
import com.salesforce.android.smi.network.internal.dto.request.RegisterDeviceRequest

/** Maps [RegisterDeviceRequest] to [DatabaseNotificationToken] */
internal fun mapToDatabaseNotificationToken(input: RegisterDeviceRequest): DatabaseNotificationToken {
    // Both branches store an empty connectorId, a null deviceIdentifier and Registered status.
    // They differ only in deviceToken, which is empty for a capabilities request.
    return when (input) {
        is RegisterDeviceRequest.RegisterPushNotificationsRequest -> {
            DatabaseNotificationToken(
                connectorId = "",
                deviceToken = input.deviceToken,
                deviceIdentifier = null,
                deviceStatus = DeviceRegistrationStatus.Registered,
            )
        }
        is RegisterDeviceRequest.RegisterCapabilitiesRequest -> {
            DatabaseNotificationToken(
                connectorId = "",
                deviceToken = "",
                deviceIdentifier = null,
                deviceStatus = DeviceRegistrationStatus.Registered,
            )
        }
    }
}

/** Maps [DatabaseNotificationToken] to [RegisterDeviceRequest] */
internal fun mapToNetworkDevice(input: DatabaseNotificationToken): RegisterDeviceRequest {
    // An empty token selects the capabilities request, so a push request saved with an empty
    // deviceToken reads back as RegisterCapabilitiesRequest.
    return if (input.deviceToken.isNotEmpty()) {
        RegisterDeviceRequest.RegisterPushNotificationsRequest(
            deviceToken = input.deviceToken,
        )
    } else {
        RegisterDeviceRequest.RegisterCapabilitiesRequest()
    }
}
