/*
 * Reports this screen's analytics events through the helpers inherited from ScreenAnalytics, each
 * tagged with the fixed "manage account" label. The toggle event appends the new switch state as
 * "on" or "off".
 */
package com.galrebex.settings.legal.ui.privacysettings.edit

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * Tracks the analytics events of the edit privacy settings screen.
 */
class EditPrivacySettingsAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun logStoreFailure(error: Throwable) {
        trackError("manage account", "fail to store privacy settings", error)
    }

    fun logScreenView() {
        trackScreenView("manage account")
    }

    fun logCancelStore() {
        trackErrorInteraction("manage account", "tap cancel store")
    }

    fun logRetryStore() {
        trackErrorInteraction("manage account", "tap retry store")
    }

    fun logToggle(enabled: Boolean) {
        trackInteraction("manage account", "toggle privacy setting ${enabled.toOnOff()}")
    }

    companion object {
        /**
         * Maps the toggle state to the event suffix, so logToggle(true) sends "toggle privacy
         * setting on".
         */
        private fun Boolean.toOnOff(): String = when (this) {
            true -> "on"
            false -> "off"
        }
    }
}
