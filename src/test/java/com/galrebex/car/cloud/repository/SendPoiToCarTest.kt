/*
 * Tests SendToCarRepository.create against a mocked SenpaiServiceCoroutineStub. Each sendPoi call
 * on the mock records the request and its "vin" metadata header in sent, then answers with a flow
 * of responses built from the given statuses. sendPoi returns without the outcome; each test
 * awaits it from observeStatus(vin) under a 5-second timeout. A failing service lookup is expected
 * to end in ErrorState as well.
 */
package com.galrebex.car.cloud.repository

import app.state.OperationState
import com.galrebex.conncar.senpai.SenpaiProtos.SendPoiRequest
import com.galrebex.conncar.senpai.SenpaiProtos.SendPoiResponse
import com.galrebex.conncar.senpai.SenpaiProtos.Status
import com.galrebex.conncar.senpai.SenpaiServiceCoroutineStub
import io.grpc.Metadata
import io.mockk.every
import io.mockk.mockk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Send a destination to the car (map search sheet): the repository sendToCarUseCaseModule binds
 * sends SenpaiService.SendPoi with the place's name and position for the car and reports success
 * once the car confirms; a delivery timeout reports an error.
 */
class SendPoiToCarTest {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, and Dispatchers.Default runs
     * sends off the test thread, which is why sent is synchronized and results are awaited;
     * tearDown cancels it.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Shared by every repository in a test; each pair holds a request and its vin header, which is
     * null when the header is absent.
     */
    private val sent = mutableListOf<Pair<SendPoiRequest, String?>>()

    @After
    fun tearDown() = appScope.cancel()

    /**
     * The mock emits the statuses in the given order for each call; for example, car(SENT,
     * DELIVERED, SUCCESS) gives three responses.
     */
    private fun car(vararg statuses: Status): SendToCarRepository {
        val service = mockk<SenpaiServiceCoroutineStub>()
        every { service.sendPoi(any(), any()) } answers {
            synchronized(sent) {
                sent += firstArg<SendPoiRequest>() to
                    secondArg<Metadata>().get(Metadata.Key.of("vin", Metadata.ASCII_STRING_MARSHALLER))
            }
            // The car's answers as they come off the wire (field 3 = status).
            statuses.map { SendPoiResponse.parseFrom(byteArrayOf(0x18, it.number.toByte())) }.asFlow()
        }
        return SendToCarRepository.create(grpc = { Result.success(service) }, coroutineApplicationScope = appScope)
    }

    @Test
    fun thePlaceIsSentToTheCarAndItsAnswerDecidesSuccessOrError() = runBlocking {
        val vin = "YV1TEST0000000029"
        // SENT and DELIVERED come before SUCCESS, so success is expected only after the final
        // status arrives.
        val confirmed = car(Status.SENT, Status.DELIVERED, Status.SUCCESS)

        confirmed.sendPoi(vin, 57.7089, 11.9746, "Office")

        withTimeout(5_000) { confirmed.observeStatus(vin).first { it == OperationState.SuccessState } }
        // single() also checks that exactly one request went out before the second repository is
        // built.
        val (request, header) = sent.single()
        assertEquals("Office", request.poi.name)
        assertEquals(57.7089, request.poi.latitude, 0.0)
        assertEquals(11.9746, request.poi.longitude, 0.0)
        assertEquals(vin, request.request.vin)
        // The vin must travel both inside the request body and as the metadata header.
        assertEquals(vin, header)

        // A second repository sharing sent and appScope; DELIVERY_TIMEOUT after SENT must end in
        // ErrorState.
        val timedOut = car(Status.SENT, Status.DELIVERY_TIMEOUT)
        timedOut.sendPoi(vin, 57.7089, 11.9746, "Office")
        assertEquals(
            OperationState.ErrorState,
            withTimeout(5_000) { timedOut.observeStatus(vin).first { it == OperationState.ErrorState } },
        )
    }

    @Test
    fun aFailedServiceLookupReportsAnError() = runBlocking {
        val vin = "YV1TEST0000000029"
        // The lookup fails, so the mock service is never called; the failure must still reach
        // observeStatus.
        val noService = SendToCarRepository.create(
            grpc = { Result.failure(IllegalStateException("no channel")) },
            coroutineApplicationScope = appScope,
        )

        noService.sendPoi(vin, 57.7089, 11.9746, "Office")

        assertEquals(
            OperationState.ErrorState,
            withTimeout(5_000) { noService.observeStatus(vin).first { it == OperationState.ErrorState } },
        )
    }
}
