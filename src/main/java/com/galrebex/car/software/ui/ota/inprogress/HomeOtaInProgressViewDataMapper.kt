/*
 * Turns installation state, software info and a loading state into the StateFlows that a home OTA
 * in-progress view reads. Callers push data in through three entry points: showUpdateStatus hands
 * over a whole status flow as the mediator's source, while showSwInfo and showLoadingState
 * overwrite single values. Every exposed flow is derived with map and stateIn on the given scope,
 * so each starts at its initial value and runs its mapping only while collected.
 */
package com.galrebex.car.software.ui.ota.inprogress

import app.resources2.StringResourceIds
import otainfo.OtaSwInfo
import com.galrebex.car.software.domain.ota.installation.InstallationState
import com.galrebex.utils.MediatorStateFlowFactory
import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class HomeOtaInProgressViewDataMapper(
    coroutineScope: CoroutineScope,
) : HomeOtaInProgressContract.HomeOtaInProgressPresentable {
    /**
     * Seeded with Preparing so the derived flows have a state before showUpdateStatus
     * supplies a real source.
     */
    private val installationStatusFlow =
        MediatorStateFlowFactory.create<InstallationState>(InstallationState.Preparing, coroutineScope)
    /**
     * Stays null until showSwInfo is called, and versionText then formats an empty version string.
     */
    private val otaSwInfoState = MutableStateFlow<OtaSwInfo?>(null)
    /**
     * Stays null until showLoadingState is called; loadingMessage maps null to "" and isLoading
     * maps it to false.
     */
    private val loadingStateFlow = MutableStateFlow<InProgressState?>(null)

    override val progress: StateFlow<Float> =
        installationStatusFlow
            .map {
                // Idle and Preparing count as 0 and Complete as 1, while InProgress passes its own
                // progress through unchanged.
                when (it) {
                    is InstallationState.Idle,
                    is InstallationState.Preparing,
                    -> .0f

                    is InstallationState.InProgress -> it.progress
                    is InstallationState.Complete -> 1f
                }
            }.stateIn(
                coroutineScope,
                SharingStarted.WhileSubscribed(),
                initialValue = 0f,
            )

    private val versionText =
        otaSwInfoState
            .map { it?.newVersion ?: "" }
            .map {
                // The version, or "" when the info is null, is the format argument of the version
                // resource; for example, newVersion "2.1" yields that resource formatted with
                // "2.1".
                TextData.fromStringRes(StringResourceIds.ota_installation_software_version, it)
            }.stateIn(
                coroutineScope,
                SharingStarted.WhileSubscribed(),
                initialValue = TextData.fromText(""),
            )

    private val loadingMessage =
        loadingStateFlow
            .map {
                // Only Loaded carries a url, so every other state, and null, gives "".
                when (it) {
                    is InProgressState.Loaded -> it.url
                    else -> ""
                }
            }.stateIn(
                coroutineScope,
                SharingStarted.WhileSubscribed(),
                initialValue = "",
            )

    private val isInstallationActive =
        installationStatusFlow
            .map {
                // True only for Preparing and Idle, and false for InProgress and Complete. The
                // mediator is seeded with Preparing, so this agrees with the initial value of
                // true.
                when (it) {
                    is InstallationState.Preparing,
                    is InstallationState.Idle,
                    -> true
                    else -> false
                }
            }.stateIn(
                coroutineScope,
                SharingStarted.WhileSubscribed(),
                initialValue = true,
            )

    private val isLoading =
        loadingStateFlow
            .map {
                // Loaded and Idle both give true, and any other state or null gives false.
                when (it) {
                    is InProgressState.Loaded -> true
                    is InProgressState.Idle -> true
                    else -> false
                }
            }.stateIn(
                coroutineScope,
                SharingStarted.WhileSubscribed(),
                initialValue = false,
            )

    override fun showUpdateStatus(otaUpdateStatusFlow: Flow<InstallationState>) {
        // After this call, progress and isUpdating follow the new flow instead of the seeded
        // Preparing state.
        installationStatusFlow.setSource(otaUpdateStatusFlow)
    }

    override fun showSwInfo(otaSwInfo: OtaSwInfo?) {
        otaSwInfoState.value = otaSwInfo
    }

    /**
     * Exposes the Loaded url text, not a value taken from otaSwInfo.
     */
    override val softwareName: StateFlow<String> get() = loadingMessage

    override fun showLoadingState(loadingState: InProgressState) {
        loadingStateFlow.value = loadingState
    }

    override val isUpdating: StateFlow<Boolean> get() = isInstallationActive

    override val statusText: StateFlow<TextData> get() = versionText

    /**
     * Follows the loading state rather than installationStatusFlow.
     */
    override val isInstalling: StateFlow<Boolean> get() = isLoading
}
