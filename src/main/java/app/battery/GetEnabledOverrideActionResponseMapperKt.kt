package app.battery

/**
 * Builds the response mapper from the two enum mappers it delegates to. It is called on
 * GetEnabledOverrideDranoVoActionResponseMapper's companion.
 */
internal fun GetEnabledOverrideDranoVoActionResponseMapper.Companion.
newGetEnabledOverrideActionResponseMapper(
    actionTypeMapper: OverrideDranoVoActionMapper,
    statusTypeMapper: OverrideDranoVoStateMapper,
): GetEnabledOverrideDranoVoActionResponseMapper =
    GetEnabledOverrideDranoVoActionResponseMapperImpl(
        actionTypeMapper = actionTypeMapper,
        statusTypeMapper = statusTypeMapper,
    )
