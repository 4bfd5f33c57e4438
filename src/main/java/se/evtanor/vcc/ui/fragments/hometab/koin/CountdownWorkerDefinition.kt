/*
 * Binds CountdownWorker to a VehicleInfoProviderImpl built with no arguments; neither the scope
 * nor the parameters are read, so each call returns a fresh instance.
 */
package se.evtanor.vcc.ui.fragments.hometab.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.hometab.util.CountdownWorker
import se.evtanor.vcc.ui.fragments.hometab.util.VehicleInfoProviderImpl

internal object CountdownWorkerDefinition : (Scope, ParametersHolder) -> CountdownWorker {
    override fun invoke(scope: Scope, params: ParametersHolder): CountdownWorker =
            VehicleInfoProviderImpl()
}
