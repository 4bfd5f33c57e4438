/*
 * Forwards each non-fatal failure and breadcrumb to the wrapped reporters in list order, so an
 * empty list reports nothing.
 */
package app.crashes.reporting

import com.galrebex.observability.crashes.domain.BreadCrumb
import com.galrebex.observability.crashes.domain.CrashReporter

class CompositeCrashReporter(private val crashReporters: List<CrashReporter>) : CrashReporter {
    override fun reportNonFatal(failure: Throwable, breadCrumb: BreadCrumb) {
        // An exception thrown by one reporter stops the reporters after it.
        crashReporters.forEach { crashReporter ->
            crashReporter.reportNonFatal(failure, breadCrumb)
        }
    }
}
