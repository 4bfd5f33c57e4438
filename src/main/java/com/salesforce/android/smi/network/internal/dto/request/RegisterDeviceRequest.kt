/*
 * Request bodies for registering a device; both subtypes send a push-service provider that
 * defaults to "FCM", and the push-notifications subtype also sends the device token.
 */
package com.salesforce.android.smi.network.internal.dto.request

import com.squareup.moshi.JsonClass

internal sealed class RegisterDeviceRequest constructor(val pushServiceProvider: String) {
    public companion object {
        public const val PUSH_SERVICE_PROVIDER: String = "FCM"
    }

    @JsonClass(generateAdapter = true)
    public class RegisterCapabilitiesRequest(pushServiceProvider: String = PUSH_SERVICE_PROVIDER) : RegisterDeviceRequest(
        pushServiceProvider,
    )

    @JsonClass(generateAdapter = true)
    public class RegisterPushNotificationsRequest(
        public val deviceToken: String,
        pushServiceProvider: String = PUSH_SERVICE_PROVIDER,
    ) : RegisterDeviceRequest(pushServiceProvider)
}
