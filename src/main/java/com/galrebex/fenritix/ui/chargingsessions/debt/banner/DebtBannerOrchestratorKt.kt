package com.galrebex.fenritix.ui.chargingsessions.debt.banner

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.fenritix.domain.usecase.IsUserInDebtUseCase
import com.galrebex.fenritix.domain.usecase.debt.GetSessionsInDebtUseCase
import com.galrebex.fenritix.ui.chargingsessions.debt.banner.DebtBannerContract.DebtBannerUpdater
import kotlinx.coroutines.CoroutineScope

/**
 * creates the debt banner orchestrator
 * @param presentable receives the debt banner display data
 * @return orchestrator for the debt banner view
 */
fun DebtBannerOrchestrator.Companion.create(
    presentable: DebtBannerUpdater,
    navigation: RetryPaymentNavigator,
    analytics: DebtBannerAnalytics,
    isUserInDebtUseCase: IsUserInDebtUseCase,
    supportsTaiwanV2: HasConfigurationChecker,
    getSessionsInDebtUseCase: GetSessionsInDebtUseCase,
    vin: Vin,
    viewCoroutineScope: CoroutineScope,
): DebtBannerOrchestrator = FenriTixDebtBannerViewOrchestratorImpl(
    view = presentable,
    getSessionsInDebtUseCase = getSessionsInDebtUseCase,
    isUserInDebtUseCase = isUserInDebtUseCase,
    navigation = navigation,
    analytics = analytics,
    supportsTaiwanV2 = supportsTaiwanV2,
    vin = vin,
    viewCoroutineScope = viewCoroutineScope,
)
