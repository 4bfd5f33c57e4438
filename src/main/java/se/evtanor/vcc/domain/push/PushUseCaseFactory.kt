/*
 * Builds the push-registration use case by forwarding every collaborator unchanged into
 * RegisterForPushUseCaseImpl, so callers depend only on the RegisterForPushUseCase interface.
 */
package se.evtanor.vcc.domain.push

import android.app.NotificationManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.push2.PushTokenRegistry

/**
 * The dispatcher defaults to Dispatchers.IO, and callers may pass another one. A null
 * notificationManager is passed through as is.
 */
internal fun create(
    cloudMessagingService: CloudMessagingService,
    vccPushRegistrationService: PushTokenRegistry,
    pushTokenRepository: PushTokenRepository,
    registerDeviceTokenUseCase: suspend (String) -> Result<Unit>,
    notificationManager: NotificationManager?,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
): RegisterForPushUseCase = RegisterForPushUseCaseImpl(
    cloudMessagingService = cloudMessagingService,
    vccPushRegistrationService = vccPushRegistrationService,
    pushTokenRepository = pushTokenRepository,
    registerDeviceTokenUseCase = registerDeviceTokenUseCase,
    notificationManager = notificationManager,
    dispatcher = dispatcher,
)
