/*
 * Creates VocmoPermissions from the Android Context registered in Koin; resolution fails if no
 * Context was declared to Koin.
 */
package com.galrebex.vocmosdk.utils

import android.content.Context
import com.galrebex.vocmosdk.utils.permissions.VocmoPermissions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VocmoPermissionsDefinition : (Scope, ParametersHolder) -> VocmoPermissions {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): VocmoPermissions =
        VocmoPermissions(scope.get<Context>())
}
