/*
 * Inline value class that gives a notification identifier its own type over String.
 */
package notification.settings

@JvmInline
value class NotificationId(val value: String) {
    companion object {
        val EMPTY = NotificationId("")
    }
}
