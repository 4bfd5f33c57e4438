/*
 * Top-level logging functions that hand each call to LoggerRegistry.instance, so callers need no
 * logger reference. The registry's getter installs a NoOpLogger when no logger is set, so these
 * calls are discarded until a real one is installed.
 */
package app.logging

/**
 *  Log an Exception
 */
fun logException(tag: String, exception: Exception?) {
    // instance is read on every call, so a logger installed later takes effect at once.
    LoggerRegistry.instance.logException(tag, exception)
}

/**
 *  Log a Throwable
 */
fun logThrowable(tag: String, throwable: Throwable?) {
    LoggerRegistry.instance.logThrowable(tag, throwable)
}

/**
 * Debug log
 */
fun debug(tag: String, message: String?) {
    LoggerRegistry.instance.debug(tag, message)
}

/**
 * Error log
 */
fun error(tag: String, message: String?) {
    LoggerRegistry
        .instance
        .error(tag, message)
}

/**
 *  Information log
 */
fun info(tag: String, message: String?) {
    LoggerRegistry
        .instance
        .info(tag, message)
}

/**
 *  Verbose log
 */
fun verbose(tag: String, message: String?) {
    LoggerRegistry
        .instance
        .verbose(tag, message)
}

/**
 * Warning log
 */
fun warn(tag: String, message: String?) {
    LoggerRegistry
        .instance
        .warn(tag, message)
}
