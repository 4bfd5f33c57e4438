/*
 * Fetches the VehicleRepository from Koin's root scope whenever it is invoked, using the Koin
 * instance tied to the given ComponentCallbacks.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsNavigation

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import shared.app.core.vehicle.VehicleRepository

class InjectVehicleRepository(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<VehicleRepository> {
    /**
     * The qualifier and parameters go through as given; a null qualifier means the default
     * definition.
     */
    override fun invoke(): VehicleRepository = callbacks.getKoin().scopeRegistry.rootScope.get<VehicleRepository>(
        VehicleRepository::class,
        qualifier,
        parameters
    )
}
