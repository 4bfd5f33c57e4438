/*
 * Koin module that registers a qualified date formatter and a relative timestamp formatter. Both
 * are factories, so each request builds a new instance.
 */
package com.galrebex.utils.dateformatter

import android.content.Context
import org.koin.core.qualifier.named
import org.koin.dsl.module
import java.util.Locale

val mediumDateFormatterQualifier = named("mediumDateFormatter")

fun createDateFormatterModule(getAppLanguage: () -> Locale) = module {
    factory(mediumDateFormatterQualifier) { DateFormatter.createDateFormatter() }
    factory {
        // Context must already be registered in Koin; getAppLanguage is called on every format,
        // not once here.
        TimestampFormatter.build(
            context = get<Context>(),
            getAppLanguage = getAppLanguage
        )
    }
}
