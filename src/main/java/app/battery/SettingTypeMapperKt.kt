package app.battery

/**
 * Mapping response model to internal
 */
@Suppress("FunctionNaming")
internal fun ChargeTargetLevelSettingTypeMapper.Companion.createSettingTypeMapper(): ChargeTargetLevelSettingTypeMapper = SettingTypeMapper()
