package dranovo.mapping

/**
 * Public entry point; DranoVoMapper itself is internal to its module.
 */
fun TimerSettingsMapper.Companion.create(
    localTimeToTextMapper: LocalTimeFormatter
): TimerSettingsMapper {
    return DranoVoMapper(
        timeMapper = localTimeToTextMapper
    )
}
