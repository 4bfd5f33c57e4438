/*
 * Turns car locator map tab events into analytics calls by handing a fixed category, action and
 * label to the tracking helpers inherited from ScreenAnalytics. Events are sent as interactions,
 * error interactions, errors, successes, custom displays or a screen view. Labels that describe
 * the user come from the private companion extensions, which map an eligibility status to a user
 * type or setup phase. Setup actions also vary with the MapTabScreen where the tap happened. The
 * class keeps no state of its own and hands both constructor arguments to the parent, so calls may
 * come in any order.
 */
package com.galrebex.car.locator.ui.map

import com.galrebex.analytics.domain.Analytics
import app.tracking.ScreenEventTracker
import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.stations.ui.data.MapTabScreen

/**
 * Both constructor arguments go to ScreenAnalytics, which provides the track helpers used below
 * and the screenName property read by trackZoomToCar.
 */
internal class CarLocatorAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackCancelStopChargingTap() {
        trackInteraction("app charge start stop", "tap cancel stop charging", "")
    }

    fun trackCancelChargeInitialise() {
        trackErrorInteraction("app charge start stop","tap cancel charge initialise")
    }

    fun trackChargeHistoryTap() {
        trackInteraction("public charging", "tap charge history", "")
    }

    /**
     * The Float is interpolated as is, so 42.5 gives "state:42.5%" and 80 gives "state:80.0%".
     */
    fun trackConfirmStopCharging(batteryStatus: Float) {
        trackInteraction("app charge start stop", "tap confirm stop charging", "state:$batteryStatus%" )
    }

    /**
     * The action comes from the screen: MAP_TAB_DEFAULT_DRAWER yields "tap continue setup account
     * list", and the other two screens yield "tap continue setup account". The label then fixes
     * the step.
     */
    fun trackChargingKeyStep(screen: MapTabScreen) {
        trackInteraction("public charging", screen.continueSetupEventAction(), "step:charging key" )
    }

    fun trackInvoiceStep(screen: MapTabScreen) {
        trackInteraction("public charging", screen.continueSetupEventAction(), "step:invoice" )
    }

    fun trackPaymentStep(screen: MapTabScreen) {
        trackInteraction("public charging", screen.continueSetupEventAction(), "step:payment" )
    }

    fun trackDismiss(label: String){
        trackInteraction("public charging", "dismiss", label )
    }

    /**
     * The label holds the mapped user type, so ELIGIBLE sends "user:non subscriber" and DISABLED
     * sends "user:ineligible".
     */
    fun trackFilterTap(userStatus: FenriTixEligibilityState.UserStatus){
        trackInteraction("public charging", "tap filter", "user:${userStatus.usertype()}" )
    }

    fun trackMultipleStationsItemTap(userStatus: FenriTixEligibilityState.UserStatus){
        trackInteraction("public charging", "tap multiple stations item", "user:${userStatus.usertype()}" )
    }

    fun trackMultipleStationsMarkerTap(userStatus: FenriTixEligibilityState.UserStatus){
        trackInteraction("public charging", "tap multiple stations marker", "user:${userStatus.usertype()}" )
    }

    /**
     * Uses the same label format as trackConfirmStopCharging, so the stop tap and its confirmation
     * carry the same battery text.
     */
    fun trackStopCharging(batteryStatus: Float) {
        trackInteraction(
            "app charge start stop",
            "tap stop charging",
            label = "state:$batteryStatus%",
        )
    }

    fun trackPromotionsTap() {
        // Unlike most taps here, this omits the label argument, so the default declared by
        // trackInteraction applies.
        trackInteraction("public charging", "tap promotions")
    }

    fun trackRetryChargeInitialise() {
        trackErrorInteraction("app charge start stop","tap retry charge initialise")
    }

    fun trackScanQrCodeTap() {
        trackInteraction("public charging", "tap scan qr code", "")
    }

    fun trackSearchBarTap(userStatus: FenriTixEligibilityState.UserStatus) {
        trackInteraction("public charging", "tap search bar", "user:${userStatus.usertype()}")
    }

    fun trackSettingsTap(){
        // Unlike the other taps, this one is tracked without a category and carries the default
        // UI-version property.
        trackInteraction(
            action = EVENT_ACTION_SETTINGS_TAP,
            label = "",
            params = *getDefaultProperties(),
        )
    }

    /**
     * The caller supplies the label unchanged. The action text differs from the method name.
     */
    fun trackLanveZoTap(label: String){
        trackInteraction("public charging", "tap plug and charge", label )
    }


    fun trackStationMarkerTap(userStatus: FenriTixEligibilityState.UserStatus){
        trackInteraction("public charging", "tap station marker", "user:${userStatus.usertype()}" )
    }

    fun trackStationsClusterMarkerTap(userStatus: FenriTixEligibilityState.UserStatus) {
        trackInteraction("public charging", "tap stations cluster marker", "user:${userStatus.usertype()}")
    }

    /**
     * Logged as a custom display, not an interaction. The screen name is the category, and the
     * UI-version property is spread into the varargs.
     */
    fun trackZoomToCar() {
        trackCustomDisplay(screenName, "tap zoom to car", "", *getDefaultProperties())
    }

    fun trackUnableToStopCharging(eventLabel: String) {
        trackError("app charge start stop", "unable to stop charging", eventLabel)
    }

    /**
     * Builds a new one-element array on each call, pairing the ui_version key with "v2". Both
     * trackSettingsTap and trackZoomToCar spread it.
     */
    fun getDefaultProperties(): Array<Pair<Analytics.AnalyticsParam, Any>> =
        arrayOf(AnalyticsParam(PROPERTY_UI_VERSION) to MINOR_REVISION_NUMBER)

    fun trackStopChargingCancelled() {
        trackInteraction("app charge start stop", "cancel stop charging", "")
    }

    fun trackUnableToChargeInitialise(label: String) {
        trackError("app charge start stop", "unable to charge initialise", label)
    }

    fun trackChargingStarted() {
        trackSuccess("app charge start stop", "charging started")
    }

    fun trackLanveZo(label: String) {
        trackCustomDisplay(
            "public charging",
            "plug and charge",
            label,
        )
    }

    fun trackMapTabFenriTixMap(userStatus: FenriTixEligibilityState.UserStatus) {
        trackCustomDisplay("public charging", "map tab public charging map", label = "user:${userStatus.usertype()}")
    }

    /**
     * Both this method and trackPcidError send the caller's label as an error under "public
     * charging".
     */
    fun trackPncStatusError(label: String) {
        trackError("public charging", "pnc status error", label)
    }

    fun trackPcidError(label: String) {
        trackError("public charging", "pcid error", label)
    }

    fun trackMapTabOpened() {
        trackScreenView("map tab")
    }

    fun trackRetryStopCharging() {
        trackInteraction("app charge start stop", "retry stop charging", "")
    }

    fun trackAccountManagementTap() {
        trackInteraction("public charging", "tap account management", "")
    }

    /**
     * Both the action and the label come from the state. For a REGISTERED user with no payment
     * method, the action is "tap dismiss continue setup prompt" and the label is "for continue
     * setup:\nstep:payment". For DISABLED, setupPhase is empty, which leaves two spaces between
     * "dismiss" and "prompt", and the label is empty.
     */
    fun trackDismissPrompt(eligibilityState: FenriTixEligibilityState) {
        trackInteraction(
            "public charging",
            "tap dismiss ${eligibilityState.setupPhase()} prompt",
            label = eligibilityState.continueSetupStep()
        )
    }

    fun trackAutochargeTap() {
        trackInteraction("public charging", "tap autocharge")
    }

    /**
     * Uses beginSetupEventAction, so the drawer screen adds the "account list" wording. The caller
     * chooses the label.
     */
    fun trackBeginSetup(screen: MapTabScreen, label: String) {
        trackInteraction("public charging", screen.beginSetupEventAction(), label = label)
    }

    companion object {
        private const val EVENT_ACTION_SETTINGS_TAP = "tap settings"
        private const val PROPERTY_UI_VERSION = "ui_version"
        private const val MINOR_REVISION_NUMBER = "v2"

        /**
         * This when is used as an expression with no else branch, so adding a MapTabScreen
         * constant stops it compiling until that constant is mapped here. The same holds for
         * continueSetupEventAction.
         */
        private fun MapTabScreen.beginSetupEventAction(): String = when (this) {
            MapTabScreen.MAP_TAB_DEFAULT_DRAWER -> "tap begin setup account list"
            MapTabScreen.MAP_TAB_ACTIVATION_BANNER,
            MapTabScreen.MAP_TAB_STATION_DETAILS -> "tap begin setup account"
        }

        private fun MapTabScreen.continueSetupEventAction(): String = when (this) {
            MapTabScreen.MAP_TAB_DEFAULT_DRAWER -> "tap continue setup account list"
            MapTabScreen.MAP_TAB_ACTIVATION_BANNER,
            MapTabScreen.MAP_TAB_STATION_DETAILS -> "tap continue setup account"
        }

        // Names the first setup step a registered user has still to complete.
        private fun FenriTixEligibilityState.continueSetupStep(): String {
            // Payment is checked before the RFID, so a registered user lacking both is sent to the
            // payment step. A registered user with both, and every other status, gets an empty
            // string. The label includes a newline.
            return when (userStatus) {
                FenriTixEligibilityState.UserStatus.REGISTERED -> {
                    when {
                        !hasPaymentMethod -> "for continue setup:\nstep:payment"
                        !hasRfid -> "for continue setup:\nstep:charging key"
                        else -> ""
                    }
                }
                else -> ""
            }
        }

        /**
         * Only ELIGIBLE and REGISTERED have a phase. The two blocked statuses give an empty
         * string, which trackDismissPrompt places directly into its action.
         */
        private fun FenriTixEligibilityState.setupPhase(): String {
            return when (userStatus) {
                FenriTixEligibilityState.UserStatus.DISABLED,
                FenriTixEligibilityState.UserStatus.INELIGIBLE -> ""
                FenriTixEligibilityState.UserStatus.ELIGIBLE -> "begin setup"
                FenriTixEligibilityState.UserStatus.REGISTERED -> "continue setup"
            }
        }

        /**
         * DISABLED and INELIGIBLE are folded into one "ineligible" value, so analytics cannot tell
         * those two statuses apart.
         */
        private fun FenriTixEligibilityState.UserStatus.usertype(): String {
            return when (this) {
                FenriTixEligibilityState.UserStatus.DISABLED,
                FenriTixEligibilityState.UserStatus.INELIGIBLE -> "ineligible"
                FenriTixEligibilityState.UserStatus.ELIGIBLE -> "non subscriber"
                FenriTixEligibilityState.UserStatus.REGISTERED -> "subscriber"
            }
        }
    }
}
