/*
 * Loads debt data for the vehicle when the view starts, pushes it to the view updater, and turns a
 * banner tap into navigation to payment retry. Loading runs only when the configuration check
 * passes. The two loads run as separate coroutines, and the tap handler relies on session ids
 * stored by one of them.
 */
package com.galrebex.fenritix.ui.chargingsessions.debt.banner

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.usecase.IsUserInDebtUseCase
import com.galrebex.fenritix.domain.usecase.debt.GetSessionsInDebtUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Orchestrates the debt banner UI and delegates view updates to [DebtBannerContract.DebtBannerUpdater].
 */
class FenriTixDebtBannerViewOrchestratorImpl(
    private val view: DebtBannerContract.DebtBannerUpdater,
    private val navigation: RetryPaymentNavigator,
    private val analytics: DebtBannerAnalytics,
    private val supportsTaiwanV2: HasConfigurationChecker,
    private val isUserInDebtUseCase: IsUserInDebtUseCase,
    private val getSessionsInDebtUseCase: GetSessionsInDebtUseCase,
    private val vin: Vin,
    viewCoroutineScope: CoroutineScope
) : DebtBannerOrchestrator, BaseViewOrchestrator(
    navigation,
    viewCoroutineScope
) {

    /**
     * Comma-joined ids of sessions in debt, so ids a and b give "a,b". This stays null until a
     * non-empty list loads.
     */
    private var joinedSessionIds: String? = null

    override fun onStart() {
        super.onStart()
        // When the check fails, neither load starts, so the banner keeps its initial state and
        // taps do nothing.
        if (!supportsTaiwanV2()) return

        // Both calls only launch work, so their results may arrive in either order.
        presentSessionsDebt()
        presentUserDebtStatus()
    }

    private fun presentUserDebtStatus() {
        launchUnit {
            // Only a success changes visibility; a failure leaves the banner as it was.
            isUserInDebtUseCase(vin.value).onSuccess { isDebt ->
                view.setBannerVisible(isDebt)
            }
        }
    }

    private fun presentSessionsDebt() {
        launchUnit {
            getSessionsInDebtUseCase().onSuccess { result ->
                if (result.isEmpty()) return@launchUnit

                view.updateSessions(result)
                joinedSessionIds = result.joinToString(separator = ",") { it.sessionId }
            }
        }
    }

    override fun onBannerAction() {
        joinedSessionIds?.let { navigation.openRetryPayment(it, vin) }
    }
}
