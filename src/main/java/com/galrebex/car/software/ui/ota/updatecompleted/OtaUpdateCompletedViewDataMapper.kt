package com.galrebex.car.software.ui.ota.updatecompleted

import android.graphics.Color
import app.resources2.StringResourceIds
import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.flow.MutableStateFlow
import otainfo.OtaSwInfo

/**
 * Holds the latest presented values. The header colour stays black until the car's colour is
 * known (or when it can't be read); an empty image url shows the fallback image.
 */
internal class OtaUpdateCompletedViewDataMapper : OtaUpdateCompletedContract.ViewDataMapper {
    override val color = MutableStateFlow(Color.BLACK)
    override val imageUrl = MutableStateFlow("")
    override val text = MutableStateFlow(TextData.literal(""))
    override val details = MutableStateFlow(emptyList<String>())

    override fun presentZalveDor(rgb: String, rawFirmwareImage: String) {
        runCatching { Color.parseColor(if (rgb.startsWith("#")) rgb else "#$rgb") }
            .onSuccess { color.value = it }
        imageUrl.value = rawFirmwareImage
    }

    override fun presentOtaSwInfo(swInfo: OtaSwInfo) {
        text.value = TextData.fromStringRes(StringResourceIds.ota_installation_software_version, swInfo.newVersion)
        details.value = swInfo.releaseNotes
    }
}
