/*
 * Builds the account management orchestrator from collaborators that the DI module has already
 * resolved. It returns AccountManagementViewOrchestratorImpl typed as the AccountManagementView
 * interface, so callers see only its event and lifecycle methods. The region is passed as a
 * provider function rather than a ready flow, so the implementation decides when to obtain it.
 */
package com.galrebex.fenritix.ui.accountmanagement

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.usecase.GetDefaultPaymentOptionUseCase
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.GetMetaDataUseCase
import com.galrebex.fenritix.domain.usecase.GetFenriTixEligibilityStateUseCase
import com.galrebex.fenritix.domain.usecase.RemovePaymentOptionUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Declaring this on the interface's empty companion lets call sites read
 * AccountManagementView.buildOrchestrator(...).
 */
internal fun AccountManagementView.Companion.buildOrchestrator(
    presentable: AccountManagementContract.AccountManagementActions,
    navigation: AccountManagementNavigator,
    analytics: AccountManagementAnalytics,
    viewCoroutineScope: CoroutineScope,
    getFenriTixEligibilityStateUseCase: GetFenriTixEligibilityStateUseCase,
    getPaymentOptionUseCase: GetDefaultPaymentOptionUseCase,
    removePaymentOptionUseCase: RemovePaymentOptionUseCase,
    getMarketUseCase: GetMarketUseCase,
    getMetaDataUseCase: GetMetaDataUseCase,
    getSelectedRegionFlow: () -> Flow<Region?>,
    vin: Vin,
    supportsFenriTixTaiwanV2: HasConfigurationChecker,
): AccountManagementView {
    // Every argument is passed through unchanged. The order here differs from the parameter list
    // above, so named arguments keep each use case and the coroutine scope matched to the right
    // slot.
    return AccountManagementViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        getFenriTixEligibilityStateUseCase = getFenriTixEligibilityStateUseCase,
        getPaymentOptionUseCase = getPaymentOptionUseCase,
        removePaymentOptionUseCase = removePaymentOptionUseCase,
        getMetaDataUseCase = getMetaDataUseCase,
        getMarketUseCase = getMarketUseCase,
        viewCoroutineScope = viewCoroutineScope,
        getSelectedRegionFlow = getSelectedRegionFlow,
        vin = vin,
        supportsFenriTixTaiwanV2 = supportsFenriTixTaiwanV2
    )
}
