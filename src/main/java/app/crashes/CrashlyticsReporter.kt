/*
 * Forwards each non-fatal failure to FirebaseCrashlytics.recordException and ignores the
 * breadcrumb. Any Exception from getting the instance or from recording becomes a debug message
 * under the Crashlytics tag.
 */
package app.crashes

import app.logging.debug
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.galrebex.observability.crashes.domain.BreadCrumb
import com.galrebex.observability.crashes.domain.CrashReporter

/**
 * A crash reporter that sends non-fatal crashes to Google Crashlytics.
 */
object CrashlyticsReporter : CrashReporter {
    override fun reportNonFatal(failure: Throwable, breadCrumb: BreadCrumb) {
        try {
            val crashlytics = getCrashlytics()
            crashlytics.recordException(failure)
        } catch (exception: Exception) {
            // Only Exception subclasses land here, so an Error thrown by Crashlytics still reaches
            // the caller.
            debug("Crashlytics", exception.message)
        }
    }

    fun getCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
}
