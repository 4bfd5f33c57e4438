/*
 * Wraps the Sentry and Crashlytics reporters, in that order, in a new CompositeCrashReporter on
 * each call.
 */
package app.crashes

import app.crashes.reporting.CompositeCrashReporter
import app.crashes.reporting.SentryCrashReporter
import com.galrebex.observability.crashes.domain.CrashReporter

fun createCompositeCrashReporter(): CrashReporter {
    val sentryCrashReporter = SentryCrashReporter
    val crashlyticsReporter = CrashlyticsReporter
    return CompositeCrashReporter(
        listOf<CrashReporter>(sentryCrashReporter, crashlyticsReporter),
    )
}
