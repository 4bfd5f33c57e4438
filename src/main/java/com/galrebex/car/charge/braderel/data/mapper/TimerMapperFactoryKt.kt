package com.galrebex.car.charge.braderel.data.mapper

/**
 * Each call builds a fresh TimerMapperImpl, which holds no state.
 */
internal fun TimerMapper.TimerMapperCompanion.createTimerMapper(): TimerMapper = TimerMapperImpl()
