/*
 * Logger2 fixed at Level.NONE, with a display that drops any message.
 */
package logger

import org.koin.core.logger.Level

internal class SilentLogger : Logger2(Level.NONE) {
    override fun display(level: Level, msg: String) {
        // Discards every message
    }
}
