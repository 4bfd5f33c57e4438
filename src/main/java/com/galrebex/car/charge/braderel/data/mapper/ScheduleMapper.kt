/*
 * Mapper contract from a charge result to the app result type; its companion holds the factories.
 */
package com.galrebex.car.charge.braderel.data.mapper

import app.charge.ChargeResult
import app.evterel.EvteRelResult
import mapping.Mapper

internal interface ScheduleMapper : Mapper<ChargeResult, EvteRelResult> {
    companion object
}
