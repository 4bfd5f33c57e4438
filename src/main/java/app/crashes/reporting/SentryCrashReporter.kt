/*
 * Reports a non-fatal failure to Sentry by copying the app's breadcrumb onto a Sentry breadcrumb,
 * adding that to the current scope, and then capturing the failure as an event.
 */
package app.crashes.reporting

import com.galrebex.observability.crashes.domain.BreadCrumb
import com.galrebex.observability.crashes.domain.CrashReporter

import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel

object SentryCrashReporter : CrashReporter {

    override fun reportNonFatal(failure: Throwable, breadCrumb: BreadCrumb) {
        val sentryBreadcrumb =
            Breadcrumb().apply {
                type = breadCrumb.type.name.lowercase()
                // valueOf throws if a level name has no Sentry level of the same name.
                level = toSentryLevel(breadCrumb.level)
                message = breadCrumb.message
                category = breadCrumb.category
                breadCrumb.data.forEach { entry ->
                    setData(entry.key, entry.value)
                }
            }
        // The breadcrumb is added before the capture so that the event sent next carries it.
        Sentry.addBreadcrumb(sentryBreadcrumb)
        Sentry.captureEvent(SentryEvent(failure))
    }
}

/** Both enums name the same five levels, DEBUG to FATAL. */
private fun toSentryLevel(level: BreadCrumb.Level): SentryLevel = SentryLevel.valueOf(level.name)
