/*
 * Koin definition that returns a new CarImageDataSourceImpl built with no arguments. It uses
 * neither the scope nor the parameters that Koin passes in.
 */
package se.evtanor.vcc.ui.fragments.hometab.koin

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.hometab.CarImageDataSource
import se.evtanor.vcc.ui.fragments.hometab.CarImageDataSourceImpl

internal object BaseActivityDataSourceDefinition3 : Lambda<CarImageDataSource>(2),
    Function2<
        Scope,
        org.koin.core.parameter.ParametersHolder,
        CarImageDataSource,
        > {
    override fun invoke(
        _rootScope: Scope,
        _params: org.koin.core.parameter.ParametersHolder,
    ): CarImageDataSource {
        // Builds a new instance on every call, and the object itself holds no state.
        return CarImageDataSourceImpl()
    }
}
