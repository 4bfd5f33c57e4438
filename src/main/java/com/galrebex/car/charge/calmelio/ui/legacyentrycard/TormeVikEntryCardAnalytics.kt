/*
 * Reports entry-card analytics events through the ScreenAnalytics base class, whose
 * trackInteraction, trackErrorInteraction, trackError, trackCustomDisplay and trackSuccess helpers
 * do the sending. Each method fixes an event category and action text, and passes an empty label
 * where the helper takes one. Extras are either a service_provider pair from providerParams or the
 * screen name held by the base class. Methods that take valreDorEligibility choose between
 * category "smart charging uk" with provider "ovo" and "smart charging" with "nordpool"; the
 * others hard-code one side. The class adds no fields of its own, so its methods can be called in
 * any order.
 */
package com.galrebex.car.charge.calmelio.ui.legacyentrycard

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.presentation.volvo.ScreenAnalytics

class TormeVikEntryCardAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) : ScreenAnalytics(screenName, baseAnalytics) {
    /**
     * With eligibility true this sends category "smart charging uk", action "tap smart charging
     * history" and provider "ovo". With false it sends "smart charging", "tap charge history" and
     * "nordpool", so the action text changes as well as category and provider.
     */
    fun trackHistoryTap(valreDorEligibility: Boolean) {
        trackInteraction(
            eventCategory = if (valreDorEligibility) "smart charging uk" else "smart charging",
            eventAction = if (valreDorEligibility) "tap smart charging history" else "tap charge history",
            eventLabel = "", extras = *providerParams(if (valreDorEligibility) "ovo" else "nordpool")
        )
    }

    /**
     * Nordpool-only tap; logChargeNowTap reports the same action text under category "charge",
     * with the screen name instead of a provider.
     */
    fun trackChargeNowTap() {
        trackInteraction(eventCategory = "smart charging", eventAction = "tap charge now", eventLabel = "", extras = *providerParams("nordpool"))
    }

    /**
     * The dismissal cancel, dismissal confirm and dismiss-card events carry the screen name rather
     * than a service provider, although their category is the UK one.
     */
    fun trackEntryDismissalCancel() {
        trackInteraction(
            eventCategory = "smart charging uk",
            eventAction = "tap entry dismissal cancel",
            eventLabel = "", extras = *arrayOf(AnalyticsParam.screenName to screenName)
        )
    }

    fun trackEntryDismissalConfirm() {
        trackInteraction(
            eventCategory = "smart charging uk",
            eventAction = "tap entry dismissal confirm",
            eventLabel = "", extras = *arrayOf(AnalyticsParam.screenName to screenName)
        )
    }

    /**
     * Confirm and cancel of the turn-off dialog are always sent as the UK, "ovo" variant; there is
     * no nordpool counterpart here.
     */
    fun trackTurnOffDialogConfirm() {
        trackInteraction(
            eventCategory = "smart charging uk",
            eventAction = "confirm turn off smart charging dialog",
            eventLabel = "", extras = *providerParams("ovo")
        )
    }

    fun trackCancelTurnOffDialog() {
        trackInteraction(
            eventCategory = "smart charging uk",
            eventAction = "cancel turn off smart charging dialog",
            eventLabel = "", extras = *providerParams("ovo")
        )
    }

    /**
     * Reports the tap; logContinueSetupOvo reports the display of the same prompt as a custom
     * display event whose action drops the word "tap".
     */
    fun trackContinueSetupOvo() {
        trackInteraction(
            eventCategory = "smart charging uk",
            eventAction = "tap continue setup ovo smart charging",
            eventLabel = "", extras = *providerParams("ovo")
        )
    }

    fun trackDismissEntryCard() {
        trackInteraction(
            eventCategory = "smart charging uk",
            eventAction = "tap dismiss entry card",
            eventLabel = "", extras = *arrayOf(AnalyticsParam.screenName to screenName)
        )
    }

    fun trackLearnMoreOvoTap() {
        trackInteraction(
            eventCategory = "smart charging uk",
            eventAction = "tap learn more ovo smart charging",
            eventLabel = "", extras = *providerParams("ovo")
        )
    }

    fun trackEditDetailsTap() {
        trackInteraction(
            eventCategory = "smart charging uk",
            eventAction = "tap edit smart charging details",
            eventLabel = "", extras = *providerParams("ovo")
        )
    }

    /**
     * UK info-icon tap; the nordpool equivalent is trackChargeOptimisationInfoTap, with different
     * category and action text.
     */
    fun trackInfoIconTap() {
        trackInteraction(
            eventCategory = "smart charging uk",
            eventAction = "tap info icon charge optimisation",
            eventLabel = "", extras = *providerParams("ovo")
        )
    }

    /**
     * Only category and provider follow the flag; the action text "tap departure time" is the same
     * for both providers.
     */
    fun trackDepartureTimeTap(valreDorEligibility: Boolean) {
        trackInteraction(
            eventCategory = if (valreDorEligibility) "smart charging uk" else "smart charging",
            eventAction = "tap departure time",
            eventLabel = "", extras = *providerParams(if (valreDorEligibility) "ovo" else "nordpool")
        )
    }

    /**
     * Same flag handling as trackDepartureTimeTap, with action "tap minimum charge".
     */
    fun trackMinimumChargeTap(valreDorEligibility: Boolean) {
        trackInteraction(
            eventCategory = if (valreDorEligibility) "smart charging uk" else "smart charging",
            eventAction = "tap minimum charge",
            eventLabel = "", extras = *providerParams(if (valreDorEligibility) "ovo" else "nordpool")
        )
    }

    /**
     * Retry and reload go through trackErrorInteraction, which is given no label; retry is the UK,
     * "ovo" event and trackReloadTap the nordpool one.
     */
    fun trackRetryLoad() {
        trackErrorInteraction(eventCategory = "smart charging uk", eventAction = "tap retry load smart charging", extras = *providerParams("ovo"))
    }

    fun trackReloadTap() {
        trackErrorInteraction(eventCategory = "smart charging", eventAction = "tap reload smart charging", extras = *providerParams("nordpool"))
    }

    /**
     * Tap on the get-started call to action; logGetStartedCta records its display under the same
     * category.
     */
    fun trackGetStartedTap() {
        trackInteraction(eventCategory = "smart charging set up", eventAction = "tap get started", eventLabel = "", extras = *providerParams("nordpool"))
    }

    fun trackChargeOptimisationInfoTap() {
        trackInteraction(eventCategory = "smart charging", eventAction = "tap charge optimisation info icon", eventLabel = "", extras = *providerParams("nordpool"))
    }

    /**
     * Appends the toggle text as given: "on" yields action "smart charging toggle on", whereas
     * trackToggle below yields "toggle smart charging on".
     */
    fun trackUkToggle(toggle: String) {
        trackInteraction(eventCategory = "smart charging uk", eventAction = "smart charging toggle " + toggle, eventLabel = "", extras = *providerParams("ovo"))
    }

    fun trackToggle(toggle: String) {
        trackInteraction(
            eventCategory = "smart charging",
            eventAction = "toggle smart charging $toggle",
            eventLabel = "", extras = *providerParams("nordpool")
        )
    }

    /**
     * The toggle text leads the action. For example, toggle "on" with eligibility true sends "on
     * smart charging error" under "smart charging uk" with provider "ovo", and the throwable goes
     * through as eventError.
     */
    fun trackToggleError(toggle: String, valreDorEligibility: Boolean, error: Throwable) {
        trackError(
            eventCategory = if (valreDorEligibility) "smart charging uk" else "smart charging",
            eventAction = "$toggle smart charging error",
            eventError = error,
            extras = *providerParams(if (valreDorEligibility) "ovo" else "nordpool")
        )
    }

    /**
     * Builds a one-element array pairing the "service_provider" parameter with the given name;
     * callers spread it with * into the helpers' vararg extras.
     */
    fun providerParams(serviceProvider: String): Array<Pair<Analytics.AnalyticsParam, Any>> = arrayOf(AnalyticsParam("service_provider") to serviceProvider)

    fun logContinueSetupOvo() {
        trackCustomDisplay(eventCategory = "smart charging uk", eventAction = "continue setup ovo smart charging", eventLabel = "", extras = *providerParams("ovo"))
    }

    /**
     * Category "charge" with the screen name; true sends action "charge now enabled", false sends
     * "charge now disabled".
     */
    fun logChargeNowToggle(isEnabled: Boolean) {
        trackCustomDisplay(eventCategory = "charge", eventAction = "charge now " + (if (isEnabled) "enabled" else "disabled"), eventLabel = "", extras = *arrayOf(AnalyticsParam.screenName to screenName))
    }

    /**
     * The only event in this class sent through trackSuccess.
     */
    fun logImmediateStartCharging() {
        trackSuccess(eventCategory = "smart charging", eventAction = "immediate start charging", eventLabel = "", extras = *providerParams("nordpool"))
    }

    fun logLearnMoreOvo() {
        trackCustomDisplay(eventCategory = "smart charging uk", eventAction = "learn more ovo smart charging", eventLabel = "", extras = *providerParams("ovo"))
    }

    /**
     * UK load failure; logCouldNotLoadError is the nordpool counterpart, with different action
     * text.
     */
    fun logUnableToLoadError(error: Throwable) {
        trackError(eventCategory = "smart charging uk", eventAction = "smart charging unable to load", eventError = error, extras = *providerParams("ovo"))
    }

    fun logCouldNotLoadError(error: Throwable) {
        trackError(eventCategory = "smart charging", eventAction = "smart charging could not load", eventError = error, extras = *providerParams("nordpool"))
    }

    fun logGetStartedCta() {
        trackCustomDisplay(eventCategory = "smart charging set up", eventAction = "get started cta", eventLabel = "", extras = *providerParams("nordpool"))
    }

    fun logChargeNowTap() {
        trackInteraction(eventCategory = "charge", eventAction = "tap charge now", eventLabel = "", extras = *arrayOf(AnalyticsParam.screenName to screenName))
    }

    /**
     * Schedule, spot-price and override failures are nordpool-only error events, each passing the
     * throwable as eventError.
     */
    fun logScheduleLoadError(error: Throwable) {
        trackError(eventCategory = "smart charging", eventAction = "smart charging schedule could not load", eventError = error, extras = *providerParams("nordpool"))
    }

    fun logSpotPricesLoadError(error: Throwable) {
        trackError(eventCategory = "smart charging", eventAction = "smart charging spot prices could not load", eventError = error, extras = *providerParams("nordpool"))
    }

    fun logStartChargingOverrideFail(error: Throwable) {
        trackError(eventCategory = "smart charging", eventAction = "start charging override fail", eventError = error, extras = *providerParams("nordpool"))
    }

    /**
     * Empty, so extension functions can be declared on TormeVikEntryCardAnalytics.Companion.
     */
    companion object
}
