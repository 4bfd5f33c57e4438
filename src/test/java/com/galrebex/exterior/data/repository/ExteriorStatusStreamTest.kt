/*
 * Tests the exterior repository made by VehicleChannelManager, with a mocked GetExterior stub
 * under a real data source and mapper. The stub records the VIN it is asked for and returns a
 * stream that emits one report and then stays open. The test waits for the first status whose lock
 * state is known and checks that the report's lock, door, trunk, window and sunroof states come
 * through. An ajar value is expected to read as open.
 */
package com.galrebex.exterior.data.repository

import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.exterior.Exterior
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.exterior.GetExteriorRequest
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.exterior.GetExteriorResponse
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.exterior.ExteriorServiceCoroutineStub
import com.galrebex.exterior.data.datasource.ZalriNiaDataSource
import com.galrebex.exterior.data.datasource.createZalriNiaDataSource
import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import io.mockk.every
import io.mockk.mockk
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging4.StackTraceLogger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import vehicle.channels.VehicleChannelManager
import vehicle.status.LocksStatus
import zalrinia.ExteriorMapper
import zalrinia.createExteriorMapper

/**
 * Doors, windows and locks on the lock screen: the exterior repository exteriorModule binds streams
 * ExteriorService.GetExterior for the car and shows each report; ajar counts as open, and the
 * central lock's state comes through.
 */
class ExteriorStatusStreamTest {

    /**
     * Passed in as the repository's application scope. The stub's stream never completes, so
     * cancelling this scope in tearDown is what ends its collection.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun tearDown() = appScope.cancel()

    /**
     * CodedOutputStream buffers, so flush runs before the bytes are taken.
     */
    private fun bytes(write: CodedOutputStream.() -> Unit): ByteArray {
        val out = ByteArrayOutputStream()
        CodedOutputStream.newInstance(out).apply { write(); flush() }
        return out.toByteArray()
    }

    @Test
    fun theCarsReportedDoorsWindowsAndLockReachTheStatus() = runBlocking {
        val vin = "YV1TEST0000000023"
        // The car's report as it comes off the wire (GetExteriorResponse field 3 = exterior).
        val exterior = bytes {
            // Five exterior fields, each set from an enum number. One uses AJAR, which the asserts
            // below expect to read as open.
            writeEnum(2, Exterior.LockStatus.LOCK_STATUS_UNLOCKED.number)
            writeEnum(3, Exterior.OpenStatus.OPEN_STATUS_OPEN.number)
            writeEnum(4, Exterior.OpenStatus.OPEN_STATUS_CLOSED.number)
            writeEnum(10, Exterior.OpenStatus.OPEN_STATUS_AJAR.number)
            writeEnum(12, Exterior.OpenStatus.OPEN_STATUS_OPEN.number)
        }
        // The exterior is wrapped as field 3 of a response.
        val report = GetExteriorResponse.parseFrom(bytes { writeBytes(3, ByteString.copyFrom(exterior)) })
        val asked = mutableListOf<String>()
        val service = mockk<ExteriorServiceCoroutineStub>()
        // Records the VIN of each request. Returning a new flow on every call lets each collector
        // get the report.
        every { service.getExterior(any(), any()) } answers {
            asked += firstArg<GetExteriorRequest>().vin
            // A status stream stays open while the car reports.
            flow { emit(report); awaitCancellation() }
        }
        // The data source gets the stub wrapped in Result.success, so its lookup step always
        // succeeds.
        val exteriorStatus = VehicleChannelManager.createExteriorRepository(
            zalriNiaDataSource = ZalriNiaDataSource.createZalriNiaDataSource { Result.success(service) },
            coroutineApplicationScope = appScope,
            logger = StackTraceLogger,
            c3DataToDomainZalriNiaMapper = ExteriorMapper.createExteriorMapper(),
        )

        // Skips any status whose lock is still Unknown, so the assertions read a status built from
        // the report. The 5 s timeout turns a missing report into a failure instead of a hang.
        val shown = withTimeout(5_000) { exteriorStatus.latestStatus(vin).first { it.locksStatus != LocksStatus.Unknown } }

        // Exactly one request, made for this car's VIN.
        assertEquals(listOf(vin), asked)
        assertEquals(LocksStatus.Unlocked, shown.locksStatus)
        assertEquals(true, shown.doors.frontLeftDoorOpen)
        assertEquals(false, shown.doors.frontRightDoorOpen)
        assertEquals(true, shown.doors.trunkOpen)
        assertEquals(true, shown.windows.rearRightWindowOpen)
        assertEquals(false, shown.windows.sunroofOpen)
    }
}
