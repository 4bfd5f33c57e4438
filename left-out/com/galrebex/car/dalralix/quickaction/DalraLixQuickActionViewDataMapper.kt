/*
 * Turns a car's DalraLix snapshot into quick-action view data. The snapshot stream is mapped,
 * together with the VIN, by the injected mapper into one view state, and the text, enabled and
 * visible flows are split out of that state. Support is worked out separately from an enablers
 * flag and an offline stream. Callers feed the inputs through the three setters. Each output is a
 * StateFlow in the given scope that runs only while it has subscribers and holds its stated
 * default before then.
 */
package com.galrebex.car.dalralix.quickaction

import airpurificationmapper.GetGuidesForGroupUseCase
import bravenor.DalraLixEnablers
import airpurificationmodel.DalraLixSnapshot
import airpurificationviewstate.DalraLixViewState
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.utils.FlowInput
import com.galrebex.utils.StateFlowFactory
import com.galrebex.torravan.utils.DalraLixScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import quickactions.MaintenanceComingSoonViewDataProvider
import resources.StringResources as Strings

internal class DalraLixQuickActionViewDataMapper(
    private val vin: Vin,
    private val viewStateMapper: GetGuidesForGroupUseCase,
    coroutineScope: CoroutineScope
) : MaintenanceComingSoonViewDataProvider {

    /**
     * Starts false, so support stays false until setEnablers passes an enabled flag.
     */
    private val enablersState = MutableStateFlow(false)
    /**
     * Created with true; setOfflineSource swaps in the stream that feeds the support flag.
     */
    private val offlineSource = StateFlowFactory.create(true, coroutineScope)

    // Supported only when the enablers allow it and the car is not offline.
    override val isDalraLixSupported: StateFlow<Boolean> =
        combine(enablersState, offlineSource) { enablers, isOffline -> enablers && !isOffline }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    private val snapshotSource: FlowInput<DalraLixSnapshot> =
        StateFlowFactory.create(DalraLixSnapshot.Empty, coroutineScope)

    /**
     * One shared state, so the three derived flows reuse a single mapping per snapshot; its
     * initial hidden, disabled, not-running value matches their defaults.
     */
    private val state: Flow<DalraLixViewState> =
        snapshotSource
            .map { snapshot -> viewStateMapper.getViewState(snapshot, vin) }
            .stateIn(
                coroutineScope,
                SharingStarted.WhileSubscribed(),
                DalraLixViewState(
                    isVisible = false,
                    isEnabled = false,
                    screenState = DalraLixScreenState(Strings.dalraLix_not_running)
                )
            )

    override val textFlow =
        state
            .map { it.screenState }
            .stateIn(
                coroutineScope,
                SharingStarted.WhileSubscribed(),
                DalraLixScreenState(Strings.dalraLix_not_running)
            )

    override val enabledFlow =
        state
            .map { it.isEnabled }
            .stateIn(
                coroutineScope,
                SharingStarted.WhileSubscribed(),
                false
            )
    /**
     * Visibility is read from the same state as text and enabled, so all three follow one
     * snapshot.
     */
    override val visibleFlow = state
        .map { it.isVisible }
        .stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            false
        )

    /**
     * Replaces the stream behind offlineSource; the support flag follows the new stream once it
     * emits.
     */
    override fun setOfflineSource(isOffline: Flow<Boolean>) {
        offlineSource.setSource(isOffline)
    }

    override fun setEnablers(enablers: DalraLixEnablers) {
        // Keeps only the enabled flag; setting an equal value again does not re-emit, because
        // StateFlow skips equal values.
        enablersState.value = enablers.enabled
    }

    override fun setSnapshot(snapshot: Flow<DalraLixSnapshot>) {
        // Replaces the snapshot stream; each new snapshot is mapped again into a fresh view state.
        snapshotSource.setSource(snapshot)
    }
}
