/*
 * Turns four different car and order records into the shared CarParams shape, and adds a factory
 * on AppModeStore's companion that wires up the app-mode use case. Each internal toAppMode
 * extension only delegates to a private mapper of the same receiver type. The two order mappers
 * leave propulsion, telematics and type code null and set isCodevCar to false. Full car
 * information fills every field, and limited car information adds only telematics. Model years
 * arrive as text and are parsed with toIntOrNull, so a non-numeric year becomes null instead of
 * throwing.
 */
package com.galrebex.appmode.data.appmode.usecase

import carinformation2.LimitedCarInformation
import com.galrebex.analytics.parameters.AnalyticsGlobalParameters
import com.galrebex.appmode.data.appmode.repository.AppModeRepository
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.EngineType
import com.galrebex.car.information.domain.entity.RemoteControlType
import com.galrebex.featureflags.domain.CarRemoteConfigurationsLoader
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.entity.PropulsionType
import com.galrebex.featureflags.domain.entity.TelematicsType
import com.galrebex.ordertracking.ordertracking.usecase.OrderTrackingUseCase
import com.galrebex.subscriptions.domain.usecase.GetLinkedVocSubscriptionStatusUseCase
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import app.content.model.LimitedOrder
import app.dto.OrderDTO
import kotlinx.coroutines.CoroutineScope
import order.api.OrdersFlowSource
import featureflags.rules.CarParams
import app.session.AppModeStore

/**
 * Builds SelectAppModeUseCaseImpl and exposes it only as AppModeStore. Every dependency is passed
 * through unchanged.
 */
operator fun AppModeStore.Companion.invoke(
    appModeRepository: AppModeRepository,
    getCurrentUserUseCase: GetCurrentUserUseCase,
    getCarRemoteConfigurations: CarRemoteConfigurationsLoader,
    getCarFlowInformation: suspend (String) -> Result<CarInformation2>,
    getLimitedCarFlowInformation: suspend (String) -> Result<LimitedCarInformation?>,
    getOrderTrackingStatus: OrderTrackingUseCase,
    getOrdersFlow: OrdersFlowSource,
    hasOrderTrackingV2Flag: HasConfigurationChecker,
    putAnalyticsGlobalParametersUseCase: suspend (Map<AnalyticsGlobalParameters, String>) -> Result<Unit>,
    linkedVocSubscriptionStatus: GetLinkedVocSubscriptionStatusUseCase,
    appModeParametersProvider: AppModeParametersProvider,
    supportsUpdateAnalyticsGlobalParametersAsync: HasConfigurationChecker,
    coroutineScope: CoroutineScope,
): AppModeStore = SelectAppModeUseCaseImpl(
    appModeRepository = appModeRepository,
    getAuthorizedUserUseCase = getCurrentUserUseCase,
    loadCarRemoteConfigurations = getCarRemoteConfigurations,
    getCarInformationUseCase = getCarFlowInformation,
    getLimitedCarInformationUseCase = getLimitedCarFlowInformation,
    getOrderByIdUseCase = getOrderTrackingStatus,
    getOrdersUseCase = getOrdersFlow,
    supportsOrderTrackingV2 = hasOrderTrackingV2Flag,
    putAnalyticsGlobalParametersUseCase = putAnalyticsGlobalParametersUseCase,
    getLinkedVocSubscriptionStatusUseCase = linkedVocSubscriptionStatus,
    analyticsParametersMapper = appModeParametersProvider,
    supportsUpdateAnalyticsGlobalParametersAsync = supportsUpdateAnalyticsGlobalParametersAsync,
    applicationCoroutineScope = coroutineScope,
)

internal fun OrderDTO.toAppMode(): CarParams =
    subscriptionToAppMode()

internal fun LimitedOrder.toAppMode(): CarParams =
    vinDetailsToAppMode()


internal fun CarInformation2.toAppMode(): CarParams =
    carInformationToAppMode()


internal fun LimitedCarInformation.toAppMode(): CarParams =
    limitedCarInformationToAppMode()

/**
 * A null car yields an empty VIN and a null model year, while market is read from the order itself
 * rather than from the car. For example, a modelYear of "2023" becomes 2023, while "MY23" becomes
 * null.
 */
private fun OrderDTO.subscriptionToAppMode(
): CarParams = CarParams(
    vin = car?.vin.orEmpty(),
    modelYear = car?.modelYear?.toIntOrNull(),
    market = this.market,
    telematicsType = null,
    propulsionType = null,
    isCodevCar = false,
    typeCode = null,
)

/**
 * Here car is read without a null check, but its VIN wrapper may be null, which also gives an
 * empty VIN. Unlike the OrderDTO mapper, market comes from the car rather than the order.
 */
private fun LimitedOrder.vinDetailsToAppMode(
): CarParams = CarParams(
    vin = car.vin?.value.orEmpty(),
    modelYear = car.modelYear.toIntOrNull(),
    market = car.market,
    telematicsType = null,
    propulsionType = null,
    isCodevCar = false,
    typeCode = null,
)

/**
 * The only mapper that fills every CarParams field. It copies isCodevCar and typeCode (from
 * modelCode) straight from the car record and converts the engine and remote control types through
 * the helpers below.
 */
private fun CarInformation2.carInformationToAppMode(): CarParams {
    return CarParams(
        vin = this.vin.value,
        modelYear = this.modelYear.toIntOrNull(),
        market = this.market,
        propulsionType = this.engineType.toPropulsionType(),
        telematicsType = this.deprecatedRemoteControlType.toTelematicsType(),
        isCodevCar = this.isCoDev,
        typeCode = this.modelCode,
    )
}

/**
 * Telematics is derived from the remote control type exactly as for full car information.
 * Propulsion and type code are not set from this record and stay null, and isCodevCar is fixed to
 * false.
 */
private fun LimitedCarInformation.limitedCarInformationToAppMode(
): CarParams = CarParams(
    vin = vin,
    modelYear = modelYear.toIntOrNull(),
    market = market,
    propulsionType = null,
    telematicsType = deprecatedRemoteControlType.toTelematicsType(),
    isCodevCar = false,
    typeCode = null,
)

/**
 * This is an exhaustive when expression with no else branch, so a new EngineType value will not
 * compile until it is mapped here. Both hybrid kinds collapse into PHEV.
 */
private fun EngineType.toPropulsionType(): PropulsionType =
    when (this) {
        EngineType.ELECTRIC -> PropulsionType.BEV
        EngineType.PETROL_HYBRID, EngineType.DIESEL_HYBRID -> PropulsionType.PHEV
        // NONE is grouped with combustion engines, so a car with no reported engine type is
        // treated as ICE rather than left unknown.
        EngineType.PETROL, EngineType.DIESEL, EngineType.NONE -> PropulsionType.ICE
    }

/**
 * NONE maps to NON_CONNECTED rather than to null, so a null result from this function means HUANFU
 * and nothing else.
 */
private fun RemoteControlType.toTelematicsType(): TelematicsType? =
    when (this) {
        RemoteControlType.ICUP -> TelematicsType.ICUP
        RemoteControlType.CLASSIC -> TelematicsType.CLASSIC
        RemoteControlType.ACCOUNT_LINKING -> TelematicsType.ACCOUNT_LINKING
        RemoteControlType.NONE -> TelematicsType.NON_CONNECTED
        // HUANFU cars have no matching telematics type
        RemoteControlType.HUANFU -> null
    }
