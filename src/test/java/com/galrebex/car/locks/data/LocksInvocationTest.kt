package com.galrebex.car.locks.data

import app.vehicle.alarm.VehicleAlarmController
import com.galrebex.car.locks.domain.entity.DradaFenInvocationStatus.Settled.ErrorType
import com.google.gson.JsonParser
import dradafen.state.LockErrorState
import dradafen.state.LockState
import java.io.File
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.DefaultLogger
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
 * jobs.md 7 "Locks, doors, windows & signals", job "Lock / unlock car": signed in with the tabs open and an unlocked
 * car with a door open, the lock that the lock screen's button sends (the app's lock controller from its Koin graph)
 * goes to the car cloud (stubs/carcloud, gRPC over TLS), which refuses it for the open door: the app's lock status
 * shows the doors-open error and the car stays unlocked.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.car.locks.data"],
)
class LocksInvocationTest {

    private val start = AppStart()
    private val watch = CoroutineScope(Dispatchers.Default)

    @After
    fun tearDown() {
        watch.cancel()
        start.stop()
    }

    @Test
    fun aLockWithADoorOpenIsRefusedAsDoorsOpen() {
        val states = File(start.data, "carstates.json")
        states.writeText("""{"${AppStart.FIRST_VIN}":{"centralLock":"UNLOCKED","rearLeftDoor":"OPEN"}}""")
        start.start().signIn().openTabs()
        val controller = start.koin.get<VehicleAlarmController>()
        val seen = Collections.synchronizedList(mutableListOf<LockState>())
        watch.launch { controller.observeStatus(AppStart.FIRST_VIN).collect { seen += it } }

        controller.setReducedAlarmMode(AppStart.FIRST_VIN, false)

        val refused = start.waitFor { seen.filterIsInstance<LockErrorState>().firstOrNull() }
        assertEquals(ErrorType.Lock(ErrorType.Lock.LockError.DoorsOpen), refused.errorType)
        val car = JsonParser.parseString(states.readText()).asJsonObject.getAsJsonObject(AppStart.FIRST_VIN)
        assertEquals("UNLOCKED", car.get("centralLock").asString)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    @Test
    fun aLockWithoutTheServiceIsReportedAsALockError() {
        val repository = LocksRepositoryImpl(
            grpc = { Result.failure(IllegalStateException("no network")) },
            coroutineApplicationScope = CoroutineScope(Dispatchers.Unconfined),
            logger = DefaultLogger,
        )

        repository.setReducedAlarmMode(AppStart.FIRST_VIN, false)

        val status = repository.observeStatus(AppStart.FIRST_VIN).value as? LockErrorState
        assertEquals(ErrorType.Lock(ErrorType.Lock.LockError.Unspecified), status?.errorType)
    }
}
