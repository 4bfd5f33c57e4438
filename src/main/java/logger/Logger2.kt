/*
 * Filters messages by severity before handing them to a subclass's display. The debug, info and
 * error methods all route through log, which calls display only when the configured level is at or
 * below the message level.
 */
package logger

import org.koin.core.logger.Level

internal abstract class Logger2(var level: Level) {
    fun isEnabledFor(level: Level): Boolean {
        // Compares by the declared order of the Level enum, so a higher configured level drops
        // more messages.
        return this.level <= level
    }

    abstract fun display(level: Level, msg: String)
    fun debug(msg: String) {
        log(Level.DEBUG, msg)
    }
    fun info(msg: String) {
        log(Level.INFO, msg)
    }

    fun error(msg: String) {
        log(Level.ERROR, msg)
    }

    fun log(level:Level, msg: String) {
        if (isEnabledFor(level)) {
            display(level, msg)
        }
    }

    // The message is only built when the level is enabled
    fun logLazy(lvl: Level, msg: () -> String) {
        // isEnabled makes the same check as isEnabledFor, so msg is never evaluated for a filtered
        // level.
        if (isEnabled(lvl)) log(lvl, msg())
    }

    fun isEnabled(lvl: Level): Boolean = level <= lvl
}
