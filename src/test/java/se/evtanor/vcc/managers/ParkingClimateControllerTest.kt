package se.evtanor.vcc.managers

import app.charging.VehicleModel
import broadcast.BroadcastSender
import io.mockk.every
import io.mockk.mockk
import io.mockk.slot
import io.mockk.verify
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.models.ERSModel
import se.evtanor.vcc.common.model.models.ParkingClimateType
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.managers.vehicle.VehicleServiceManager
import se.evtanor.vcc.vehicle.datastorage.StateTransition
import vehicleservice2.VehicleServiceCallbacks

/**
 * Parking climate of a TSP car: starting the heater goes to the car through the climate manager,
 * which lets one request of a service type run at a time.
 */
class ParkingClimateControllerTest {

    private val tsp = mockk<VehicleServiceCallbacks>(relaxed = true)
    private val broadcasts = mockk<BroadcastSender>(relaxed = true)
    private val vehicle = mockk<VehicleService> {
        every { parkingClimateType } returns ParkingClimateType.Heater
    }
    private val controller = ParkingClimateController(
        vehicle,
        VehicleServiceManager(tsp, mockk<Settings>(relaxed = true), TspVehicleData(), broadcasts),
        mockk<ERSModel>(relaxed = true),
    )

    @Test
    fun startingTheHeaterWaitsForTheCarBeforeAnotherRequest() {
        val sent = slot<SimpleResponse>()
        every { tsp.startClimate(capture(sent)) } returns Unit
        val model = VehicleModel()
        val results = mutableListOf<VOCError?>()
        val caller = object : SimpleResponse() {
            override fun onCompleted(error: VOCError?) {
                results += error
            }
        }

        assertTrue(controller.startClimatisation(model, caller))
        assertEquals(StateTransition.STARTING, model.parkingClimate.stateTransition)
        verify { broadcasts.notifyNewServiceStarted() }

        // The heater request is still out: stopping it is refused and sends nothing.
        assertFalse(controller.stopClimatisation(model, caller))
        verify(exactly = 0) { tsp.lockDoors(any()) }

        // The car answers: the caller hears of it, the state settles and the type is free again.
        sent.captured.onCompleted(null)
        assertEquals(listOf<VOCError?>(null), results)
        assertEquals(StateTransition.IDLE, model.parkingClimate.stateTransition)
        verify { broadcasts.sendBroadcast("ATTACHED_SERVICE_RHS_COMPLETED") }
        assertTrue(controller.stopClimatisation(model, caller))
        verify(exactly = 1) { tsp.lockDoors(any()) }
    }
}
