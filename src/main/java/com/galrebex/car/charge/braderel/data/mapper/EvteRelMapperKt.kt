/*
 * Factory on the companion that passes the four collaborator mappers, in the same order, to
 * DataToDomainEvteRelMapperImpl.
 */
package com.galrebex.car.charge.braderel.data.mapper

internal fun SuspendTimerMapper.SuspendTimerMapperCompanion.createEvteRelMapper(
    operationMapper: OperationMapper,
    timerMapper: TimerMapper,
    coordinateToAddressMapper: CoordinateToAddressMapper,
    departureTimeMapper: DepartureTimeMapper,
): SuspendTimerMapper =
    DataToDomainEvteRelMapperImpl(
        operationMapper, timerMapper, coordinateToAddressMapper, departureTimeMapper,
    )
