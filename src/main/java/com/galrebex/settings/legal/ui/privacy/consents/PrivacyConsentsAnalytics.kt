/*
 * Reports taps, screen views and failures to load or update consents for the privacy consents
 * screen, tagging every event with the same module name through the base screen analytics helpers.
 */
package com.galrebex.settings.legal.ui.privacy.consents

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class PrivacyConsentsAnalytics(
	screenName: String,
	baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {
	companion object {
		private const val MODULE_NAME = "manage account"
	}

	fun trackAllowTap() {
		trackInteraction(MODULE_NAME, "tap allow")
	}

	fun trackDenyTap() {
		trackInteraction(MODULE_NAME, "tap deny")
	}

	fun trackConsentRetrievalFailure(error: Throwable) {
		trackError(MODULE_NAME, "fail to retrieve privacy consents", error)
	}

	fun trackConsentUpdateFailure(error: Throwable) {
		trackError(MODULE_NAME, "failed to update consents", error)
	}

	/**
	 * Takes no arguments, so the call below goes to the inherited overload that takes the module
	 * name.
	 */
	fun trackScreenView(){
		trackScreenView(MODULE_NAME)
	}

	fun trackPrivacyNoticeTap() {
		trackInteraction(MODULE_NAME, "tap view privacy notice VOLVO_APP")
	}
}
