/*
 * Drives the navigator's charging-option choice against a recording controller and checks which
 * screen follows for each shape of configuration. Each run builds a fresh navigator around a fresh
 * recorder and passes one fixed VIN, location id and option, so the recorder's list and counter
 * show exactly what that one choice asked for.
 */
package app.tormevik

import Uo.NavOptionsBuilder
import Uo.NavigationController
import Uo.NavigationDestination
import android.net.Uri
import android.os.Bundle
import app.insights.ChargingOption
import app.insights.Coordinates
import app.insights.SetupGeofence
import app.insights.SetupUrls
import app.insights.ValreDorConfiguration
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.charge.tormevik.EligiblePlacesViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.ValreDorTormeVikOnboardingViewDestination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Choosing the energy supplier's option in the smart charging variant selection picks the next screen. */
class TormeVikNavigatorTest {

    /**
     * navigateTo appends each destination in call order and navigateUp only counts, so a test can
     * compare the exact sequence; the other two calls do nothing.
     */
    private class RecordingNavigation : NavigationController {
        val destinations = mutableListOf<NavigationDestination>()
        var ups = 0
        override fun <T : NavigationDestination> navigateTo(destination: T, options: NavOptionsBuilder.() -> Unit) {
            destinations += destination
        }
        override fun navigateUp(bundle: Bundle?) { ups++ }
        override fun navigateToUri(uri: Uri) = Unit
        override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
    }

    private val vin = Vin("YV1TEST0000000001")
    private val urls = SetupUrls("https://link", "https://signup", "https://anytime", null)

    private fun choose(configuration: ValreDorConfiguration): RecordingNavigation {
        val navigation = RecordingNavigation()
        // The trailing empty lambda is the navigator's second constructor argument; nothing here
        // observes it.
        TormeVikNavigator(navigation) {}.navigateToChargingOption(
            vin, "location-1",
            ChargingOption.OvoFixedChargingOption(ChargingOptionType.OVO_FIXED, configuration),
        )
        return navigation
    }

    @Test
    fun aSupplierWithAGeofenceGoesOnToTheEligiblePlacesAndOneWithOnlyLinksToItsOnboarding() {
        // A geofence with no URLs: one step up, then the eligible places for this VIN, with the
        // option type passed as its name string.
        val placed = choose(ValreDorConfiguration(null, SetupGeofence(200, Coordinates(57.7, 11.9))))
        assertEquals(1, placed.ups)
        assertEquals(listOf(EligiblePlacesViewDestination(vin, "OVO_FIXED")), placed.destinations)

        // URLs with no geofence: only the onboarding screen for the same VIN is expected, and the
        // up count is not checked.
        val linking = choose(ValreDorConfiguration(urls, null))
        assertTrue(linking.destinations.single() is ValreDorTormeVikOnboardingViewDestination)
        assertEquals(vin, (linking.destinations.single() as ValreDorTormeVikOnboardingViewDestination).vin)
    }
}
