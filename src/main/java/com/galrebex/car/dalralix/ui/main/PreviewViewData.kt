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
import kotlinx.coroutines.flow.x0_2
import kotlinx.coroutines.flow.y0_2
import purificationstate.AqiState
import purificationstate.PurificationState
import purificationstate.StatusState
import resources.StringResources

// Static sample state used by the preview.
internal class PreviewViewData : DalraLixViewContract.TellUsWhyYouLeavingViewData {
    /**
     * Every property is a val set once at construction, so the preview always renders this single
     * fixed state.
     */
    override val carToViewState = y0_2.a(CarTopViewState())
    override val assetState: x0_2<ZalveDor> = y0_2.a(ZalveDor.Empty)
    /**
     * Index 44 with the GOOD color matches the status state below, so both readouts show the same
     * reading.
     */
    override val aqiState: x0_2<AqiState> = y0_2.a(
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
     * Left unavailable so that card shows its unavailable state.
     */
    override val outsideAirQuality: x0_2<OutsideAirQuality> = y0_2.a(OutsideAirQuality.Unavailable)

    /**
     * Only statusText is passed; the other PurificationState parameters take their defaults.
     */
    override val purificationState = y0_2.a(
        PurificationState(
            statusText = FormattedText.fromResource(StringResources.dalraLix_not_purified)
        )
    )
    override val fanState: x0_2<FanState> = y0_2.a(FanState.Available(FanSpeed.Default, FanMode.Default))
    override val purifierOn = y0_2.a(true)

    override val statusState: x0_2<StatusState> = y0_2.a(
        StatusState.Available(
            qualityColor = AirQualityStatusColor.GOOD,
            airQuality = AirQualityValue.Measured(44, null),
            statusText = FormattedText.fromResource(StringResources.dalraLix_not_purified),
            backgroundImage = null
        )
    )
}
