@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.galrebex.car.honkandflash

import com.galrebex.car.cloud.invocation.InvocationServerChannel
import com.galrebex.conncar.mdapi.InvocationProtos.HonkFlashRequest
import com.galrebex.conncar.mdapi.InvocationProtos.HonkFlashType
import com.galrebex.conncar.mdapi.InvocationProtos.Status
import com.galrebex.conncar.mdapi.InvocationServiceCoroutineStub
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
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication
import org.koin.dsl.module

/**
 * Honk & flash: the map-my-car screen's use cases (HonkAndFlashUseCase.kt, as honkAndFlashModule
 * calls them) send InvocationService.HonkFlash for the car's VIN, and the server's stream of
 * invocation statuses becomes the signal the screen shows.
 */
class HonkAndFlashInvocationTest {

    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var koin: KoinApplication? = null

    private fun serviceScope(server: InvocationServerChannel) = koinApplication {
        modules(
            module {
                single {
                    HonkAndFlashService.create(
                        grpc = { Result.success(InvocationServiceCoroutineStub(server)) },
                        coroutineApplicationScope = appScope,
                        logger = StackTraceLogger,
                    )
                }
            },
        )
    }.also { koin = it }.koin.scopeRegistry.rootScope

    @After
    fun tearDown() {
        koin?.close()
        appScope.cancel()
    }

    @Test
    fun flashSendsTheFlashInvocationForTheCarAndShowsTheFlashOnSuccess() = runBlocking {
        val server = InvocationServerChannel(listOf(Status.SENT, Status.DELIVERED, Status.SUCCESS).map { it.number })
        val scope = serviceScope(server)
        val status = scope.getCentralHonkAndFlashInvocationStatus()("YV1TEST0000000001")

        scope.flashUseCase()("YV1TEST0000000001")

        assertEquals(HonkFlashSignal.Flash, withTimeout(5_000) { status.first { it == HonkFlashSignal.Flash } })
        val request = server.requests.single() as HonkFlashRequest
        assertEquals(listOf("invocation.InvocationService/HonkFlash"), server.methods)
        assertEquals(HonkFlashType.FLASH, request.honkFlashType)
        assertEquals("YV1TEST0000000001", request.request.vin)
        assertEquals(listOf<String?>("YV1TEST0000000001"), server.vinHeaders)
    }

    @Test
    fun honkAndFlashToAnOfflineCarReportsTheActionAsFailed() = runBlocking {
        val server = InvocationServerChannel(listOf(Status.SENT, Status.CAR_OFFLINE).map { it.number })
        val scope = serviceScope(server)
        val status = scope.getCentralHonkAndFlashInvocationStatus()("YV1TEST0000000002")

        scope.honkAndFlashUseCase()("YV1TEST0000000002")

        assertEquals(
            HonkAndFlashAction.HonkAndFlash,
            withTimeout(5_000) { status.first { it == HonkAndFlashAction.HonkAndFlash } },
        )
        assertEquals(HonkFlashType.HONK_AND_FLASH, (server.requests.single() as HonkFlashRequest).honkFlashType)
    }
}
