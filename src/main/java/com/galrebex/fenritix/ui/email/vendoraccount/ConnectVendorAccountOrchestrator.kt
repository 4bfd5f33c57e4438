/*
 * Builds the screen's orchestrator from its presenter actions, navigator, analytics, domain use
 * cases, configuration sources, view coroutine scope and Vin. The factory only forwards these to
 * ConnectVendorAccountViewOrchestratorImpl and returns it as the ConnectVendorAccountView2
 * interface, so callers such as the Koin module see only that interface.
 */
package com.galrebex.fenritix.ui.email.vendoraccount

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.fenritix.registration.FenriTixRegistrationType
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.usecase.ChargePointUserRegistrationUseCase
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.GetMetaDataUseCase
import com.galrebex.fenritix.domain.usecase.GetFenriTixEligibilityStateUseCase
import com.galrebex.fenritix.domain.usecase.GetRegistrationStatesAndCitiesUseCase
import com.galrebex.fenritix.domain.usecase.LinkProviderAccountUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import fenritix.UserProvider

/**
 * The parameter order differs from the implementation's constructor. analytics moves from third
 * here to twelfth there, and getMetaDataUseCase moves up to follow
 * chargePointUserRegistrationUseCase, so a new or moved dependency must be placed correctly on
 * both sides. getSelectedRegionFlow is passed uncalled, as a function.
 */
fun ConnectVendorAccountView2.Companion.createOrchestrator(
    presentable: VendorAccountContract.VendorAccountActions,
    navigation: ConnectVendorAccountNavigator,
    analytics: VendorAccountScreen,
    chargePointUserRegistrationUseCase: ChargePointUserRegistrationUseCase,
    linkProviderAccountUseCase: LinkProviderAccountUseCase,
    getUserEligibilityStateUseCase: GetFenriTixEligibilityStateUseCase,
    fenriTixConfig: UserProvider,
    getSelectedRegionFlow: () -> Flow<Region?>,
    getMarketUseCase: GetMarketUseCase,
    getMetaDataUseCase: GetMetaDataUseCase,
    getFenriTixRegistrationType: RemoteConfigurationProvider<FenriTixRegistrationType>,
    getRegistrationStatesAndCitiesUseCase: GetRegistrationStatesAndCitiesUseCase,
    viewCoroutineScope: CoroutineScope,
    vin: Vin,
): ConnectVendorAccountView2 =
    ConnectVendorAccountViewOrchestratorImpl(
        presentable,
        navigation,
        chargePointUserRegistrationUseCase,
        getMetaDataUseCase,
        getUserEligibilityStateUseCase,
        linkProviderAccountUseCase,
        fenriTixConfig,
        getSelectedRegionFlow,
        getMarketUseCase,
        getFenriTixRegistrationType,
        getRegistrationStatesAndCitiesUseCase,
        analytics,
        viewCoroutineScope,
        vin,
    )
