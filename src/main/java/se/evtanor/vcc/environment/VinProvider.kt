package se.evtanor.vcc.environment

import com.galrebex.presentation.ordertracking.OrderTracking
import org.koin.core.scope.Scope
import app.session.VinFlowSupplier

internal class VinProvider(private val scope: Scope) : OrderTracking.VinSource {
    /**
     * This is read again on every call. It returns null if no vehicle is selected.
     */
    override fun getVin(): String? {
        return scope.get<VinFlowSupplier>()().value?.value
    }
}
