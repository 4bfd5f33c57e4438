package push.iterable

import app.push.PushCallbackHandler

public fun DisplayIterablePushUseCase.Companion.createDisplayUseCaseAdapter(
    iterablePushNotificationRepository: PushCallbackHandler
): DisplayIterablePushUseCase {
    // The bound reference captures this handler instance, and each invoke passes the message
    // straight to its onMessage.
    return DisplayIterablePushUseCase(iterablePushNotificationRepository::onMessage)
}
