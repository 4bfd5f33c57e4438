/*
 * Factory that exposes TimerToRemoteMapperImpl through the TimerToRemoteMapper companion; it takes
 * no dependencies.
 */
package com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper

internal fun TimerToRemoteMapper.Companion.createTimerToRemoteMapper(): TimerToRemoteMapper =
    TimerToRemoteMapperImpl()
