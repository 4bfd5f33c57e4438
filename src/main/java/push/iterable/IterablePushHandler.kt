/*
 * A member-less interface whose empty companion is the receiver for extension factories such as
 * createPushHandler.
 */
package push.iterable

public interface IterablePushHandler {
    public companion object
}
