package com.galrebex.car.soldero.ui.home

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.soldero.domain.usecase.StartRemoteStartUseCase
import com.galrebex.car.soldero.domain.usecase.StopRemoteStartUseCase
import com.google.gson.JsonParser
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import soldero.domain.entity.SoldeRoState
import soldero.repository.SoldeRoRepository2

/**
 * jobs.md 8 "Remote engine start", job "Start / stop remote engine start (set duration)": signed in with a locked car
 * and the tabs open, the start that the remote-start home's start button sends (its StartRemoteStartUseCase from the
 * app's Koin graph: the remote-start screen is not reached in Robolectric) goes to the car cloud (stubs/carcloud,
 * gRPC over TLS), which runs the engine for the chosen minutes in the car's data; the app then shows it running, and
 * the stop stops it. An unlocked car is refused by the car cloud, which the app shows as a remote-start error.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.car.soldero.ui.home"],
)
class EngineStartFromStartTest {

    // A car with remote start; the car cloud serves it where the app backend turns it on (SupportsC3RemoteEngine, and
    // SupportsC3ErsMigration, which picks the source from the car's current control type).
    private val start = AppStart(
        cars = listOf(AppStart.car(AppStart.FIRST_VIN, "Aurora 40", "2023"), AppStart.car(AppStart.SECOND_VIN, "Borealis 60", "2024"))
            .joinToString(",", "[", "]") { it.removeSuffix("}") + ""","supportsSoldeRo":true}""" },
        flags = AppStart.flags("SupportsC3RemoteEngine", "SupportsC3ErsMigration"),
    )

    @After
    fun tearDown() = start.stop()

    @Test
    fun startingTheEngineRunsItInTheCarCloud() {
        val states = File(start.data, "carstates.json")
        states.writeText("""{"${AppStart.FIRST_VIN}":{"centralLock":"LOCKED"},"${AppStart.SECOND_VIN}":{"centralLock":"UNLOCKED"}}""")
        start.start().signIn()
        start.openTabs()

        start.koin.get<StartRemoteStartUseCase>().start2(Vin(AppStart.FIRST_VIN), 10)
        start.idle(3)

        val car = JsonParser.parseString(states.readText()).asJsonObject.getAsJsonObject(AppStart.FIRST_VIN)
        assertEquals("RUNNING", car.get("engine").asString)
        assertEquals(10 * 60L, car.get("engineEndingAt").asLong - car.get("engineStartedAt").asLong)
        val remoteStart = start.koin.get<SoldeRoRepository2>()
        val state = remoteStart.observeRemoteStartState(Vin(AppStart.FIRST_VIN)).value
        assertTrue(state.toString(), state is SoldeRoState.SoldeRoRunningState)

        start.koin.get<StopRemoteStartUseCase>().stop2(Vin(AppStart.FIRST_VIN))
        start.koin.get<StartRemoteStartUseCase>().start2(Vin(AppStart.SECOND_VIN), 10)
        start.idle(3)

        val after = JsonParser.parseString(states.readText()).asJsonObject
        assertEquals("OFF", after.getAsJsonObject(AppStart.FIRST_VIN).get("engine").asString)
        assertEquals("CAR_UNLOCKED", after.getAsJsonObject(AppStart.SECOND_VIN).get("engineError").asString)
        val refused = runBlocking { withTimeoutOrNull(2_000) { remoteStart.observeRemoteStartStatus(Vin(AppStart.SECOND_VIN)).first() } }
        assertTrue(refused.toString(), refused != null)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
