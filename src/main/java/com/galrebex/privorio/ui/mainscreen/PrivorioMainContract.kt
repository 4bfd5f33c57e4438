/*
 * Splits the main privorio screen into a read side of StateFlows and a write side of setters and
 * snapshot properties. PrivorioMainViewModel joins both sides, so one object, such as
 * PrivorioMainViewDataMapper, can serve the orchestrator through the actions and the view through
 * the data.
 */
package com.galrebex.privorio.ui.mainscreen

import app.schedule.ProposedSchedule
import app.privorio.Delay
import app.privorio.Timer
import app.privorio.Privorio
import com.galrebex.torravan.utils.TextData
import com.galrebex.privorio.ui.components.PrivorioFeedbackNotificationType
import com.galrebex.privorio.ui.components.PrivorioUiStatus
import kotlinx.coroutines.flow.StateFlow

interface PrivorioMainContract {
    interface PrivorioMainViewModel : PrivorioMainViewData, PrivorioMainActions

    interface PrivorioMainActions {
        /**
         * The view type set here decides which state PrivorioMainView shows and whether its
         * navigator gets onShown or onHidden.
         */
        fun setViewType(viewType: PrivorioMainComposeViewType)
        fun setPrivorio(privorio: Privorio)
        fun setChargeNowPending(value: Boolean)
        // The orchestrator sets: pendingThree = privorio-only user, pendingTwo = the connect-wifi
        // setting is shown, pendingFlag = the restart dialog is open.
        fun setPendingThree(value: Boolean)
        fun setPendingTwo(value: Boolean)
        fun setPendingFlag(value: Boolean)
        /**
         * Null clears the session. In the mapper, sessionLabel then reads as an empty string.
         */
        fun setSession(session: Timer?)

        /**
         * Null removes the feedback that is shown.
         */
        fun postFeedback(feedbackType: PrivorioFeedbackNotificationType?)

        /**
         * Synchronous snapshots of the current state, read without collecting a flow. In the
         * mapper, some of these follow cached flow values.
         */
        val isFeedbackPresent: Boolean
        val countdown: Delay?
        val isOnline: Boolean
        val privorioName: String
        val sessionLabel: String
    }

    /**
     * Every member is a StateFlow, so a collector gets a current value at once, even before any
     * setter has run.
     */
    interface PrivorioMainViewData {
        val viewTypeFlow: StateFlow<PrivorioMainComposeViewType>
        val chargingFlow: StateFlow<Boolean>
        val pageSpeedFlow: StateFlow<TextData>
        val chargePercentFlow: StateFlow<Int?>
        val chargeNowPendingFlow: StateFlow<Boolean>
        val chargeRequestedFlow: StateFlow<Boolean>
        val pendingThreeFlow: StateFlow<Boolean>
        val pendingTwoFlow: StateFlow<Boolean>
        val chargeNowButtonFlow: StateFlow<Boolean>
        val timeRangeFlow: StateFlow<ProposedSchedule>
        val countDownTextState: StateFlow<String>
        val chargingActiveFlow: StateFlow<Boolean>
        val uiStatusFlow: StateFlow<PrivorioUiStatus?>
        val privorioPresentFlow: StateFlow<Boolean>
        val privateReadyFlow: StateFlow<Boolean>
        val hasFeedbackFlow: StateFlow<Boolean>
        val feedbackTypeStateFlow: StateFlow<PrivorioFeedbackNotificationType>
        val pauseRequestedFlow: StateFlow<Boolean>
        val pendingFlagFlow: StateFlow<Boolean>
    }

    /**
     * This empty companion lets the factory extension be called as
     * PrivorioMainContract.createViewDataMapper.
     */
    companion object
}
