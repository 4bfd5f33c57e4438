/*
 * Implements AppModeStore: setAppMode stores the chosen mode, then, for car and order modes, loads
 * remote configurations for the current user plus that car or order, and publishes analytics
 * global parameters. The car path tries full car information first and falls back to limited
 * information. The order path reads from the orders flow or the order tracking use case, depending
 * on a configuration check. Everything runs inside one trace span, and any thrown error becomes a
 * failed Result.
 */
package com.galrebex.appmode.data.appmode.usecase

import app.session.AppModeStore
import car.mode.AppMode
import car.mode.CarMode
import car.mode.GuestMode
import car.mode.OrderMode
import carinformation2.LimitedCarInformation
import com.galrebex.analytics.parameters.AnalyticsGlobalParameters
import com.galrebex.appmode.data.appmode.repository.AppModeRepository
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.featureflags.domain.CarRemoteConfigurationsLoader
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.observability.traces.domain.span.AttributeValue
import com.galrebex.observability.traces.domain.span.withSpan
import com.galrebex.ordertracking.ordertracking.usecase.OrderTrackingUseCase
import com.galrebex.subscriptions.domain.entity.VocSubscriptionStatus
import com.galrebex.subscriptions.domain.usecase.GetLinkedVocSubscriptionStatusUseCase
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import featureflags.rules.UserRuleParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import order.api.OrdersFlowSource

class SelectAppModeUseCaseImpl(
    private val appModeRepository: AppModeRepository,
    private val getAuthorizedUserUseCase: GetCurrentUserUseCase,
    private val loadCarRemoteConfigurations: CarRemoteConfigurationsLoader,
    private val getCarInformationUseCase: suspend (String) -> Result<CarInformation2>,
    private val getLimitedCarInformationUseCase: suspend (String) -> Result<LimitedCarInformation?>,
    private val getOrderByIdUseCase: OrderTrackingUseCase,
    private val getOrdersUseCase: OrdersFlowSource,
    private val supportsOrderTrackingV2: HasConfigurationChecker,
    private val putAnalyticsGlobalParametersUseCase: suspend (Map<AnalyticsGlobalParameters, String>) -> Result<Unit>,
    private val getLinkedVocSubscriptionStatusUseCase: GetLinkedVocSubscriptionStatusUseCase,
    private val analyticsParametersMapper: AppModeParametersProvider,
    private val supportsUpdateAnalyticsGlobalParametersAsync: HasConfigurationChecker,
    private val applicationCoroutineScope: CoroutineScope,
) : AppModeStore {

    @Suppress("LongMethod")
    override suspend fun setAppMode(appMode: AppMode): Result<Unit> {
        // Span attributes differ per mode; OrderMode only records whether a vin is present, not
        // the vin itself.
        val spanTags = when (appMode) {
            is CarMode -> mapOf(
                "appMode" to AttributeValue.StringValue("carMode"),
                "carType" to AttributeValue.StringValue(appMode.type.toString()),
            )
            is OrderMode -> mapOf(
                "appMode" to AttributeValue.StringValue("orderMode"),
                "vinNotNull" to AttributeValue.StringValue((appMode.vin != null).toString()),
            )
            // GuestMode is matched by equality rather than `is`, so it is a single object.
            GuestMode -> mapOf(
                "appMode" to AttributeValue.StringValue("guest"),
            )
        }

        // The span wraps the whole selection, so its duration includes repository, configuration
        // and synchronous analytics work.
        return withSpan(spanName = "select car app mode", spanAttributes = spanTags) {
            kotlin.runCatching {
                // The mode is stored before any setup runs; if setup later fails, the result is a
                // failure but nothing here reverts the stored mode.
                appModeRepository.selectAppMode(appMode).getOrThrow()

                when (appMode) {
                    is CarMode -> setupCarSelected(appMode).getOrThrow()
                    is OrderMode -> setupOrderSelected(appMode).getOrThrow()
                    // Guest mode stops after storing the mode, so no remote configurations or
                    // analytics parameters are loaded.
                    GuestMode -> {
                        // no-op, not logged in
                    }
                }
            }
        }
    }

    /**
     * Throws when no current user is available; every caller runs inside runCatching, so this
     * surfaces as a failed Result from setAppMode.
     */
    private fun getAuthorizedUserInfo(): UserRuleParams {
        val user = getAuthorizedUserUseCase.getCurrentUser().getOrNull()
            ?: error("User not found")
        return UserRuleParams(
            username = user.volvoId,
            market = user.market,
        )
    }

    // Runs the block in the application scope without waiting for it
    private inline fun launchJob(crossinline block: suspend () -> Unit) {
        // The launched coroutine is not awaited, so its exceptions go to the application scope
        // rather than to the caller's Result.
        applicationCoroutineScope.launch { block() }
    }

    private suspend fun registerGlobalAnalytics(limitedCarInformation: LimitedCarInformation) {
        // With the async flag on, setAppMode returns before the analytics parameters are put; with
        // it off, it waits for them.
        if (supportsUpdateAnalyticsGlobalParametersAsync()) {
            launchJob {
                putAnalyticsGlobalParametersUseCase(
                    analyticsParametersMapper.getLimitedCarParameters(
                        car = limitedCarInformation,
                        subscriptionStatus = VocSubscriptionStatus.NotExist,
                    ),
                )
            }
        } else {
            // The Result of putting parameters is not checked, so an analytics failure does not
            // fail the mode selection.
            putAnalyticsGlobalParametersUseCase(
                analyticsParametersMapper.getLimitedCarParameters(
                    car = limitedCarInformation,
                    subscriptionStatus = VocSubscriptionStatus.NotExist,
                ),
            )
        }
    }

    /**
     * Same async or synchronous split as registerGlobalAnalytics, but it also fetches the linked
     * subscription status first.
     */
    private suspend fun registerGlobalAnalyticsForLinkedCar(carInformation: CarInformation2) {
        if (supportsUpdateAnalyticsGlobalParametersAsync()) {
            launchJob {
                // A failed subscription lookup is reported as NotExist, and the analytics parameters
                // are still sent.
                val subscriptionStatus = getLinkedVocSubscriptionStatusUseCase(carInformation.vin.value).getOrNull()
                putAnalyticsGlobalParametersUseCase(
                    analyticsParametersMapper.getCarParameters(
                        car = carInformation,
                        subscriptionStatus = subscriptionStatus ?: VocSubscriptionStatus.NotExist,
                    ),
                )
            }
        } else {
            // A failed lookup yields null, which falls back to NotExist below.
            val subscriptionStatus = getLinkedVocSubscriptionStatusUseCase(carInformation.vin.value).getOrNull()
            putAnalyticsGlobalParametersUseCase(
                analyticsParametersMapper.getCarParameters(
                    car = carInformation,
                    subscriptionStatus = subscriptionStatus ?: VocSubscriptionStatus.NotExist,
                ),
            )
        }
    }

    private suspend fun setupCarSelected(carMode: CarMode): Result<Unit> = runCatching {
        // A failure from the full-information call is swallowed here and treated like a missing
        // car, which triggers the limited-information fallback.
        val carInformation = getCarInformationUseCase(carMode.vin.value).getOrNull()

        if (carInformation != null) {
            // Configuration loading must succeed; getOrThrow turns its failure into this
            // function's failed Result before any analytics are registered.
            loadCarRemoteConfigurations.load(
                userParams = getAuthorizedUserInfo(),
                carParams = carInformation.toAppMode(),
            ).getOrThrow()
            registerGlobalAnalyticsForLinkedCar(carInformation)
        } else {
            // Fails with "Car not found" when the limited lookup either fails or returns null.
            val limitedCarInformation = getLimitedCarInformationUseCase(carMode.vin.value)
                .getOrNull() ?: error("Car not found")

            loadCarRemoteConfigurations.load(getAuthorizedUserInfo(), limitedCarInformation.toAppMode()).getOrThrow()
            registerGlobalAnalytics(limitedCarInformation)
        }
    }

    /**
     * The two branches use different order sources and analytics mappers but follow the same
     * sequence: find the order, load configurations, then put parameters.
     */
    private suspend fun setupOrderSelected(orderMode: OrderMode): Result<Unit> = kotlin.runCatching {
        if (supportsOrderTrackingV2()) {
            // Takes only the first emission of the orders flow, then searches that list; an empty
            // list or no match fails with "Order not found".
            val order = getOrdersUseCase()
                .first()
                .firstOrNull {
                    // Compares the wrapped id value with the mode's raw id.
                    it.id.value == orderMode.id
                } ?: error("Order not found")

            loadCarRemoteConfigurations.load(getAuthorizedUserInfo(), order.toAppMode()).getOrThrow()
            putAnalyticsGlobalParametersUseCase(analyticsParametersMapper.getOrderParameters(order))
        } else {
            // Takes the first emitted value; a null emission fails with "Order not found".
            val order = getOrderByIdUseCase.getOrderTracking(orderMode.id, false)
                .first() ?: error("Order not found")
            loadCarRemoteConfigurations.load(getAuthorizedUserInfo(), order.toAppMode()).getOrThrow()

            // As in the other branch, the put result is ignored.
            putAnalyticsGlobalParametersUseCase(
                analyticsParametersMapper.getPendingOrderParameters(order),
            )
        }
    }
}
