package com.galrebex.car.locks.data

import app.vehicle.alarm.VehicleAlarmController
import com.galrebex.car.cloud.invocation.InvocationServerChannel
import com.galrebex.car.locks.domain.entity.DradaFenInvocationStatus.Settled.ErrorType
import com.galrebex.conncar.mdapi.InvocationProtos.LockRequest
import com.galrebex.conncar.mdapi.InvocationProtos.LockType
import com.galrebex.conncar.mdapi.InvocationProtos.Status
import com.galrebex.conncar.mdapi.InvocationServiceCoroutineStub
import dradafen.state.LockErrorState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging4.StackTraceLogger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Lock the car: the controller locksModule binds sends InvocationService.Lock for the VIN, and a
 * lock refused because a door is open reaches the lock screen as the doors-open error.
 */
class LocksInvocationTest {

    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun tearDown() = appScope.cancel()

    @Test
    fun lockWithADoorOpenSendsTheLockAndReportsDoorsOpen() = runBlocking {
        val server = InvocationServerChannel(listOf(Status.SENT, Status.INVOCATION_SPECIFIC_ERROR).map { it.number })
        val controller = VehicleAlarmController.createLocksRepository(
            { Result.success(InvocationServiceCoroutineStub(server)) },
            appScope,
            StackTraceLogger,
        )
        val status = controller.observeStatus("YV1TEST0000000003")

        controller.setReducedAlarmMode("YV1TEST0000000003", false)

        val settled = withTimeout(5_000) { status.first { it is LockErrorState } } as LockErrorState
        assertEquals(ErrorType.Lock(ErrorType.Lock.LockError.DoorsOpen), settled.errorType)
        val request = server.requests.single() as LockRequest
        assertEquals(listOf("invocation.InvocationService/Lock"), server.methods)
        assertEquals(LockType.LOCK, request.lockType)
        assertEquals("YV1TEST0000000003", request.request.vin)
    }
}
