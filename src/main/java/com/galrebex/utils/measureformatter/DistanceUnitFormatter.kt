package com.galrebex.utils.measureformatter

import android.icu.text.MeasureFormat
import android.icu.text.MeasureFormat.FormatWidth
import java.util.Locale

/**
 * Creates a new instance of [DistanceUnitFormatter] based on the given values.
 *
 * @return A new distance unit formatter instance
 */
public fun DistanceUnitFormatter.Builder.createFormatter(
    locale: Locale,
    width: FormatWidth = FormatWidth.SHORT,
    measureFormatFactory: ((Locale, FormatWidth) -> MeasureFormat) = MeasureFormat::getInstance,
): DistanceUnitFormatter = DistanceUnitFormatterImpl(
    locale,
    width,
    measureFormatFactory,
)
