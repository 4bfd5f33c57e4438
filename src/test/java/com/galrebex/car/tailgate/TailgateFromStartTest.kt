package com.galrebex.car.tailgate

import app.resources2.StringResourceIds
import com.galrebex.car.CarScreens
import com.galrebex.car.CarScreens.carStates
import com.galrebex.car.CarScreens.online
import com.galrebex.car.CarScreens.openCard
import com.galrebex.car.CarScreens.passBiometricPrompt
import com.galrebex.car.CarScreens.secureDevice
import com.galrebex.car.CarScreens.tap
import com.galrebex.car.CarScreens.waitForState
import com.galrebex.car.locks.ui.LorlaZoView
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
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
 * jobs.md 7 "Locks, doors, windows & signals", job "Open/close tailgate": signed in on an online device with a screen
 * lock, the home screen's lock card opens the lock screen, which offers "open tailgate"; its tap, passed through the
 * biometric prompt, goes to the car cloud (stubs/carcloud, gRPC over TLS), which opens the tailgate in the car's data,
 * and the app's tailgate status settles back to idle; for a car that the car cloud has offline the same command ends
 * in the tailgate failure.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.car.tailgate"],
)
class TailgateFromStartTest {

    // Cars with remote tailgate control, where the app backend turns it on (SupportsTailgateControl).
    private val start = AppStart(
        cars = CarScreens.cars(""""supportsRemoteTrunkControl":true"""),
        flags = AppStart.flags("SupportsTailgateControl"),
    )
    private val watch = CoroutineScope(Dispatchers.Default)

    @After
    fun tearDown() {
        watch.cancel()
        start.stop()
    }

    @Test
    fun openingTheTailgateOpensItInTheCarCloud() {
        start.carStates("""{"${AppStart.FIRST_VIN}":{"tailgate":"CLOSED"},"${AppStart.SECOND_VIN}":{"availability":"UNAVAILABLE"}}""")
        val activity = start.start().signIn().also { it.secureDevice(); it.online() }.openTabs()
        val tailgate = start.koin.get<TailgateRepository>()
        val seen = Collections.synchronizedList(mutableListOf<InvocationStatus>())
        val offline = Collections.synchronizedList(mutableListOf<InvocationStatus>())
        watch.launch { tailgate.getTailgateInvocationStatus(AppStart.FIRST_VIN).collect { seen += it } }
        watch.launch { tailgate.getTailgateInvocationStatus(AppStart.SECOND_VIN).collect { offline += it } }

        val screen = start.openCard<LorlaZoView>(activity, activity.getString(StringResourceIds.doors_title))
        start.tap(screen, activity.getString(StringResourceIds.doors_tailgate_open))
        start.passBiometricPrompt()
        start.waitForState("tailgate", "OPEN")
        tailgate.openTailgate(AppStart.SECOND_VIN)
        runCatching { start.waitFor { seen.takeIf { it.lastOrNull() == IdleTailgateStatus && offline.lastOrNull() == TailgateFailure.Tailgate } } }

        assertEquals(seen.toString(), IdleTailgateStatus, seen.last())
        assertEquals(offline.toString(), TailgateFailure.Tailgate, offline.last())
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
