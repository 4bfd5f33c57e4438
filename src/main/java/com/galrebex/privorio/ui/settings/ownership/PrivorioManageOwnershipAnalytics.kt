/*
 * Sends analytics events for the Privorio ownership-management screen. Each method first sets the
 * screen name, then sends one screen view, interaction, success or error event under the category
 * "privorio". Most events use the tracker's own screen name. The unpair-error and go-back events
 * switch to the fixed name "cant unpair privorio error". Every other method resets the screen name
 * before it sends, so that switch lasts only until the next call.
 */
package com.galrebex.privorio.ui.settings.ownership

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class PrivorioManageOwnershipAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackFetchTagsError(error: Throwable) {
        setScreenName(screenName)
        // The throwable is passed along as it is, and the screen name goes in as an explicit
        // parameter. This keeps the screen name in the event even though it was also just set on
        // the tracker.
        trackError(
            "privorio",
            "fetching existing tags timeout",
            error,
            AnalyticsParam.screenName to screenName
        )
    }

    fun trackRemoveTagError(error: Throwable) {
        setScreenName(screenName)
        trackError(
            "privorio",
            "couldn’t remove tag",
            error,
            AnalyticsParam.screenName to screenName
        )
    }

    fun trackScreenOpened() {
        setScreenName(screenName)
        trackScreenView("privorio")
    }

    fun trackUnpairError(error: Throwable) {
        // Unlike the other failures, this one is a screen view on a separate error screen, with
        // the message placed in the label. A throwable without a message produces
        // "error:null|code:".
        setScreenName("cant unpair privorio error")
        trackScreenView("privorio", "error:${error.message}|code:")
    }

    fun trackUnpairSuccess() {
        setScreenName(screenName)
        // This call has no screen-name parameter, unlike the interaction and error events.
        trackSuccess("privorio", "success unpair privorio")
    }

    fun trackNewTagTap() {
        setScreenName(screenName)
        trackInteraction(
            "privorio",
            "tap new tag",
            AnalyticsParam.screenName to screenName
        )
    }

    fun trackBackTap() {
        // This uses the same fixed error screen as trackUnpairError, so going back from the unpair
        // error is grouped under that screen rather than the normal one.
        setScreenName("cant unpair privorio error")
        trackErrorInteraction(
            "privorio",
            "tap go back",
            AnalyticsParam.screenName to "cant unpair privorio error"
        )
    }

    fun trackCancelRemoveTagDialogTap() {
        setScreenName(screenName)
        trackInteraction(
            "privorio",
            "tap cancel remove tag dialog",
            AnalyticsParam.screenName to screenName
        )
    }

    fun trackCancelUnpairDialogTap() {
        setScreenName(screenName)
        trackInteraction(
            "privorio",
            "cancel unpair privorio dialog",
            AnalyticsParam.screenName to screenName
        )
    }

    fun trackRemoveTagDialogTap() {
        setScreenName(screenName)
        trackInteraction(
            "privorio",
            "tap remove tag on dialog",
            AnalyticsParam.screenName to screenName
        )
    }

    fun trackConfirmUnpairDialogTap() {
        setScreenName(screenName)
        trackInteraction(
            "privorio",
            "confirm unpair privorio dialog",
            AnalyticsParam.screenName to screenName
        )
    }

    fun trackRemoveTagTap() {
        setScreenName(screenName)
        trackInteraction(
            "privorio",
            "tap remove tag",
            AnalyticsParam.screenName to screenName
        )
    }

    fun trackUnpairTap() {
        setScreenName(screenName)
        trackInteraction(
            "privorio",
            "tap unpair privorio",
            AnalyticsParam.screenName to screenName
        )
    }

    companion object
}
