package app.battery

/**
 * Mapping response model to internal
 */
@Suppress("FunctionNaming")
internal fun ChargeLocationsResponseMapper.Companion.createChargeLocationsMapper(locationMapper: EvteRelMapper): ChargeLocationsResponseMapper =
    ChargeLocationsMapperImpl(locationMapper)
