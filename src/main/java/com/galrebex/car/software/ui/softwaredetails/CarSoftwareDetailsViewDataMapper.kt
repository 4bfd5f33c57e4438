/*
 * Turns OTA state pushed in through four setters into six StateFlow<TextData?> outputs. Each
 * setter writes one MutableStateFlow, and init chains these through this package's mapping flows,
 * or through combine for the card tag. Each result is shared through a private stateIn that starts
 * at null. Setters may come in any order, and an output recomputes whenever one of its inputs
 * changes.
 */
package com.galrebex.car.software.ui.softwaredetails

import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimer
import com.galrebex.car.software.domain.ota.status.OtaSoftwareStatus
import com.galrebex.car.software.domain.ota.status.OtaSoftwareStatus.PREPARING_INSTALLATION
import com.galrebex.car.software.domain.ota.status.OtaSoftwareStatus.UPDATE_SCHEDULED
import com.galrebex.car.software.domain.ota.status.OtaSoftwareStatus.UPDATE_SCHEDULED_SOON
import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import otainfo.OtaSwInfo
import app.resources2.StringResourceIds
import ui.utils.RelativeTimeFormatter

internal class CarSoftwareDetailsViewDataMapper(
    private val coroutineScope: CoroutineScope,
    private val timeFormatter: RelativeTimeFormatter,
) : CarSoftwareDetailsContract.ViewDataMapper {
    /**
     * Stays null until setOtaScheduleTimer runs, and becomes null again whenever that setter is
     * passed null.
     */
    private val timerState = MutableStateFlow<OtaInstallTimer?>(value = null)
    private val otaSwInfoState = MutableStateFlow<OtaSwInfo?>(value = null)
    private val carInformationState = MutableStateFlow<CarInformation?>(value = null)
    /**
     * Starts at UP_TO_DATE, so before any status arrives infoBox maps to the information box text
     * and the other status-driven outputs map to null.
     */
    private val otaStatusState = MutableStateFlow<OtaSoftwareStatus>(OtaSoftwareStatus.UP_TO_DATE)
    private val subheader: StateFlow<TextData?>
    private val infoBox: StateFlow<TextData?>
    private val cardTitle: StateFlow<TextData?>
    private val newSoftwareText: StateFlow<TextData?>
    private val statusLabel: StateFlow<TextData?>
    private val availableCardTagValue: StateFlow<TextData?>

    init {
        subheader = CarInformationNameFlow(carInformationState).let(::SubheaderTextFlow).stateIn(coroutineScope, null)
        infoBox = otaStatusState.let(::InfoBoxTextFlow).stateIn(coroutineScope, null)
        cardTitle = otaStatusState.let(::CardTitleFlow).stateIn(coroutineScope, null)
        // Runs in two steps: OtaSwInfo becomes newVersion, and that string becomes the
        // new-software card text.
        newSoftwareText = otaSwInfoState.let(::OtaSwInfoVersionFlow).let(::NewSoftwareTextFlow).stateIn(coroutineScope, null)
        statusLabel = otaStatusState.let(::StatusLabelFlow).stateIn(coroutineScope, null)
        // combine pairs the latest scheduled time with the latest status. Both sources are
        // StateFlows, so it emits as soon as it is collected and again when either one changes.
        // Here timer is the ZonedDateTime from ScheduleTimeFlow, not the OtaInstallTimer.
        availableCardTagValue = timerState.let(::ScheduleTimeFlow)
            .combine(otaStatusState) { timer, status ->
                when (status) {
                    // A scheduled status with no timer, or with a timer whose scheduledTime is
                    // null, yields null rather than a day text.
                    UPDATE_SCHEDULED -> timer?.let {
                        TextData.literal(
                            timeFormatter.toDay(timer),
                        ).also {
                            print(it)
                        }
                    }
                    UPDATE_SCHEDULED_SOON -> timer?.let {
                        TextData.resourceWithStrings(
                            StringResourceIds.ota_status_label_update_starting_soon_time,
                            timeFormatter.toRemainingMinutes(timer),
                        )
                    }
                    PREPARING_INSTALLATION -> {
                        TextData.resource(StringResourceIds.ota_preparing_installation_title)
                    }
                    else -> null
                }
            }.stateIn(coroutineScope, null)
    }

    /**
     * Setters only write state, and a value equal to the current one does not re-emit because
     * StateFlow compares by equality.
     */
    override fun setOtaSoftwareInfo(otaSwInfo: OtaSwInfo) {
        otaSwInfoState.value = otaSwInfo
    }

    override fun setOtaScheduleTimer(timer: OtaInstallTimer?) {
        timerState.value = timer
    }

    override fun setCarInformation(carInformation: CarInformation) {
        carInformationState.value = carInformation
    }

    override fun setOtaSoftwareStatus(status: OtaSoftwareStatus) {
        otaStatusState.value = status
    }

    override fun getSubheader(): StateFlow<TextData?> = subheader
    override fun getNewSoftwareText(): StateFlow<TextData?> = newSoftwareText
    override fun getInfoBox(): StateFlow<TextData?> = infoBox
    override fun getStatusLabel(): StateFlow<TextData?> = statusLabel
    override fun getAvailableCardTagValue(): StateFlow<TextData?> = availableCardTagValue
    override fun getCardTitle(): StateFlow<TextData?> = cardTitle

    /**
     * Shadows the library overload with a fixed WhileSubscribed(). Upstream mapping runs only
     * while the result has subscribers and stops once the last one leaves, while the last value is
     * kept for the next subscriber.
     */
    private fun <T> Flow<T>.stateIn(
        scope: CoroutineScope,
        initialValue: T,
    ): StateFlow<T> = stateIn(
        scope = scope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = initialValue,
    )

    /**
     * StatusLabelCollector reads emptyText for PREPARING_INSTALLATION.
     */
    companion object {
        // Status label shown while the installation is being prepared.
        internal val emptyText = TextData.literal("")
    }
}
