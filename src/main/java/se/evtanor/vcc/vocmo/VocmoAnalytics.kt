/*
 * Sends authentication-token failures to screen analytics as error events under a fixed category
 * and action, with the throwable's class name and message packed into one label.
 */
package se.evtanor.vcc.vocmo

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class VocmoAnalytics(baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics("", baseAnalytics) {

    fun reportError(error: Throwable) {
        // Anonymous classes have no simple name, so the type part of the label can be blank.
        val errorType = error::class.simpleName ?: ""
        val errorMessage = error.message ?: ""
        trackError(
            category = "remote feature icup",
            action = "authentication token issue",
            label = "ErrorType:$errorType|ErrorMessage:$errorMessage"
        )
    }

    companion object
}
