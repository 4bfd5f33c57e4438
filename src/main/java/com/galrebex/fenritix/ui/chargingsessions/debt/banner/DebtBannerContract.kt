/*
 * Splits the debt banner model into read-only StateFlow state and an updater that the orchestrator
 * drives. DebtBannerPresentable joins both, so one object can serve both sides.
 */
package com.galrebex.fenritix.ui.chargingsessions.debt.banner

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingHistorySession
import kotlinx.coroutines.flow.StateFlow

interface DebtBannerContract {

    interface DebtBannerPresentable :
        DebtBannerUpdater,
        DebtBannerState

    interface DebtBannerState {
        val amountText: StateFlow<String?>
        val sessionCount: StateFlow<Int?>
        val bannerVisible: StateFlow<Boolean>
    }

    interface DebtBannerUpdater {
        fun setBannerVisible(showDebtBannerView: Boolean)
        fun updateSessions(result: List<ChargingHistorySession>)
    }

    /**
     * Empty companion that createDebtBannerPresentable extends as a factory.
     */
    companion object
}
