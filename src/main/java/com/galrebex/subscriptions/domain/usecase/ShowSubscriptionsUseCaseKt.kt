/*
 * Builds the show check as an anonymous object that reads the build type and the supported vehicle
 * again on every call.
 */
package com.galrebex.subscriptions.domain.usecase

import app.buildinfo.BuildType
import app.support.SupportVehicleProvider
import com.galrebex.support.domain.SupportVehicleType

// For some builds (DEVELOP), we want to show this section
// regardless of the supported vehicle type
fun ShowSubscriptionsUseCase.Companion.createShowSubscriptionsUseCase(
    vehicleProvider: SupportVehicleProvider,
    getBuildTypeUseCase: () -> BuildType,
): ShowSubscriptionsUseCase = object : ShowSubscriptionsUseCase {

    // Only these two types enable the section outside develop builds.
    private val supportedVehicleTypes = setOf(
        SupportVehicleType.TSP,
        SupportVehicleType.VOCMO,
    )

    private val isDevelopBuild: Boolean
        get() = getBuildTypeUseCase().isDevelop

    // A null vehicle gives a null type, which is not in the set, so this check is false.
    private val hasSupportedVehicleType: Boolean
        get() = vehicleProvider.getSupportVehicle()?.vehicleType in supportedVehicleTypes

    override fun invoke(): Boolean = isDevelopBuild || hasSupportedVehicleType
}
