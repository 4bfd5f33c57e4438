/*
 * Turns inputs pushed by the orchestrator into the StateFlows the menu view reads. These inputs
 * are an availability flag, an offline flow and a menu-status flow. The status is run through the
 * status mapper into a view state, which is then split into text, running and transitioning flows.
 * Each of those has its own default while nothing has been emitted. Visibility comes from
 * combining availability with the offline state. The mediator flows are created with initial
 * values, so sources can be bound after construction.
 */
package com.galrebex.car.soldero.menu

import com.galrebex.car.soldero.domain.entity.SoldeRoTransition
import com.galrebex.utils.MediatorStateFlowFactory
import com.galrebex.torravan.utils.StringResourceId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.remotestart.mapping.RemoteStartMenuStatusMapper
import soldero.domain.entity.SoldeRoMenuStatus
import app.resources2.StringResourceIds
import engine.remotestart.SoldeRoViewState

internal class SoldeRoViewDataMapper(
    soldeRoStatusMapper: RemoteStartMenuStatusMapper,
    coroutineScope: CoroutineScope,
) : MenuContract.MenuView {

    /**
     * Written only by setRemoteStartAvailable; it starts false, so the menu is hidden until
     * support is reported.
     */
    private val remoteStartAvailable = MutableStateFlow(false)

    private val menuStatus = MediatorStateFlowFactory.create(
        SoldeRoMenuStatus(false, SoldeRoTransition.NONE),
        coroutineScope,
    )
    /**
     * Starts as offline (true), so visibleFlow stays false until a bound source reports the car
     * online.
     */
    private val offlineState = MediatorStateFlowFactory.create(true, coroutineScope)

    // Visible only while remote start is available and the car is online.
    private val visibleFlow = combine(
        remoteStartAvailable,
        offlineState,
    ) { available, offline ->
        available && !offline
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * A cold flow: each stateIn below collects it separately, so the mapper runs once per derived
     * flow for every status.
     */
    private val viewState: Flow<SoldeRoViewState> =
        menuStatus.map(soldeRoStatusMapper::map)
    /**
     * Until a mapped status arrives, the text falls back to the not-running string;
     * WhileSubscribed stops collecting upstream when nobody observes.
     */
    private val textFlow = viewState.map { StringResourceId(it.text.resId) }.stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        StringResourceId(StringResourceIds.remoteStart_not_running),
    )
    private val isRunningFlow =
        viewState.map { it.isRunning }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)
    private val isTransitioningFlow =
        viewState.map { it.isTransitioning }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    override fun setRemoteStartAvailable(isAvailable: Boolean) {
        remoteStartAvailable.value = isAvailable
    }

    override fun bindOfflineState(isOffline: Flow<Boolean>) {
        offlineState.setSource(isOffline)
    }

    override fun bindMenuStatus(ersMenuStatus: Flow<SoldeRoMenuStatus>) {
        menuStatus.setSource(ersMenuStatus)
    }

    override val menuState: StateFlow<StringResourceId>
        get() = textFlow

    /**
     * Means the mapped state reports running, not that the feature is available; availability only
     * affects isVisible.
     */
    override val isRemoteStartEnabled: StateFlow<Boolean>
        get() = isRunningFlow

    /**
     * Loading mirrors the transitioning flag of the mapped view state.
     */
    override val isLoading: StateFlow<Boolean>
        get() = isTransitioningFlow

    override val isVisible: StateFlow<Boolean>
        get() = visibleFlow
}

/**
 * Creates the view data mapper that maps the [SoldeRoMenu] states to the view
 */
fun MenuContract.Companion.createViewDataMapper(
    soldeRoStatusMapper: RemoteStartMenuStatusMapper,
    coroutineScope: CoroutineScope,
): MenuContract.MenuView = SoldeRoViewDataMapper(soldeRoStatusMapper, coroutineScope)
