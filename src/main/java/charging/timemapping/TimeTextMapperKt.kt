/*
 * Companion factory that builds TimeTextMapperImpl from a time-format source and a locale,
 * exposing only the interface.
 */
package charging.timemapping

import app.common.time.TimeFormatter
import java.util.Locale

internal fun TimeTextMapper.Companion.createTimeTextMapper(
    timeFormatProvider: TimeFormatter,
    locale: Locale,
): TimeTextMapper = TimeTextMapperImpl(
    timeFormatProvider = timeFormatProvider,
    locale = locale,
)
