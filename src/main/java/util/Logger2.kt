/*
 * Global logging front that forwards tagged messages to a settable delegate; nothing is logged
 * until setDelegate gets a non-null delegate, and passing null turns logging off again.
 */
package util

import app.network.client.LoggerDelegate

object Logger2 {
    private var delegate: LoggerDelegate? = null
    fun setDelegate(delegate: LoggerDelegate?) {
        this.delegate = delegate
    }

    // Usage: Logger2.debug(TAG, "message")
    fun debug(tag: String = "APP-PUSH", message: String?) {
        // A null message is dropped silently; an omitted tag falls back to APP-PUSH, as in the
        // other three levels.
        message?.let { delegate?.debug(tag, it) }
    }

    // Usage: Logger2.error(TAG, "message")
    fun error(tag: String = "APP-PUSH", message: String?) {
        message?.let { delegate?.error(tag, it) }
    }

    // Usage: Logger2.info(TAG, "message")
    fun info(tag: String = "APP-PUSH", message: String?) {
        message?.let { delegate?.info(tag, it) }
    }

    // Usage: Logger2.warn(TAG, "message")
    fun warn(tag: String = "APP-PUSH", message: String?) {
        message?.let { delegate?.warn(tag, it) }
    }
}
