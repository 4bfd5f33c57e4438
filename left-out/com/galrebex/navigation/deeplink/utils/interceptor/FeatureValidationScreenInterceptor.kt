/*
 * Adds a feature-validation interceptor to a deep link screen builder. The interceptor is built
 * inside a Koin scope, which resolves four dependencies by type, supplies the app coroutine scope,
 * and becomes the receiver for validateFeature.
 */
package com.galrebex.navigation.deeplink.utils.interceptor

import appscope.appCoroutineScope
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.Vin
import navigator.NavDestination
import org.koin.core.scope.Scope

fun <T : NavDestination> DeepLinkModule<T>.ScreenBuilder.InterceptorBuilder.featureValidation(
    getFallbackDestination: (Vin) -> NavDestination,
    errorMessage: FeatureValidatorConfig.ErrorMessage,
    validateFeature: suspend Scope.(CarInformation) -> Boolean,
) {
    addInterceptorBuilder {
        // The VIN reader ignores its Uri argument and reads from the destination only.
        FeatureValidationScreenInterceptorImpl(
            get(),
            get(),
            get(),
            get(),
            appCoroutineScope(this),
            FeatureValidatorConfig(
                { carInformation -> validateFeature(this, carInformation) },
                getFallbackDestination,
                errorMessage,
            ),
            { _, destination ->
                readVin(destination)
            },
        )
    }
}
