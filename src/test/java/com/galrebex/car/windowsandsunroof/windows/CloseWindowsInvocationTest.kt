package com.galrebex.car.windowsandsunroof.windows

import com.galrebex.car.cloud.invocation.InvocationServerChannel
import com.galrebex.conncar.mdapi.InvocationProtos.Status
import com.galrebex.conncar.mdapi.InvocationProtos.WindowControlRequest
import com.galrebex.conncar.mdapi.InvocationProtos.WindowControlType
import com.galrebex.conncar.mdapi.InvocationServiceCoroutineStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging4.StackTraceLogger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Close the windows remotely: the repository windows.module binds sends InvocationService.WindowControl
 * CLOSE_ALL for the VIN and returns to idle once the car has it; a car that refuses leaves the close
 * command as the state, which the lock screen shows as the close-windows error.
 */
class CloseWindowsInvocationTest {

    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun tearDown() = appScope.cancel()

    private fun repository(server: InvocationServerChannel) = WindowsControlRepository.create(
        grpc = { Result.success(InvocationServiceCoroutineStub(server)) },
        coroutineApplicationScope = appScope,
        logger = StackTraceLogger,
    )

    @Test
    fun closeWindowsSendsCloseAllAndSettlesIdleOrOnTheCloseError() = runBlocking {
        val vin = "YV1TEST0000000007"
        val server = InvocationServerChannel(listOf(Status.SENT, Status.DELIVERED, Status.SUCCESS).map { it.number })
        val windows = repository(server)
        val status = windows.getWindowsInvocationStatus(vin)

        windows.closeWindowsControl(vin)

        // The pending state is set before the request goes out, so idle after the request is the answer.
        withTimeout(5_000) { while (server.methods.isEmpty()) delay(10) }
        withTimeout(5_000) { status.first { it == IdleWindowsStatus } }
        assertEquals(listOf("invocation.InvocationService/WindowControl"), server.methods)
        val request = server.requests.single() as WindowControlRequest
        assertEquals(WindowControlType.CLOSE_ALL, request.windowsControl)
        assertEquals(vin, request.request.vin)

        val refused = repository(InvocationServerChannel(listOf(Status.SENT, Status.CAR_OFFLINE).map { it.number }))
        val refusedStatus = refused.getWindowsInvocationStatus(vin)
        refused.closeWindowsControl(vin)
        assertEquals(
            WindowsCommand.CloseWindows,
            withTimeout(5_000) { refusedStatus.first { it == WindowsCommand.CloseWindows } },
        )
    }
}
