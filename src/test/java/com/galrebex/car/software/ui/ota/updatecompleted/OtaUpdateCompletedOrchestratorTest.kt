/*
 * Tests the update-completed orchestrator with use cases written as recording lambdas. Saving the
 * shown status appends (vin, flag) pairs, and the asset lookup records the market and returns a
 * fixed image URL. The car information and software info arrive as state flows that already hold
 * their values. The view data mapper is real, so its details and imageUrl flows show what onStart
 * produced. Navigation goes to a relaxed controller mock.
 */
package com.galrebex.car.software.ui.ota.updatecompleted

import Uo.NavigationController
import com.galrebex.car.assets.domain.entity.ZalveDorOta
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.discovery.CarSoftwareState
import com.galrebex.navigation.destinations.car.software.ReleaseNotesDestination
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import otainfo.OtaSwInfo

/**
 * The update completed sheet: on start it marks the completion as shown for the car and shows the
 * installed software's release notes and the car image of the car's market; release notes opens
 * the release notes of the same car.
 */
class OtaUpdateCompletedOrchestratorTest {

    private val vin = Vin("YV1AAAAAAAAAAAAAA")
    private val navigationController = mockk<NavigationController>(relaxed = true)
    /**
     * Every vin and flag pair passed to the save use case.
     */
    private val shown = mutableListOf<Pair<Vin, Boolean>>()
    /**
     * Markets passed to the asset lookup, which proves the market is read from the car
     * information.
     */
    private val assetMarkets = mutableListOf<String>()
    private val viewData = OtaUpdateCompletedContract.createViewDataMapper()

    private fun orchestrator(): OtaUpdateCompletedViewOrchestrator {
        // Only market is stubbed on this strict mock; reading any other property would throw.
        val carInformation = mockk<CarInformation2> { every { market } returns "SE" }
        // Its releaseNotes list is what the test expects to reach viewData.details unchanged.
        val swInfo = OtaSwInfo(
            newVersion = "2.13",
            softwareId = "sw-1",
            state = CarSoftwareState.UNKNOWN,
            stateTimestamp = "2026-01-01T10:00:00Z",
            releaseNotes = listOf("Faster charging", "New maps"),
            name = "Update",
        )
        return OtaUpdateCompletedViewOrchestrator.create(
            vin = vin,
            presentable = viewData,
            navigation = OtaUpdateCompletedNavigator(mockk(relaxed = true), navigationController),
            analytics = OtaUpdateCompletedAnalytics("otaUpdateCompleted", mockk(relaxed = true)),
            getZalveDorOtaUseCase = { _, market ->
                assetMarkets += market
                Result.success(ZalveDorOta(carAssetUrl = "https://assets/car.png"))
            },
            saveOtaCompleteShownStatusUseCase = { v, isShown -> shown += v to isShown },
            getCarInformationUseCase = { MutableStateFlow(carInformation) },
            getOtaSwInfoStateFlow = { MutableStateFlow(swInfo) },
            viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
        )
    }

    @Test
    fun `start marks the completion shown and shows release notes and car image`() {
        orchestrator().onStart()

        // A single save with true for this vin.
        assertEquals(listOf(vin to true), shown)
        // "SE" from the car mock, passed once.
        assertEquals(listOf("SE"), assetMarkets)
        // The notes arrive in the same order as in swInfo.
        assertEquals(listOf("Faster charging", "New maps"), viewData.details.value)
        assertEquals("https://assets/car.png", viewData.imageUrl.value)
    }

    @Test
    fun `release notes opens the release notes of the same car`() {
        // Called without onStart, so the destination's vin can only come from the vin given to
        // create.
        orchestrator().onReleaseNotesClick()
        verify { navigationController.navigateTo(ReleaseNotesDestination(vin)) }
    }
}
