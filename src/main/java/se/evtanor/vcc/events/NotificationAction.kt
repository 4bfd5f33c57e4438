package se.evtanor.vcc.events

/**
 * An action the user picks from a notification's button; it travels to NotificationActionReceiver
 * as the serializable "INTENT_ACTION" extra.
 */
enum class NotificationAction {
    LOCK,
}
