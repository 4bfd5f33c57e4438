/*
 * Draws the outside-air card area from a view model that exposes state flows: a visibility flag, a
 * resource-mapped display state and the raw domain state. A hidden flag or the Hidden state draws
 * nothing. Available draws two equal-width tappable cards, one for air quality and one for pollen.
 * Any other state is read as Unavailable and draws a single message card. Card text and colors
 * come from the resource state, while tap callbacks take their payload from the domain flow, so
 * the two flows are read separately. Two helpers map status enums to theme colors, and a preview
 * supplies sample data.
 */
package com.galrebex.car.dalralix.ui.main.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.semantics
import com.galrebex.car.dalralix.domain.entity.AirQuality
import com.galrebex.car.dalralix.domain.entity.AirQualityProvider
import com.galrebex.car.dalralix.domain.entity.OutsideAirQuality
import com.galrebex.car.dalralix.domain.entity.Pollen
import com.galrebex.car.dalralix.ui.main.DalraLixViewContract
import com.galrebex.car.dalralix.ui.main.model.AirQualityStatusColor
import com.galrebex.car.dalralix.ui.main.model.OutsideAirQualityRes
import com.galrebex.car.dalralix.ui.main.model.PollenLevel
import com.galrebex.car.dalralix.ui.main.view.component.cardInformation
import com.galrebex.car.dalralix.ui.main.view.component.clickableCardInformation
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import resources.StringResources as ResourceStrings
import resources.StringResources

@Composable
fun OutsideAirQualityView(
    modifier: Modifier,
    viewData: DalraLixViewContract.OutsideAirQualityViewModel,
    onAirQualityPressed: (AirQuality) -> Unit,
    onPollenPressed: (Pollen) -> Unit
) {
    // Subscribes to the resource state, so each new value emitted by the flow recomposes this
    // function.
    val outsideAirQualityRes = viewData.outsideAirQualityRes.collectAsState()

    // A false flag returns before the context is read, so not even the empty container or its test
    // tags appear.
    if (!viewData.isVisible.collectAsState().value) return

    val context = LocalContext.current
    // The local name is rebound to the current value so the later `is Available` check and `as
    // Unavailable` cast both act on one snapshot rather than re-reading the state.
    when (val outsideAirQualityRes = outsideAirQualityRes.value) {
        OutsideAirQualityRes.Hidden -> {
            // Nothing is shown in this state
        }

        else ->
            Box(
                modifier =
                    modifier
                        .padding(
                            start = VolvoTheme.spacings.horizontalPadding,
                            end = VolvoTheme.spacings.horizontalPadding,
                        ).semantics(mergeDescendants = false) {
                            // The description and the test tag are set to the same string so tests
                            // and accessibility tools can find the container.
                            contentDescription = "outside_air_quality_cards_container"
                            testTag = "outside_air_quality_cards_container"
                        }.fillMaxWidth(),
            ) {
                // Available gets two cards; every other non-Hidden state falls to the single
                // message card below.
                if (outsideAirQualityRes is OutsideAirQualityRes.Available) {
                    // A minimum intrinsic height combined with fillMaxHeight on each child
                    // stretches both cards to the taller card's content height.
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .height(IntrinsicSize.Min),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Each card takes weight 1f, half the row. The gap between the cards is
                        // twice cardSpacing, because this card pads its end and the pollen card
                        // pads its start. The subtitle is a plural string whose form is chosen by
                        // airQualityValue, so a value of 50 picks the form that matches a count of
                        // 50.
                        clickableCardInformation(
                            modifier =
                                Modifier
                                    .padding(end = VolvoTheme.spacings.cardSpacing)
                                    .weight(1f)
                                    .fillMaxHeight()
                                    .height(IntrinsicSize.Max)
                                    .semantics(mergeDescendants = false) {
                                        contentDescription = "outside_air_quality_outside_air"
                                        testTag = "outside_air_quality_outside_air"
                                    },
                            titleText = context.getString(StringResources.dalraLix_outside_air),
                            subtitleText =
                                ResourceStrings.getPluralString(
                                    context = context,
                                    pluralResource = outsideAirQualityRes.airQualityTextRes,
                                    quantity = outsideAirQualityRes.airQualityValue,
                                ),
                            rightElementColor = getAirQualityStatusColor(outsideAirQualityRes.airQualityStatusColor),
                            onActionPressed = {
                                (viewData.outsideAirQuality.value as? OutsideAirQuality.Available)?.airQuality?.let {
                                    // Fires only when the domain flow currently holds Available
                                    // with a non-null airQuality. Otherwise the tap does nothing,
                                    // even though the card is shown from the resource state.
                                    onAirQualityPressed(it)
                                }
                            },
                        )

                        // Pollen card; its subtitle is a plain string resource with no quantity,
                        // and its color comes from the pollen level mapping.
                        clickableCardInformation(
                            modifier =
                                Modifier
                                    .padding(start = VolvoTheme.spacings.cardSpacing)
                                    .weight(1f)
                                    .fillMaxHeight()
                                    .height(IntrinsicSize.Max)
                                    .semantics(mergeDescendants = false) {
                                        contentDescription = "outside_air_quality_pollen"
                                        testTag = "outside_air_quality_pollen"
                                    },
                            titleText = context.getString(StringResources.dalraLix_pollen),
                            subtitleText = context.getString(outsideAirQualityRes.pollenTextRes),
                            rightElementColor = getPollenLevelColor(outsideAirQualityRes.pollenLevel),
                            onActionPressed = {
                                (viewData.outsideAirQuality.value as? OutsideAirQuality.Available)?.pollen?.let {
                                    // Same guard as the air card: nothing is sent unless the
                                    // domain state is Available with a non-null pollen value.
                                    onPollenPressed(it)
                                }
                            },
                        )
                    }
                } else {
                    // Full-width message card with no title. The cast assumes the only remaining
                    // state is Unavailable, so any other subtype reaching here would make the cast
                    // throw.
                    cardInformation(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .semantics(mergeDescendants = false) {
                                    contentDescription = "outside_air_quality_unavailable"
                                    testTag = "outside_air_quality_unavailable"
                                },
                        subtitleText =
                            context.getString(
                                (outsideAirQualityRes as OutsideAirQualityRes.Unavailable).messageRes,
                            ),
                    )
                }
            }
    }
}

/**
 * Maps each of the seven statuses one-to-one to its theme color. The `when` is used as a value
 * with no else, so a new enum constant fails compilation until it is mapped.
 */
@Composable
fun getAirQualityStatusColor(airQualityStatusColor: AirQualityStatusColor) =
    when (airQualityStatusColor) {
        AirQualityStatusColor.GOOD -> VolvoTheme.extendedColors.airQuality.good
        AirQualityStatusColor.MODERATE -> VolvoTheme.extendedColors.airQuality.moderate
        AirQualityStatusColor.SENSITIVE -> VolvoTheme.extendedColors.airQuality.sensitive
        AirQualityStatusColor.UNHEALTHY -> VolvoTheme.extendedColors.airQuality.unhealthy
        AirQualityStatusColor.VERY_UNHEALTHY -> VolvoTheme.extendedColors.airQuality.veryUnhealthy
        AirQualityStatusColor.HAZARDOUS -> VolvoTheme.extendedColors.airQuality.hazardous
        AirQualityStatusColor.UNKNOWN -> VolvoTheme.extendedColors.airQuality.unknown
    }

/**
 * The three lowest levels share the good color, MODERATE uses the sensitive color, and HIGH and
 * VERY_HIGH share the unhealthy color. For example, the preview's MODERATE pollen renders with the
 * sensitive color. The moderate and hazardous colors are never used for pollen.
 */
@Composable
fun getPollenLevelColor(pollenLevel: PollenLevel) =
    when (pollenLevel) {
        PollenLevel.NO_POLLEN -> VolvoTheme.extendedColors.airQuality.good
        PollenLevel.VERY_LOW -> VolvoTheme.extendedColors.airQuality.good
        PollenLevel.LOW -> VolvoTheme.extendedColors.airQuality.good
        PollenLevel.MODERATE -> VolvoTheme.extendedColors.airQuality.sensitive
        PollenLevel.HIGH -> VolvoTheme.extendedColors.airQuality.unhealthy
        PollenLevel.VERY_HIGH -> VolvoTheme.extendedColors.airQuality.unhealthy
    }

/**
 * Wraps the view in the app theme so the theme spacing and color lookups resolve. The sample data
 * is a Good sensor reading of 50 with MODERATE pollen, and both callbacks do nothing.
 */
@DarkLightPreview
@Composable
fun OutsideAirQualityViewPreview() {
    VolvoAppTheme {
        OutsideAirQualityView(
            modifier = Modifier,
            viewData =
                OutsideAirQualityDataProvider.createTestOutsideAirQualityViewModel(
                    airQuality =
                        AirQuality.Good(
                            airQualityValue = 50,
                            airQualityProvider = AirQualityProvider.SENSOR,
                        ),
                    pollen =
                        Pollen.Available(
                            pollenLevel = PollenLevel.MODERATE,
                        ),
                ),
            onPollenPressed = {},
            onAirQualityPressed = {},
        )
    }
}
