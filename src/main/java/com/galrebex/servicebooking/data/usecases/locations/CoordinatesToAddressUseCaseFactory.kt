/*
 * Builds an AddressResolver that passes latitude and longitude straight to
 * AppModuleManager.getPoiTitle and returns its title, which may be null.
 */
package com.galrebex.servicebooking.data.usecases.locations

import appmodule.AppModuleManager
import location.query.AddressResolver

fun AddressResolver.Companion.build(
    appModuleManager: AppModuleManager
): AddressResolver {
    return object : AddressResolver {
        override suspend fun resolveAddress(latitude: Double, longitude: Double): String? {
            return appModuleManager.getPoiTitle(latitude, longitude)
        }
    }

}
