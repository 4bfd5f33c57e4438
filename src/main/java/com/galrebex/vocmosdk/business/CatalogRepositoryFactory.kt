/*
 * Builds a CatalogRepositoryImpl from four positional injection parameters and resolves every
 * other dependency from the calling Koin scope. Callers must pass the device key, the public test
 * key, the Configuration and the VehicleData, in that order.
 */
package com.galrebex.vocmosdk.business

import com.galrebex.vocmosdk.business.catalog.CatalogRepository
import com.galrebex.vocmosdk.business.catalog.CatalogRepositoryImpl
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData
import com.galrebex.vocmosdk.configuration.entities.Configuration
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/**
 * The function type has the shape of a Koin definition, a Scope plus a ParametersHolder.
 */
internal object CatalogRepositoryFactory : (Scope, ParametersHolder) -> CatalogRepository {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): CatalogRepository = scope.run {
        // elementAt reads by index and expected class, so reordering the caller's parametersOf
        // breaks resolution.
        val deviceKey = parameters.elementAt<ByteArray>(0, ByteArray::class)
        val publicTestKey = parameters.elementAt<ByteArray>(1, ByteArray::class)
        val configuration = parameters.elementAt<Configuration>(2, Configuration::class)
        val vehicleInformation = parameters.elementAt<VehicleData>(3, VehicleData::class)
        // Both keys are forwarded as parameters to resolve the third constructor argument rather
        // than being passed in directly.
        CatalogRepositoryImpl(
            get(),
            configuration,
            get { parametersOf(deviceKey, publicTestKey) },
            get(),
            get(),
            get(),
            vehicleInformation,
            get(),
            get(),
            get()
        )
    }
}
