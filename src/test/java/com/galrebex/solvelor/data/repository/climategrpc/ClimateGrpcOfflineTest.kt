package com.galrebex.solvelor.data.repository.climategrpc

import app.climate.channel.ClimateChannelApi
import app.climate.channel.ClimateStatusRepository
import io.mockk.mockk
import java.io.IOException
import java.util.Collections
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Climate widget with the car cloud out of reach (the gRPC stub lookup fails, as offline): the
 * status channel and a climate start end quietly instead of throwing on the application scope,
 * which has no handler and so crashes the app on a device.
 */
class ClimateGrpcOfflineTest {

    private val crashes = Collections.synchronizedList(mutableListOf<Throwable>())
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Unconfined + CoroutineExceptionHandler { _, e -> crashes += e },
    )

    @Test
    fun statusChannelWithoutStubDoesNotCrash() {
        ClimateStatusRepository.createStatusRepository(
            grpc = { Result.failure(IOException("offline")) },
            supportsFeatureCarWidget = { true },
            logger = mockk(relaxed = true),
            coroutineApplicationScope = scope,
        ).observeStatus("VIN1")

        assertEquals(emptyList<Throwable>(), crashes.toList())
    }

    @Test
    fun climateStartWithoutStubDoesNotCrash() {
        // disconnectChannel is the call that sends the start request.
        ClimateChannelApi.createStartStopRepository(
            grpc = { Result.failure(IOException("offline")) },
            coroutineApplicationScope = scope,
        ).disconnectChannel("VIN1")

        assertEquals(emptyList<Throwable>(), crashes.toList())
    }
}
