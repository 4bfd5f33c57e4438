/*
 * Turns OTA software status, OTA software info, car information and a supported flag, each pushed
 * in through a setter, into two StateFlows for a car-tab card: the card's state and its subtitle
 * text. The setters only write into backing flows, so they may be called in any order and each
 * call recomputes the outputs. The card state depends on the status alone, while the subtitle
 * combines the current version, supported flag, status and info. Both outputs are shared with
 * WhileSubscribed and start as Hidden and null.
 */
package com.galrebex.car.software.ui.cartab.item

import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.software.domain.ota.discovery.OtaSoftwareInfo
import com.galrebex.utils.StateFlowFactory
import com.galrebex.utils.dateformatter.DateFormatter
import com.galrebex.torravan.datadisplay.card.CardState
import com.galrebex.torravan.datadisplay.card.VolvoCardStatus
import com.galrebex.torravan.utils.UiText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import com.galrebex.car.software.domain.ota.status.OtaSoftwareStatus

class CarSoftwareItemViewDataMapper(
    private val timeFormatter: DateFormatter,
    private val coroutineScope: CoroutineScope
) : DigitalKeySetupNavigation.ProtoMapper {

    override val cardState: StateFlow<CardState> get() = card
    override val viewDataState: StateFlow<UiText?> get() = viewData

    private val visible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    fun getVisible(): MutableStateFlow<Boolean> = visible

    override fun setVisible(isVisible: Boolean) {
        getVisible().value = isVisible
    }

    /**
     * Starts at null and is repointed by setCarInformation; currentVersion stays null until the
     * source emits car information that carries a version.
     */
    private val carInformation = StateFlowFactory.create<CarInformation?>(null, coroutineScope)
    private val currentVersion = carInformation.map { it?.currentVersion }

    private val otaSwInfo: MutableStateFlow<OtaSoftwareInfo?> = MutableStateFlow(null)
    private val supported: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val otaSoftwareStatus: MutableStateFlow<OtaSoftwareStatus?> = MutableStateFlow(null)

    /**
     * Only UnknownState (Warning) and Available (Information) give a visible, actionable card;
     * null and every other status, such as Installing or Preparing, hide the card, even though the
     * subtitle still has text for them.
     */
    private val card: StateFlow<CardState> = otaSoftwareStatus
        .map {
            when (it) {
                is OtaSoftwareStatus.UnknownState -> CardState.Content(
                    VolvoCardStatus.Warning,
                    isActionable = true
                )

                is OtaSoftwareStatus.Available -> CardState.Content(
                    VolvoCardStatus.Information,
                    isActionable = true
                )

                else -> CardState.Hidden
            }
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), CardState.Hidden)

    /**
     * The parameter is non-null, so once info is set this setter cannot clear it back to null.
     */
    override fun setOtaSwInfo(otaSwInfo: OtaSoftwareInfo) {
        this.otaSwInfo.value = otaSwInfo
    }

    /**
     * A null status hides the card and sends the subtitle to the fallback branches that show the
     * current version.
     */
    override fun setOtaSoftwareStatus(otaSoftwareStatus: OtaSoftwareStatus?) {
        this.otaSoftwareStatus.value = otaSoftwareStatus
    }

    override fun setCarInformation(carInformation: StateFlow<CarInformation?>) {
        this.carInformation.setSource(carInformation)
    }

    override fun setSupported(supported: Boolean) {
        this.supported.value = supported
    }

    /**
     * The supported flag selects between the detailed status message and the plain version
     * message. For example, supported=false, status Available and newVersion "2.1" give the
     * version-formatted secondary text. supported=true with the same inputs gives the
     * update-available text instead.
     */
    private val viewData: StateFlow<UiText?> =
        combine(
            currentVersion,
            supported,
            otaSoftwareStatus,
            otaSwInfo
        ) { currentVersion, supported,
            otaSoftwareStatus, otaSwInfo
            ->
            when (supported) {
                true -> buildStatusMessage(
                    currentVersion = currentVersion,
                    otaSoftwareStatus = otaSoftwareStatus,
                    otaSwInfo = otaSwInfo
                )

                false -> buildVersionMessage(
                    otaSoftwareStatus = otaSoftwareStatus,
                    newVersion = otaSwInfo?.newVersion,
                    currentVersion = currentVersion
                )
            }
        }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Returns null when Downloaded or Ready has no scheduledTime, when Installing has no new
     * version, or when a fallback status has no current version. Callers then show no subtitle.
     */
    private fun buildStatusMessage(
        currentVersion: String?,
        otaSoftwareStatus: OtaSoftwareStatus?,
        otaSwInfo: OtaSoftwareInfo?
    ): UiText? {
        return when (otaSoftwareStatus) {
            is OtaSoftwareStatus.Downloaded,
            is OtaSoftwareStatus.Ready -> {
                // Both statuses expose scheduledTime here, and it is rendered through the injected
                // timeFormatter.
                otaSoftwareStatus.scheduledTime?.let {
                    UiText.formatted(
                        AppResources.StringResources.ota_car_tab_cell_text_update_scheduled,
                        timeFormatter.format(it)
                    )
                }
            }

            is OtaSoftwareStatus.Installing -> {
                // The installing text names the target version from the OTA info, not from the
                // status itself.
                otaSwInfo?.newVersion?.let {
                    UiText.formatted(
                        AppResources.StringResources.ota_car_tab_cell_text_installing,
                        it
                    )
                }
            }

            is OtaSoftwareStatus.Preparing -> {
                UiText.resource(AppResources.StringResources.ota_preparing_installation_title)
            }

            is OtaSoftwareStatus.Available -> {
                UiText.resource(AppResources.StringResources.ota_car_tab_cell_text_update_available)
            }

            is OtaSoftwareStatus.UnknownState -> {
                UiText.resource(AppResources.StringResources.otaHandover_unknown_state_card_subtitle)
            }

            else -> {
                currentVersion?.let {
                    UiText.formatted(
                        AppResources.StringResources.ota_car_tab_cell_text_uptodate,
                        it
                    )
                }
            }
        }
    }

    /**
     * For Available, this always yields text: the version-formatted string when newVersion is
     * known, otherwise the generic secondary text. Any other status shows the current version, or
     * null if it is unknown.
     */
    private fun buildVersionMessage(
        otaSoftwareStatus: OtaSoftwareStatus?,
        newVersion: String?,
        currentVersion: String?
    ): UiText? {
        return when (otaSoftwareStatus) {
            is OtaSoftwareStatus.Available -> {
                newVersion?.let {
                    UiText.formatted(
                        AppResources.StringResources.ota_car_software_secondary_text_version,
                        it
                    )
                }
                    ?: UiText.resource(AppResources.StringResources.ota_car_software_secondary_text)
            }

            else -> {
                currentVersion?.let {
                    UiText.formatted(
                        AppResources.StringResources.ota_installation_software_version,
                        it
                    )
                }
            }
        }
    }
}
