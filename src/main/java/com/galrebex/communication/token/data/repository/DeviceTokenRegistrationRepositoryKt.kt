/*
 * Builds the device token registration repository through the registrar interface's companion and
 * returns it typed as the interface. Each call creates a new instance, so instances never share a
 * remembered push token.
 */
package com.galrebex.communication.token.data.repository

import com.galrebex.communication.api.common.request.AppCommunicationRequestBuilder
import app.devicetoken.api.DeviceTokenApi
import app.pushnotification.PushTokenRegistrar

internal fun PushTokenRegistrar.Companion.createDeviceTokenRegistrationRepository(
    deviceTokenRegistrationApi: DeviceTokenApi,
    requestBuilder: AppCommunicationRequestBuilder,
): PushTokenRegistrar =
    DeviceTokenRegistrationRepositoryImpl(
        api = deviceTokenRegistrationApi,
        requestBuilder = requestBuilder,
    )
