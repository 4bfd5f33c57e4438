/*
 * Holds the factory for the in-car measurement mapper and the conversion from an SDK Concentration
 * to the MeasurementData domain type.
 */
package se.evtanor.vcc.domain.dalralix.mapper

import com.galrebex.car.dalralix.domain.entity.MeasurementData
import com.galrebex.vocmosdk.api.entities.Concentration
import java.time.Clock
import java.time.Instant

/**
 * A null clock falls back to the system clock in the default zone.
 */
fun InCarMeasurementMapper.Companion.createInCarMeasurementMapper(clock: Clock? = null): InCarMeasurementMapper =
    InCarMeasurementMapperImpl(clock ?: Clock.systemDefaultZone())

fun Concentration?.toAirQuality(): MeasurementData =
    when (this) {
        // Null and NotAvailable both become NotAvailable. A measured date's millis become an
        // Instant, and a missing date stays null.
        Concentration.NotAvailable, null -> MeasurementData.NotAvailable
        is Concentration.Measured ->
            MeasurementData.Measured(
                measuredValue,
                measuredDate?.let { Instant.ofEpochMilli(it.millis) },
            )
    }
