/*
 * Factory extension on the mapper's companion that returns
 * DataToDomainChargeLocationsStatusMapperImpl, passing the given location mapper through
 * unchanged.
 */
package com.galrebex.car.charge.braderel.data.mapper

fun ChargeLocationsStatusMapper.Companion.createChargeLocationsStatusMapper(
    locationMapper: SuspendTimerMapper,
): ChargeLocationsStatusMapper = DataToDomainChargeLocationsStatusMapperImpl(
    locationMapper,
)
