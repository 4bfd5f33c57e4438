/*
 * Splits the screen's state into read-only flows that the view collects and one update call that
 * the orchestrator makes with software info.
 */
package com.galrebex.car.software.ui.ota.updatedescription

import otainfo.OtaSwInfo
import kotlinx.coroutines.flow.StateFlow

internal interface OtaUpdateDescriptionContract {

    interface ViewDataPresentable : ViewData, Presentable

    interface ViewData {
        val title: StateFlow<String>
        val softwareList: StateFlow<List<String>>
    }

    interface Presentable {
        fun updateSwInfo(otaSwInfo: OtaSwInfo)
    }

    companion object
}
