/*
 * Factory on the companion that returns a new ScheduleMapperImpl on every call.
 */
package com.galrebex.car.charge.braderel.data.mapper

internal fun ScheduleMapper.Companion.createScheduleMapper(): ScheduleMapper =
    ScheduleMapperImpl()
