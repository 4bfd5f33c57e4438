package app.network.client

/**
 * Where Logger2 forwards its lines: one call a level, each with the tag and the message.
 */
interface LoggerDelegate {
    fun debug(tag: String, message: String)

    fun error(tag: String, message: String)

    fun info(tag: String, message: String)

    fun warn(tag: String, message: String)
}
