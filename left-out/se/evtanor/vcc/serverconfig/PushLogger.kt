/*
 * Adapts the push registration logging interface to the app's Logger by forwarding each tag and
 * message unchanged at the matching level: verbose, debug, error and info.
 */
package se.evtanor.vcc.serverconfig

import com.galrebex.push.registration.PushRegistrationLogger
import logging.Logger

class PushLogger : PushRegistrationLogger {
    override fun verbose(
        tag: String,
        message: String,
    ) {
        Logger.verbose(tag, message)
    }

    override fun debug(
        tag: String,
        message: String,
    ) {
        Logger.debug(tag, message)
    }

    override fun error(
        tag: String,
        message: String,
    ) {
        Logger.error(tag, message)
    }

    override fun info(
        tag: String,
        message: String,
    ) {
        Logger.info(tag, message)
    }
}
