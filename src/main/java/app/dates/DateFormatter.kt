/*
 * Lets the factory companion build a DateFormatterFactory whose every invocation creates a new
 * ServiceDateFormatter for one Context.
 */
package app.dates

import android.content.Context

fun DateFormatterFactory.DefaultDateFormatterFactory.toFactory(context: Context): DateFormatterFactory {
    return  DateFormatterFactory { createFormatter(context) }
}

private fun createFormatter(context: Context): ServiceDateFormatter {
    return ServiceDateFormatter(context)
}
