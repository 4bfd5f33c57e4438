package app.battery

/**
 * Mapping response model to internal
 */
@Suppress("FunctionNaming")
internal fun ChargeTargetSocMapper.Companion.createChargeTargetSocMapper(
    settingMapper: TargetSocMapper,
): ChargeTargetSocMapper = ChargeTargetSocMapperImpl(settingMapper)
