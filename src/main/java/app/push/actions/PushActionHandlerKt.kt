package app.push.actions

import app.push.PushCallbackHandler

/**
 * Factory function to create an [ExecutePushActionUseCase][app.push.actions.ExecutePushActionUseCase]
 * instance that can handle push notification actions.
 *
 * Declaring the factory on [PushActionHandler.Companion] allows callers to write:
 * ```kotlin
 * val handler = PushActionHandler.createPushActionUseCase(get(), notificationTypeHandlers)
 * ```
 *
 * @param iterablePushNotificationRepository Receives the resolved push action intents.
 * @param notificationTypeHandlerMap Map of notification type strings to their [NotificationHandler]
 *   implementations.
 * @return A new [ExecutePushActionUseCase] instance implementing [PushActionHandler].
 */
fun PushActionHandler.Companion.createPushActionUseCase(
    iterablePushNotificationRepository: PushCallbackHandler,
    notificationTypeHandlerMap: Map<String, NotificationHandler>,
): PushActionHandler = ExecutePushActionUseCase(
    iterablePushNotificationRepository = iterablePushNotificationRepository,
    notificationTypeHandlerMap = notificationTypeHandlerMap,
)
