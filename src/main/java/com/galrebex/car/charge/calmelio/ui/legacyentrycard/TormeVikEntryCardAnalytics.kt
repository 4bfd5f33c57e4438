package com.galrebex.car.charge.calmelio.ui.legacyentrycard

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.presentation.volvo.ScreenAnalytics

/**
 * screenName is only sent as a parameter value; each event sets its own screen name.
 */
class TormeVikEntryCardAnalytics(private val screenName: String, baseAnalytics: ScreenEventTracker) : ScreenAnalytics(screenName, baseAnalytics) {
    /**
     * Eligibility picks the UK screen, the history event name and the provider: "ovo" if true,
     * "nordpool" if false.
     */
    fun trackHistoryTap(valreDorEligibility: Boolean) {
        trackInteraction(
            eventCategory = if (valreDorEligibility) "smart charging uk" else "smart charging",
            eventName = if (valreDorEligibility) "tap smart charging history" else "tap charge history",
            params = providerParams(if (valreDorEligibility) "ovo" else "nordpool")
        )
    }

    fun trackChargeNowTap() {
        trackInteraction(eventCategory = "smart charging", eventName = "tap charge now", params = providerParams("nordpool"))
    }

    /**
     * Dismissal events send the constructor's screenName instead of a provider parameter.
     */
    fun trackEntryDismissalCancel() {
        trackInteraction(
            eventCategory = "smart charging uk",
            eventName = "tap entry dismissal cancel",
            params = arrayOf(AnalyticsParam.screenName to screenName)
        )
    }

    fun trackEntryDismissalConfirm() {
        trackInteraction(
            eventCategory = "smart charging uk",
            eventName = "tap entry dismissal confirm",
            params = arrayOf(AnalyticsParam.screenName to screenName)
        )
    }

    fun trackTurnOffDialogConfirm() {
        trackInteraction(
            eventCategory = "smart charging uk",
            eventName = "confirm turn off smart charging dialog",
            params = providerParams("ovo")
        )
    }

    fun trackCancelTurnOffDialog() {
        trackInteraction(
            eventCategory = "smart charging uk",
            eventName = "cancel turn off smart charging dialog",
            params = providerParams("ovo")
        )
    }

    fun trackContinueSetupOvo() {
        trackInteraction(
            eventCategory = "smart charging uk",
            eventName = "tap continue setup ovo smart charging",
            params = providerParams("ovo")
        )
    }

    fun trackDismissEntryCard() {
        trackInteraction(
            eventCategory = "smart charging uk",
            eventName = "tap dismiss entry card",
            params = arrayOf(AnalyticsParam.screenName to screenName)
        )
    }

    fun trackLearnMoreOvoTap() {
        trackInteraction(
            eventCategory = "smart charging uk",
            eventName = "tap learn more ovo smart charging",
            params = providerParams("ovo")
        )
    }

    fun trackEditDetailsTap() {
        trackInteraction(
            eventCategory = "smart charging uk",
            eventName = "tap edit smart charging details",
            params = providerParams("ovo")
        )
    }

    fun trackInfoIconTap() {
        trackInteraction(
            eventCategory = "smart charging uk",
            eventName = "tap info icon charge optimisation",
            params = providerParams("ovo")
        )
    }

    fun trackDepartureTimeTap(valreDorEligibility: Boolean) {
        trackInteraction(
            eventCategory = if (valreDorEligibility) "smart charging uk" else "smart charging",
            eventName = "tap departure time",
            params = providerParams(if (valreDorEligibility) "ovo" else "nordpool")
        )
    }

    fun trackMinimumChargeTap(valreDorEligibility: Boolean) {
        trackInteraction(
            eventCategory = if (valreDorEligibility) "smart charging uk" else "smart charging",
            eventName = "tap minimum charge",
            params = providerParams(if (valreDorEligibility) "ovo" else "nordpool")
        )
    }

    /**
     * Sent as an error interaction, not a plain interaction; this one is the UK/ovo path.
     */
    fun trackRetryLoad() {
        trackErrorInteraction(eventCategory = "smart charging uk", eventName = "tap retry load smart charging", params = providerParams("ovo"))
    }

    /**
     * The nordpool counterpart of trackRetryLoad, with a different screen and event name.
     */
    fun trackReloadTap() {
        trackErrorInteraction(eventCategory = "smart charging", eventName = "tap reload smart charging", params = providerParams("nordpool"))
    }

    fun trackGetStartedTap() {
        trackInteraction(eventCategory = "smart charging set up", eventName = "tap get started", params = providerParams("nordpool"))
    }

    fun trackChargeOptimisationInfoTap() {
        trackInteraction(eventCategory = "smart charging", eventName = "tap charge optimisation info icon", params = providerParams("nordpool"))
    }

    /**
     * Word order differs from trackToggle: "smart charging toggle on" here against "toggle smart
     * charging on" there, for toggle "on".
     */
    fun trackUkToggle(toggle: String) {
        trackInteraction(eventCategory = "smart charging uk", eventName = "smart charging toggle " + toggle, params = providerParams("ovo"))
    }

    fun trackToggle(toggle: String) {
        trackInteraction(
            eventCategory = "smart charging",
            eventName = "toggle smart charging $toggle",
            params = providerParams("nordpool")
        )
    }

    /**
     * The toggle value leads the event name, so "on" gives "on smart charging error".
     */
    fun trackToggleError(toggle: String, valreDorEligibility: Boolean, error: Throwable) {
        trackError(
            eventCategory = if (valreDorEligibility) "smart charging uk" else "smart charging",
            eventName = "$toggle smart charging error",
            eventError = error,
            params = providerParams(if (valreDorEligibility) "ovo" else "nordpool")
        )
    }

    /**
     * One-pair array, so providerParams("ovo") gives [service_provider to "ovo"].
     */
    fun providerParams(serviceProvider: String): Array<Pair<Analytics.Key, Any>> = arrayOf(AnalyticsParam("service_provider") to serviceProvider)

    fun logContinueSetupOvo() {
        trackCustomDisplay(eventCategory = "smart charging uk", eventName = "continue setup ovo smart charging", params = providerParams("ovo"))
    }

    /**
     * Event name is "charge now enabled" or "charge now disabled" on the "charge" screen.
     */
    fun logChargeNowToggle(isEnabled: Boolean) {
        trackCustomDisplay(eventCategory = "charge", eventName = "charge now " + (if (isEnabled) "enabled" else "disabled"), params = arrayOf(AnalyticsParam.screenName to screenName))
    }

    /**
     * Logged as a success event, unlike the other log methods here.
     */
    fun logImmediateStartCharging() {
        trackSuccess(eventCategory = "smart charging", eventName = "immediate start charging", params = providerParams("nordpool"))
    }

    fun logLearnMoreOvo() {
        trackCustomDisplay(eventCategory = "smart charging uk", eventName = "learn more ovo smart charging", params = providerParams("ovo"))
    }

    fun logUnableToLoadError(error: Throwable) {
        trackError(eventCategory = "smart charging uk", eventName = "smart charging unable to load", eventError = error, params = providerParams("ovo"))
    }

    fun logCouldNotLoadError(error: Throwable) {
        trackError(eventCategory = "smart charging", eventName = "smart charging could not load", eventError = error, params = providerParams("nordpool"))
    }

    fun logGetStartedCta() {
        trackCustomDisplay(eventCategory = "smart charging set up", eventName = "get started cta", params = providerParams("nordpool"))
    }

    /**
     * Unlike trackChargeNowTap, this uses the "charge" screen and sends screenName instead of a
     * provider.
     */
    fun logChargeNowTap() {
        trackInteraction(eventCategory = "charge", eventName = "tap charge now", params = arrayOf(AnalyticsParam.screenName to screenName))
    }

    fun logScheduleLoadError(error: Throwable) {
        trackError(eventCategory = "smart charging", eventName = "smart charging schedule could not load", eventError = error, params = providerParams("nordpool"))
    }

    fun logSpotPricesLoadError(error: Throwable) {
        trackError(eventCategory = "smart charging", eventName = "smart charging spot prices could not load", eventError = error, params = providerParams("nordpool"))
    }

    fun logStartChargingOverrideFail(error: Throwable) {
        trackError(eventCategory = "smart charging", eventName = "start charging override fail", eventError = error, params = providerParams("nordpool"))
    }

    /**
     * Empty, so extension functions can be declared on TormeVikEntryCardAnalytics.Companion.
     */
    companion object
}
