package se.evtanor.vcc.ui.fragments.hometab.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import se.evtanor.vcc.vehicle.entities.VehicleType

internal object IsVocmoDefinition : (Scope, ParametersHolder) -> Boolean {
    /**
     * Returns false when no vehicle is selected, since null never equals VOCMO.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Boolean =
        scope.get<VehicleRepository>().getSelectedVehicle()?.vehicleType == VehicleType.VOCMO
}
