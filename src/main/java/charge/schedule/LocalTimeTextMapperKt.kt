/*
 * Factory that hides LocalTimeTextMapperImpl behind the interface, taking the formatter and
 * locale.
 */
package charge.schedule

import app.common.time.TimeFormatter
import java.util.Locale

internal fun LocalTimeTextMapper.Companion.create(
    timeFormatProvider: TimeFormatter,
    locale: Locale,
): LocalTimeTextMapper = LocalTimeTextMapperImpl(timeFormatProvider, locale)
