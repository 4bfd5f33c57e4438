/*
 * Turns the latest OTA software info and install status into one view state for the remote install
 * screen. Callers push values through the setters, and setOtaSwInfo and setStatus feed the two
 * flows that viewState combines, so each change rebuilds the state through one of the private
 * create functions. The visible and starting-soon flags live in their own flows, which callers
 * read through the getters; viewState does not read them. Until software info has been set,
 * viewState stays Empty whatever the status is.
 */
package com.galrebex.car.software.ui.remoteinstall.calneto

import resources.StringResources
import com.galrebex.car.software.domain.ota.discovery.OtaSoftwareInfo
import com.galrebex.utils.dateformatter.DateFormatter
import com.galrebex.torravan.utils.UiText
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import com.galrebex.car.software.domain.ota.status.OtaSoftwareStatus

class CarCalneToViewDataMapper(
    private val timeFormatter: DateFormatter,
    coroutineScope: CoroutineScope,
) : DalraLixScreenEnablers.ViewDataMapper {
    /**
     * Written by setStartingSoon and exposed as the same mutable instance by getStartingSoonFlow.
     */
    private val startingSoonFlow = MutableStateFlow(value = false)
    private val visibleFlow = MutableStateFlow(value = false)
    private val statusFlow = MutableStateFlow<OtaSoftwareStatus>(value = OtaSoftwareStatus.Idle)
    /**
     * Null means no software info yet. Only setOtaSwInfo writes it, always with a non-null value,
     * so once it is set it never goes back to null.
     */
    private val otaSwInfoFlow: MutableStateFlow<OtaSoftwareInfo?> = MutableStateFlow(value = null)

    /**
     * Emits a new state whenever either flow changes. WhileSubscribed runs the combine only while
     * there are collectors, and Empty is the value before the first emission. For example, with
     * info set and status Ready carrying a time, it emits Scheduled with startingSoon set to true.
     */
    override val viewState: StateFlow<CarCalneToViewState> = combine(
        otaSwInfoFlow,
        statusFlow,
    ) { swInfo, status ->
        when {
            swInfo == null -> CarCalneToViewState.Empty
            else -> {
                // The Downloading branch builds the same Unknown card as any status not listed
                // here.
                when (status) {
                    is OtaSoftwareStatus.Idle -> createIdleState()
                    is OtaSoftwareStatus.Preparing -> createPreparingCard(swInfo)
                    is OtaSoftwareStatus.Installing -> createInstallingCard(swInfo)
                    is OtaSoftwareStatus.Ready -> createStartingSoonState(
                        swInfo,
                        status.scheduledTime,
                    )
                    is OtaSoftwareStatus.Downloaded -> createScheduledState(
                        swInfo,
                        status.scheduledTime,
                    )
                    is OtaSoftwareStatus.Downloading -> createUnknownState(swInfo)
                    else -> createUnknownState(swInfo)
                }
            }
        }
    }.stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        CarCalneToViewState.Empty,
    )

    private fun createInstallingCard(swInfo: OtaSoftwareInfo): CarCalneToViewState.Progress =
        CarCalneToViewState.Progress(
            title = swInfo.name,
            pages = swInfo.pages,
            text = UiText.fromResource(StringResources.ota_car_software_page_installing_software_card_text),
        )

    private fun createPreparingCard(swInfo: OtaSoftwareInfo): CarCalneToViewState.Progress =
        CarCalneToViewState.Progress(
            title = swInfo.name,
            pages = swInfo.pages,
            text = UiText.fromResource(StringResources.ota_preparing_installation_title),
        )

    /**
     * Carries no title or pages, even though software info is present at this point.
     */
    private fun createIdleState(): CarCalneToViewState.Idle = CarCalneToViewState.Idle

    private fun createUnknownState(swInfo: OtaSoftwareInfo): CarCalneToViewState.Unknown = CarCalneToViewState.Unknown(
        title = swInfo.name,
        pages = swInfo.pages,
    )

    /**
     * Used for Downloaded. The secondary line is the full date-time from format. A null time
     * leaves secondaryText null, so only the primary label remains.
     */
    private fun createScheduledState(
        swInfo: OtaSoftwareInfo,
        scheduledTime: ZonedDateTime?,
    ): CarCalneToViewState.Scheduled = CarCalneToViewState.Scheduled(
        title = swInfo.name,
        pages = swInfo.pages,
        startingSoon = false,
        primaryText = UiText.fromResource(StringResources.ota_status_label_update_scheduled),
        secondaryText = scheduledTime?.let { time ->
            UiText.fromString(timeFormatter.format(time))
        },
    )

    /**
     * Used for Ready. Unlike the scheduled state, it passes only formatTime output into a
     * formatted resource. A null time again drops the secondary line.
     */
    private fun createStartingSoonState(
        swInfo: OtaSoftwareInfo,
        scheduledTime: ZonedDateTime?,
    ): CarCalneToViewState.Scheduled = CarCalneToViewState.Scheduled(
        title = swInfo.name,
        pages = swInfo.pages,
        startingSoon = true,
        primaryText = UiText.fromResource(StringResources.ota_status_label_update_starting_soon),
        secondaryText = scheduledTime?.let {
            UiText.fromFormattedResource(
                StringResources.ota_status_label_update_starting_soon_time,
                timeFormatter.formatTime(it),
            )
        },
    )

    override fun setStatus(status: OtaSoftwareStatus) {
        statusFlow.value = status
    }

    override fun setVisible(visible: Boolean) {
        // Writes through the getter, so the same flow instance that callers obtained from
        // getVisibleFlow sees the new value.
        getVisibleFlow().value = visible
    }

    override fun getVisibleFlow(): MutableStateFlow<Boolean> = visibleFlow

    override fun setStartingSoon(startingSoon: Boolean) {
        getStartingSoonFlow().value = startingSoon
    }

    override fun getStartingSoonFlow(): MutableStateFlow<Boolean> = startingSoonFlow

    override fun setOtaSwInfo(otaSwInfo: OtaSoftwareInfo) {
        otaSwInfoFlow.value = otaSwInfo
    }
}
