/*
 * Works out whether the banner shows from three inputs pushed in through the overrides: the latest
 * OtaSwInfo, a selected widget id and a source flow of dismissed ids. Each derived StateFlow
 * starts as false and only runs in the given scope while it is collected (WhileSubscribed).
 */
package com.galrebex.car.software.ui.banner

import com.galrebex.car.software.domain.ota.discovery.CarSoftwareState
import com.galrebex.utils.MediatorStateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import otainfo.OtaSwInfo

internal class CarSoftwareBannerViewDataMapper(coroutineScope: CoroutineScope) :
    CarSoftwareNavigation.ChargingSummaryDataSource {

    /**
     * Empty until dismissStatusWidget is called, and dismissed is true only while this id appears
     * in the dismissed list.
     */
    private val selectedId = MutableStateFlow("")
    private val otaInfo = MutableStateFlow<OtaSwInfo?>(null)

    /**
     * True only for DOWNLOAD_COMPLETED or INSTALLATION_DEFERRED. A null info or any other state
     * gives false.
     */
    val downloadReady = otaInfo.map {
        when (it?.state) {
            CarSoftwareState.DOWNLOAD_COMPLETED,
            CarSoftwareState.INSTALLATION_DEFERRED,
            -> true

            else -> false
        }
    }.stateIn(
        coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = false,
    )

    /**
     * Starts as an empty list, and its source is set through setDismissedStatusWidgetIds.
     */
    private val dismissedWidgetIds = MediatorStateFlowFactory.create(
        emptyList<String>(),
        coroutineScope,
    )

    /**
     * Recomputed when the dismissed-id list or the selected id changes.
     */
    val dismissed = dismissedWidgetIds
        .combine(selectedId) { ids, id -> id in ids }
        .stateIn(
            coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = false,
        )

    // Visible while an update waits to be installed and its widget has not been dismissed.
    val bannerVisible: StateFlow<Boolean> =
        combine(downloadReady, dismissed) { readyForDismiss, isDismissed ->
            readyForDismiss && !isDismissed
        }.stateIn(
            coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = false,
        )

    /**
     * Example: if the dismissed ids are ["a"], calling this with "a" makes dismissed true and so
     * bannerVisible false.
     */
    override fun dismissStatusWidget(id: String) {
        this.selectedId.value = id
    }

    override fun setDismissedStatusWidgetIds(dismissedStatusWidgetIds: Flow<List<String>>) {
        this.dismissedWidgetIds.setSource(dismissedStatusWidgetIds)
    }

    /**
     * downloadReady reads only the state field of this info.
     */
    override fun setOtaSwInfo(otaSwInfo: OtaSwInfo) {
        this.otaInfo.value = otaSwInfo
    }
}
