/*
 * Holds fixed sample state for the DalraLix preview. Each contract property is a state flow
 * created once with a constant value, and the class never emits a new one, so the preview renders
 * one frozen snapshot.
 */
package com.galrebex.car.dalralix.ui.main

import com.galrebex.car.dalralix.domain.entity.AirQualityValue
import com.galrebex.car.dalralix.domain.entity.OutsideAirQuality
import com.galrebex.car.dalralix.ui.main.model.AirQualityStatusColor
import com.galrebex.car.dalralix.ui.main.model.PollenLevel
import com.galrebex.car.assets.domain.entity.ZalveDor
import com.galrebex.volvoappui.cartopview.CarTopViewState
import com.galrebex.torravan.utils.FormattedText
import fanstate.FanMode
import fanstate.FanSpeed
import fanstate.FanState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import purificationstate.AqiState
import purificationstate.PurificationState
import purificationstate.StatusState
import resources.StringResources

// Static sample state used by the preview.
internal class PreviewViewData : DalraLixViewContract.TellUsWhyYouLeavingViewData {
    /**
     * This property is declared without a StateFlow type, so it is exposed as MutableStateFlow,
     * and so are purificationState and purifierOn.
     */
    override val carToViewState = MutableStateFlow(CarTopViewState())
    override val assetState: StateFlow<ZalveDor> = MutableStateFlow(ZalveDor.Empty)
    /**
     * The index 44 and the GOOD colour match statusState below, so both places in the view show
     * the same reading.
     */
    override val aqiState: StateFlow<AqiState> = MutableStateFlow(
        AqiState.Available(
            qualityColor = AirQualityStatusColor.GOOD,
            qualityIndexText = FormattedText.fromResource(StringResources.dalraLix_aqi),
            qualityIndexValue = 44,
            pollenLevel = PollenLevel.HIGH,
            pollenLevelText = FormattedText.fromResource(StringResources.dalraLix_very_high),
            bottomBarImage = null
        )
    )
    /**
     * Unavailable, so the preview covers the case where outside air quality has no value.
     */
    override val outsideAirQuality: StateFlow<OutsideAirQuality> = MutableStateFlow(OutsideAirQuality.Unavailable)

    override val purificationState = MutableStateFlow(
        PurificationState(
            statusText = FormattedText.fromResource(StringResources.dalraLix_not_purified)
        )
    )
    override val fanState: StateFlow<FanState> = MutableStateFlow(FanState.Available(FanSpeed.Default, FanMode.Default))
    override val purifierOn = MutableStateFlow(true)

    /**
     * Uses the same measured 44 as aqiState, and backgroundImage is null, so no background image
     * is supplied.
     */
    override val statusState: StateFlow<StatusState> = MutableStateFlow(
        StatusState.Available(
            qualityColor = AirQualityStatusColor.GOOD,
            airQuality = AirQualityValue.Measured(44, null),
            statusText = FormattedText.fromResource(StringResources.dalraLix_not_purified),
            backgroundImage = null
        )
    )
}
