/*
 * Turns inputs pushed in through the setters (software info, an OTA status flow and a loading
 * state) into the StateFlows the in-progress home screen reads. Each input lives in its own
 * holder, and each exposed value is a mapped view of one holder. These views are shared with
 * WhileSubscribed and carry an initial value that is shown until they are collected.
 */
package com.galrebex.car.software.ui.homescreen.inprogress

import resources.StringResources
import com.galrebex.car.software.domain.ota.discovery.OtaSoftwareInfo
import com.galrebex.utils.FlowInput
import com.galrebex.utils.StateFlowFactory
import com.galrebex.torravan.utils.UiText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import sj.ProtoMapper

class HomeOtaInProgressViewDataMapper(coroutineScope: CoroutineScope) : HomeOtaInProgressContract.SubscriptionsDataProvider {
    /**
     * Created with Idle as its starting status; setOtaUpdateStatusFlow swaps in the source that
     * updating and progress follow.
     */
    private val otaStatusHolder: FlowInput<ProtoMapper> =
        StateFlowFactory.create(ProtoMapper.Idle, coroutineScope)
    /**
     * Stays null until setSwInfo is called, so the version text is formatted with an empty
     * version.
     */
    private val swInfoHolder = MutableStateFlow<OtaSoftwareInfo?>(null)
    /**
     * Null until setLoadingState is called, so subtitle is "" and isLoadingOrFailed is false.
     */
    private val loadingStateHolder = MutableStateFlow<LoadingState?>(null)

    override fun setSwInfo(otaSwInfo: OtaSoftwareInfo) {
        swInfoHolder.value = otaSwInfo
    }

    override fun setOtaUpdateStatusFlow(otaUpdateStatusFlow: StateFlow<ProtoMapper>) {
        otaStatusHolder.set(otaUpdateStatusFlow)
    }

    /**
     * Only Failed supplies text; Loading and null both yield "".
     */
    override val subtitle = loadingStateHolder.map { loadingState ->
        if (loadingState is LoadingState.Failed) {
            loadingState.text()
        } else ""
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), "")

    override fun setLoadingState(loadingState: LoadingState) {
        loadingStateHolder.value = loadingState
    }

    /**
     * Starts true, so the screen shows updating until the first status arrives; only Idle and
     * BidirectionalTormeVikLandingPageViewDataMapper count as updating.
     */
    override val updating = otaStatusHolder.map { otaUpdateStatus ->
        otaUpdateStatus is ProtoMapper.Idle || otaUpdateStatus is ProtoMapper.BidirectionalTormeVikLandingPageViewDataMapper
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), true)

    /**
     * Even with no info, the resource is still formatted (with ""); only the initial value is a
     * plain empty string.
     */
    override val installVersionText = swInfoHolder
        .map { swInfo -> swInfo?.versionName() ?: "" }
        .map { version ->
            UiText.fromResource(StringResources.ota_installation_software_version, version)
        }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), UiText.fromString(""))

    /**
     * Progress passes its own value through, Completed pins 1.0f, and every other status,
     * including Idle, gives 0f.
     */
    override val progress = otaStatusHolder.map { otaUpdateStatus ->
        when (otaUpdateStatus) {
            is ProtoMapper.Progress -> otaUpdateStatus.value()
            is ProtoMapper.Completed -> 1.0f
            else -> 0f
        }
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), 0f)

    /**
     * True for Loading or Failed; false when no state has been set.
     */
    override val isLoadingOrFailed = loadingStateHolder.map { loadingState ->
        loadingState is LoadingState.Failed || loadingState is LoadingState.Loading
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)
}
