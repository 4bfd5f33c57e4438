package dalralix.mapper

import app.common.time.TimeFormatter

fun RunningTimeTextMapper.Companion.createRunningTimeMapper(
    timeFormatProvider: TimeFormatter,
): RunningTimeTextMapper {
    // Exposes the internal implementation through the companion factory.
    return RunningTimeTextMapperImpl(timeFormatProvider)
}
