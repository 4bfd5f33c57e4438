/*
 * Creates a SocketTimeoutException with a message and attaches the given cause, which may be null,
 * through initCause because the constructor takes only a message.
 */
package app.net

import java.net.SocketTimeoutException

fun createSocketTimeoutException(message: String, cause: Throwable?): SocketTimeoutException {
    val exception = SocketTimeoutException(message)
    return exception.apply {
        initCause(cause)
    }
}
