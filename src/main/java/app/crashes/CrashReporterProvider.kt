/*
 * @JvmStatic lets Java call this as a static method, and each call delegates to
 * createCompositeCrashReporter.
 */
package app.crashes

import com.galrebex.observability.crashes.domain.CrashReporter

object CrashReporterProvider {
    @JvmStatic
    fun createCrashReporter(): CrashReporter = createCompositeCrashReporter()
}
