/*
 * Sends a screen view for one specific subscription id, renaming the screen first; every other
 * subscription is left untracked.
 */
package com.galrebex.subscriptions.ui.detail

import com.galrebex.presentation.volvo.ScreenAnalytics
import merchandise.MenuItem2
import app.tracking.ScreenEventTracker

class SubscriptionDetailsAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName, baseAnalytics) {

    fun trackSubscription(subscription: MenuItem2) {

        if (subscription.id == "volvo_cars_app") {
            screenName = "app subscription"
            trackScreenView()
        } else {
            // Other subscriptions blank the screen name and send no screen view.
            screenName = ""
        }
    }

    companion object
}
