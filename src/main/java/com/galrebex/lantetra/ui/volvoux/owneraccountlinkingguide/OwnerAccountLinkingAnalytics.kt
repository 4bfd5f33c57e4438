/*
 * Sends account-linking analytics events for the guide's steps, and passes the account link
 * creation option's name to ScreenAnalytics as a parameter pair. stepNameFor turns a GuideStep
 * into a fixed label. Most methods first call setScreenName with a label and then record either a
 * screen view or an "account linking" interaction that carries the same label as its event label.
 * trackNextTap is the exception: it never calls setScreenName, so its events go out under whatever
 * screen name the last call set. The "cant find code" methods use a literal label that stepNameFor
 * never returns.
 */
package com.galrebex.lantetra.ui.volvoux.owneraccountlinkingguide

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.presentation.volvo.ScreenAnalytics

class OwnerAccountLinkingAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    accountLinkingCreationOption: AccountLinkCreationOptions,
) : ScreenAnalytics(
        screenName,
        baseAnalytics,
        arrayOf(AnalyticsParam.accountLinkCreationOption to accountLinkingCreationOption.name),
    ) {

    /**
     * The when covers every GuideStep with no else branch, so adding an enum value without a label
     * stops compilation. trackNextTap, trackCantSeeCode and trackScanCodeTap repeat these strings
     * as literals, so a renamed label must be changed there too.
     */
    fun stepNameFor(guideStep: GuideStep): String {
        return when (guideStep) {
            GuideStep.GoToCarWithKeys -> "go to car with keys"
            GuideStep.GoToCar -> "go into your car"
            GuideStep.FollowProfileSetup -> "follow profile setup"
            GuideStep.ScanInCarCode -> "scan in-car code"
        }
    }

    fun trackBack(currentStep: GuideStep) {
        val stepName = stepNameFor(currentStep)
        setScreenName(stepName)
        trackInteraction("account linking", "tap back", params = *arrayOf(AnalyticsParam.eventLabel to stepName))
    }

    fun trackClose(currentStep: GuideStep) {
        val stepName = stepNameFor(currentStep)
        setScreenName(stepName)
        trackInteraction("account linking", "tap close", params = *arrayOf(AnalyticsParam.eventLabel to stepName))
    }

    fun trackCantFindCodeClose() {
        val stepName = "cant find code"
        setScreenName(stepName)
        trackInteraction("account linking", "tap close", params = *arrayOf(AnalyticsParam.eventLabel to stepName))
    }

    fun trackCantFindCodeScreen() {
        val stepName = "cant find code"
        setScreenName(stepName)
        trackScreenView("account linking")
    }

    fun trackStepScreen(currentStep: GuideStep) {
        val stepName = stepNameFor(currentStep)
        setScreenName(stepName)
        trackScreenView("account linking")
    }

    /**
     * The label is hard-coded, but it equals stepNameFor(GuideStep.ScanInCarCode).
     */
    fun trackCantSeeCode() {
        val stepName = "scan in-car code"
        setScreenName(stepName)
        trackInteraction("account linking", "tap cant see code", params = *arrayOf(AnalyticsParam.eventLabel to stepName))
    }

    /**
     * For ScanInCarCode the action is "tap scan code", which is the same event trackScanCodeTap
     * sends. Every other step sends "tap next" with that step's label.
     */
    fun trackNextTap(currentStep: GuideStep) {
        when (currentStep) {
            GuideStep.GoToCarWithKeys -> {
                trackInteraction("account linking", "tap next", params = *arrayOf(AnalyticsParam.eventLabel to "go to car with keys"))
            }
            GuideStep.GoToCar -> {
                trackInteraction("account linking", "tap next", params = *arrayOf(AnalyticsParam.eventLabel to "go into your car"))
            }
            GuideStep.FollowProfileSetup -> {
                trackInteraction("account linking", "tap next", params = *arrayOf(AnalyticsParam.eventLabel to "follow profile setup"))
            }
            GuideStep.ScanInCarCode -> {
                trackInteraction("account linking", "tap scan code", params = *arrayOf(AnalyticsParam.eventLabel to "scan in-car code"))
            }
        }
    }

    fun trackOkTap() {
        val stepName = "cant find code"
        setScreenName(stepName)
        trackInteraction("account linking", "tap ok", params = *arrayOf(AnalyticsParam.eventLabel to stepName))
    }

    fun trackScanCodeTap() {
        val stepName = "scan in-car code"
        setScreenName(stepName)
        trackInteraction("account linking", "tap scan code", params = *arrayOf(AnalyticsParam.eventLabel to stepName))
    }

    companion object
}
