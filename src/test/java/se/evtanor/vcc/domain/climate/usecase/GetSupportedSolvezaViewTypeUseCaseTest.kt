/*
 * Builds GetSupportedSolvezaViewTypeUseCase.create from three parts: a mocked repository whose
 * selected vehicle has the test VIN or is null, a capabilities use case that emits one fixed
 * value, and a relaxed logger. Invoking the built use case returns the climate layout. The
 * capabilities stub fails the test if asked about any VIN other than the selected car's.
 */
package se.evtanor.vcc.domain.climate.usecase

import app.climate.state.ClimateCapabilities
import com.galrebex.car.climate.domain.entity.Platform
import com.galrebex.car.climate.domain.entity.SolvezaViewType
import com.galrebex.car.climate.domain.usecase.GetClimateCapabilitiesUseCase
import com.galrebex.car.climate.domain.usecase.GetSupportedSolvezaViewTypeUseCase
import com.galrebex.car.information.domain.entity.Vin
import io.mockk.every
import io.mockk.mockk
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Test
import se.evtanor.vcc.vehicle.repository.VehicleRepository

/**
 * Climate screen layout: the selected car's climate capabilities decide between the climate and
 * timers tabs and the single climate view; without a selected car (no VIN) the layout is NONE.
 */
class GetSupportedSolvezaViewTypeUseCaseTest {

    private val vin = "YV1TESTVIN0000001"

    /**
     * selected decides whether the repository returns a car; capabilities is what the capabilities
     * flow emits, null included.
     */
    private fun useCase(selected: Boolean, capabilities: ClimateCapabilities?): GetSupportedSolvezaViewTypeUseCase {
        val repository = mockk<VehicleRepository>()
        every { repository.getSelectedVehicle() } returns
            if (selected) mockk { every { vin } returns Vin(this@GetSupportedSolvezaViewTypeUseCaseTest.vin) } else null
        // The assertion proves the capabilities are looked up for the selected car's VIN.
        val capabilitiesUseCase = GetClimateCapabilitiesUseCase { asked ->
            assertEquals(vin, asked.value)
            flowOf(capabilities)
        }
        // A relaxed logger, so any logging call needs no stub.
        return GetSupportedSolvezaViewTypeUseCase.create(repository, capabilitiesUseCase, mockk<Logger>(relaxed = true))
    }

    @Test
    fun `layout follows the selected car's climate capabilities`() = runBlocking {
        // Solveza supported gives the tabbed layout, here with ICUP and no cooling.
        assertEquals(
            SolvezaViewType.CLIMATE_AND_TIMERS_TAB_VIEW,
            useCase(true, ClimateCapabilities(isSolvezaSupported = true, platform = Platform.ICUP, isCoolingSupported = false))(),
        )
        // Solveza not supported gives the single view.
        assertEquals(
            SolvezaViewType.CLIMATE_SINGLE_VIEW,
            useCase(true, ClimateCapabilities(isSolvezaSupported = false, platform = Platform.CLASSIC, isCoolingSupported = false))(),
        )
        // Null capabilities also give the single view, not NONE, as long as a car is selected.
        assertEquals(SolvezaViewType.CLIMATE_SINGLE_VIEW, useCase(true, null)())
    }

    @Test
    fun `no selected car gives no climate layout`() = runBlocking {
        // No selected car gives NONE.
        assertEquals(SolvezaViewType.NONE, useCase(false, null)())
    }
}
