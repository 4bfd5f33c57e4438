/*
 * Tests the switch-car orchestrator with a real deeplink repository and a VehicleRemover that
 * records each id and then succeeds or fails as the test asks. The Robolectric runner supplies the
 * Android framework, which the expected link needs for Uri.parse. The dependencies are passed to
 * create by position, so their order must follow its parameters. Navigation is a relaxed
 * controller mock, and the Unconfined scope finishes the suspend call inside
 * onSwitchButtonClicked.
 */
package com.galrebex.car.software.ui.ota.switchcar

import Uo.NavigationController
import android.net.Uri
import app.session.VehicleRemover
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.tabs.MainTabDestination
import deeplink.DeeplinkRepository
import deeplink.PendingDeeplinkSetter
import deeplink.createDeeplinkRepository
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Switch car for an OTA update (the update belongs to another car of the garage): "switch" selects that
 * car, leaves the update's deep link pending (in the app's deeplink repository) and opens the main tab;
 * a car that can't be selected stays unswitched with no pending link.
 */
@RunWith(RobolectricTestRunner::class)
class OtaSwitchCarTest {

    /**
     * Its value is both the id sent to the VehicleRemover and the last segment of the expected
     * pending link.
     */
    private val vin = Vin("YV1OTASWITCH00001")
    /**
     * Ids passed to the VehicleRemover, in call order.
     */
    private val selected = mutableListOf<String>()
    /**
     * A real repository, so the pending link written by the orchestrator can be read back.
     */
    private val deeplinks = DeeplinkRepository.createDeeplinkRepository()
    private val navigationController = mockk<NavigationController>(relaxed = true)
    private val viewData = OtaSwitchCarContract.createViewDataMapper()

    private fun orchestrator(selectable: Boolean) = OtaSwitchCarView.create(
        vin,
        viewData,
        OtaSwitchCarNavigation(navigationController, mockk(relaxed = true), mockk { every { this@mockk.invoke() } returns true }, mockk(relaxed = true)),
        OtaSwitchCarAnalytics("", mockk(relaxed = true)),
        mockk(relaxed = true),
        { Result.failure(IllegalStateException("not used")) },
        object : VehicleRemover {
            // Records the id before it decides, so a call shows up in the list whether or not it
            // fails.
            override suspend fun invoke(id: String): Result<Unit> {
                selected += id
                return if (selectable) Result.success(Unit) else Result.failure(IllegalStateException("not in garage"))
            }
        },
        PendingDeeplinkSetter(deeplinks::setPendingDeeplink),
        CoroutineScope(Dispatchers.Unconfined),
    )

    @Test
    fun switchingSelectsTheCarAndLeavesItsUpdatePending() {
        orchestrator(selectable = true).onSwitchButtonClicked()

        // Exactly one call, carrying the vin as a string.
        assertEquals(listOf(vin.value), selected)
        assertEquals(Uri.parse("https://www.carmaker.example/l/vca/car/software/update/${vin.value}"), deeplinks.getPendingDeeplink().value)
        verify { navigationController.navigateTo(MainTabDestination) }
    }

    @Test
    fun aCarThatCantBeSelectedIsNotSwitched() {
        orchestrator(selectable = false).onSwitchButtonClicked()

        // The repository starts with no link, so null means the failed switch wrote nothing.
        assertNull(deeplinks.getPendingDeeplink().value)
        // any() covers every destination, so a failed switch navigates nowhere, not just away from
        // the main tab.
        verify(exactly = 0) { navigationController.navigateTo(any()) }
    }
}
