/*
 * Creates BluetoothDeviceUtil for Koin, taking its one constructor argument from the same scope,
 * with the type inferred from the constructor.
 */
package com.galrebex.vocmosdk.utils

import com.galrebex.vocmosdk.utils.bluetooth.BluetoothDeviceUtil
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BluetoothDeviceUtilDefinition : (Scope, ParametersHolder) -> BluetoothDeviceUtil {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): BluetoothDeviceUtil =
        BluetoothDeviceUtil(scope.get())
}
