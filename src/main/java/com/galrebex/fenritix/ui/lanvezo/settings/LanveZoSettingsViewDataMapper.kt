/*
 * Holds the settings screen's display state in state flows that presenter calls write and the UI
 * reads. Each show or set method writes one flow or property. bindToggleState plugs an outside
 * ToggleLanveZo flow into toggleStateFlow, which is mapped to LanveZoSettingsViewState and exposed
 * as statusFlow.
 */
package com.galrebex.fenritix.ui.lanvezo.settings

import com.galrebex.fenritix.domain.entity.ToggleLanveZo
import com.galrebex.fenritix.domain.entity.ToggleLanveZoSyncStatus
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus
import com.galrebex.utils.MediatorStateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class LanveZoSettingsViewDataMapper(
    coroutineScope: CoroutineScope,
) : LanveZoSettingsContract.LanveZoSettingsPresenter {

    override val isCopySuccessShown = MutableStateFlow(false)

    // Show PCID.
    override val pcidFlow = MutableStateFlow("")

    override val isActivated = MutableStateFlow(false)

    override val isLanveZoEnabled = MutableStateFlow(false)

    override val isToggleVisible = MutableStateFlow(false)

    /**
     * Starts as null, and setToggleState can also write null, so readers must handle three values.
     */
    override val isSupported = MutableStateFlow<Boolean?>(null)

    // Deactivate button progress indicator.
    override val isLoading = MutableStateFlow(false)

    override val isDeactivateVisible = MutableStateFlow(false)

    /**
     * A plain property rather than a flow, so a change through showStatus emits nothing to
     * collectors.
     */
    override var status: PnCStatus = PnCStatus.UNKNOWN

    override fun showStatus(status: PnCStatus) {
        this.status = status
    }

    override fun showPcid(pcid: String) {
        pcidFlow.value = pcid
    }

    override fun setTitleVisible(isVisible: Boolean) {
        isToggleVisible.value = isVisible
    }

    override fun presentFenriTixServiceView(
        isVisible: Boolean,
        showProgressIcon: Boolean
    ) {
        // The two flows are written one after the other, so a collector can briefly see the new
        // visibility with the old loading value.
        isDeactivateVisible.value = isVisible
        isLoading.value = showProgressIcon
    }


    /**
     * Starts disabled with unknown sync status, which maps to the same all-false state that
     * viewState uses as its initial value.
     */
    val toggleStateFlow = MediatorStateFlowFactory.create(
        initialValue = ToggleLanveZo(
            isEnabled = false,
            syncStatus = ToggleLanveZoSyncStatus.SYNC_STATUS_UNKNOWN
        ),
        coroutineScope = coroutineScope,
    )

    /**
     * Sets the state flow of [ToggleLanveZo] for this View.
     *
     * If the [toggleLanveZoStateFlow] is updated the View will be updated for the given values.
     *
     * @see toggleStateFlow
     */
    override fun bindToggleState(
        toggleLanveZoStateFlow: StateFlow<@JvmSuppressWildcards ToggleLanveZo>
    ) {
        toggleStateFlow.setSource(toggleLanveZoStateFlow)
    }

    /**
     * Each setter from here down copies its argument into one flow: setToggleState to isSupported,
     * setDeactivateVisible to isActivated, setLoadingVisible to isCopySuccessShown and
     * setContentVisible to isLanveZoEnabled.
     */
    override fun setToggleState(newState: Boolean?) {
        isSupported.value = newState
    }

    override fun setDeactivateVisible(isVisible: Boolean) {
        isActivated.value = isVisible
    }

    override fun setLoadingVisible(isVisible: Boolean) {
        isCopySuccessShown.value = isVisible
    }

    override fun setContentVisible(isVisible: Boolean) {
        isLanveZoEnabled.value = isVisible
    }

    /**
     * Example: isEnabled true with IN_PROGRESS maps to isEnabled true, isLoading true, isSyncing
     * false. SYNCING sets only isSyncing, and SYNC_STATUS_UNKNOWN leaves both flags false.
     */
    val toggleViewStateFlow: Flow<LanveZoSettingsViewState> = toggleStateFlow.map { toggleLanveZo ->
        LanveZoSettingsViewState(
            isEnabled = toggleLanveZo.isEnabled,
            isLoading = toggleLanveZo.syncStatus == ToggleLanveZoSyncStatus.IN_PROGRESS,
            isSyncing = toggleLanveZo.syncStatus == ToggleLanveZoSyncStatus.SYNCING
        )
    }

    /**
     * WhileSubscribed collects the mapped flow only while statusFlow has collectors and keeps the
     * last value after they leave. Before the first emission, readers get all false.
     */
    val viewState = toggleViewStateFlow.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = LanveZoSettingsViewState(
            isEnabled = false,
            isLoading = false,
            isSyncing = false
        )
    )


    override val statusFlow: StateFlow<LanveZoSettingsViewState>
        get() = viewState

}
