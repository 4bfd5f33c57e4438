package com.galrebex.car.soldero.data.datasource.remote

import com.galrebex.car.c3lifecycle.domain.C3LifecycleStatusProvider
import com.galrebex.car.cloud.C3StatusFlowFactory
import com.galrebex.car.cloud.createStatusFlowFactory
import com.galrebex.car.cloud.invocation.InvocationServerChannel
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.soldero.data.datasource.SoldeRoDataSource
import com.galrebex.car.soldero.domain.entity.ErsErrorType
import com.galrebex.car.soldero.domain.exception.SoldeRoDomainException
import com.galrebex.conncar.mdapi.InvocationProtos.EngineStartRequest
import com.galrebex.conncar.mdapi.InvocationProtos.Status
import com.galrebex.conncar.mdapi.InvocationServiceCoroutineStub
import enginestart.SoldeRoMapper
import enginestart.create
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import logging4.StackTraceLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Remote engine start through the C3 data source as soldeRoModule builds it: start sends
 * InvocationService.EngineStart for the VIN with the chosen run time, stop sends it disabled, and a
 * car that is offline fails the start with a remote-start error.
 */
class SoldeRoEngineStartTest {

    private val vin = Vin("YV1TEST0000000005")

    private fun dataSource(server: InvocationServerChannel): SoldeRoDataSource =
        SoldeRoDataSource.createC3DataSource(
            c3StatusFlowFactory = C3StatusFlowFactory.createStatusFlowFactory(
                getC3ChannelLifecycle = object : C3LifecycleStatusProvider {
                    override fun invoke() = emptyFlow<Nothing>()
                },
                logger = StackTraceLogger,
            ),
            remoteStartServiceFactory = { Result.failure(IllegalStateException("no status service")) },
            invocationServiceFactory = { Result.success(InvocationServiceCoroutineStub(server)) },
            remoteToDataMapper = SoldeRoMapper.create(),
            logger = StackTraceLogger,
        )

    @Test
    fun startAndStopSendEngineStartAndAnOfflineCarFailsTheStart() = runBlocking {
        val server = InvocationServerChannel(listOf(Status.SENT, Status.DELIVERED, Status.SUCCESS).map { it.number })
        val source = dataSource(server)

        source.startEngine(vin, 10)
        source.stopEngine(vin)

        assertEquals(List(2) { "invocation.InvocationService/EngineStart" }, server.methods)
        val (start, stop) = server.requests.map { it as EngineStartRequest }
        assertTrue(start.start)
        assertEquals(10, start.runtimeMinutes)
        assertEquals(vin.value, start.request.vin)
        assertFalse(stop.start)
        assertEquals(0, stop.runtimeMinutes)
        assertEquals(listOf<String?>(vin.value, vin.value), server.vinHeaders)

        val offline = dataSource(InvocationServerChannel(listOf(Status.SENT, Status.CAR_OFFLINE).map { it.number }))
        val failure = runCatching { offline.startEngine(vin, 10) }.exceptionOrNull()
        assertEquals(SoldeRoDomainException(ErsErrorType.UNKNOWN), failure)
    }
}
