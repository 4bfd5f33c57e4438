/*
 * Wires JalleRexState's view data and JalleRexOrchestrator to a timer use case that emits one
 * fixed ChargeLocationsStatus and a delete use case that only records its arguments. Main is an
 * unconfined test dispatcher, so every coroutine launched in viewScope runs at once and state is
 * ready when the called method returns. setUp subscribes to three view-data flows before onStart,
 * and each test reads .value right after calling orchestrator methods.
 */
package com.galrebex.car.charge.braderel.ui.evterel.jallerex

import Uo.NavigationController
import app.evterel.ChargeLocationsStatus
import app.evterel.Coordinate2
import app.evterel.EvteRel
import app.evterel.LocationSchedules
import app.map.tab.TabConverter
import app.map.tab.create
import app.tracking.ScreenEventTracker
import app.zentalio.EvteRelNavigator
import charge.location.mapper.EvteRelGroupMapper
import charge.location.mapper.EvteRelMapper
import charge.location.mapper.createEvteRelGroupMapper
import charge.location.mapper.createEvteRelMapper
import com.galrebex.car.charge.braderel.domain.model.Operation
import com.galrebex.car.charge.braderel.domain.usecase.DeleteEvteRelUseCase
import com.galrebex.car.charge.braderel.domain.usecase.TelviMexUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.torravan.utils.TextData
import io.mockk.mockk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import logging4.LoggerHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * Manage charging locations: the list of a car's saved locations, which shows when the maximum is
 * reached, and deletes a location only after the user confirms.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class JalleRexDeleteLocationTest {

    private val vin = Vin("YV1XZ12345F123456")
    /**
     * Each (vin, locationId) pair the delete use case receives, in order.
     */
    private val deleted = mutableListOf<Pair<Vin, String>>()
    /**
     * Runs on Dispatchers.Main after setMain and is cancelled in tearDown.
     */
    private lateinit var viewScope: CoroutineScope
    private lateinit var viewData: JalleRexState.JalleRexViewData
    private lateinit var orchestrator: JalleRexOrchestrator

    /**
     * Only the id, alias and operation vary; the other constructor arguments are fixed empty or
     * zero values.
     */
    private fun location(id: String, alias: String, operation: Operation = Operation.None) = EvteRel(
        id, null, Coordinate2(0.0, 0.0), alias, null, null, LocationSchedules(null, null), emptySet(), false, operation,
    )

    @Before
    fun setUp() {
        // Set before anything launches on Main, so the launches below and those started by onStart
        // run eagerly.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        viewScope = CoroutineScope(Dispatchers.Main)
        // Two locations against a maximum of two, so the maximum is reached; "work" has a delete
        // in progress.
        val status = ChargeLocationsStatus(
            locations = listOf(location("home", "Home"), location("work", "Work", Operation.Delete)),
            maxNumberOfLocations = 2,
            supportsArbitraryLocations = true,
        )
        val mapper = EvteRelGroupMapper.createEvteRelGroupMapper(EvteRelMapper.createEvteRelMapper(TabConverter.create()))
        viewData = JalleRexState.createViewDataMapper(mapper, LoggerHolder.getDefaultLogger(), viewScope)
        // These collectors keep the three flows collected while the tests read their .value.
        viewScope.launch { viewData.locations.collect {} }
        viewScope.launch { viewData.isMaxLocationsReached.collect {} }
        viewScope.launch { viewData.isAddLocationVisible.collect {} }
        orchestrator = JalleRexOrchestrator.createOrchestrator(
            settings = viewData,
            navigationState = EvteRelNavigator({}, mockk<NavigationController>(relaxed = true)),
            analytics = JalleRexAnalytics("manage charging locations", mockk<ScreenEventTracker>(relaxed = true)),
            timer = object : TelviMexUseCase {
                // Emits the same status once, for any VIN.
                override fun get(vin: Vin) = flowOf(status)
            },
            delete = DeleteEvteRelUseCase { vin, locationId -> deleted += vin to locationId },
            vin = vin,
            coroutineScope = viewScope,
        )
        // Started after the collectors exist; the tests expect the locations from status to be
        // present by then.
        orchestrator.onStart()
    }

    @After
    fun tearDown() {
        // The scope is cancelled before resetMain, so no coroutine is left on the test Main
        // dispatcher once it is reset.
        viewScope.cancel()
        Dispatchers.resetMain()
    }

    @Test
    fun fullListShowsItsLocationsAndTheMaximumInsteadOfAdd() {
        // Ids and order follow status.locations.
        assertEquals(listOf("home", "work"), viewData.locations.value.map { it.locationId })
        assertEquals(TextData.fromString("Home"), viewData.locations.value.first().title)
        // A location with an operation running is greyed out.
        assertEquals(listOf(true, false), viewData.locations.value.map { it.isEnabled })
        // Two of a maximum of two are saved, so the add entry is hidden.
        assertTrue(viewData.isMaxLocationsReached.value)
        assertFalse(viewData.isAddLocationVisible.value)
    }

    @Test
    fun locationIsDeletedOnlyAfterConfirmation() {
        orchestrator.onEditButtonClicked()
        // Only opens the confirmation; the chosen id waits for the confirm step.
        orchestrator.onDeleteLocationButtonClicked("home")
        assertTrue(viewData.isDeleteConfirmationVisible.value)
        assertTrue(deleted.isEmpty())

        // With the unconfined Main dispatcher, the delete use case runs before this call returns.
        orchestrator.onDeleteLocationConfirmationDeleteButtonClicked()

        // One call, for the test's VIN and the id chosen earlier.
        assertEquals(listOf(vin to "home"), deleted)
        assertFalse(viewData.isDeleteConfirmationVisible.value)
    }

    @Test
    fun cancelledConfirmationDeletesNothing() {
        orchestrator.onDeleteLocationButtonClicked("home")
        // Cancelling clears the pending location, so the confirm that follows has nothing to
        // delete.
        orchestrator.onDeleteLocationConfirmationCancelButtonClicked()
        orchestrator.onDeleteLocationConfirmationDeleteButtonClicked()

        assertTrue(deleted.isEmpty())
        assertFalse(viewData.isDeleteConfirmationVisible.value)
    }
}
