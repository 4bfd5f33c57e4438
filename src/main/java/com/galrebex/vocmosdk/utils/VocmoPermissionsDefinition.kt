package com.galrebex.vocmosdk.utils

import android.content.Context
import com.galrebex.vocmosdk.utils.permissions.VocmoPermissions
import kotlin.jvm.functions.Function2
import mF.a_2
import org.koin.core.scope.Scope

internal object VocmoPermissionsDefinition : Function2<Scope, a_2, VocmoPermissions> {
    /**
     * Needs a Context registered in the scope; Koin's get throws if none is bound.
     */
    override fun invoke(scope: Scope, parameterHolder: a_2): VocmoPermissions =
        VocmoPermissions(scope.get<Context>())
}
