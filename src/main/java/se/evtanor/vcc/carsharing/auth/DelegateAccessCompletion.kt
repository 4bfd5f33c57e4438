/*
 * Turns an error-string callback into a success flag: a null error is logged as complete and
 * reports true, while any non-null error is logged and reports false.
 */
package se.evtanor.vcc.carsharing.auth

import app.shared.core.carsharing.access.LogTagProvider
import logging.Logger

/**
 * Delegate access completion callback.
 * Returns true in [completion] if authorization was successful.
 */
private class DelegateAccessCompletion(val completion: ((Boolean) -> Unit)?) : (String?) -> Unit {
    override fun invoke(error: String?) {
        if (error != null) {
            Logger.error(LogTagProvider.tag(), "Access delegation: Error in authentication: $error")
            // Completion may be null, in which case the outcome is only logged.
            completion?.invoke(false)
        } else {
            Logger.info(LogTagProvider.tag(), "Access delegation: Authentication complete")
            completion?.invoke(true)
        }
    }
}
