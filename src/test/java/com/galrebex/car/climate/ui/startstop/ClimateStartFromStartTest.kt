package com.galrebex.car.climate.ui.startstop

import com.galrebex.car.climate.domain.usecase.StartClimateUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.google.gson.JsonParser
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 6 "Climate & air", job "Start/stop climatisation now": signed in with the tabs open, the start that the
 * climate start-stop button sends (its StartClimateUseCase from the app's Koin graph: the climate screen's button is
 * not reached in Robolectric) goes to the car cloud (stubs/carcloud, SolvezaStart over TLS), which runs the
 * climatisation in the car's data.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.car.climate.ui.startstop"],
)
class ClimateStartFromStartTest {

    // A car with parking climate; the car cloud serves it where the app backend turns it on (SupportsC3ParkingClimate).
    private val start = AppStart(
        cars = "[" + AppStart.car(AppStart.FIRST_VIN, "Aurora 40", "2023").removeSuffix("}") + ""","supportsParkingSolveza":true}]""",
        flags = AppStart.flags("SupportsC3ParkingClimate"),
    )

    @After
    fun tearDown() = start.stop()

    @Test
    fun startingTheClimateRunsItInTheCarCloud() {
        val states = File(start.data, "carstates.json")
        states.writeText("""{"${AppStart.FIRST_VIN}":{"climatization":"OFF"}}""")
        start.start().signIn()
        start.openTabs()

        start.koin.get<StartClimateUseCase>().start(Vin(AppStart.FIRST_VIN))
        start.idle(3)

        val car = JsonParser.parseString(states.readText()).asJsonObject.getAsJsonObject(AppStart.FIRST_VIN)
        assertEquals("RUNNING", car.get("climatization").asString)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
