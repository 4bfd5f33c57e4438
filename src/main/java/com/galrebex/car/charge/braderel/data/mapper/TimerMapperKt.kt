/*
 * Factory on the companion that returns a new TimerMapperImpl on every call.
 */
package com.galrebex.car.charge.braderel.data.mapper

internal fun TimerMapper.Companion.createTimerMapper(): TimerMapper =
    TimerMapperImpl()
