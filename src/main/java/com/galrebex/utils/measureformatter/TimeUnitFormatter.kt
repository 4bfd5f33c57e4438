package com.galrebex.utils.measureformatter

import android.icu.text.MeasureFormat
import android.icu.text.MeasureFormat.FormatWidth
import java.util.Locale

/**
 * Creates a new instance of [TimeUnitFormatter] based on the given values.
 *
 * @return A new duration formatter instance
 */
public fun TimeUnitFormatter.Builder.createFormatter(
    locale: Locale,
    width: FormatWidth = FormatWidth.WIDE,
    measureFormatFactory: ((Locale, FormatWidth) -> MeasureFormat) = MeasureFormat::getInstance,
): TimeUnitFormatter = TimeUnitFormatterImpl(
    locale,
    width,
    measureFormatFactory,
)
