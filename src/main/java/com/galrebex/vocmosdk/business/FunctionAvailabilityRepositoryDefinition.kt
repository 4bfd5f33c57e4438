/*
 * Supplies Koin with a FunctionAvailabilityRepositoryImpl, which needs no dependencies. The scope
 * and parameters are ignored, and each call to this definition returns a new instance.
 */
package com.galrebex.vocmosdk.business

import com.galrebex.vocmosdk.business.availability.FunctionAvailabilityRepository
import com.galrebex.vocmosdk.business.availability.FunctionAvailabilityRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FunctionAvailabilityRepositoryDefinition : (Scope, ParametersHolder) -> FunctionAvailabilityRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FunctionAvailabilityRepository =
        FunctionAvailabilityRepositoryImpl()
}
