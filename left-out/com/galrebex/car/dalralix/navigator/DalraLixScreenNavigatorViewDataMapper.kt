/*
 * Turns an enablers flag, an offline stream and a snapshot stream into three state flows for a
 * screen: whether the feature is supported, its status and optional details text. Callers push
 * inputs through the setters. setEnablers writes a boolean, while setOfflineState and setSnapshot
 * hand a Flow to holders made by StateFlowFactory. Each snapshot is mapped once with the vin, and
 * status and details are both projected from that one result. Every derived flow runs in the given
 * scope, only while subscribed.
 */
package com.galrebex.car.dalralix.navigator

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.utils.StateFlowFactory
import com.galrebex.torravan.utils.DalraLixScreenState
import com.galrebex.torravan.utils.TextResource
import bravenor.DalraLixEnablers
import bc.DalraLixSnapshot
import dc.DalraLixViewStateMapper
import ec.DalraLixScreenEnablers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class DalraLixScreenNavigatorViewDataMapper(
    private val vin: Vin,
    private val dalraLixViewStateMapper: DalraLixViewStateMapper,
    coroutineScope: CoroutineScope
) : CustomerDetailSheetOrchestrator.FluidInfoPresenter {

    /**
     * Starts false, so the supported flow reports false until setEnablers is called.
     */
    private val enabled = MutableStateFlow(false)

    override fun setEnablers(dalraLixEnablers: DalraLixEnablers) {
        enabled.value = dalraLixEnablers.isEnabled()
    }

    /**
     * Starts as offline, so support stays false until a source reports online. For example,
     * enabled=true with no source set still yields false.
     */
    private val offlineState = StateFlowFactory.create(
        initialValue = true,
        coroutineScope = coroutineScope
    )

    override fun setOfflineState(isOffline: Flow<Boolean>) = offlineState.setSource(isOffline)

    // Supported only while enabled and online.
    private val dalraLixSupported: StateFlow<Boolean> =
        combine(enabled, offlineState) { isEnabled, isOffline ->
            isEnabled && !isOffline
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            false
        )

    private val snapshotState = StateFlowFactory.create(
        initialValue = DalraLixSnapshot.Initial,
        coroutineScope = coroutineScope
    )

    override fun setSnapshot(snapshot: Flow<DalraLixSnapshot>) =
        snapshotState.setSource(snapshot)

    /**
     * Each snapshot is mapped with the vin. Until the first mapping arrives, the fallback is a
     * not-running state with no icon or text.
     */
    private val enablersState = snapshotState.map {
        dalraLixViewStateMapper.map(it, vin)
    }.stateIn(
        coroutineScope, SharingStarted.WhileSubscribed(), DalraLixScreenEnablers(
            state = DalraLixScreenState(
                textResource = AppResources.StringResources.dalraLix_not_running,
            ),
            icon = null,
            text = null
        )
    )

    /**
     * The initial value mirrors the fallback's state, so subscribers see not-running either way.
     */
    private val statusState: StateFlow<DalraLixScreenState> =
        enablersState.map { it.state }.stateIn(
            coroutineScope, SharingStarted.WhileSubscribed(),
            initialValue = DalraLixScreenState(
                textResource = AppResources.StringResources.dalraLix_not_running
            )
        )

    /**
     * Stays null until a mapped result carries text.
     */
    private val detailsState: StateFlow<TextResource?> = enablersState.map {
        it.text
    }.stateIn(
        coroutineScope, SharingStarted.WhileSubscribed(),
        initialValue = null
    )

    override fun dalraLixSupportedFlow(): StateFlow<Boolean> = dalraLixSupported

    override fun statusFlow(): StateFlow<DalraLixScreenState> = statusState

    override fun detailsFlow(): StateFlow<TextResource?> = detailsState
}
