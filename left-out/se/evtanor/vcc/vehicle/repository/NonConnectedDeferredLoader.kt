/*
 * Loads non-connected vehicles inside a named, non-root span, handing the span's work to
 * NonConnectedDeferredSpanBlock.
 */
package se.evtanor.vcc.vehicle.repository

import com.galrebex.observability.traces.domain.span.withSpan
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.vehicle.nonconnected.domain.NonConnectedVehicle

class NonConnectedDeferredLoader(private val impl: C3FirstLegacyAsyncVehicleRepositoryImpl) {

    /**
     * The Result is whatever withSpan yields from NonConnectedDeferredSpanBlock for this
     * repository; the span and cluster names are fixed literals.
     */
    suspend operator fun invoke(scope: CoroutineScope): Result<List<NonConnectedVehicle>> =
        withSpan(
            spanName = "Sync non connected cars",
            clusterName = "startUpSpanClusterName",
            isRootSpan = false,
            content = NonConnectedDeferredSpanBlock(impl)
        )
}
