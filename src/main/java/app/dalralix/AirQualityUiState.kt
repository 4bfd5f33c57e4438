package app.dalralix

import com.galrebex.car.dalralix.common.AirQualityStatusColor
import com.galrebex.car.dalralix.ui.main.model.PollenLevel
import com.galrebex.torravan.utils.StringResourceId

/**
 * The UI state.
 */
sealed class AirQualityUiState {

    /** The preliminary case */
    object Idle : AirQualityUiState()

    /** Data from the data provider is unavailable */
    data class Unavailable(
        val unavailableTextRes: StringResourceId,
    ) : AirQualityUiState()

    /** We have the data and can display it to the user */
    data class Available(
        val airQualityStatusColor: AirQualityStatusColor,
        val airQualityStatusTextRes: StringResourceId,
        val airQualityStatusTextValue: Int?,
        val pollenLevel: PollenLevel,
        val pollenLevelTextRes: StringResourceId,
    ) : AirQualityUiState()
}
