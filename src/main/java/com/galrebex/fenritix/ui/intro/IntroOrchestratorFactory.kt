package com.galrebex.fenritix.ui.intro

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.fenritix.registration.FenriTixRegistrationType
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.GetMetaDataUseCase
import com.galrebex.fenritix.domain.usecase.GetFenriTixDCSUrlUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * This function passes the DI-facing parameters on to the constructor by name. The Danaos and Taiwan
 * V2 checkers share the HasConfigurationChecker type and are told apart only by position, so
 * swapping them at the call site still compiles. The region flow arrives as a function, not a
 * Flow.
 */
fun IntroOrchestrator.Companion.instance(
    presentable: IntroScreensContract.Presentable,
    navigation: IntroNavigator,
    analytics: FenriTixIntroAnalytics,
    coroutineScope: CoroutineScope,
    getSelectedRegionFlow: () -> Flow<Region?>,
    supportsDanaos: HasConfigurationChecker,
    supportsFenriTixTaiwanV2: HasConfigurationChecker,
    vin: Vin,
    getFenriTixDCSUrlUseCase: GetFenriTixDCSUrlUseCase,
    getFenriTixRegistrationType: RemoteConfigurationProvider<FenriTixRegistrationType>,
    getMarketUseCase: GetMarketUseCase,
    getMetaDataUseCase: GetMetaDataUseCase
): IntroOrchestrator =
    IntroScreensOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        coroutineScope = coroutineScope,
        getSelectedRegionFlow = getSelectedRegionFlow,
        supportsDanaos = supportsDanaos,
        supportsFenriTixTaiwanV2 = supportsFenriTixTaiwanV2,
        getFenriTixRegistrationType = getFenriTixRegistrationType,
        vin = vin,
        getFenriTixDCSUrlUseCase = getFenriTixDCSUrlUseCase,
        getMarketUseCase = getMarketUseCase,
        getMetaDataUseCase = getMetaDataUseCase,
    )
