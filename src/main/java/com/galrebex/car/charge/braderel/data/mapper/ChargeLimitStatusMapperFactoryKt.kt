/*
 * Each call returns a new ChargeLimitStatusMapperImpl behind the ChargeLimitStatusMapper
 * interface.
 */
package com.galrebex.car.charge.braderel.data.mapper

public fun ChargeLimitStatusMapper.Companion.create(): ChargeLimitStatusMapper =
    ChargeLimitStatusMapperImpl()
