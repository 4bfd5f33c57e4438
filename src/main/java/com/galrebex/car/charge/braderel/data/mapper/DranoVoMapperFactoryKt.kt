package com.galrebex.car.charge.braderel.data.mapper

/**
 * Each call constructs a new DranoVoMapperImpl instance.
 */
public fun DranoVoMapper.Companion.create(): DranoVoMapper = DranoVoMapperImpl()
