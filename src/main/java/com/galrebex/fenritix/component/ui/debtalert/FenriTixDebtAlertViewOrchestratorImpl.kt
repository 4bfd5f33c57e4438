package com.galrebex.fenritix.component.ui.debtalert

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.usecase.IsUserInDebtUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Implementation of public charging debt alert view orchestrator.
 *
 * @param presentable Debt status presentable for displaying debt status from the application layer.
 * @param navigation debt alert navigator.
 * @param analytics debt alert analytics.
 * @param isUserInDebtUseCase use case allowing to retrieve user debt status.
 * @param vin car vin allowing to retrieve debt status.
 * @param viewCoroutineScope scope for triggering debt status retrieval.
 */
internal class FenriTixDebtAlertViewOrchestratorImpl(
    private val presentable: DebtAlertContract.DebtStatusSetter,
    private val navigation: DebtAlertNavigator,
    private val analytics: DebtAlertAnalytics,
    private val isUserInDebtUseCase: IsUserInDebtUseCase,
    private val vin: Vin,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), DebtAlertOrchestrator {

    /**
     * A failed lookup is presented the same as having no debt.
     */
    private fun presentUserDebtStatus() {
        launchUnit {
            isUserInDebtUseCase(vin.value)
                .onSuccess { presentable.setDebtStatus(debtStatus = it) }
                .onFailure { presentable.setDebtStatus(debtStatus = false) }
        }
    }

    /**
     * Runs on every start, so the debt status is fetched again each time the view returns to the
     * foreground.
     */
    override fun onStart() {
        super.onStart()
        presentUserDebtStatus()
    }

    /**
     * Back always opens the public charging sessions for this vin.
     */
    override fun navigateBack() {
        navigation.openFenriTixSessions(vin = vin)
    }
}
