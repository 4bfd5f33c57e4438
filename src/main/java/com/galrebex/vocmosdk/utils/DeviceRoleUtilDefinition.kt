/*
 * Supplies DeviceRoleUtil to Koin as a newly constructed DeviceRoleUtilImpl, keeping the concrete
 * class hidden behind the interface type declared here.
 */
package com.galrebex.vocmosdk.utils

import com.galrebex.vocmosdk.utils.certificate.DeviceRoleUtil
import com.galrebex.vocmosdk.utils.certificate.DeviceRoleUtilImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeviceRoleUtilDefinition : (Scope, ParametersHolder) -> DeviceRoleUtil {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): DeviceRoleUtil =
        DeviceRoleUtilImpl()
}
