/*
 * Extension on OperationMapper's companion that builds a new OperationMapperImpl on each call.
 */
package com.galrebex.car.charge.braderel.data.mapper

fun OperationMapper.Companion.createOperationMapper(): OperationMapper = OperationMapperImpl()
