/*
 * Builds the car coordinates repository through ChannelManager from a mocked DtlInternetService
 * stub, a VIN-keyed car lookup and an app scope, then observes one linked and one unlinked car.
 * The stub records the VIN of every request body along with its "vin" metadata header. It answers
 * with a stream that emits one position and then stays open until cancelled, like a live stream.
 * The test expects a single request, for the linked car, with both VIN copies equal. It also
 * expects the parsed position to come through and the unlinked car's status to stay null.
 */
package com.galrebex.car.locator.data.source

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.dtlinternetapi.models.LastKnownLocation
import com.galrebex.conncar.dtlinternetapi.models.LastKnownLocationRequest
import com.galrebex.conncar.dtlinternetapi.services.DtlInternetServiceCoroutineStub
import com.google.protobuf.CodedOutputStream
import io.grpc.Metadata
import io.mockk.every
import io.mockk.mockk
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging4.StackTraceLogger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import vehicle.channels2.ChannelManager

/**
 * Locate my car: the car locator streams DtlInternetService.StreamLastKnownLocations for a car the
 * user is linked to and shows its last known position; a car the user is not linked to is not
 * asked for.
 */
class LocateMyCarTest {

    private val linkedCar = "YV1TEST0000000051"
    private val otherCar = "YV1TEST0000000052"
    /**
     * The repository's streams run here. Cancelling the scope in tearDown ends the flows suspended
     * in awaitCancellation.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun tearDown() = appScope.cancel()

    /**
     * Only userIsLinked is stubbed, and any other property read on this strict mock throws.
     */
    private fun car(linked: Boolean): StateFlow<CarInformation2> =
        MutableStateFlow(mockk<CarInformation2> { every { userIsLinked } returns linked })

    @Test
    fun theLinkedCarsLastKnownPositionIsShownAndAnUnlinkedCarIsNotAskedFor() = runBlocking {
        // The car's position as it comes off the wire: longitude 2, latitude 3, timestamp 4.
        val out = ByteArrayOutputStream()
        // flush is needed because CodedOutputStream buffers its writes, so out could otherwise
        // still be empty.
        CodedOutputStream.newInstance(out).apply {
            writeDouble(2, 11.97)
            writeDouble(3, 57.71)
            writeInt64(4, 1_700_000_000_000L)
            flush()
        }
        val position = LastKnownLocation.parseFrom(out.toByteArray())
        val asked = mutableListOf<Pair<String, String?>>()
        val service = mockk<DtlInternetServiceCoroutineStub>()
        every { service.streamLastKnownLocations(any(), any()) } answers {
            // The stub may be called on a Default thread while the test thread reads asked, so
            // both sides lock the list.
            synchronized(asked) {
                asked += firstArg<LastKnownLocationRequest>().vin to
                    secondArg<Metadata>().get(Metadata.Key.of("vin", Metadata.ASCII_STRING_MARSHALLER))
            }
            flow { emit(position); awaitCancellation() }
        }
        val cars = mapOf(linkedCar to car(linked = true), otherCar to car(linked = false))
        val locator = ChannelManager.createCarCoordinatesRepository(
            carCoordinatesDataSource = CarCoordinatesDataSource.createCarCoordinatesDataSource { Result.success(service) },
            getCarInformationFlowUseCase = CarInformationFlowRepository { vin: Vin -> cars.getValue(vin.value) },
            logger = StackTraceLogger,
            coroutineApplicationScope = appScope,
        )

        // filterNotNull skips the status before any position has arrived. The wait fails after 5
        // s.
        val shown = withTimeout(5_000) { locator.observeStatus(linkedCar).filterNotNull().first() }
        val other = locator.observeStatus(otherCar)
        // Leaves 300 ms for any request for the unlinked car to appear before asked is checked.
        delay(300)

        assertEquals(listOf(linkedCar to linkedCar), synchronized(asked) { asked.toList() })
        // Doubles are compared within 1e-9 of the encoded values.
        assertEquals(57.71, shown.latitude, 1e-9)
        assertEquals(11.97, shown.longitude, 1e-9)
        assertEquals(1_700_000_000_000L, shown.timeStamp)
        assertNull(other.value)
    }
}
