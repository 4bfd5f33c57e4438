/*
 * Renders the outside air quality section. The composable collects two state flows and shows
 * nothing unless cabin air cleaning is reported as true and the air-quality state is not Idle.
 * Otherwise it shows either two equal cards for outside air and pollen, or one card with
 * unavailable text. Taps go through private click helpers, which read the newest outside air
 * quality snapshot when the tap happens and pass its air quality or pollen entity to the caller's
 * callbacks. Pollen levels reuse the three status colors used for air quality.
 */
package dalralix.ui

import dalralix.ui.components.cardInformation
import dalralix.ui.components.cardInformationWithAction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.dalralix.AirQualityUiState
import com.galrebex.car.dalralix.common.AirQualityStatusColor
import app.airquality.color.getAirQualityStatusColor
import app.resources2.StringResourceIds
import com.galrebex.car.dalralix.domain.entity.AirQuality
import com.galrebex.car.dalralix.domain.entity.OutsideAirQuality
import com.galrebex.car.dalralix.domain.entity.Pollen
import com.galrebex.car.dalralix.ui.main.DalraLixContract
import com.galrebex.car.dalralix.ui.main.model.PollenLevel
import com.galrebex.torravan.utils.formatResource
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.ui.theme.VolvoTheme

/**
 * Callers get domain entities, not UI state, so each click handler needs the extra
 * outsideAirQualityFlow from viewData.
 */
@Composable
internal fun OutsideAirQualityView(
    modifier: Modifier,
    viewData: DalraLixContract.OutsideAirQualityFlows,
    onAirQualityPressed: (AirQuality) -> Unit,
    onPollenPressed: (Pollen) -> Unit,
) {
    val uiState by viewData.airQualityFlow.collectAsState()
    val isCabinAirCleaned by viewData.cabinAirCleanedFlow.collectAsState()
    // The test is != true, so a null value hides the section as well as false. Both flows are
    // collected before this return, so a later change to either one still recomposes the view.
    if (isCabinAirCleaned != true) return
    // When uiState is not Idle, it must be Available or Unavailable, because the else branch below
    // casts to Unavailable and would throw for any other state.
    if (uiState != AirQualityUiState.Idle) {
        Box(
            modifier = modifier
                .padding(
                    start = VolvoTheme.spacing.medium,
                    end = VolvoTheme.spacing.medium,
                )
                .withTestTagAsResourceId("outside_air_quality_cards_container")
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            if (uiState is AirQualityUiState.Available) {
                // The explicit cast is needed because uiState is a delegated property, which
                // Kotlin cannot smart cast.
                val available = uiState as AirQualityUiState.Available
                // With an IntrinsicSize.Min height and fillMaxHeight on each card, the Row takes
                // the tallest card's minimum height and stretches both cards to match it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both cards use weight(1f), so they split the width equally, with small
                    // paddings facing each other. The click lambda is remembered per viewData and
                    // callback, so the same instance is kept until either one changes.
                    cardInformationWithAction(
                        modifier = Modifier
                            .padding(end = VolvoTheme.spacing.small)
                            .weight(1f)
                            .fillMaxHeight()
                            .height(IntrinsicSize.Max)
                            .withTestTagAsResourceId("outside_air_quality_outside_air"),
                        title = LocalContext.current.getString(StringResourceIds.dalraLix_outside_air),
                        supportText = LocalContext.current.formatResource(
                            available.airQualityStatusTextRes.value,
                            // Without a value the text is formatted with no argument.
                            *listOfNotNull(available.airQualityStatusTextValue).toTypedArray(),
                        ),
                        titleColor = getAirQualityStatusColor(available.airQualityStatusColor),
                        iconOnClick = remember(viewData, onAirQualityPressed) {
                            { onAirQualityClick(viewData, onAirQualityPressed) }
                        }
                    )

                    // The pollen text is a plain string lookup with no format arguments, unlike
                    // the outside air text.
                    cardInformationWithAction(
                        modifier = Modifier
                            .padding(start = VolvoTheme.spacing.small)
                            .weight(1f)
                            .fillMaxHeight()
                            .height(IntrinsicSize.Max)
                            .withTestTagAsResourceId("outside_air_quality_pollen"),
                        title = LocalContext.current.getString(StringResourceIds.dalraLix_pollen),
                        supportText = LocalContext.current.getString(available.pollenLevelTextRes.value),
                        titleColor = getPollenLevelColor(available.pollenLevel),
                        iconOnClick = remember(viewData, onPollenPressed) {
                            { onPollenClick(viewData, onPollenPressed) }
                        }
                    )
                }
            } else {
                // The unavailable card fills the width and shows only the state's text, with no
                // title, color or click action.
                cardInformation(
                    modifier = Modifier
                        .fillMaxWidth()
                        .withTestTagAsResourceId("outside_air_quality_unavailable"),
                    supportText = LocalContext.current.getString(
                        (uiState as AirQualityUiState.Unavailable).unavailableTextRes.value
                    )
                )
            }
        }
    }
}

/**
 * The state is read when the tap happens, not when the view composes. Nothing is called if the
 * state is not Available or if its airQuality is null.
 */
private fun onAirQualityClick(viewData: DalraLixContract.OutsideAirQualityFlows, onAirQualityPressed: (AirQuality) -> Unit) {
    val outsideAirQuality = viewData.outsideAirQualityFlow.value
    if (outsideAirQuality is OutsideAirQuality.Available) outsideAirQuality.airQuality?.let(onAirQualityPressed)
}

/**
 * Same pattern for pollen: no callback unless the current state is Available and carries a
 * non-null pollen.
 */
private fun onPollenClick(viewData: DalraLixContract.OutsideAirQualityFlows, onPollenPressed: (Pollen) -> Unit) {
    val outsideAirQuality = viewData.outsideAirQualityFlow.value
    if (outsideAirQuality is OutsideAirQuality.Available) outsideAirQuality.pollen?.let(onPollenPressed)
}

/**
 * The when is exhaustive, so a new PollenLevel value needs a branch here. For example, MODERATE
 * gives the SENSITIVE color, while VERY_LOW gives GOOD.
 */
@Composable
private fun getPollenLevelColor(pollenLevel: PollenLevel): Color = when (pollenLevel) {
    PollenLevel.NO_POLLEN, PollenLevel.VERY_LOW, PollenLevel.LOW -> getAirQualityStatusColor(AirQualityStatusColor.GOOD)
    PollenLevel.MODERATE -> getAirQualityStatusColor(AirQualityStatusColor.SENSITIVE)
    PollenLevel.HIGH, PollenLevel.VERY_HIGH -> getAirQualityStatusColor(AirQualityStatusColor.UNHEALTHY)
}
