/*
 * Exposes one wrapped inbox message, typed to a specific message variant.
 */
package inbox

interface MessageHolder<T : InboxMessage> {
    val message: T
}
