package se.evtanor.vcc.ui.fragments.hometab.charge

import app.analytics4.AnalyticsParam as EventParam
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.presentation.volvo.ScreenAnalytics

/**
 * Each event carries a page name. Most also attach a service_provider param: "nordpool" on "smart
 * charging" pages and "ovo" on "smart charging uk" pages. Entry-card and "charge" page events
 * attach the screen name instead, and "public charging" events attach neither.
 */
class TormeVikAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * Holds the constructor screen name for the screen-name param sent by the entry-card and
     * charge-now events.
     */
    private val screenName = screenName

    companion object


    /**
     * Builds a one-entry param array; for example, serviceProviderProps("ovo") yields
     * [service_provider -> "ovo"].
     */
    private fun serviceProviderProps(
        serviceProvider: String
    ): Array<Pair<Analytics.AnalyticsParam, Any>> {
        return arrayOf(EventParam("service_provider") to serviceProvider)
    }

    /**
     * Error events pass the Throwable through and name their params extraParams, not extraParam as
     * interactions do.
     */
    fun trackSpotPriceLoadError(error: Throwable) {
        trackError(
            pageName = "smart charging",
            eventErrorName = "smart charging spot prices could not load",
            exception = error,
            extraParams = serviceProviderProps("nordpool")
        )
    }

    fun trackStartChargingOverrideFail(error: Throwable) {
        trackError(
            pageName = "smart charging",
            eventErrorName = "start charging override fail",
            exception = error,
            extraParams = serviceProviderProps("nordpool")
        )
    }

    fun trackEntryDismissalCancel() {
        trackInteraction(
            pageName = "smart charging uk",
            eventName = "tap entry dismissal cancel",
            extraParam = arrayOf(EventParam.screenName() to screenName)
        )
    }

    fun trackTurnOffDialogCancel() {
        trackInteraction(
            pageName = "smart charging uk",
            eventName = "cancel turn off smart charging dialog",
            extraParam = serviceProviderProps("ovo")
        )
    }

    /**
     * One flag picks the page, event name and provider together. True gives "smart charging uk",
     * "tap smart charging history" and "ovo"; false gives "smart charging", "tap charge history"
     * and "nordpool".
     */
    fun trackChargeHistoryTap(ukEligibility: Boolean) {
        trackInteraction(
            pageName = if (ukEligibility) "smart charging uk" else "smart charging",
            eventName = if (ukEligibility) "tap smart charging history" else "tap charge history",
            extraParam = serviceProviderProps(if (ukEligibility) "ovo" else "nordpool")
        )
    }

    fun trackChargeNowTap() {
        trackInteraction(
            pageName = "smart charging",
            eventName = "tap charge now",
            extraParam = serviceProviderProps("nordpool")
        )
    }

    fun trackEntryDismissalConfirm() {
        trackInteraction(
            pageName = "smart charging uk",
            eventName = "tap entry dismissal confirm",
            extraParam = arrayOf(EventParam.screenName() to screenName)
        )
    }

    fun trackTurnOffDialogConfirm() {
        trackInteraction(
            pageName = "smart charging uk",
            eventName = "confirm turn off smart charging dialog",
            extraParam = serviceProviderProps("ovo")
        )
    }

    fun trackContinueSetupOvoTap() {
        trackInteraction(
            pageName = "smart charging uk",
            eventName = "tap continue setup ovo smart charging",
            extraParam = serviceProviderProps("ovo")
        )
    }

    /**
     * Only the page and provider follow ukEligibility; the event name is the same in both flows.
     */
    fun trackDepartureTimeTap(ukEligibility: Boolean) {
        trackInteraction(
            pageName = if (ukEligibility) "smart charging uk" else "smart charging",
            eventName = "tap departure time",
            extraParam = serviceProviderProps(if (ukEligibility) "ovo" else "nordpool")
        )
    }

    fun trackDismissEntryCard() {
        trackInteraction(
            pageName = "smart charging uk",
            eventName = "tap dismiss entry card",
            extraParam = arrayOf(EventParam.screenName() to screenName)
        )
    }

    fun trackEditDetailsTap() {
        trackInteraction(
            pageName = "smart charging uk",
            eventName = "tap edit smart charging details",
            extraParam = serviceProviderProps("ovo")
        )
    }

    fun trackChargeOptimisationInfoTap() {
        trackInteraction(
            pageName = "smart charging",
            eventName = "tap charge optimisation info icon",
            extraParam = serviceProviderProps("nordpool")
        )
    }

    fun trackLearnMoreOvoTap() {
        trackInteraction(
            pageName = "smart charging uk",
            eventName = "tap learn more ovo smart charging",
            extraParam = serviceProviderProps("ovo")
        )
    }

    fun trackMinimumChargeTap(ukEligibility: Boolean) {
        trackInteraction(
            pageName = if (ukEligibility) "smart charging uk" else "smart charging",
            eventName = "tap minimum charge",
            extraParam = serviceProviderProps(if (ukEligibility) "ovo" else "nordpool")
        )
    }

    /**
     * Sent through trackErrorInteraction, not trackInteraction; trackRetryLoadTap is the "ovo"
     * counterpart.
     */
    fun trackReloadTap() {
        trackErrorInteraction(
            pageName = "smart charging",
            eventName = "tap reload smart charging",
            extraParam = serviceProviderProps("nordpool")
        )
    }

    fun trackRetryLoadTap() {
        trackErrorInteraction(
            pageName = "smart charging uk",
            eventName = "tap retry load smart charging",
            extraParam = serviceProviderProps("ovo")
        )
    }

    fun trackGetStartedCta() {
        trackInteraction(
            pageName = "smart charging set up",
            eventName = "tap get started",
            extraParam = serviceProviderProps("nordpool")
        )
    }

    fun trackInfoIconTap() {
        trackInteraction(
            pageName = "smart charging uk",
            eventName = "tap info icon charge optimisation",
            extraParam = serviceProviderProps("ovo")
        )
    }

    /**
     * The toggle text goes into the event name, so "on" gives "toggle smart charging on". Each
     * distinct caller value produces its own event name.
     */
    fun trackToggle(toggle: String) {
        trackInteraction(
            pageName = "smart charging",
            eventName = "toggle smart charging $toggle",
            extraParam = serviceProviderProps("nordpool")
        )
    }

    /**
     * Yields "<toggle> smart charging error", with the page and provider chosen by ukEligibility
     * as in trackChargeHistoryTap.
     */
    fun trackToggleError(toggle: String, ukEligibility: Boolean, error: Throwable) {
        trackError(
            pageName = if (ukEligibility) "smart charging uk" else "smart charging",
            eventErrorName = "$toggle smart charging error",
            exception = error,
            extraParams = serviceProviderProps(if (ukEligibility) "ovo" else "nordpool")
        )
    }

    /**
     * Word order differs from trackToggle: "smart charging toggle <toggle>".
     */
    fun trackOvoToggle(toggle: String) {
        trackInteraction(
            pageName = "smart charging uk",
            eventName = "smart charging toggle $toggle",
            extraParam = serviceProviderProps("ovo")
        )
    }

    fun trackBeginSetupAccountTap() {
        trackInteraction(
            pageName = "public charging",
            eventName = "tap begin setup account",
        )
    }

    /**
     * The step goes in as the third positional argument, as the plain string "step:<step>" rather
     * than an EventParam pair. For example, step "2" sends "step:2".
     */
    fun trackContinueSetupAccountTap(step: String) {
        trackInteraction(
            pageName = "public charging",
            eventName = "tap continue setup account",
            "step:$step"
        )
    }

    fun trackOvoSetupContinued() {
        trackCustomDisplay(
            pageName = "smart charging uk",
            eventName = "continue setup ovo smart charging",
            extraParam = serviceProviderProps("ovo")
        )
    }

    /**
     * isEnabled picks the suffix, giving "charge now enabled" or "charge now disabled".
     */
    fun trackChargeNowToggle(isEnabled: Boolean) {
        trackCustomDisplay(
            pageName = "charge",
            eventName = "charge now ${if (isEnabled) "enabled" else "disabled"}",
            extraParam = arrayOf(EventParam.screenName() to screenName)
        )
    }

    /**
     * trackSuccess takes eventValueName where the other calls take eventName.
     */
    fun trackImmediateStartCharging() {
        trackSuccess(
            pageName = "smart charging",
            eventValueName = "immediate start charging",
            extraParam = serviceProviderProps("nordpool")
        )
    }

    fun trackLearnMoreOvo() {
        trackCustomDisplay(
            pageName = "smart charging uk",
            eventName = "learn more ovo smart charging",
            extraParam = serviceProviderProps("ovo")
        )
    }

    fun trackOvoLoadError(error: Throwable) {
        trackError(
            pageName = "smart charging uk",
            eventErrorName = "smart charging unable to load",
            exception = error,
            extraParams = serviceProviderProps("ovo")
        )
    }

    fun trackBeginSetupAccountCta() {
        trackInteraction(
            pageName = "public charging",
            eventName = "begin setup account cta",
        )
    }

    fun trackLoadError(error: Throwable) {
        trackError(
            pageName = "smart charging",
            eventErrorName = "smart charging could not load",
            exception = error,
            extraParams = serviceProviderProps("nordpool")
        )
    }

    fun trackGetStartedCtaSetup() {
        trackCustomDisplay(
            pageName = "smart charging set up",
            eventName = "get started cta",
            extraParam = serviceProviderProps("nordpool")
        )
    }

    fun trackScheduleLoadError(error: Throwable) {
        trackError(
            pageName = "smart charging",
            eventErrorName = "smart charging schedule could not load",
            exception = error,
            extraParams = serviceProviderProps("nordpool")
        )
    }

    /**
     * Uses the same event name as trackChargeNowTap. The two are told apart only by page ("charge"
     * vs "smart charging") and param (screen name vs provider).
     */
    fun trackChargeNowCta() {
        trackInteraction(
            pageName = "charge",
            eventName = "tap charge now",
            extraParam = arrayOf(EventParam.screenName() to screenName)
        )
    }
}
