package app.battery

/**
 *  Create an instance of TargetSocMapper
 */
fun TargetSocMapper.Companion.createTargetSocMapper(
    settingTypeMapper: ChargeTargetLevelSettingTypeMapper
): TargetSocMapper = TargetSocMapperImpl(settingTypeMapper)
