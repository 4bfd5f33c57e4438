package dorvivel

/**
 * Returns a new instance on each call, typed as the interface.
 */
fun ClimateStatusMapper.Companion.createClimateStatusMapper(): ClimateStatusMapper {
    return ClimateStatusMapperImpl()
}
