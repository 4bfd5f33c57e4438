/*
 * Creates a VehicleScannerImpl from six scope-resolved dependencies. Injection parameters are
 * ignored, and the argument order must match the constructor.
 */
package com.galrebex.vocmosdk.business

import com.galrebex.vocmosdk.business.vehicle.VehicleScanner
import com.galrebex.vocmosdk.business.vehicle.VehicleScannerImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VehicleScannerFactory : (Scope, ParametersHolder) -> VehicleScanner {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): VehicleScanner = scope.run {
        VehicleScannerImpl(get(), get(), get(), get(), get(), get())
    }
}
