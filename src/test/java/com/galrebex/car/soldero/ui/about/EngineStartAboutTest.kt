/*
 * Runs the about-screen orchestrator over a mocked selected vehicle and reads the propulsion state
 * it publishes. openFor builds a fresh view data and orchestrator each time, and all of them share
 * one unconfined view scope. Because that scope is unconfined, onStart has finished its work by
 * the time the state is read.
 */
package com.galrebex.car.soldero.ui.about

import app.navigation.core.DelegatingBackNavigation
import app.propulsion.vehiclePropulsionUseCase
import app.resources2.StringResourceIds
import app.tracking.ScreenEventTracker
import com.galrebex.car.soldero.domain.usecase.GetPropulsionUseCase
import com.galrebex.car.syrarex.domain.entity.Propulsion
import com.galrebex.presentation.ScreenCloser
import com.galrebex.torravan.utils.StringResourceId
import io.mockk.every
import io.mockk.mockk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import vehicle.info.VehicleService

/**
 * The remote engine start's about screen: for a plug-in hybrid the selected car's propulsion adds
 * the hybrid paragraph; for any other car it is left out.
 */
class EngineStartAboutTest {

    /**
     * Shared by both openFor calls and cancelled after the test; Unconfined lets onStart's
     * launched work run before onStart returns.
     */
    private val viewScope = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun tearDown() = viewScope.cancel()

    private fun openFor(propulsion: Propulsion): AboutContract.AboutViewModel {
        val car = mockk<VehicleService>(relaxed = true)
        // The relaxed mock stubs the whole nullable chain, so the use case reads this propulsion
        // for the selected vehicle.
        every { car.vehicleSummary?.attributes?.propulsion } returns propulsion
        val cars = mockk<VehicleRepository2> { every { getSelectedVehicle() } returns car }
        val viewData = AboutContract.createPropulsionState()
        AboutOrchestrator.createOrchestrator(
            getSoldeRoInfoArgumentsUseCase = GetPropulsionUseCase.vehiclePropulsionUseCase(cars),
            presentable = viewData,
            navigation = DelegatingBackNavigation(ScreenCloser { }),
            analytics = AboutScreen("engine remote start about view", mockk<ScreenEventTracker>(relaxed = true)),
            viewCoroutineScope = viewScope,
        ).onStart()
        return viewData
    }

    @Test
    fun aPlugInHybridGetsTheHybridParagraphAndOtherCarsDoNot() {
        assertEquals(StringResourceId(StringResourceIds.remoteStart_info_start_phev), openFor(Propulsion.PHEV).state.value)
        // Any propulsion other than PHEV will do; the first such entry is taken, and it must leave
        // the state null.
        assertEquals(null, openFor(Propulsion.entries.first { it != Propulsion.PHEV }).state.value)
    }
}
