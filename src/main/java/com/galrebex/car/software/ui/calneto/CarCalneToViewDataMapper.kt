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

/**
 * Merges software info, install timer and OTA status into one view state; button visibility and
 * toast feedback are held as separate flows.
 */
internal class CarCalneToViewDataMapper(
    private val timeFormatter: RelativeTimeFormatter,
    coroutineScope: CoroutineScope,
) : CarCalneToContract.ViewDataMapper {

    private val installButtonVisible = MutableStateFlow(false)
    private val cancelButtonVisible = MutableStateFlow(false)
    private val toastState = MutableStateFlow<CancelScheduleFeedback?>(null)

    /**
     * Reports UP_TO_DATE until setStatus supplies a source flow to follow.
     */
    private val statusState = MediatorStateFlowFactory.create(
          OtaSoftwareStatus.UP_TO_DATE, coroutineScope,
      )

    private val softwareInfo = MutableStateFlow<OtaSwInfo?>(null)
    private val installTimer = MutableStateFlow<OtaInstallTimer?>(null)

    /**
     * Emits LoadingState until the first combine result; shared only while subscribed, so the
     * combine stops without collectors.
     */
    override val viewState: StateFlow<CalneToState> = combine(
        softwareInfo,
        installTimer,
        statusState,
    ) { swInfo, timer, status ->
        when {
            // Without software info the screen stays loading whatever the status, since every
            // non-up-to-date state needs its version and description.
            swInfo == null -> CalneToState.LoadingState
            else -> when (status) {
                // A when expression with no else branch, so a new OtaSoftwareStatus value must be
                // handled here or this won't compile.
                OtaSoftwareStatus.UP_TO_DATE -> upToDateState()
                OtaSoftwareStatus.UPDATE_AVAILABLE -> availableState(swInfo)
                OtaSoftwareStatus.UPDATE_SCHEDULED -> scheduledState(swInfo, timer)
                OtaSoftwareStatus.UPDATE_SCHEDULED_SOON -> scheduledSoonState(swInfo, timer)
                OtaSoftwareStatus.INSTALLING -> installingState(swInfo)
                // Preparing reuses the installing state type and differs only in its message.
                OtaSoftwareStatus.PREPARING_INSTALLATION -> preparingState(swInfo)
            }
        }
    }.stateIn(
        coroutineScope,
          SharingStarted.WhileSubscribed(),
        CalneToState.LoadingState,
    )

    /**
     * Same instance as the private field, so writes here and via the setters are seen by the same
     * collectors.
     */
    override val installButtonVisibleFlow: MutableStateFlow<Boolean>
        get() = installButtonVisible

    override val cancelButtonVisibleFlow: MutableStateFlow<Boolean>
        get() = cancelButtonVisible

    override val toastStateFlow: MutableStateFlow<CancelScheduleFeedback?>
        get() = toastState

    override fun setInstallButtonVisible(visible: Boolean) {
        installButtonVisibleFlow.value = visible
    }

    override fun setCancelButtonVisible(visible: Boolean) {
        cancelButtonVisibleFlow.value = visible
    }

    override fun showRequestStatusToast(otaRequestsStatus: OtaRequestsStatus) {
        toastStateFlow.value = when (otaRequestsStatus) {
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

    override fun setSoftwareInfo(otaSwInfo: OtaSwInfo) {
        this.softwareInfo.value = otaSwInfo
    }

    override fun setStatus(status: StateFlow<OtaSoftwareStatus>) {
        statusState.setSource(status)
    }

    /**
     * Null is accepted; the scheduled states then show no time tag.
     */
    override fun setInstallTimer(otaInstallTimer: OtaInstallTimer?) {
        this.installTimer.value = otaInstallTimer
    }

    private fun installingState(swInfo: OtaSwInfo) = CalneToState.InstallingSuccessState(
        version = swInfo.softwareVersion,
        description = swInfo.softwareDescription,
        message = TextData.resource(StringResourceIds.ota_car_software_page_installing_software_card_text),
    )

    private fun preparingState(swInfo: OtaSwInfo) = CalneToState.InstallingSuccessState(
        version = swInfo.softwareVersion,
        description = swInfo.softwareDescription,
        message = TextData.resource(StringResourceIds.ota_preparing_installation_title),
    )

    private fun upToDateState() = CalneToState.UpToDateState

    private fun availableState(swInfo: OtaSwInfo) = CalneToState.UpdateAvailableState(
        version = swInfo.softwareVersion,
        description = swInfo.softwareDescription,
    )

    private fun scheduledState(swInfo: OtaSwInfo, timer: OtaInstallTimer?) =
        CalneToState.ScheduledSuccessState(
            version = swInfo.softwareVersion,
            description = swInfo.softwareDescription,
            isAtTheMoment = false,
            statusLabelTag = TextData.resource(StringResourceIds.ota_status_label_update_scheduled),
            statusTag = timer?.scheduledTime?.let { timestamp ->
                TextData.literal(
                    timeFormatter.toRemainingMinutes(timestamp)
                )
            },
        )

    private fun scheduledSoonState(swInfo: OtaSwInfo, timer: OtaInstallTimer?) =
        CalneToState.ScheduledSuccessState(
            version = swInfo.softwareVersion,
            description = swInfo.softwareDescription,
            isAtTheMoment = true,
            statusLabelTag = TextData.resource(StringResourceIds.ota_status_label_update_starting_soon),
            statusTag = timer?.scheduledTime?.let { timestamp ->
                TextData.resourceWithStrings(
                    StringResourceIds.ota_status_label_update_starting_soon_time,
                    timeFormatter.toDay(timestamp),
                )
            },
        )
}
