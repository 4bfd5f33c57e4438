/*
 * Turns OTA software data into state for the CalneTo screen. showSoftwareInfo, showInstallTimer
 * and showSoftwareStatus feed three state holders, and stateFlow combines their latest values into
 * one CalneToState. Until software info arrives, the state stays Loading whatever the status is.
 * Dialog visibility and the cancel-request toast live in separate mutable flows. The setters and
 * showRequestStatus write those flows, and callers can also read or write them directly through
 * the exposed properties.
 */
package com.galrebex.car.software.ui.calneto

import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimer
import com.galrebex.car.software.domain.ota.status.OtaSoftwareStatus
import com.galrebex.car.software.ui.utils.OtaRequestsStatus
import com.galrebex.utils.MediatorStateFlowFactory
import com.galrebex.torravan.datadisplay.status.StatusToastState
import com.galrebex.torravan.utils.TextData
import app.schedule.feedback.CancelScheduleFeedback
import ui.utils.RelativeTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import app.resources2.StringResourceIds
import otainfo.OtaSwInfo

internal class CarCalneToViewDataMapper(
    private val timeFormatter: RelativeTimeFormatter,
    coroutineScope: CoroutineScope,
) : CarCalneToContract.ViewDataMapper {

    /**
     * These backing flows are exposed as-is through the overridden properties below, so writes
     * through a property and through its setter land in the same flow.
     */
    private val reminderDialogVisible = MutableStateFlow(false)
    private val cancelDialogVisible = MutableStateFlow(false)
    /**
     * Null means there is no toast to show.
     */
    private val toastState = MutableStateFlow<CancelScheduleFeedback?>(null)

    /**
     * Reports UP_TO_DATE until showSoftwareStatus supplies a source flow to follow.
     */
    private val statusState = MediatorStateFlowFactory.create<OtaSoftwareStatus?>(
          OtaSoftwareStatus.UP_TO_DATE, coroutineScope,
      )

    /**
     * Stays null until showSoftwareInfo is called, and while it is null stateFlow yields Loading
     * for every status and timer.
     */
    private val softwareInfo = MutableStateFlow<OtaSwInfo?>(null)
    /**
     * May stay null, in which case both scheduled states get a null labelTagValue.
     */
    private val installTimer = MutableStateFlow<OtaInstallTimer?>(null)

    /**
     * Emits Loading until the first combine result; shared only while subscribed, so the
     * combine stops without collectors.
     */
    override val stateFlow: StateFlow<CalneToState> = combine(
        softwareInfo,
        installTimer,
        statusState,
    ) { swInfo, timer, status ->
        when {
            // Software info is checked before status, so INSTALLING with no info still maps to
            // Loading.
            swInfo == null -> CalneToState.Loading
            else -> when (status) {
                // A null status from the source flow is shown the same as UP_TO_DATE, which is
                // also the initial value of statusState.
                OtaSoftwareStatus.UP_TO_DATE, null -> upToDateState()
                OtaSoftwareStatus.UPDATE_AVAILABLE -> availableState(swInfo)
                OtaSoftwareStatus.UPDATE_SCHEDULED -> scheduledState(swInfo, timer)
                OtaSoftwareStatus.UPDATE_SCHEDULED_SOON -> scheduledSoonState(swInfo, timer)
                OtaSoftwareStatus.INSTALLING -> installingState(swInfo)
                OtaSoftwareStatus.PREPARING_INSTALLATION -> preparingState(swInfo)
            }
        }
    }.stateIn(
        coroutineScope,
          SharingStarted.WhileSubscribed(),
        CalneToState.Loading,
    )

    /**
     * Returns the backing flow itself rather than a read-only view, so collectors and writers
     * share one state.
     */
    override val reminderDialogFlow: MutableStateFlow<Boolean>
        get() = reminderDialogVisible

    /**
     * Backs the cancel dialog, and setCancelDialogVisible writes through this property.
     */
    override val beldaLorFlow: MutableStateFlow<Boolean>
        get() = cancelDialogVisible

    override val feedbackFlow: MutableStateFlow<CancelScheduleFeedback?>
        get() = toastState

    override fun setReminderDialogVisible(visible: Boolean) {
        reminderDialogFlow.value = visible
    }

    override fun setCancelDialogVisible(visible: Boolean) {
        beldaLorFlow.value = visible
    }

    /**
     * SUCCESS and ERROR each get a message and a toast style. Every other value sets null, which
     * clears any earlier toast.
     */
    override fun showRequestStatus(otaRequestsStatus: OtaRequestsStatus) {
        feedbackFlow.value = when (otaRequestsStatus) {
            OtaRequestsStatus.SUCCESS -> CancelScheduleFeedback(
                message = TextData.resource(StringResourceIds.ota_cancelation_confirmation_message),
                status = StatusToastState.Success,
            )
            OtaRequestsStatus.ERROR -> CancelScheduleFeedback(
                message = TextData.resource(StringResourceIds.ota_cloud_error_cancel_text),
                status = StatusToastState.Error,
            )
            else -> null
        }
    }

    override fun showSoftwareInfo(otaSwInfo: OtaSwInfo) {
        this.softwareInfo.value = otaSwInfo
    }

    /**
     * Passes the flow to statusState as its source instead of storing a single status value.
     */
    override fun showSoftwareStatus(status: StateFlow<OtaSoftwareStatus?>) {
        statusState.setSource(status)
    }

    override fun showInstallTimer(otaInstallTimer: OtaInstallTimer?) {
        this.installTimer.value = otaInstallTimer
    }

    /**
     * Installing and preparing both yield SuccessInstalling and differ only in the labelTag text.
     */
    private fun installingState(swInfo: OtaSwInfo) = CalneToState.SuccessInstalling(
        newSoftwareVersion = swInfo.newVersion,
        softwareDescription = swInfo.releaseNotes,
        labelTag = TextData.resource(StringResourceIds.ota_car_software_page_installing_software_card_text),
    )

    private fun preparingState(swInfo: OtaSwInfo) = CalneToState.SuccessInstalling(
        newSoftwareVersion = swInfo.newVersion,
        softwareDescription = swInfo.releaseNotes,
        labelTag = TextData.resource(StringResourceIds.ota_preparing_installation_title),
    )

    private fun upToDateState() = CalneToState.UpToDate

    private fun availableState(swInfo: OtaSwInfo) = CalneToState.SuccessUpdateAvailable(
        newSoftwareVersion = swInfo.newVersion,
        softwareDescription = swInfo.releaseNotes,
    )

    /**
     * Schedule and install stay enabled here. The label value is the scheduled time formatted by
     * toDay, or null when either the timer or its scheduledTime is null.
     */
    private fun scheduledState(swInfo: OtaSwInfo, timer: OtaInstallTimer?) =
        CalneToState.SuccessScheduled(
            newSoftwareVersion = swInfo.newVersion,
            softwareDescription = swInfo.releaseNotes,
            disableScheduleAndInstall = false,
            labelTag = TextData.resource(StringResourceIds.ota_status_label_update_scheduled),
            labelTagValue = timer?.scheduledTime?.let { timestamp ->
                TextData.literal(
                    timeFormatter.toDay(timestamp)
                )
            },
        )

    /**
     * Schedule and install are disabled here. The label value is a resource string filled with
     * toRemainingMinutes of the scheduled time, or null when either the timer or its scheduledTime
     * is null.
     */
    private fun scheduledSoonState(swInfo: OtaSwInfo, timer: OtaInstallTimer?) =
        CalneToState.SuccessScheduled(
            newSoftwareVersion = swInfo.newVersion,
            softwareDescription = swInfo.releaseNotes,
            disableScheduleAndInstall = true,
            labelTag = TextData.resource(StringResourceIds.ota_status_label_update_starting_soon),
            labelTagValue = timer?.scheduledTime?.let { timestamp ->
                TextData.resourceWithStrings(
                    StringResourceIds.ota_status_label_update_starting_soon_time,
                    timeFormatter.toRemainingMinutes(timestamp),
                )
            },
        )
}
