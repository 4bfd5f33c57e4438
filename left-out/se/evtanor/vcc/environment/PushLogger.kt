/*
 * Passes every push log call to the app Logger at the same level, keeping the tag and message
 * unchanged.
 */
package se.evtanor.vcc.environment

import com.galrebex.push.PushLogSink
import logging.Logger

/**
 * A [PushLogSink] for [VccPushNotification]
 */
class PushLogger : PushLogSink {
    override fun info(tag: String, message: String) {
        Logger.info(tag, message)
    }

    override fun verbose(tag: String, message: String) {
        Logger.verbose(tag, message)
    }

    override fun debug(tag: String, message: String) {
        Logger.debug(tag, message)
    }

    override fun error(tag: String, message: String) {
        Logger.error(tag, message)
    }
}
