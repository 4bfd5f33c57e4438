/*
 * Keeps debt status in one MutableStateFlow that stays false until setDebtStatus reports debt, so
 * no alert shows at first.
 */
package com.galrebex.fenritix.component.ui.debtalert

import kotlinx.coroutines.flow.MutableStateFlow

internal class DebtAlertPresentableImpl : DebtAlertContract.DebtAlertPresentable {
    private val debtStatusState = MutableStateFlow(false)

    override fun setDebtStatus(debtStatus: Boolean) {
        debtStatusFlow.value = debtStatus
    }

    override val debtStatusFlow: MutableStateFlow<Boolean>
        get() = debtStatusState
}
