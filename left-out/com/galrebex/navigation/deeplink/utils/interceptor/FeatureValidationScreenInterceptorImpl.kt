package com.galrebex.navigation.deeplink.utils.interceptor

import Uo.NavigationDestination as Destination
import navigation.Navigation
import backstack.BackStackEntry
import selectedvin.GetSelectedVinUseCase
import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.CarToolingSupportFlag
import com.galrebex.logging.domain.Categories
import deeplinkstatus.DeepLinkOpeningStatus
import deeplinkstatususecase.DeepLinkOpeningStatusPublisher
import logging.Logger
import resources.StringResources
import android.net.Uri
import kotlinx.coroutines.flow.first

/**
 * Handles feature validation and navigation redirection for one-car screens.
 *
 * Interceptor that validates feature availability for specific screens and redirects users
 * when features are not supported for their vehicles.
 *
 * @property getCarInformationFlowUseCase Provides access to car information data
 * @property getSelectedVin Retrieves the currently selected vehicle identification number
 * @property publishDeepLinkOpeningStatusUseCase Publishes the opening status of the deep link
 * @property navigation Navigation controller for handling redirects
 * @property supportsDeepLinkCarRelatedTooling Feature flag controlling deep link interception
 * @property featureValidatorConfig Validator, status and redirect destination of the feature
 * @property readVin Custom logic for extracting VIN from URI and destination
 */
class FeatureValidationScreenInterceptorImpl<T : Destination>(
    private val getCarInformationFlowUseCase: GetCarInformationFlowUseCase,
    private val getSelectedVin: GetSelectedVinUseCase,
    private val publishDeepLinkOpeningStatusUseCase: DeepLinkOpeningStatusPublisher,
    private val navigation: Navigation,
    private val supportsDeepLinkCarRelatedTooling: CarToolingSupportFlag,
    private val featureValidatorConfig: FeatureValidatorConfig,
    private val readVin: (Uri?, destination: T) -> Vin?
) : DeepLinkInterceptor<T> {

    /**
     * Returns true only when the screen was replaced by a redirect. False lets the deep link open
     * normally.
     */
    override suspend fun shouldIntercept(navEntry: BackStackEntry, destination: T): Boolean {
        if (!isEligible(navEntry)) return false

        // With the flag off, nothing is ever intercepted and no status is published.
        return if (supportsDeepLinkCarRelatedTooling()) {
            validateFromNavEntry(navEntry, destination)
        } else {
            false
        }
    }

    private suspend fun validateFromNavEntry(navEntry: BackStackEntry, destination: T): Boolean {
        val intent = buildIntent(navEntry)
        // The VIN from the URI or destination wins over the selected one. With neither, validation
        // is skipped before Loading is published.
        val vin = readVin(intent?.data, destination) ?: getSelectedVin().value
            ?: return false

        return validateFeature(vin)
    }

    private suspend fun validateFeature(vin: Vin): Boolean {
        publishDeepLinkOpeningStatusUseCase.publish(DeepLinkOpeningStatus.Loading)

        // This suspends until the flow emits once and uses only that first value.
        val carInformation: CarInformation? = getCarInformationFlowUseCase(vin).first()
        if (carInformation == null) {
            Logger.log("Couldn't load car information for feature validation", Categories.Component.DeepLink)
            return false
        }

        // A passing validator means the feature is supported, so the link is not intercepted.
        return if (featureValidatorConfig.validator(carInformation)) {
            false
        } else {
            handleUnsupportedVin(vin)
        }
    }

    private fun handleUnsupportedVin(vin: Vin): Boolean {
        // The error status is published before navigating, so it is set when the redirect
        // destination appears.
        when (val status = featureValidatorConfig.status) {
            is FeatureValidatorConfig.FeatureStatus.NotSupported ->
                publishDeepLinkOpeningStatusUseCase.publish(DeepLinkOpeningStatus.Error(StringResources.deepLink_validation_featureNotSupported))

            is FeatureValidatorConfig.FeatureStatus.Blocked ->
                publishDeepLinkOpeningStatusUseCase.publish(DeepLinkOpeningStatus.Error(status.message))
        }

        navigation.navigateTo(featureValidatorConfig.destinationFor(vin)) {
            // The current route is popped inclusively, so the redirect replaces the unsupported
            // screen instead of stacking on it.
            popUpToCurrentRoute { inclusive = true }
        }

        return true
    }
}
