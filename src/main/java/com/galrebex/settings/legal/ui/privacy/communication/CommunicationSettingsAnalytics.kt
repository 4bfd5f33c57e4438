/*
 * Sends the communication settings screen's analytics events through the ScreenAnalytics base
 * class. The settings category is added to the action text of fetch failures, update failures and
 * the no-settings status. Every event uses the "manage account" category.
 */
package com.galrebex.settings.legal.ui.privacy.communication

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class CommunicationSettingsAnalytics(
    screenName: String,
    private val category: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun logFetchFailure(error: Throwable) = trackError(
        eventCategory = "manage account",
        eventAction = "fail to retrieve $category setting consents",
        eventError = error
    )

    fun logUpdateFailure(settingName: String, error: Throwable) = trackError(
        eventCategory = "manage account",
        eventAction = "failed to update $category setting consent $settingName",
        eventError = error
    )

    fun logScreenView() = trackScreenView("manage account")

    fun logNoSettings() = trackStatus(eventCategory = "manage account", eventAction = "no $category settings", eventLabel = "")

    /**
     * A toggle to true is logged as "toggle <settingName> to on", and a toggle to false as "toggle
     * <settingName> to off".
     */
    fun logToggle(settingName: String, isEnabled: Boolean) =
        trackInteraction("manage account", "toggle $settingName to ${isEnabled.stateLabel()}")

    companion object {
        // The when covers both Boolean values, so it needs no else branch.
        private fun Boolean.stateLabel(): String = when (this) {
            true -> "on"
            false -> "off"
        }
    }
}
