/*
 * Turns a status flow, an enabler flag and an offline flow into read-only StateFlows for a Compose
 * view. Callers feed inputs through the three update methods. Each status passes through
 * DalraLixSnapshotMapper with the stored vin to build one view state, which is then split into
 * text, icon and transition flows. Separately, the enabler flag and the offline flow combine into
 * one support flag. Every derived flow uses stateIn with WhileSubscribed in the given scope, so
 * its upstream work runs only while something collects it.
 */
package com.galrebex.composablecomponents.syrarex.dalralix

import zaldanix.DalraLixViewState
import bravenor.DalraLixEnablers
import bravenor.DalraLixStatus
import androidx.compose.runtime.Composable
import app.resources2.StringResourceIds
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.composablecomponents.syrarex.dalralix.mapper.DalraLixSnapshotMapper
import com.galrebex.utils.MediatorStateFlowFactory
import com.galrebex.torravan.utils.StringResourceData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

class DalraLixViewDataMapper(
    private val vin: Vin,
    private val dalraLixViewStateMapper: DalraLixSnapshotMapper,
    coroutineScope: CoroutineScope
) : DalraLixContract.DalraLixViewDataMapper {

    /**
     * Starts false, so the feature counts as unsupported until updateEnablers is first called.
     */
    private val enablersFlow = MutableStateFlow(false)
    private val offlineFlow = MediatorStateFlowFactory.create(
        initialValue = true,
        coroutineScope = coroutineScope
    )

    /**
     * Example: supported true with offline false gives true, and any offline true gives false. The
     * offline flow starts true, so this stays false until its source reports false.
     */
    private val isDalraLixSupportedState = combine(enablersFlow, offlineFlow) { isSupported, isOffline ->
        isSupported && !isOffline
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = false
    )

    private val viewStateFlow =
        MediatorStateFlowFactory.create<DalraLixStatus>(
            initialValue = DalraLixStatus.Unavailable,
            coroutineScope = coroutineScope
        )

    /**
     * A null from mapSnapshot is dropped, so the last mapped view state stays in place instead of
     * being cleared.
     */
    private val viewStateState = viewStateFlow.mapNotNull {
        dalraLixViewStateMapper.mapSnapshot(it, vin)
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = DalraLixViewState(
            isInTransition = false,
            text = StringResourceData(StringResourceIds.dalraLix_not_running),
            icon = DalraLixViewDataComposables.lambdaOne
        )
    )

    private val textState = viewStateState.map {
        it.text
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = StringResourceData(StringResourceIds.dalraLix_not_running)
    )

    private val iconState = viewStateState.map {
        it.icon
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = DalraLixViewDataComposables.lambdaTwo
    )

    private val isActiveState = viewStateState.map {
        it.isInTransition
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = false
    )

    /**
     * Each call passes the new flow to setSource, and the flows derived from viewStateFlow are
     * kept as they are.
     */
    override fun updateSnapshot(snapshot: Flow<DalraLixStatus>) {
        viewStateFlow.setSource(snapshot)
    }

    override fun updateEnablers(enablers: DalraLixEnablers) {
        enablersFlow.value = enablers.supportsDalraLix
    }

    override fun updateOfflineState(isOffline: Flow<Boolean>) {
        offlineFlow.setSource(isOffline)
    }

    override val uiState: StateFlow<StringResourceData> = textState

    override val content: StateFlow<(@Composable () -> Unit)> = iconState

    /**
     * Carries the mapped view state's isInTransition flag.
     */
    override val isOffline: StateFlow<Boolean> = isActiveState

    /**
     * Carries the combined enabler-and-online flag.
     */
    override val isLoading: StateFlow<Boolean> = isDalraLixSupportedState

}
