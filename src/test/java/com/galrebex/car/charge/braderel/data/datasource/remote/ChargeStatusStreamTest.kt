/*
 * Encodes two battery answers field by field with protobuf's CodedOutputStream and parses them
 * into GetBatteryResponse. The service returns both from one streamed call. The data source uses
 * the real battery response mapper, so the assertions check where each wire field lands in the
 * charge status. The first answer sets every field to a distinct value, and the second leaves out
 * range and time to full, which shows what an absent field becomes.
 */
package com.galrebex.car.charge.braderel.data.datasource.remote

import app.battery.BatteryResponseConverter
import app.battery.createBatteryResponseMapper
import com.galrebex.car.charge.braderel.data.model.ChargerConnectionStatus
import com.galrebex.car.charge.braderel.data.model.ChargingStatus
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.battery.Battery
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.battery.GetBatteryRequest
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.battery.GetBatteryResponse
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.battery.BatteryServiceGrpcKt.BatteryServiceCoroutineStub
import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import io.grpc.Metadata
import io.mockk.every
import io.mockk.mockk
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import logging4.LoggerHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The charge status of the charge screen: the remote data source the charge status module builds
 * streams BatteryService.GetBattery for the car and turns each answer into the level, range, time
 * to full, plug and charging state; a value the car leaves out stays unknown.
 */
class ChargeStatusStreamTest {

    private val vin = "YV1TEST0000000017"

    /**
     * Writes into an in-memory buffer. The flush is needed because CodedOutputStream buffers, and
     * without it the returned bytes could lack what was written.
     */
    private fun bytes(write: CodedOutputStream.() -> Unit): ByteArray {
        val out = ByteArrayOutputStream()
        CodedOutputStream.newInstance(out).apply { write(); flush() }
        return out.toByteArray()
    }

    // The answers as they come off the wire (GetBatteryResponse field 3 = the car's battery).
    private fun answer(battery: ByteArray) =
        GetBatteryResponse.parseFrom(bytes { writeBytes(3, ByteString.copyFrom(battery)) })

    @Test
    fun eachBatteryAnswerBecomesTheChargeStatusTheScreenShows() = runBlocking {
        // The values are distinct, so each assertion below pins one field: 310 becomes
        // distanceToEmptyKm, 193 becomes distanceToEmptyMiles and 45 becomes
        // minutesToFullyCharged.
        val charging = answer(bytes {
            writeDouble(2, 76.0)
            writeUInt32(4, 310)
            writeUInt32(5, 45)
            writeEnum(6, Battery.ChargerConnectionStatus.CHARGER_CONNECTION_STATUS_CONNECTED.number)
            writeEnum(7, Battery.ChargingStatus.CHARGING_STATUS_CHARGING.number)
            writeUInt32(8, 193)
        })
        val unplugged = answer(bytes {
            writeDouble(2, 80.0)
            writeEnum(6, Battery.ChargerConnectionStatus.CHARGER_CONNECTION_STATUS_DISCONNECTED.number)
            writeEnum(7, Battery.ChargingStatus.CHARGING_STATUS_IDLE.number)
        })
        val requests = mutableListOf<Pair<String, String?>>()
        val service = mockk<BatteryServiceCoroutineStub>()
        // getBattery returns a Flow, so every is used, and one call yields both answers in order.
        every { service.getBattery(any(), any()) } answers {
            requests += firstArg<GetBatteryRequest>().vin to
                secondArg<Metadata>().get(Metadata.Key.of("vin", Metadata.ASCII_STRING_MARSHALLER))
            flowOf(charging, unplugged)
        }
        val source = ChargeStatusRemoteDataSource.createChargeStatusRemoteDataSource(
            grpc = { Result.success(service) },
            remoteToDataMapper = BatteryResponseConverter.createBatteryResponseMapper(),
            logger = LoggerHolder.getDefaultLogger(),
        )

        // Destructuring takes the first two emissions and throws if fewer arrive. A third emission
        // would go unchecked.
        val (now, later) = source.observeChargeStatus(vin).toList()

        // One request serves both answers: the stream is opened once, with the VIN in the body and
        // in the header.
        assertEquals(listOf<Pair<String, String?>>(vin to vin), requests)
        // The level passes through unscaled (76.0 in, fraction 76.0 out) and is compared with zero
        // tolerance.
        assertEquals(76.0, now.chargeLevel!!.fraction, 0.0)
        assertEquals(310u, now.estimatedRange!!.distanceToEmptyKm)
        assertEquals(193u, now.estimatedRange!!.distanceToEmptyMiles)
        assertEquals(45u, now.minutesToFullyCharged)
        assertEquals(ChargerConnectionStatus.Connected, now.chargerConnectionStatus)
        assertEquals(ChargingStatus.Charging, now.chargingStatus)

        assertEquals(80.0, later.chargeLevel!!.fraction, 0.0)
        assertEquals(ChargerConnectionStatus.Disconnected, later.chargerConnectionStatus)
        assertEquals(ChargingStatus.Idle, later.chargingStatus)
        // Fields 4, 5 and 8 were never written for this answer, so range and time to full come out
        // null.
        assertNull(later.estimatedRange)
        assertNull(later.minutesToFullyCharged)
    }
}
