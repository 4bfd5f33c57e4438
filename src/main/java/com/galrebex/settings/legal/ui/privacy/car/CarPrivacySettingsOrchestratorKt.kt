/*
 * Companion factory that builds the car privacy orchestrator from the view updater, navigation,
 * analytics, the vehicle's VIN, the service list source, the error handler and the view coroutine
 * scope. Each argument is forwarded by name to PrivacySettingsOrchestratorImpl, and the result is
 * returned as the interface type.
 */
package com.galrebex.settings.legal.ui.privacy.car

import com.galrebex.presentation.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import legal.services.ServiceListSource

internal fun CarPrivacySettingsOrchestrator.Companion.create(
    presentable: CarPrivacySettingsContract.ViewUpdater,
    navigation: CarPrivacyNavigation,
    analytics: CarPrivacyAnalytics,
    vin: String,
    getServices: ServiceListSource,
    errorHandler: ErrorHandler,
    viewCoroutineScope: CoroutineScope,
): CarPrivacySettingsOrchestrator = PrivacySettingsOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    vin = vin,
    getServices = getServices,
    errorHandler = errorHandler,
    viewCoroutineScope = viewCoroutineScope,
)
