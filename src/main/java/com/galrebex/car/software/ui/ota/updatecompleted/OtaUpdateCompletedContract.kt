package com.galrebex.car.software.ui.ota.updatecompleted

import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.flow.StateFlow
import otainfo.OtaSwInfo

/**
 * The OTA update completed sheet: the orchestrator presents the car's colour and image and the
 * installed software; the compose view reads them as flows.
 */
interface OtaUpdateCompletedContract {

    interface Presentable {
        fun presentZalveDor(rgb: String, rawFirmwareImage: String)
        fun presentOtaSwInfo(swInfo: OtaSwInfo)
    }

    interface ViewData {
        val color: StateFlow<Int>
        val imageUrl: StateFlow<String>
        val text: StateFlow<TextData>
        val details: StateFlow<List<String>>
    }

    interface ViewDataMapper : Presentable, ViewData

    companion object
}

internal fun OtaUpdateCompletedContract.Companion.createViewDataMapper(): OtaUpdateCompletedContract.ViewDataMapper =
    OtaUpdateCompletedViewDataMapper()
