/*
 * Each call returns a new TimerDataMapperImpl behind the TimerDataMapper interface.
 */
package com.galrebex.car.charge.braderel.data.mapper

internal fun TimerDataMapper.Companion.create(): TimerDataMapper = TimerDataMapperImpl()
