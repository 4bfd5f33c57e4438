/*
 * Factory extension on the mapper companion that returns a new TimerProtoMapperImpl on each call.
 */
package com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper

internal fun RemoteToDataTimerMapper.Companion.createTimerProtoMapper(): RemoteToDataTimerMapper =
    TimerProtoMapperImpl()
