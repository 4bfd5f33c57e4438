package app.battery

/**
 *  Create an instance of SetTargetSocResponseMapper
 */
fun SetTargetSocResponseMapper.Companion.createSetTargetSocResponseMapper(): SetTargetSocResponseMapper =
    SetTargetSocResponseMapperImpl()
