/*
 * Maps a charge result to the app result: a failure stays a bare failure, and a success keeps its
 * new entity id.
 */
package com.galrebex.car.charge.braderel.data.mapper

import app.charge.ChargeResult
import app.evterel.EvteRelResult

internal class ScheduleMapperImpl : ScheduleMapper {
    override fun map(value: ChargeResult): EvteRelResult = when (value) {
        is ChargeResult.Failure -> EvteRelResult.Failure
        is ChargeResult.Success -> EvteRelResult.Success(value.newEntityId)
    }
}
