package notification

/**
 * How strongly a [Notification] stands out: Default on the regular surface, the others on the
 * feedback and brand fills.
 */
enum class NotificationLevel {
    Default,
    Info,
    Success,
    Action,
    Error
}
