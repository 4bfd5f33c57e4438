/*
 * Builds a TimestampFormatter whose defaults are Android's DateUtils relative date-time function
 * and a blank Configuration. Callers may pass their own functions instead.
 */
package com.galrebex.utils.dateformatter

import android.content.Context
import android.content.res.Configuration
import android.text.format.DateUtils
import java.util.Locale

/**
 * getAppLanguage has no default and becomes the formatter's getLocale.
 */
fun TimestampFormatter.Companion.build(
    context: Context,
    getRelativeDateTime: (
        context: Context,
        timestamp: Long,
        minResolution: Long,
        transitionResolution: Long,
        flags: Int
    ) -> CharSequence = DateUtils::getRelativeDateTimeString,
    createConfiguration: () -> Configuration = ::Configuration,
    getAppLanguage: () -> Locale
): TimestampFormatter = RelativeTimestampFormatter(
    context = context,
    getRelativeDateTime = getRelativeDateTime,
    createConfiguration = createConfiguration,
    getLocale = getAppLanguage
)
