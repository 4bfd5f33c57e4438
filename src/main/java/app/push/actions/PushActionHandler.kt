package app.push.actions

import android.content.Intent

/**
 * Contract for handling push notification actions triggered via notification intents.
 *
 * Implementations are responsible for routing the raw [Intent] to the appropriate handler
 * (e.g. a `NotificationHandler` keyed by notification type).
 */
interface PushActionHandler {
    /**
     * Handles the push notification action encapsulated in [intent].
     *
     * The intent is expected to carry either:
     * - An `itbl` payload (Iterable push format), or
     * - A `notificationType` extra identifying the notification type, or
     * - The `ACTION_PUSH_ACTION` intent action.
     *
     * @param intent The intent delivered when the user interacted with a notification.
     */
    fun handlePushAction(intent: Intent)

    /**
     * This empty companion lets createPushActionUseCase be declared as an extension on it and
     * called as PushActionHandler.createPushActionUseCase(...).
     */
    companion object
}
