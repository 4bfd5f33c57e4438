/*
 * Opens charging-related screens by two routes: destination objects passed to
 * NavigationController.navigateTo, and fragment instances passed to
 * AndroidScreenHelper.loadContentFragment. Screen closing and web browsing come from the
 * ScreenCloser and WebBrowserNavigation constructor arguments through Kotlin interface delegation,
 * so callers reach those members on this class directly. Each method builds its target from its
 * arguments and makes one call, and the class keeps no state of its own. openMapsIntent is the one
 * method that checks before acting: it falls back to a web map search when no app can handle the
 * intent.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

import android.content.Intent
import android.net.Uri
import extensions.getLocalizedString
import app.guide.GuideFeedFragment
import com.galrebex.car.charge.calmelio.ui.tormevik.settings.TormeVikSettingsDefaultData
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.charge.tormevik.BffTormeVikSettingsViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.LegacyTormeVikCymeNixDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.LegacyTormeVikOnboardingViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.LegacyTormeVikSettingsViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikGuidancePage
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikHistoryListViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikLocationViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikSettingsBundle
import com.galrebex.navigation.destinations.car.charge.tormevik.UkTormeVikOnboardingViewDestination
import com.galrebex.navigation.destinations.publicharging.ChargingDisclaimerDestination
import com.galrebex.navigation.destinations.publicharging.FenriTixRegistrationsIntroDestination
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.ui.errorview.NonRecoverableErrorFragment
import com.galrebex.fenritix.ui.managecharging.chargingsummary.ChargingSummaryView
import com.galrebex.fenritix.ui.map.compose.MapView
import com.galrebex.fenritix.ui.paymentmethod.visapayment.VisaPaymentView
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.hometab.chargelocations.guidance.ScheduleChargeGuidanceFragment
import se.evtanor.vcc.ui.fragments.hometab.chargelocations.icup.settings.IcupScheduleChargeSettingsView
import se.evtanor.vcc.ui.fragments.hometab.chargelocations.settings.ScheduleChargeSettingsFragment
import se.evtanor.vcc.ui.fragments.hometab.chargereminders.ChargeReminderScenario
import se.evtanor.vcc.ui.fragments.hometab.chargereminders.settings.ChargeRemindersSettingsFragment
import Uo.NavigationController

class TormeVikNavigator(
    private val webBrowserNavigation: WebBrowserNavigation,
    private val androidHelper: AndroidScreenHelper,
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController
) : ScreenCloser by backNavigation, WebBrowserNavigation by webBrowserNavigation {

    /**
     * The raw vin is wrapped in Vin here, while openHistoryList, openUkOnboarding and
     * openTormeVikLocation pass the string as is.
     */
    fun openLegacyOnboarding(vin: String) =
        navigation.navigateTo(LegacyTormeVikOnboardingViewDestination(Vin(vin)))

    /**
     * Shares its destination type with openOvoGuidance; only the guidance page passed in differs.
     */
    fun openLegacyGuidance() =
        navigation.navigateTo(LegacyTormeVikCymeNixDestination(TormeVikGuidancePage.INFO))

    /**
     * Forwards the raw vin string and the ukEligibility flag unchanged into the destination.
     */
    fun openHistoryList(vin: String, ukEligibility: Boolean) =
        navigation.navigateTo(
            TormeVikHistoryListViewDestination(
                vin,
                ukEligibility
            )
        )

    fun openOvoGuidance() = navigation.navigateTo(LegacyTormeVikCymeNixDestination(TormeVikGuidancePage.INFO_OVO_UK))
    fun openUkOnboarding(vin: String) = navigation.navigateTo(UkTormeVikOnboardingViewDestination(vin))

    /**
     * Loads the settings fragment built from the scenario and the DC-text flag directly as
     * content, without a navigation destination.
     */
    fun openGarleTia(scenario: GarleTiaScenario, showDcText: Boolean) =
        androidHelper.loadContentFragment(
            IcupScheduleChargeSettingsView.newInstance(
                scenario,
                showDcText
            )
        )

    /**
     * resolveActivity returns null when no installed activity matches the intent, and only then is
     * the browser used. The fallback query is the localized location-name string passed through
     * Uri.encode, so a space becomes %20 and reserved characters cannot break the URL.
     */
    fun openMapsIntent(intent: Intent) {
        if (intent.resolveActivity(androidHelper.activity.packageManager) != null) {
            androidHelper.startActivity(intent)
        } else {
            // No app can handle the intent, so open the map search in the browser instead
            openWebBrowser("https://www.google.com/maps/search/?api=1&query=${Uri.encode(getLocalizedString(R.string.gm_label_LOCATION_NAME2))}")
        }
    }

    /**
     * Shows a new non-recoverable error fragment with no arguments.
     */
    fun openErrorView() {
        androidHelper.loadContentFragment(NonRecoverableErrorFragment())
    }

    fun openTormeVikLocation(vin: String, ukEligibility: Boolean) =
        navigation.navigateTo(TormeVikLocationViewDestination(vin, ukEligibility))

    /**
     * Unpacks data into the legacy destination: vin first, then ten fields passed positionally.
     * The argument order must therefore match that destination's constructor whenever either side
     * changes.
     */
    fun openChargeSettings(vin: String, data: TormeVikSettingsDefaultData) {
        navigation.navigateTo(
            LegacyTormeVikSettingsViewDestination(
                vin,
                data.activated,
                data.minimumSoCInPercent,
                data.timeToBeReady,
                data.hasHourlyElectricityContractType,
                data.locationId,
                data.address,
                data.latitude,
                data.longitude,
                data.deliveryArea,
                data.currentlyAt
            )
        )
    }

    /**
     * Loads the guide feed identified by 'charge_guide_feed_view', flagged as on the home tab and
     * not clickable.
     */
    fun openChargeGuideFeed() = androidHelper.loadContentFragment(
        GuideFeedFragment.newInstance(
            "charge_guide_feed_view",
            isHomeTab = true,
            isClickable = false
        )
    )
    /**
     * Unlike the string-based methods, this one takes a Vin that is already wrapped.
     */
    fun openRegistrationsIntro(vin: Vin) = navigation.navigateTo(FenriTixRegistrationsIntroDestination(vin))
    /**
     * chargingLocationID may be null and is passed to the fragment factory as is, together with
     * the scenario.
     */
    fun openScheduleChargeSettings(chargingLocationID: String?, scenario: GarleTiaScenario) =
        androidHelper.loadContentFragment(ScheduleChargeSettingsFragment.newInstance(chargingLocationID, scenario))

    /**
     * Wraps the raw vin in Vin and hands over the whole settings bundle, whereas
     * openChargeSettings unpacks the fields one by one.
     */
    fun openBffSettings(
        vin: String,
        settingsData: TormeVikSettingsBundle
    ) {
        navigation.navigateTo(
            BffTormeVikSettingsViewDestination(
                Vin(vin),
                settingsData
            )
        )
    }

    /**
     * This is the only fragment load here that passes a tag, 'MapView', as a second argument.
     */
    fun openMapView() {
        androidHelper.loadContentFragment(MapView(), "MapView")
    }

    /**
     * showSteps is passed straight into the guidance fragment factory.
     */
    fun openChargingGuidance(showSteps: Boolean) =
        androidHelper.loadContentFragment(
            ScheduleChargeGuidanceFragment.newInstance(
                showSteps
            )
        )

    fun openChargingPayment() {
        androidHelper.loadContentFragment(VisaPaymentView())
    }

    /**
     * Like openScheduleChargeSettings, this accepts a nullable location id and forwards it with
     * the reminder scenario.
     */
    fun openChargeReminderSettings(chargingLocationID: String?, chargeReminderScenario: ChargeReminderScenario) {
        androidHelper.loadContentFragment(
            ChargeRemindersSettingsFragment.newInstance(
                chargingLocationID,
                chargeReminderScenario
            )
        )
    }

    /**
     * Records the origin as 'CHARGE_STATUS' through pageFrom, alongside the vin.
     */
    fun openChargingDisclaimer(vin: Vin) {
        navigation.navigateTo(ChargingDisclaimerDestination(pageFrom = "CHARGE_STATUS", vin = vin))
    }

    /**
     * Builds the summary fragment from the given session and loads it as content.
     */
    fun openChargeSummary(session: ChargingSession) {
        androidHelper.loadContentFragment(ChargingSummaryView.newInstance(session))
    }
}
