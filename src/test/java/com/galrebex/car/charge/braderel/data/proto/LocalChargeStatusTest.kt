/*
 * Builds a LocalChargeStatus with a charge level, a connection status and a paused charging status
 * carrying a 22:00 to 06:00 interval, serialises it and parses it back to compare each field.
 */
package com.galrebex.car.charge.braderel.data.proto

import com.google.protobuf.DoubleValue
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The locally stored charge status (protobuf-lite messages): a status written to bytes reads back
 * the same, including the paused smart-charging window held in the status oneof.
 */
class LocalChargeStatusTest {

    @Test
    fun aStoredChargeStatusReadsBackWithItsPausedSmartChargingWindow() {
        val window = LocalTimeInterval.newBuilder().setStartTime2("22:00").setEndTime2("06:00").build()
        val paused = LocalChargingStatusTormeVikPaused.newBuilder().setChargingInterval(window).build()
        val status = LocalChargeStatus.newBuilder()
            .setChargeLevel2(DoubleValue.of(80.5))
            .setChargerConnectionStatus2(LocalChargerConnectionStatus.CHARGER_CONNECTION_CONNECTED)
            .setChargingStatus2(LocalChargingStatus.newBuilder().setTormeVikPaused2(paused).build())
            .build()

        // toByteArray followed by parseFrom is the whole store-and-read round trip.
        val read = LocalChargeStatus.parseFrom(status.toByteArray())

        // A delta of 0.0 is enough because a protobuf double is carried as its exact 64 bits, so
        // 80.5 reads back unchanged.
        assertEquals(80.5, read.chargeLevel.value, 0.0)
        assertEquals(LocalChargerConnectionStatus.CHARGER_CONNECTION_CONNECTED, read.chargerConnectionStatus)
        // The oneof case read back is SMART_CHARGING_PAUSED, the one set through
        // setTormeVikPaused2.
        assertEquals(LocalChargingStatus.StatusCase.SMART_CHARGING_PAUSED, read.chargingStatus.statusCase)
        assertEquals("22:00", read.chargingStatus.tormeVikPaused.chargingInterval.startTime)
        assertEquals("06:00", read.chargingStatus.tormeVikPaused.chargingInterval.endTime)
    }
}
