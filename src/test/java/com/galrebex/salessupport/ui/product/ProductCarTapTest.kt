/*
 * Checks how tapping a car model on the product list turns the selected car into the web address
 * passed to the details page. Each test builds a new orchestrator around a repository mock that
 * returns the given car. It then calls onCarModelClick and verifies what the relaxed navigator
 * mock received. JUnit makes a new instance of the class for each test, so navigator calls never
 * carry over between tests.
 */
package com.galrebex.salessupport.ui.product

import app.dortedex.AsyncSource
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.appcommunication.ProfileTabDiscoverSectionConfiguration
import com.galrebex.salessupport.data.repository.create
import com.galrebex.salessupport.domain.product.model.CarModels
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.evtanor.vcc.vehicle.entities.VehicleType
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import vehicle.info.VehicleService

/** A car card tap opens the model's page with the selected car's market and connection in the campaign. */
@RunWith(RobolectricTestRunner::class)
class ProductCarTapTest {

    /**
     * Relaxed, so calls that no test stubs return defaults and only openProductDetails needs
     * checking.
     */
    private val navigation = mockk<ProductListNavigator>(relaxed = true)

    /**
     * The scope uses Dispatchers.Unconfined, so any work the click launches runs before tap
     * returns and verify can see it; the bare mockk() argument is not relaxed and throws on any
     * call.
     */
    private fun tap(selected: VehicleService?, carModels: CarModels) {
        val vehicles = mockk<VehicleRepository> { every { getSelectedVehicle() } returns selected }
        ProductListViewOrchestratorImpl(
            ProductListContract.toViewModel(),
            navigation,
            mockk(relaxed = true),
            CoroutineScope(Dispatchers.Unconfined),
            mockk(),
            AsyncSource.create(vehicles),
            true,
            RemoteConfigurationProvider<ProfileTabDiscoverSectionConfiguration> { Result.failure(IllegalStateException()) },
        ).onCarModelClick("SUV", carModels)
    }

    /**
     * The market code is read through vehicleInfo.market, and the type chooses between the
     * connected and non-connected campaign suffixes.
     */
    private fun vehicle(type: VehicleType, marketCode: String) = mockk<VehicleService> {
        every { vehicleType } returns type
        every { vehicleInfo } returns mockk { every { market } returns marketCode }
    }

    @Test
    fun `non-connected car in SE opens the page with the non-connected campaign`() {
        // The path "/aurora" has no trailing slash, yet the expected address contains "/aurora/?",
        // so a slash is added; the market "SE" appears lowercased as "se_".
        tap(vehicle(VehicleType.NON_CONNECTED, "SE"), CarModels(title = "Aurora", webUrlPath = "/aurora"))

        verify {
            navigation.openProductDetails(
                match {
                    it.contains("/aurora/?utm_source=app") &&
                        it.endsWith("utm_campaign=se_range_consideration-action_nameplates_other_non-connected-app")
                },
            )
        }
    }

    @Test
    fun `connected car gets the connected campaign`() {
        // "/borealis/" already ends in a slash; TSP counts as connected, and "NL" becomes "nl_".
        tap(vehicle(VehicleType.TSP, "NL"), CarModels(title = "Borealis", webUrlPath = "/borealis/"))

        verify { navigation.openProductDetails(match { it.endsWith("nl_range_consideration-action_nameplates_other_connected-app") }) }
    }

    @Test
    fun `no selected car opens nothing`() {
        // With no selected car the click must not navigate at all, hence exactly = 0.
        tap(null, CarModels(title = "Aurora", webUrlPath = "/aurora"))

        verify(exactly = 0) { navigation.openProductDetails(any()) }
    }
}
