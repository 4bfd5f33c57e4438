/*
 * Sends smart-charging and public-charging analytics events for one screen through the inherited
 * trackInteraction, trackError, trackErrorInteraction, trackCustomDisplay and trackSuccess calls.
 * Each method fixes a category and an action text and attaches its extras. Most attach a
 * service_provider extra built by serviceProviderProps, a few attach the screen name given at
 * construction, and the public-charging ones attach no provider. Every 'smart charging uk' event
 * that carries a provider uses one provider string, and the 'smart charging' and 'smart charging
 * set up' events use the other. Methods that take ukEligibility pick both the category and the
 * provider from that flag. The only state is the screen name, so calls can come in any order.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

import app.analytics4.AnalyticsParam as EventParam
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.presentation.volvo.ScreenAnalytics

class TormeVikAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * Kept as a property because a plain constructor parameter is not visible inside member
     * functions, and the screen-name extras below read it.
     */
    private val constructorScreenName = screenName

    companion object;


    /**
     * Builds a one-element array that pairs the service_provider param with the given name.
     * Callers spread it with * into the vararg extras, so each event gets exactly that one extra.
     */
    private fun serviceProviderProps(
        serviceProvider: String
    ): Array<Pair<Analytics.AnalyticsParam, Any>> {
        return arrayOf(EventParam("service_provider") to serviceProvider)
    }

    /**
     * Reports the failure as an error event and forwards the throwable as eventError. The
     * start-charging, load and schedule errors below follow the same shape.
     */
    fun trackSpotPriceLoadError(error: Throwable) {
        trackError(
            eventCategory = "smart charging",
            eventAction = "smart charging spot prices could not load",
            eventError = error,
            extras = *serviceProviderProps("nordpool")
        )
    }

    fun trackStartChargingOverrideFail(error: Throwable) {
        trackError(
            eventCategory = "smart charging",
            eventAction = "start charging override fail",
            eventError = error,
            extras = *serviceProviderProps("nordpool")
        )
    }

    /**
     * Tags the event with this instance's screen name instead of a provider. The dismiss-card and
     * both charge-now events do the same.
     */
    fun trackEntryDismissalCancel() {
        trackInteraction(
            eventCategory = "smart charging uk",
            eventAction = "tap entry dismissal cancel",
            extras = *arrayOf(EventParam.screenName() to constructorScreenName)
        )
    }

    fun trackTurnOffDialogCancel() {
        trackInteraction(
            eventCategory = "smart charging uk",
            eventAction = "cancel turn off smart charging dialog",
            extras = *serviceProviderProps("ovo")
        )
    }

    /**
     * The flag picks category, action and provider together. True gives 'smart charging uk' with
     * 'tap smart charging history' and the UK provider; false gives 'smart charging' with 'tap
     * charge history' and the other provider.
     */
    fun trackChargeHistoryTap(ukEligibility: Boolean) {
        trackInteraction(
            eventCategory = if (ukEligibility) "smart charging uk" else "smart charging",
            eventAction = if (ukEligibility) "tap smart charging history" else "tap charge history",
            extras = *serviceProviderProps(if (ukEligibility) "ovo" else "nordpool")
        )
    }

    fun trackChargeNowTap() {
        trackInteraction(
            eventCategory = "smart charging",
            eventAction = "tap charge now",
            extras = *serviceProviderProps("nordpool")
        )
    }

    fun trackEntryDismissalConfirm() {
        trackInteraction(
            eventCategory = "smart charging uk",
            eventAction = "tap entry dismissal confirm",
            extras = *arrayOf(EventParam.screenName() to constructorScreenName)
        )
    }

    fun trackTurnOffDialogConfirm() {
        trackInteraction(
            eventCategory = "smart charging uk",
            eventAction = "confirm turn off smart charging dialog",
            extras = *serviceProviderProps("ovo")
        )
    }

    fun trackContinueSetupOvoTap() {
        trackInteraction(
            eventCategory = "smart charging uk",
            eventAction = "tap continue setup ovo smart charging",
            extras = *serviceProviderProps("ovo")
        )
    }

    /**
     * Only the category and the provider follow ukEligibility; the action text stays 'tap
     * departure time' in both cases, as in trackMinimumChargeTap.
     */
    fun trackDepartureTimeTap(ukEligibility: Boolean) {
        trackInteraction(
            eventCategory = if (ukEligibility) "smart charging uk" else "smart charging",
            eventAction = "tap departure time",
            extras = *serviceProviderProps(if (ukEligibility) "ovo" else "nordpool")
        )
    }

    fun trackDismissEntryCard() {
        trackInteraction(
            eventCategory = "smart charging uk",
            eventAction = "tap dismiss entry card",
            extras = *arrayOf(EventParam.screenName() to constructorScreenName)
        )
    }

    fun trackEditDetailsTap() {
        trackInteraction(
            eventCategory = "smart charging uk",
            eventAction = "tap edit smart charging details",
            extras = *serviceProviderProps("ovo")
        )
    }

    fun trackChargeOptimisationInfoTap() {
        trackInteraction(
            eventCategory = "smart charging",
            eventAction = "tap charge optimisation info icon",
            extras = *serviceProviderProps("nordpool")
        )
    }

    fun trackLearnMoreOvoTap() {
        trackInteraction(
            eventCategory = "smart charging uk",
            eventAction = "tap learn more ovo smart charging",
            extras = *serviceProviderProps("ovo")
        )
    }

    fun trackMinimumChargeTap(ukEligibility: Boolean) {
        trackInteraction(
            eventCategory = if (ukEligibility) "smart charging uk" else "smart charging",
            eventAction = "tap minimum charge",
            extras = *serviceProviderProps(if (ukEligibility) "ovo" else "nordpool")
        )
    }

    /**
     * This is one of two taps sent through trackErrorInteraction. trackRetryLoadTap is its
     * counterpart, with the UK category and the UK provider.
     */
    fun trackReloadTap() {
        trackErrorInteraction(
            eventCategory = "smart charging",
            eventAction = "tap reload smart charging",
            extras = *serviceProviderProps("nordpool")
        )
    }

    fun trackRetryLoadTap() {
        trackErrorInteraction(
            eventCategory = "smart charging uk",
            eventAction = "tap retry load smart charging",
            extras = *serviceProviderProps("ovo")
        )
    }

    fun trackGetStartedCta() {
        trackInteraction(
            eventCategory = "smart charging set up",
            eventAction = "tap get started",
            extras = *serviceProviderProps("nordpool")
        )
    }

    fun trackInfoIconTap() {
        trackInteraction(
            eventCategory = "smart charging uk",
            eventAction = "tap info icon charge optimisation",
            extras = *serviceProviderProps("ovo")
        )
    }

    /**
     * The toggle text is appended to the action, so trackToggle("on") sends 'toggle smart charging
     * on'. Any string is accepted unchecked.
     */
    fun trackToggle(toggle: String) {
        trackInteraction(
            eventCategory = "smart charging",
            eventAction = "toggle smart charging $toggle",
            extras = *serviceProviderProps("nordpool")
        )
    }

    /**
     * Here the toggle text leads the action. For example, toggle "off" with ukEligibility true
     * gives 'off smart charging error' in 'smart charging uk' with the UK provider.
     */
    fun trackToggleError(toggle: String, ukEligibility: Boolean, error: Throwable) {
        trackError(
            eventCategory = if (ukEligibility) "smart charging uk" else "smart charging",
            eventAction = "$toggle smart charging error",
            eventError = error,
            extras = *serviceProviderProps(if (ukEligibility) "ovo" else "nordpool")
        )
    }

    /**
     * Unlike trackToggle, the toggle text comes last, after 'smart charging toggle', and the
     * category is always the UK one.
     */
    fun trackOvoToggle(toggle: String) {
        trackInteraction(
            eventCategory = "smart charging uk",
            eventAction = "smart charging toggle $toggle",
            extras = *serviceProviderProps("ovo")
        )
    }

    /**
     * Sends only a category and an action, with no extras; trackBeginSetupAccountCta does the same
     * with a different action.
     */
    fun trackBeginSetupAccountTap() {
        trackInteraction(
            eventCategory = "public charging",
            eventAction = "tap begin setup account",
        )
    }

    /**
     * The step goes in as the third positional argument, formatted as 'step:' plus the value (for
     * example 'step:2'), not as a named param pair.
     */
    fun trackContinueSetupAccountTap(step: String) {
        trackInteraction(
            eventCategory = "public charging",
            eventAction = "tap continue setup account",
            "step:$step"
        )
    }

    /**
     * Recorded as a custom display event rather than an interaction, like trackLearnMoreOvo and
     * trackGetStartedCtaSetup.
     */
    fun trackOvoSetupContinued() {
        trackCustomDisplay(
            eventCategory = "smart charging uk",
            eventAction = "continue setup ovo smart charging",
            extras = *serviceProviderProps("ovo")
        )
    }

    /**
     * The action is built from the flag: true sends 'charge now enabled' and false sends 'charge
     * now disabled'. The screen name is attached as the extra.
     */
    fun trackChargeNowToggle(isEnabled: Boolean) {
        trackCustomDisplay(
            eventCategory = "charge",
            eventAction = "charge now ${if (isEnabled) "enabled" else "disabled"}",
            extras = *arrayOf(EventParam.screenName() to constructorScreenName)
        )
    }

    /**
     * trackSuccess takes the event's name as its action, like the other calls.
     */
    fun trackImmediateStartCharging() {
        // Uses the 'smart charging' category with the non-UK provider, like the other events in
        // that category.
        trackSuccess(
            eventCategory = "smart charging",
            eventAction = "immediate start charging",
            extras = *serviceProviderProps("nordpool")
        )
    }

    fun trackLearnMoreOvo() {
        trackCustomDisplay(
            eventCategory = "smart charging uk",
            eventAction = "learn more ovo smart charging",
            extras = *serviceProviderProps("ovo")
        )
    }

    /**
     * Takes the same error path as trackLoadError, but with the 'smart charging uk' category and
     * the UK provider.
     */
    fun trackOvoLoadError(error: Throwable) {
        trackError(
            eventCategory = "smart charging uk",
            eventAction = "smart charging unable to load",
            eventError = error,
            extras = *serviceProviderProps("ovo")
        )
    }

    fun trackBeginSetupAccountCta() {
        trackInteraction(
            eventCategory = "public charging",
            eventAction = "begin setup account cta",
        )
    }

    fun trackLoadError(error: Throwable) {
        trackError(
            eventCategory = "smart charging",
            eventAction = "smart charging could not load",
            eventError = error,
            extras = *serviceProviderProps("nordpool")
        )
    }

    fun trackGetStartedCtaSetup() {
        trackCustomDisplay(
            eventCategory = "smart charging set up",
            eventAction = "get started cta",
            extras = *serviceProviderProps("nordpool")
        )
    }

    /**
     * Differs from trackLoadError and trackSpotPriceLoadError only in its action text, so the
     * three load failures can be told apart.
     */
    fun trackScheduleLoadError(error: Throwable) {
        trackError(
            eventCategory = "smart charging",
            eventAction = "smart charging schedule could not load",
            eventError = error,
            extras = *serviceProviderProps("nordpool")
        )
    }

    /**
     * Uses the same action text as trackChargeNowTap, but in the 'charge' category and with the
     * screen name instead of a provider.
     */
    fun trackChargeNowCta() {
        trackInteraction(
            eventCategory = "charge",
            eventAction = "tap charge now",
            extras = *arrayOf(EventParam.screenName() to constructorScreenName)
        )
    }
}
