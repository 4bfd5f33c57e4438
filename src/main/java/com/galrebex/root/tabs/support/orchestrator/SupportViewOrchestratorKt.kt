/*
 * Exposes a module-internal factory on SupportViewOrchestrator's companion that returns the
 * implementation typed as the interface, so callers depend only on the lifecycle-aware interface
 * methods. Data access comes in as suspend function types: the car-information and market lookups
 * take a String and return a Result, and the three vehicle checks take nothing and return Boolean,
 * so callers can pass lambdas or function references. The caller-supplied viewCoroutineScope is
 * handed over as is, and the factory creates no scope of its own.
 */
package com.galrebex.root.tabs.support.orchestrator

import app.support.analytics.SupportAnalytics
import app.functiontypes.IsEditableCheck
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.service.booking.ui.navigation.autonavi.NextScreenHelper
import com.galrebex.support.marketcontent.MarketContentResponse
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import carinfo.url.HelpCenterUrlProvider
import kotlinx.coroutines.CoroutineScope
import subscriptions.launch.LaunchIntentProvider
import servicebooking.navigation.ServiceBookingNavigator
import app.support4.SupportConfiguration
import app.user.flags.UserFlags

/**
 * Factory that keeps the implementation class hidden. Every argument is passed through unchanged
 * under its own name. Named arguments stop the three suspend () -> Boolean checks and the several
 * Boolean flags from being silently swapped.
 */
internal fun SupportViewOrchestrator.Companion.createSupportViewOrchestrator(
    vin: Vin,
    countryCode: String,
    isDraraRen: Boolean,
    isOrderTracking: Boolean,
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
    getMarketUseCase: suspend (String) -> Result<MarketContentResponse>,
    getCarInformationUseCase: suspend (String) -> Result<CarInformation>,
    hasOrderVehicleUseCase: suspend () -> Boolean,
    isICupVehicleUseCase: suspend () -> Boolean,
    isEX90VehicleUseCase: suspend () -> Boolean,
    nextScreenHelper: NextScreenHelper,
    supportConfiguration: SupportConfiguration,
    showRetailerCard: Boolean,
    supportsHelpCenter: HasConfigurationChecker,
    getHelpCenterUrlUseCase: HelpCenterUrlProvider,
    getLogsIntentUseCase: LaunchIntentProvider,
    serviceBookingUnavailableUseCase: IsEditableCheck,
    presentable: UserFlags.UserFlagsWriter,
    navigation: ServiceBookingNavigator,
    analytics: SupportAnalytics,
    viewCoroutineScope: CoroutineScope
): SupportViewOrchestrator = SupportViewOrchestratorImpl(
    vin = vin,
    countryCode = countryCode,
    isDraraRen = isDraraRen,
    isOrderTracking = isOrderTracking,
    getAuthorizedUserUseCase = getAuthorizedUserUseCase,
    getMarketUseCase = getMarketUseCase,
    getCarInformationUseCase = getCarInformationUseCase,
    hasOrderVehicleUseCase = hasOrderVehicleUseCase,
    isICupVehicleUseCase = isICupVehicleUseCase,
    isEX90VehicleUseCase = isEX90VehicleUseCase,
    nextScreenHelper = nextScreenHelper,
    supportConfiguration = supportConfiguration,
    showRetailerCard = showRetailerCard,
    supportsHelpCenter = supportsHelpCenter,
    getHelpCenterUrlUseCase = getHelpCenterUrlUseCase,
    getLogsIntentUseCase = getLogsIntentUseCase,
    serviceBookingUnavailableUseCase = serviceBookingUnavailableUseCase,
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope
)

/**
 * Log tag taken from the implementation class's simple name, so it follows a rename of that class.
 * As a top-level internal val, it is computed once when this file's class loads and is shared
 * across the module.
 */
internal val TAG = SupportViewOrchestratorImpl::class.java.simpleName
