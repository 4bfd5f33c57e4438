/*
 * Tracks the how-to-use guide: a page view with the usage type's name, and swipes on either card
 * kind with the guide step's name.
 */
package com.galrebex.digitalkey.ui.howtouse

import app.tracking.ScreenEventTracker
import com.galrebex.digitalkey.domain.model.DigitalKeyUsageType
import com.galrebex.presentation.volvo.ScreenAnalytics

/** The how-to-use guide's events, each under the screen's name. */
class DigitalKeyHowToUseAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun pageLoaded(type: DigitalKeyUsageType) = trackScreenView("digital key", type.name)

    fun clickOnSwipeToDismissGuideCard(guideStep: GuideStep) = trackInteraction("swipe guide card", guideStep.name)

    /**
     * Differs from the plain card swipe only by its label.
     */
    fun clickOnSwipeToDismissNfcGuideCard(guideStep: GuideStep) = trackInteraction("swipe nfc guide card", guideStep.name)
}
