/*
 * Turns car and OTA update inputs, pushed in through the show and set methods, into one status
 * text for the car software cell. Each setter writes a state flow. `messages` combines five
 * inputs: the software version from the car information source, the download-ready flag, the OTA
 * support flag, the install timer and the OTA info. It rebuilds the text on each change. Supported
 * cars get install-progress wording from `buildUpdateMessage`, others get version wording from
 * `buildSoftwareMessage`. Derived flows use `WhileSubscribed`, so they only update while something
 * collects them.
 */
package com.galrebex.car.software.ui.item

import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.software.domain.ota.discovery.CarSoftwareState
import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimer
import com.galrebex.car.software.domain.ota.schedule.OtaTimerStatus
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import com.galrebex.torravan.utils.TextData
import ui.utils.RelativeTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import otainfo.OtaSwInfo
import app.resources2.StringResourceIds

internal class CarSoftwareItemViewDataMapper(
    private val timeFormatter: RelativeTimeFormatter,
    private val coroutineScope: CoroutineScope,
) : CarSoftwareItemContract.CarSoftwareItemViewDataMapper {

    private val visibleState = MutableStateFlow(false)


    /**
     * The source can be swapped later by `showCarInformation`; until then it holds null, so the
     * version text is null.
     */
    private val carInformation: MediatorStateFlow<CarInformation2?> = MediatorStateFlowFactory.create<CarInformation2?>(
        initialValue = null,
        coroutineScope = coroutineScope,
    )
    private val carInformationName: Flow<String?> = carInformation.map { it?.consumerSoftwareVersion }

    private val otaSwInfo = MutableStateFlow<OtaSwInfo?>(null)
    /**
     * True only for `DOWNLOAD_COMPLETED` or `INSTALLATION_DEFERRED`; null info gives false. It
     * must be declared before `messages`, because `messages` reads it through `observeSupported`
     * during construction and Kotlin initializes properties top to bottom.
     */
    private val downloadReady = otaSwInfo.map { it?.state == CarSoftwareState.DOWNLOAD_COMPLETED || it?.state == CarSoftwareState.INSTALLATION_DEFERRED }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    private val supported: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val otaInstallTimer = MutableStateFlow<OtaInstallTimer?>(null)

    // Cars with OTA support show the install status; others show the software version text.
    private val messages =
        combine(
            carInformationName,
            observeSupported(),
            supported,
            otaInstallTimer,
            otaSwInfo,
        ) { currentVersion, updateAvailable, isSupported, otaInstallTimer, otaSwInfo ->
            return@combine if (isSupported) {
                buildUpdateMessage(updateAvailable, currentVersion, otaInstallTimer, otaSwInfo)
            } else {
                buildSoftwareMessage(updateAvailable, otaSwInfo?.newVersion, currentVersion)
            }
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), null)

    override fun observeSupported(): StateFlow<Boolean> {
        // Returns the download-ready flag, which `messages` passes on as `updateAvailable`.
        return downloadReady
    }

    override fun showOtaSwInfo(otaSwInfo: OtaSwInfo?) {
        this.otaSwInfo.value = otaSwInfo
    }

    override fun showCarInformation(carInformation: StateFlow<CarInformation2?>) {
        this.carInformation.setSource(carInformation)
    }

    override fun showOtaInstallTimer(otaInstallTimer: OtaInstallTimer?) {
        this.otaInstallTimer.value = otaInstallTimer
    }

    override fun setOtaSupported(supported: Boolean) {
        this.supported.value = supported
    }

    override fun observeStatus(): StateFlow<TextData?> {
        return messages
    }

    override fun setVisible(isVisible: Boolean) {
        getVisible().value = isVisible
    }

    private fun buildUpdateMessage(
        updateAvailable: Boolean,
        currentVersion: String?,
        otaInstallTimer: OtaInstallTimer?,
        otaSwInfo: OtaSwInfo?,
    ): TextData? {
        // A scheduled install whose relative time is not yet negative shows the day name. A
        // missing scheduled time, or a day name that `toDayName` returns as null, gives null
        // instead of falling through to the later branches.
        val result = if (otaInstallTimer?.status == OtaTimerStatus.SCHEDULED
            && !otaInstallTimer.relativeTime.isNegative
        ) {
            val scheduledTime = otaInstallTimer.scheduledTime
            if (scheduledTime != null) {
                timeFormatter.toDayName(scheduledTime)?.let {
                    TextData.resourceWithStrings(StringResourceIds.ota_car_tab_cell_text_update_scheduled, it)
                }
            } else {
                null
            }

        } else if (otaInstallTimer?.status == OtaTimerStatus.INSTALL ||
            (otaInstallTimer?.status == OtaTimerStatus.SCHEDULED && otaInstallTimer.relativeTime.isNegative) ||
            otaSwInfo?.state == CarSoftwareState.INSTALLATION_INITIATED ||
            otaSwInfo?.state == CarSoftwareState.INSTALLATION_STARTED) {
            otaSwInfo?.newVersion?.let {
                TextData.resourceWithStrings(StringResourceIds.ota_car_tab_cell_text_installing, it)
            }
        } else {
            // Example: no timer and state `DOWNLOAD_COMPLETED` gives the update-available text; no
            // OTA info with version 2.1 gives the up-to-date text with 2.1.
            if (updateAvailable) {
                TextData.of(StringResourceIds.ota_car_tab_cell_text_update_available)
            } else if (currentVersion != null) {
                TextData.resourceWithStrings(StringResourceIds.ota_car_tab_cell_text_uptodate, currentVersion)
            } else {
                null
            }
        }

        return result
    }

    private fun buildSoftwareMessage(
        updateAvailable: Boolean,
        newVersion: String?,
        currentVersion: String?
    ): TextData? {

        return when {
            // With an update ready, the new version is shown when known, else the generic text;
            // for example, `INSTALLATION_DEFERRED` with a null `newVersion` gives
            // `ota_car_software_secondary_text`.
            updateAvailable -> {
                newVersion?.let {
                    TextData.resourceWithStrings(StringResourceIds.ota_car_software_secondary_text_version, it)
                } ?: TextData.of(StringResourceIds.ota_car_software_secondary_text)
            }

            currentVersion != null -> {
                TextData.resourceWithStrings(StringResourceIds.ota_installation_software_version, currentVersion)
            }

            else -> null
        }
    }

    private fun getVisible(): MutableStateFlow<Boolean> {
        return visibleState
    }
}
