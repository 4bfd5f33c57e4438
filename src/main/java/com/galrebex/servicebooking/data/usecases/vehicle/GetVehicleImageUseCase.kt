/*
 * Builds a ResultHolder whose getImage reads the vehicle side image from AppModuleManager on each
 * call.
 */
package com.galrebex.servicebooking.data.usecases.vehicle

import app.common.functional.ResultHolder
import com.galrebex.servicebooking.domain.errors.NoVehicleVinThrowable
import appmodule.AppModuleManager

internal fun ResultHolder.Companion.buildVehicleImageUseCase(
    appModuleManager: AppModuleManager,
) = object : ResultHolder {
    override suspend fun getImage(): Result<String> {

        val carImageUrl = appModuleManager.getVehicleSideImage()
        // A null image yields a failure carrying NoVehicleVinThrowable, and any non-null string,
        // even an empty one, succeeds.
        return if (carImageUrl != null) {
            Result.success(carImageUrl)
        } else {
            Result.failure(NoVehicleVinThrowable())
        }
    }
}
