/*
 * Supplies Koin with a CallbackStorage.Factory and ignores both the scope and any parameters,
 * creating a new instance on each call.
 */
package com.galrebex.vocmosdk.business

import com.galrebex.vocmosdk.common.CallbackStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CallbackStorageFactoryDefinition : (Scope, ParametersHolder) -> CallbackStorage.Factory {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CallbackStorage.Factory =
        CallbackStorage.Factory()
}
