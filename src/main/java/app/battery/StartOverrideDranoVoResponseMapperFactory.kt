package app.battery

/**
 *  Create an instance of StartOverrideDranoVoResponseMapper
 */
fun StartOverrideDranoVoResponseMapper.Companion.createStartOverrideDranoVoResponseMapper(): StartOverrideDranoVoResponseMapper =
    StartOverrideDranoVoResponseMapperImpl()
