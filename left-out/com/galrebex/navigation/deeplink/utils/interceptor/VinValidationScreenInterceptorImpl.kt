/*
 * Checks that a VIN carried by a deep link is valid before its screen opens, and returns true to
 * stop the original navigation only when the VIN is invalid. Started is published before
 * validation. On an invalid VIN an error is published, then the user is sent to the config's
 * fallback destination for the currently selected VIN. Non-deep-link entries, a disabled flag, a
 * missing VIN, a valid result and a load failure all let navigation proceed.
 */
package com.galrebex.navigation.deeplink.utils.interceptor

import androidx.navigation.NavBackStackEntry
import android.net.Uri
import carselection.GetSelectedVinUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.CarToolingSupportFlag
import com.galrebex.logging.domain.Categories
import deeplinkmodel.DeepLinkOpeningStatus
import deeplinkmodel.ValidationResult
import deeplinkusecase.DeepLinkOpeningStatusPublisher
import deeplinkusecase.ValidateDeepLinkVinUseCase
import logging.Logger
import navigator.NavDestination
import navigator.Navigator
import resources.StringResources

internal class VinValidationScreenInterceptorImpl<T : NavDestination>(
    private val validateDeepLinkVinUseCase: ValidateDeepLinkVinUseCase,
    private val getSelectedVin: GetSelectedVinUseCase,
    private val publishDeepLinkOpeningStatusUseCase: DeepLinkOpeningStatusPublisher,
    private val navigation: Navigator,
    private val supportsDeepLinkCarRelatedTooling: CarToolingSupportFlag,
    private val vinValidationConfig: VinValidationConfig,
    private val readVin: (Uri?, T) -> Vin?,
) : VinValidationScreenInterceptor<T> {

    override suspend fun intercept(navEntry: NavBackStackEntry, destination: T): Boolean {
        val supportsCarTooling: Boolean = navEntry.isDeepLinkNavEntry() && supportsDeepLinkCarRelatedTooling()
        // Returning false here means the interceptor leaves navigation untouched.
        if (!supportsCarTooling) return false
        val vin: Vin? = readVin(navEntry.getIntent()?.data, destination)
        return validateOptionalVin(vin)
    }

    private fun handleValidationError(
        config: VinValidationConfig,
        errorMessage: VinValidationConfig.ErrorMessage,
    ): Boolean {
        // NotLinked maps to a fixed string resource, while Message carries its own text.
        when (errorMessage) {
            is VinValidationConfig.ErrorMessage.NotLinked -> publishDeepLinkOpeningStatusUseCase(
                DeepLinkOpeningStatus.Error(StringResources.deepLink_validation_vinNotLinked),
            )

            is VinValidationConfig.ErrorMessage.Message -> publishDeepLinkOpeningStatusUseCase(
                DeepLinkOpeningStatus.Error(errorMessage.message),
            )
        }

        // The fallback is built from the selected VIN, not the deep link's. Popping the current
        // route inclusively removes the rejected screen from the back stack.
        navigation.navigateTo(config.fallbackDestination(getSelectedVin().value)) {
            popUpToCurrentRoute {
                inclusive = true
            }
        }

        return true
    }

    private suspend fun validateVin(vin: Vin, config: VinValidationConfig): Boolean {
        publishDeepLinkOpeningStatusUseCase(DeepLinkOpeningStatus.Started)
        val result = validateDeepLinkVinUseCase(vin)

        // A load failure is treated like a valid result: it is only logged, so the screen opens
        // without validation.
        return when (result) {
            is ValidationResult.Valid -> false
            is ValidationResult.LoadFailed -> {
                Logger.logWarning(
                    "Couldn't load manageable cars for deep link validation",
                    Categories.Component.deepLink,
                )
                false
            }

            is ValidationResult.Invalid -> handleValidationError(config, config.errorMessage)
        }
    }

    /**
     * A deep link with no VIN is not validated and returns false.
     */
    private suspend fun validateOptionalVin(vin: Vin?) = vin?.let { validateVin(it, vinValidationConfig) } ?: false
}
