/*
 * Each call returns a new OperationRecordMapperImpl behind the OperationRecordMapper interface.
 */
package com.galrebex.car.charge.braderel.data.mapper

public fun OperationRecordMapper.Companion.create(): OperationRecordMapper =
    OperationRecordMapperImpl()
