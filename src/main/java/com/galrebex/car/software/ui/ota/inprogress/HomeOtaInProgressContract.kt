package com.galrebex.car.software.ui.ota.inprogress

import com.galrebex.car.software.domain.ota.installation.InstallationState
import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import otainfo.OtaSwInfo

internal interface HomeOtaInProgressContract {
    /**
     * One object both receives updates and exposes them to the view. The orchestrator only sees
     * the Presenter side.
     */
    interface HomeOtaInProgressPresentable : HomeOtaInProgressViewState, HomeOtaInProgressPresenter

    /**
     * This empty companion lets the presentable factory be called as
     * HomeOtaInProgressContract.create(...).
     */
    companion object

    interface HomeOtaInProgressPresenter {
        /**
         * Changes OtaInstallationState based to fit value of [otaUpdateStatusFlow].
         */
        fun showUpdateStatus(otaUpdateStatusFlow: Flow<InstallationState>)

        /**
         * Fill in the software information for the current OTA updated.
         * @param otaSwInfo [OtaSwInfo]
         */
        fun showSwInfo(otaSwInfo: OtaSwInfo?)

        /**
         * The orchestrator sends Idle when car information is null or the asset fetch fails, and
         * Loaded with the asset URL on success.
         */
        fun showLoadingState(loadingState: InProgressState)
    }

    /**
     * Represents the properties that will be shown to the user representing the ota update in progress state.
     */
    interface HomeOtaInProgressViewState {
        /**
         * The name of the software currently being installed.
         */
        val softwareName: StateFlow<String>

        /**
         * Whether the update is being performed or not.
         */
        val isUpdating: StateFlow<Boolean>

        /**
         * The status text of the current installation process.
         */
        val statusText: StateFlow<TextData>

        /**
         * The installation progress of the update.
         */
        val progress: StateFlow<Float>

        /**
         * Whether the installation is in progress or not.
         */
        val isInstalling: StateFlow<Boolean>
    }
}
