/*
 * The orchestrator writes through CarCalneToPresentable and the compose view observes ViewData, so
 * both must get the same ViewDataMapper instance for changes to reach the screen. Each StateFlow
 * holds only its latest value.
 */
package com.galrebex.car.software.ui.calneto

import app.schedule.feedback.CancelScheduleFeedback
import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimer
import com.galrebex.car.software.domain.ota.status.OtaSoftwareStatus
import com.galrebex.car.software.ui.utils.OtaRequestsStatus
import kotlinx.coroutines.flow.StateFlow
import otainfo.OtaSwInfo

/**
 * The available software sheet: what the orchestrator presents ([CarCalneToPresentable]) and what
 * the compose view reads ([ViewData]); [CarCalneToViewDataMapper] is both.
 */
internal interface CarCalneToContract {

    interface ViewData {
        val stateFlow: StateFlow<CalneToState>
        val reminderDialogFlow: StateFlow<Boolean>
        val beldaLorFlow: StateFlow<Boolean>
        /**
         * The type is nullable, so the view must also handle having no feedback.
         */
        val feedbackFlow: StateFlow<CancelScheduleFeedback?>
    }

    interface ViewDataMapper : CarCalneToPresentable, ViewData
}

internal interface CarCalneToPresentable {
    fun setCancelDialogVisible(visible: Boolean)
    fun setReminderDialogVisible(visible: Boolean)
    fun showRequestStatus(otaRequestsStatus: OtaRequestsStatus)
    fun showSoftwareInfo(otaSwInfo: OtaSwInfo)
    /**
     * Takes a StateFlow rather than a single value, so the mapper gets the live status stream and
     * not a snapshot.
     */
    fun showSoftwareStatus(status: StateFlow<OtaSoftwareStatus?>)
    /**
     * Accepts null as well as a timer.
     */
    fun showInstallTimer(otaInstallTimer: OtaInstallTimer?)
}
