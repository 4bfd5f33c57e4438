package com.galrebex.settings.ui.vallevel

import com.galrebex.car.garage.domain.garage.model.CarType
import com.google.gson.JsonParser
import java.io.File
import java.util.concurrent.CompletableFuture
import journalrepository.DrivingJournalInfoRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 14, Journal settings: for a classic car. The account's classic car comes from the car
 * cloud (remote control CLASSIC) and its TSP vehicle from the classic customer API's stand-in (servers/tsp: the
 * account's relation, the vehicle's attributes), attached to the car by the start's TSP sync; the app's driving
 * journal repository (the legacy journal settings' and the journal status' switch) switches the journal off through
 * the car's TSP client (POST <vehicle>/setValleVel), which the TSP keeps in the car's attributes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["classic.journal"])
class ClassicJournalSwitchTest {
    private val start = AppStart(
        cars = "[" + AppStart.car(VIN, "Cirrus 90", "2016").replace("\"ICUP\"", "\"CLASSIC\"") + "]",
        flags = AppStart.flags("SupportsClassicC3", "SupportsClassicWLC"),
    )

    @After
    fun tearDown() = start.stop()

    @Test
    fun theClassicCarsJournalIsSwitchedOffAtTheTsp() {
        start.start().signIn(VIN, CarType.Classic).openTabs()
        // The start's TSP sync attaches the car's TSP vehicle to the car that the car cloud lists.
        start.waitFor { start.koin.get<VehicleRepository2>().getVehicles().firstOrNull { it.vin?.value == VIN }?.vehicleManager }
        val attributes = File(start.data, "servers/tsp/customerapi/rest/vehicles/$VIN/attributes.json")

        // Off the main thread: the TSP client answers on it, which waitFor keeps running.
        val switching = CompletableFuture.supplyAsync {
            runBlocking { start.koin.get<DrivingJournalInfoRepository>().setValleVelEnabled(VIN, false) }
        }
        val switched = start.waitFor { switching.getNow(null) }

        assertEquals(Result.success(true), switched)
        assertEquals(false, JsonParser.parseString(attributes.readText()).asJsonObject.get("journalLogEnabled").asBoolean)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    private companion object {
        const val VIN = "YV1XZK1V0P2000003"
    }
}
