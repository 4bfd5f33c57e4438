/*
 * Span body that runs the classic legacy vehicle load by passing a new ClassicLegacyVehiclesLoader
 * to the repository.
 */
package se.evtanor.vcc.vehicle.repository

import com.galrebex.observability.traces.domain.span.Span

class ClassicLegacyVehiclesSpanBlock(private val impl: C3FirstLegacyAsyncVehicleRepositoryImpl) {

    suspend operator fun invoke(span: Span) {
        impl.callLoadLegacyVehicles(ClassicLegacyVehiclesLoader(impl))
    }
}
