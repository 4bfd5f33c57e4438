package logging

/**
 * Hands out the app's logger to classes that do not take one in their constructor: the [Logger.Default]
 * companion, which writes through the logger installed in LoggerRegistry.
 */
object LogProvider {
    fun logger(): Logger = Logger
}
