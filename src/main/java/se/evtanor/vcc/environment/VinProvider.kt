package se.evtanor.vcc.environment

import com.galrebex.presentation.ordertracking.OrderTracking
import org.koin.core.scope.Scope
import yt.VehicleScopes

internal class VinProvider(private val scope: Scope) : OrderTracking.VinSource {
    /**
     * This is read again on every call. It returns null if no vehicle is selected or any link in
     * the chain is null.
     */
    override fun getVin(): String? {
        return VehicleScopes.selectedVehicle(scope)
            ?.details()?.vehicle()?.vin()
    }
}
