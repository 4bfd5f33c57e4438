/*
 * Supplies fixed outside air quality values for previews: status is Default, outsideAirQuality is
 * Unsupported and isSupported is true. Each property is a getter, so every read builds a new flow
 * holding the same value, and none of them ever emits an update.
 */
package com.galrebex.car.dalralix.ui.main.view

import airquality.OutsideAirQualityRes
import com.galrebex.car.dalralix.domain.entity.OutsideAirQuality
import com.galrebex.car.dalralix.ui.main.DalraLixViewContract
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class PreviewOutsideAirQualityViewModel : DalraLixViewContract.OutsideAirQualityViewModel {
    override val status: StateFlow<OutsideAirQualityRes>
        get() = MutableStateFlow(OutsideAirQualityRes.Default)

    override val outsideAirQuality: StateFlow<OutsideAirQuality>
        get() = MutableStateFlow(OutsideAirQuality.Unsupported)

    override val isSupported: StateFlow<Boolean>
        get() = MutableStateFlow(true)
}
