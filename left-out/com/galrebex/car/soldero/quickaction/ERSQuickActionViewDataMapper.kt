/*
 * Turns a remote-start menu status stream, an availability flag and an offline signal into
 * read-only state flows for a quick action tile. Callers feed inputs through the setters.
 * setErsMenuStatus, setOfflineSource and setDefaultRuntimeInMinutes hand a Flow to a FlowInput,
 * while setAvailable and setShowDialog write MutableStateFlows directly. Each derived flow shares
 * with WhileSubscribed, so upstream work only runs while the UI is collecting.
 */
package com.galrebex.car.soldero.quickaction

import soldero.domain.entity.SoldeRoMenuStatus
import ersmapper.SoldeRoStatusMapper
import app.remotestart.SoldeRoStatus
import ersstrings.ErsStrings
import com.galrebex.car.soldero.domain.entity.SoldeRoTransition
import com.galrebex.utils.FlowInput
import com.galrebex.utils.StateFlowFactory
import com.galrebex.torravan.utils.TextResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * Provides the engine remote start quick action view data. The [SoldeRoMenuStatus] input is mapped by the
 * [SoldeRoStatusMapper] into an [SoldeRoStatus], from which the UI state flows are derived.
 */
class ERSQuickActionViewDataMapper(
    soldeRoStatusMapper: SoldeRoStatusMapper,
    coroutineScope: CoroutineScope
) : MaintenanceComingSoonViewOrchestrator.QuickActionViewData {

    override val soldeRoSupported: StateFlow<Boolean>
    /**
     * Holds 8 minutes until setDefaultRuntimeInMinutes supplies a source.
     */
    override val defaultRuntimeInMinutes: FlowInput<Int> = StateFlowFactory.create(DEFAULT_ERS_RUNTIME, coroutineScope)
    override val statusText: StateFlow<TextResource>
    override val engineRunning: StateFlow<Boolean>
    override val canStop: StateFlow<Boolean>
    /**
     * Typed as mutable, so holders of this object can write it directly as well as through
     * setShowDialog.
     */
    override val showDialog: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val availableState = MutableStateFlow(false)
    /**
     * Starts as offline, so soldeRoSupported stays false until an offline source reports
     * online, even after setAvailable(true).
     */
    private val offlineInput: FlowInput<Boolean> = StateFlowFactory.create(true, coroutineScope)
    /**
     * This starting status (no transition, no blocked area) gives the mapper a value before
     * setErsMenuStatus is called.
     */
    private val ersMenuStatusInput: FlowInput<SoldeRoMenuStatus> = StateFlowFactory.create(
        SoldeRoMenuStatus(
            isBlockedAreaActive = false,
            soldeRoTransition = SoldeRoTransition.NONE
        ),
        coroutineScope
    )
    /**
     * This is a cold map, so statusText, engineRunning and canStop each collect it separately and
     * the mapper runs once per collecting flow for every status.
     */
    private val soldeRoStatus: Flow<SoldeRoStatus> =
        ersMenuStatusInput.map(soldeRoStatusMapper::map)

    init {
        // Supported only while available and not offline
        soldeRoSupported = availableState.combine(offlineInput) { available, offline ->
            available && !offline
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)
        // The not-running text is the value seen until the first mapped status arrives under a
        // subscriber.
        statusText = soldeRoStatus.map { it.statusText }
            .stateIn(
                coroutineScope,
                SharingStarted.WhileSubscribed(),
                TextResource(ErsStrings.remoteStart_not_running)
            )
        engineRunning = soldeRoStatus.map { it.engineRunning }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)
        canStop = soldeRoStatus.map { it.canStop }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)
    }

    override fun setOfflineSource(isOffline: Flow<Boolean>) = offlineInput.setSource(isOffline)

    override fun setAvailable(isAvailable: Boolean) {
        // For example, with offline reported as false, setting true here turns soldeRoSupported to
        // true once it is being collected.
        availableState.value = isAvailable
    }

    override fun setErsMenuStatus(ersMenuStatus: Flow<SoldeRoMenuStatus>) {
        ersMenuStatusInput.setSource(ersMenuStatus)
    }

    /**
     * Update with a constant acts as a plain assignment of the new value.
     */
    override fun setShowDialog(showDialog: Boolean) = this.showDialog.update { showDialog }

    override fun setDefaultRuntimeInMinutes(defaultRuntimeInMinutes: Flow<Int>) =
        this.defaultRuntimeInMinutes.setSource(defaultRuntimeInMinutes)

    companion object {
        private const val DEFAULT_ERS_RUNTIME = 8
    }
}
