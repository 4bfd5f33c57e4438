/*
 * Tests the update-available orchestrator against mocks. A mocked repository hands it a state flow
 * that holds one car, with the engine type each test chooses. Its presentable lambda appends every
 * engine type it gets to a shared list, and its navigation goes to a relaxed controller mock that
 * a test verifies afterwards. Coroutines run on an Unconfined dispatcher, so whatever onStart
 * collects reaches the list before the assertion runs.
 */
package com.galrebex.car.software.ui.ota.inbox.updateavailable

import Uo.NavigationController
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.EngineType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.software.OtaUpdateDescriptionDestination
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The update-available screen: on start it shows the car's engine type, and rendering moves on
 * to the update description of the same car.
 */
class OtaUpdateAvailableOrchestratorTest {

    /**
     * The same vin stubs the repository and builds the expected destination, so a vin mismatch
     * fails the navigation check.
     */
    private val vin = Vin("YV1AAAAAAAAAAAAAA")
    private val navigationController = mockk<NavigationController>(relaxed = true)
    /**
     * JUnit makes a new test instance for each method, so the list starts empty in each test and
     * exact equality proves a single emission.
     */
    private val engineTypes = mutableListOf<EngineType>()

    private fun orchestrator(engineType: EngineType): UpdateAvailableOrchestrator {
        // Inside the mockk block, a plain engineType would name the function parameter, so
        // this@mockk reaches the mock's property.
        val carInformation = mockk<CarInformation2> { every { this@mockk.engineType } returns engineType }
        val repository = mockk<CarInformationFlowRepository> {
            // Stubbed only for this vin; the mock is strict, so a call with any other vin throws.
            every { observeCarInformation(vin) } returns MutableStateFlow(carInformation)
        }
        return UpdateAvailableOrchestrator.createOrchestrator(
            vin = vin,
            presentable = { engineTypes += it },
            navigation = UpdateAvailableNavigation(mockk(relaxed = true), navigationController),
            analytics = UpdateAvailableScreen("otaUpdateAvailable", mockk(relaxed = true)),
            getCarInformationFlowUseCase = repository,
            viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
        )
    }

    @Test
    fun `start shows the engine type of the car`() {
        orchestrator(EngineType.ELECTRIC).onStart()
        assertEquals(listOf(EngineType.ELECTRIC), engineTypes)
    }

    @Test
    fun `render opens the update description for the same car`() {
        orchestrator(EngineType.PETROL).renderState()
        verify { navigationController.navigateTo(OtaUpdateDescriptionDestination(vin)) }
    }
}
