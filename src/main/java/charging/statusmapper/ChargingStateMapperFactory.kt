package charging.statusmapper

/**
 * Returns an implementation of ChargingStateMapper
 */
fun ChargingStateMapper.Companion.create(): ChargingStateMapper = ChargingStateMapperImpl()
