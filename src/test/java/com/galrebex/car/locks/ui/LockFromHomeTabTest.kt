package com.galrebex.car.locks.ui

import app.vehicle.alarm.VehicleAlarmController
import com.google.gson.JsonParser
import dradafen.state.IdleDradaFenStatus
import dradafen.state.LockState
import java.io.File
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 7 "Locks, doors, windows & signals", job "Lock / unlock car": signed in with an unlocked car and the tabs
 * open, the lock that the doors screen's lock button sends (the app's lock controller from its Koin graph) goes to the
 * car cloud (stubs/carcloud, gRPC over TLS), which streams the command's statuses, locks the car in its data, and the
 * app's lock status goes through locking back to idle.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.car.locks.ui"],
)
class LockFromHomeTabTest {

    private val start = AppStart()
    private val watch = CoroutineScope(Dispatchers.Default)

    @After
    fun tearDown() {
        watch.cancel()
        start.stop()
    }

    @Test
    fun lockingTheCarLocksItInTheCarCloud() {
        val states = File(start.data, "carstates.json")
        states.writeText("""{"${AppStart.FIRST_VIN}":{"centralLock":"UNLOCKED"}}""")
        start.start().signIn()
        // Frames come as the clock moves, so the home screen's running animations end each idle step.
        ShadowChoreographer.setPaused(true)
        start.openTabs()
        val controller = start.koin.get<VehicleAlarmController>()
        val seen = Collections.synchronizedList(mutableListOf<LockState>())
        watch.launch { controller.observeStatus(AppStart.FIRST_VIN).collect { seen += it } }

        controller.setReducedAlarmMode(AppStart.FIRST_VIN, false)
        start.idle(3)

        val car = JsonParser.parseString(states.readText()).asJsonObject.getAsJsonObject(AppStart.FIRST_VIN)
        assertEquals("LOCKED", car.get("centralLock").asString)
        assertTrue(seen.toString(), seen.any { it is LockState.ActiveLockState.LockingState })
        assertEquals(IdleDradaFenStatus, seen.last())
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
