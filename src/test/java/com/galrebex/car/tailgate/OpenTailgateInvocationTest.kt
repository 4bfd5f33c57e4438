package com.galrebex.car.tailgate

import com.galrebex.car.cloud.invocation.InvocationServerChannel
import com.galrebex.conncar.mdapi.InvocationProtos.Status
import com.galrebex.conncar.mdapi.InvocationProtos.TailgateControlRequest
import com.galrebex.conncar.mdapi.InvocationProtos.TailgateControlType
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
 * Open the tailgate: the repository tailgateModule binds sends InvocationService.TailgateControl
 * OPEN_TAILGATE for the VIN and returns to idle once the car has it; a car that times out leaves
 * the tailgate failure as the state.
 */
class OpenTailgateInvocationTest {

    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun tearDown() = appScope.cancel()

    private fun repository(server: InvocationServerChannel) = TailgateRepository.create(
        grpc = { Result.success(InvocationServiceCoroutineStub(server)) },
        coroutineApplicationScope = appScope,
        logger = StackTraceLogger,
    )

    @Test
    fun openTailgateSendsTheCommandAndSettlesIdleOrOnTheFailure() = runBlocking {
        val vin = "YV1TEST0000000011"
        val server = InvocationServerChannel(listOf(Status.SENT, Status.DELIVERED, Status.SUCCESS).map { it.number })
        val tailgate = repository(server)
        val status = tailgate.getTailgateInvocationStatus(vin)

        tailgate.openTailgate(vin)

        // The in-progress state is set before the request goes out, so idle after the request is the answer.
        withTimeout(5_000) { while (server.methods.isEmpty()) delay(10) }
        withTimeout(5_000) { status.first { it == IdleTailgateStatus } }
        assertEquals(listOf("invocation.InvocationService/TailgateControl"), server.methods)
        val request = server.requests.single() as TailgateControlRequest
        assertEquals(TailgateControlType.OPEN_TAILGATE, request.tailgateControl)
        assertEquals(vin, request.request.vin)

        val timedOut = repository(InvocationServerChannel(listOf(Status.SENT, Status.DELIVERY_TIMEOUT).map { it.number }))
        val timedOutStatus = timedOut.getTailgateInvocationStatus(vin)
        timedOut.openTailgate(vin)
        assertEquals(
            TailgateFailure.Tailgate,
            withTimeout(5_000) { timedOutStatus.first { it == TailgateFailure.Tailgate } },
        )
    }
}
