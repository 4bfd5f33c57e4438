package com.galrebex.car.charge.braderel.data.mapper

/**
 * Each call builds a fresh TimerMapperImpl2, which holds no state.
 */
internal fun TimerMapper2.Companion.createTimerMapper(): TimerMapper2 = TimerMapperImpl2()
