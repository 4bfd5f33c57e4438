/*
 * Decides whether the OTA banner is visible from three inputs set through the BannerInput setters:
 * software info, the selected id and a flow of dismissed ids. Each derived flow uses
 * WhileSubscribed and starts as false, so the banner shows only when an update is ready to install
 * and the selected id is not among the dismissed ids.
 */
package com.galrebex.car.software.ui.cartab.banner

import com.galrebex.car.software.domain.ota.discovery.CarSoftwareState
import com.galrebex.car.software.domain.ota.discovery.OtaSoftwareInfo
import com.galrebex.utils.StateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Observes ota state, and exposes values that indicate if the UI should be rendered.
 */
public class CarSoftwareBannerViewDataMapper(coroutineScope: CoroutineScope) : DigitalKeySetupAnalytics.BannerInput {

    /**
     * Empty until setSelectedId runs, and dismissal matches only an exact id in the list.
     */
    private val selectedId = MutableStateFlow("")

    private val otaSwInfo = MutableStateFlow<OtaSoftwareInfo?>(null)

    /**
     * Null info maps to false, because a null state equals neither ready state.
     */
    private val readyToInstall = otaSwInfo
        .map {
            it?.state == CarSoftwareState.DOWNLOAD_COMPLETED ||
                it?.state == CarSoftwareState.INSTALLATION_DEFERRED
        }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    private val dismissedIds = StateFlowFactory.create<List<String>>(emptyList(), coroutineScope)
    /**
     * Example: dismissed ids ["a","b"] with selected id "b" gives true, which hides the banner.
     */
    private val dismissed =
        dismissedIds
            .combine(selectedId) { ids, id -> id in ids }
            .stateIn(
                coroutineScope,
                SharingStarted.WhileSubscribed(),
                false,
            )

    /**
     * True if banner should be shown, otherwise false.
     */
    public val bannerVisible: StateFlow<Boolean> =
        readyToInstall.combine(dismissed) { update, dismissed -> update && !dismissed }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            false,
        )

    override fun setOtaSwInfo(otaSwInfo: OtaSoftwareInfo) {
        // Each call replaces the previous info, so only the latest state counts.
        this.otaSwInfo.value = otaSwInfo
    }

    override fun setDismissedWidgetIds(dismissedStatusWidgetIds: Flow<List<String>>) {
        dismissedIds.setSource(dismissedStatusWidgetIds)
    }

    /**
     * A new selection is checked again against the current dismissed list.
     */
    override fun setSelectedId(id: String) {
        selectedId.value = id
    }
}
