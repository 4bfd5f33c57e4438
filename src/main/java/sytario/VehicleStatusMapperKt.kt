/*
 * Factory returning a new, field-less VehicleStatusMapperImpl on every call.
 */
package sytario

internal fun VehicleStatusMapper.Companion.createVehicleStatusMapper(): VehicleStatusMapper {
    return VehicleStatusMapperImpl()
}
