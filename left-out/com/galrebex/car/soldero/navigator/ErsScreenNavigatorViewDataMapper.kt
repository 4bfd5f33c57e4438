/*
 * Turns presenter inputs into the two StateFlows the card reads. `setAvailable` writes a plain
 * MutableStateFlow. `setOffline` and `setMenuStatus` bind incoming flows into FlowInput holders
 * that start from fixed defaults. Both outputs use `stateIn` with WhileSubscribed in the given
 * scope, so their upstream runs only while the view collects them. Until real values arrive, the
 * defaults make the card hidden with a "not running" text.
 */
package com.galrebex.car.soldero.navigator

import com.galrebex.car.soldero.domain.entity.SoldeRoTransition.NONE
import com.galrebex.car.soldero.domain.entity.SoldeRoTransition.STARTING
import com.galrebex.car.soldero.domain.entity.SoldeRoTransition.STOPPING
import com.galrebex.utils.FlowInput
import com.galrebex.utils.flowInput
import com.galrebex.torravan.utils.TextResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import menustatus.EngineRemoteStartMenuStatus
import app.resources2.StringResourceIds as AppResources

internal class ErsScreenNavigatorViewDataMapper(coroutineScope: CoroutineScope) :
    ErsScreenNavigatorContract.ContactDetailsInputListener {
    override fun setOffline(isOffline: Flow<Boolean>) {
        offlineState.bind(isOffline)
    }

    override fun setAvailable(isAvailable: Boolean) {
        availableState.value = isAvailable
    }

    override fun setMenuStatus(ersMenuStatus: Flow<EngineRemoteStartMenuStatus>) {
        menuStatusState.bind(ersMenuStatus)
    }

    /**
     * Starts false, so `soldeRoSupported` stays false until the orchestrator reports support.
     */
    private val availableState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * The default is not running with no transition, which maps to the same "not running" text
     * used as the initial value of `statusText`.
     */
    private val menuStatusState: FlowInput<EngineRemoteStartMenuStatus> =
        flowInput(
            EngineRemoteStartMenuStatus(
                false,
                NONE
            ),
            coroutineScope
        )
    /**
     * Starts true, meaning offline, so the card stays hidden until the bound offline flow supplies
     * a value.
     */
    private val offlineState: FlowInput<Boolean> =
        flowInput(true, coroutineScope)

    // Supported only while remote start is available and the car is online.
    override val soldeRoSupported: StateFlow<Boolean> =
        combine(availableState, offlineState) {
                // For example, available true and offline false gives true, while available true
                // and offline true gives false.
                isAvailable,
                isOffline ->
            isAvailable && !isOffline
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * A transition takes precedence over the running flag. For example, a status of running with
     * STOPPING shows the stopping text, not the running one.
     */
    override val statusText: StateFlow<TextResource> = menuStatusState.map {
        when (it.transition) {
            STARTING -> TextResource(AppResources.remoteStart_starting)
            STOPPING -> TextResource(AppResources.remoteStart_stopping)
            NONE -> {
                // Only when no transition is in progress does the running flag choose between the
                // running and not running texts.
                if (it.isRunning) {
                    TextResource(AppResources.remoteStart_running)
                } else {
                    TextResource(AppResources.remoteStart_not_running)
                }
            }
        }
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = TextResource(AppResources.remoteStart_not_running)
    )
}
