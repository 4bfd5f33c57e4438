/*
 * Koin definition that returns a new SecurityDataSourceImpl built with no arguments. Neither the
 * scope nor the parameters holder is read.
 */
package se.evtanor.vcc.ui.fragments.hometab.koin

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.hometab.security.SecurityDataSource
import se.evtanor.vcc.ui.fragments.hometab.security.SecurityDataSourceImpl

internal object BaseActivityMapperDefinition3 : Lambda<SecurityDataSource>(2),
    Function2<
        Scope,
        org.koin.core.parameter.ParametersHolder,
        SecurityDataSource,
        > {
    override fun invoke(
        _rootScope: Scope,
        _params: org.koin.core.parameter.ParametersHolder,
    ): SecurityDataSource {
        // Builds a new instance on every call, and the object keeps no state.
        return SecurityDataSourceImpl()
    }
}
