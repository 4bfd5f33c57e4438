package com.galrebex.car.tailgate

import com.google.gson.JsonParser
import java.io.File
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
 * jobs.md 7 "Locks, doors, windows & signals", job "Open/close tailgate": signed in with the tabs open, the opening
 * that the tailgate use case sends (the app's TailgateRepository from its Koin graph: the tailgate button is not
 * reached in Robolectric) goes to the car cloud (stubs/carcloud, gRPC over TLS), which opens the tailgate in the car's
 * data, and the app's tailgate status settles back to idle; for a car that the car cloud has offline it shows the
 * tailgate failure.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.car.tailgate"],
)
class TailgateFromStartTest {

    private val start = AppStart()
    private val watch = CoroutineScope(Dispatchers.Default)

    @After
    fun tearDown() {
        watch.cancel()
        start.stop()
    }

    @Test
    fun openingTheTailgateOpensItInTheCarCloud() {
        val states = File(start.data, "carstates.json")
        states.writeText("""{"${AppStart.FIRST_VIN}":{"tailgate":"CLOSED"},"${AppStart.SECOND_VIN}":{"availability":"UNAVAILABLE"}}""")
        start.start().signIn()
        start.openTabs()
        val tailgate = start.koin.get<TailgateRepository>()
        val seen = Collections.synchronizedList(mutableListOf<InvocationStatus2>())
        val offline = Collections.synchronizedList(mutableListOf<InvocationStatus2>())
        watch.launch { tailgate.getTailgateInvocationStatus(AppStart.FIRST_VIN).collect { seen += it } }
        watch.launch { tailgate.getTailgateInvocationStatus(AppStart.SECOND_VIN).collect { offline += it } }

        tailgate.openTailgate(AppStart.FIRST_VIN)
        tailgate.openTailgate(AppStart.SECOND_VIN)
        start.idle(3)

        val car = JsonParser.parseString(states.readText()).asJsonObject.getAsJsonObject(AppStart.FIRST_VIN)
        assertEquals("OPEN", car.get("tailgate").asString)
        assertEquals(seen.toString(), IdleTailgateStatus, seen.last())
        assertEquals(offline.toString(), TailgateFailure.Tailgate, offline.last())
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
