package com.galrebex.car.soldero.ui.home

import app.resources2.StringResourceIds
import com.galrebex.car.CarScreens
import com.galrebex.car.CarScreens.carState
import com.galrebex.car.CarScreens.carStates
import com.galrebex.car.CarScreens.online
import com.galrebex.car.CarScreens.openCard
import com.galrebex.car.CarScreens.passBiometricPrompt
import com.galrebex.car.CarScreens.secureDevice
import com.galrebex.car.CarScreens.tap
import com.galrebex.car.CarScreens.waitForState
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.soldero.domain.usecase.StartRemoteStartUseCase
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
 * on an online device with a screen lock, the home screen's remote-start card opens the remote-start screen, which
 * starts the engine for the slider's minutes: the start tap, passed through the biometric prompt, goes to the car
 * cloud (stubs/carcloud, gRPC over TLS), which runs the engine in the car's data; the app then shows it running, and
 * the screen's stop stops it. An unlocked car is refused by the car cloud, which the app shows as a remote-start error.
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
        cars = CarScreens.cars(""""supportsSoldeRo":true""", """"soldeRoMaxRuntimeMinutes":15"""),
        flags = AppStart.flags("SupportsC3RemoteEngine", "SupportsC3ErsMigration"),
    )

    @After
    fun tearDown() = start.stop()

    @Test
    fun theRemoteStartScreenRunsTheEngineInTheCarCloud() {
        start.carStates("""{"${AppStart.FIRST_VIN}":{"centralLock":"LOCKED"},"${AppStart.SECOND_VIN}":{"centralLock":"UNLOCKED"}}""")
        val activity = start.start().signIn().also { it.secureDevice(); it.online() }.openTabs()

        val screen = start.openCard<SoldeRoHomeView>(activity, activity.getString(StringResourceIds.remoteStart_title))
        start.tap(screen, activity.getString(StringResourceIds.remoteStart_start))
        start.passBiometricPrompt()
        start.waitForState("engine", "RUNNING")
        val car = start.carState()
        assertEquals(8 * 60L, car.get("engineEndingAt").asLong - car.get("engineStartedAt").asLong)
        val remoteStart = start.koin.get<SoldeRoRepository2>()
        start.waitFor { remoteStart.observeRemoteStartState(Vin(AppStart.FIRST_VIN)).value.takeIf { it is SoldeRoState.SoldeRoRunningState } }

        start.tap(screen, activity.getString(StringResourceIds.remoteStart_stop))
        start.waitForState("engine", "OFF")
        start.koin.get<StartRemoteStartUseCase>().start(Vin(AppStart.SECOND_VIN), 10)
        start.waitForState("engineError", "CAR_UNLOCKED", AppStart.SECOND_VIN)
        val refused = runBlocking { withTimeoutOrNull(2_000) { remoteStart.observeRemoteStartStatus(Vin(AppStart.SECOND_VIN)).first() } }
        assertTrue(refused.toString(), refused != null)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
