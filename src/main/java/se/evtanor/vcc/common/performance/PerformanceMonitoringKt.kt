package se.evtanor.vcc.common.performance

import com.google.firebase.perf.FirebasePerformance

/** Creates a new [PerformanceMonitoring] that is based on Firebase Performance.
 *
 * @param firebasePerformance Firebase Performance instance used to create the trace.
 * @param traceName Name of the trace to monitor.
 */
fun PerformanceMonitoring.Companion.createMonitor(firebasePerformance: FirebasePerformance, traceName: String)
  : PerformanceMonitoring = FirebasePerformanceMonitoring(firebasePerformance, traceName)

/** Performs given [block] in a monitored way.
 *
 * @param block Action to perform with monitoring.
 */
suspend fun <T> PerformanceMonitoring.monitor(block: suspend () -> Result<T>): Result<T> {
    start()
    // A Result is either a success or a failure, so exactly one of stop and cancel runs. An
    // exception thrown by block skips both.
    return block().also {
        if (it.isSuccess) {
            stop()
        }
        if (it.exceptionOrNull() != null) {
            cancel()
        }
    }
}
