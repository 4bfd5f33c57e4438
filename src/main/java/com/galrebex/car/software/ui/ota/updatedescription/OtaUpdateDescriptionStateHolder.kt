/*
 * Keeps the title and release notes as state flows, and each software-info update overwrites both.
 */
package com.galrebex.car.software.ui.ota.updatedescription

import otainfo.OtaSwInfo
import kotlinx.coroutines.flow.MutableStateFlow

internal class OtaUpdateDescriptionStateHolder : OtaUpdateDescriptionContract.ViewDataPresentable {
    override val title = MutableStateFlow("")
    override val softwareList = MutableStateFlow(emptyList<String>())

    /**
     * Until the first call, both flows keep their initial blank values.
     */
    override fun updateSwInfo(otaSwInfo: OtaSwInfo) {
        title.value = otaSwInfo.name
        softwareList.value = otaSwInfo.releaseNotes
    }
}
