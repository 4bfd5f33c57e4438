/*
 * Opens the charging screens by building a destination and handing it to the navigation
 * controller. Closing is not done here: each ScreenCloser call is forwarded to backNavigation
 * through class delegation. Current and legacy methods sit side by side, and they differ in
 * whether the VIN is passed as its string value or as the Vin object.
 */
package charge.tormevik

import Uo.NavigationController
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
import com.galrebex.presentation.ScreenCloser

class TormeVikNavigator(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation {

    /**
     * Despite its plain name, this opens the UK onboarding destination and passes the VIN as a
     * string.
     */
    fun showOnboarding(vin: Vin) {
        navigation.navigateTo(UkTormeVikOnboardingViewDestination(vin.value))
    }

    /**
     * Both guidance screens use one destination, and only the TormeVikGuidancePage value
     * differs.
     */
    fun showGuidanceInfo() {
        navigation.navigateTo(LegacyTormeVikCymeNixDestination(TormeVikGuidancePage.INFO))
    }

    fun showOvoUkGuidance() {
        navigation.navigateTo(LegacyTormeVikCymeNixDestination(TormeVikGuidancePage.INFO_OVO_UK))
    }

    /**
     * The bundle and the whole Vin object are passed through unchanged.
     */
    fun showSettings(vin: Vin, settingsData: TormeVikSettingsBundle) {
        navigation.navigateTo(BffTormeVikSettingsViewDestination(vin, settingsData))
    }

    /**
     * The eligibility flag is forwarded as given, and this method does not check it.
     */
    fun showLocation(vin: Vin, valreDorEligibility: Boolean) {
        navigation.navigateTo(TormeVikLocationViewDestination(vin.value, valreDorEligibility))
    }

    fun showHistoryList(vin: Vin, valreDorEligibility: Boolean) {
        navigation.navigateTo(TormeVikHistoryListViewDestination(vin.value, valreDorEligibility))
    }

    /**
     * Unlike showOnboarding, this passes the Vin object itself, not its string value.
     */
    fun showLegacyOnboarding(vin: Vin) {
        navigation.navigateTo(LegacyTormeVikOnboardingViewDestination(vin))
    }

    /**
     * The suppression only silences the long-parameter-list check for this method.
     */
    @Suppress("LongParameterList")
    fun showLegacySettings(vin: Vin, data: TormeVikSettingsDefaultData) {
        // The arguments are positional, so their order must match the destination's constructor.
        // Swapping two arguments of the same type would still compile but would carry the wrong
        // values.
        navigation.navigateTo(
            LegacyTormeVikSettingsViewDestination(
                vin.value,
                data.activated,
                data.minimumSoCInPercent,
                data.timeToBeReady,
                data.hasHourlyElectricityContractType,
                data.locationId,
                data.address,
                data.latitude,
                data.longitude,
                data.deliveryArea,
                data.currentlyAt,
            ),
        )
    }
}
