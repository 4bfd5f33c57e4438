/*
 * Each call returns a new OptionalValueMapperImpl behind the OptionalValueMapper interface.
 */
package com.galrebex.car.charge.braderel.data.mapper

public fun OptionalValueMapper.Companion.create(): OptionalValueMapper = OptionalValueMapperImpl()
