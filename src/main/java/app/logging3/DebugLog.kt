package app.logging3

import logging4.LoggerHolder

/**
 * Wrapper class for emitting debug level logs.
 *
 */
object DebugLog {

    fun log(tag: String, message: String?) {
        // Asks LoggerHolder for the logger on every call instead of keeping one, and passes a null
        // message on unchanged.
        LoggerHolder.getDefaultLogger().debug(tag, message)
    }
}
