/*
 * Forwards each SDK log level to the matching app logging function.
 */
package se.evtanor.vcc.vocmo

import logging4.logDebug
import logging4.logError
import app.logging.info as logInfo
import app.logging.verbose as logVerbose
import app.logging.warn as logWarn
import com.galrebex.vocmosdk.utils.logging.ILogger

internal class VocmoLogger : ILogger {
    override fun debug(tag: String?, message: String?) {
        // The SDK's tag is ignored at every level, and every entry goes under the fixed tag VOCMO;
        // the message is passed on as is, null included.
        logDebug("VOCMO", message)
    }

    override fun error(tag: String?, message: String?) {
        logError("VOCMO", message)
    }

    override fun info(tag: String?, message: String?) {
        logInfo("VOCMO", message)
    }

    override fun verbose(tag: String?, message: String?) {
        logVerbose("VOCMO", message)
    }

    override fun warn(tag: String?, message: String?) {
        logWarn("VOCMO", message)
    }

    companion object
}
