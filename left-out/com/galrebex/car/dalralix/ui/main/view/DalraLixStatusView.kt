/*
 * Renders a cabin air status block with Jetpack Compose: a header whose title comes from the view
 * data's header state, followed by a centred sub-header row. The sub-header shows either a
 * colour-coded air quality reading or a countdown. DalraLixStatusView collects the header
 * StateFlow itself and hands the running-status StateFlow on to CabinAirSubHeader, which collects
 * it and picks what to draw from the subtype of the current value. getThemeColor maps each
 * AirQualityStatusColor to a theme colour for the dot indicator. The preview functions feed fixed
 * MutableStateFlow values so each branch can be seen without live data.
 */
package com.galrebex.car.dalralix.ui.main.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview

import com.galrebex.car.dalralix.domain.entity.AirQuality
import com.galrebex.car.dalralix.ui.main.DalraLixViewContract
import com.galrebex.car.dalralix.ui.main.model.AirQualityStatusColor
import com.galrebex.volvoappui.syrarex.volvoRemoteFunctionHeader
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise
import com.galrebex.torravan.utils.FormattedText
import resources.StringResources as ResourceStrings

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import resources.StringResources

/**
 * The modifier parameter is applied only to the header, not to the surrounding Column or the
 * sub-header row.
 */
@Composable
fun DalraLixStatusView(
    modifier: Modifier = Modifier,
    statusViewData: DalraLixViewContract.ViewData,
) {
    // collectAsState on a StateFlow starts from the flow's current value and recomposes on each
    // new emission, so the title follows the view data without an empty first frame.
    val statusHeader by statusViewData.statusHeader().collectAsState()
    Column {
        // The title resource is formatted with titleArgument as its only format argument;
        // ResourceStrings is an import alias of the same StringResources type used elsewhere.
        volvoRemoteFunctionHeader(
            modifier = modifier,
            title = ResourceStrings.format(
                context = LocalContext.current,
                resId = statusHeader.title,
                statusHeader.titleArgument,
            ),
        )
        // The flow is handed over uncollected, so this composable does not read the running status
        // and does not recompose when only that status changes.
        CabinAirSubHeader(statusViewData.runningStatusInfo())
    }
}

@Preview
@Composable
fun DalraLixStatusViewPreview() {
    // Stacks two views with the same not-running header: one with an unmeasured quality and the
    // unknown colour, one measured at AQI 1 with the good colour.
    Column {
        DalraLixStatusView(
            statusViewData = object : DalraLixViewContract.ViewData {
                override fun statusHeader(): StateFlow<viewstate.StatusHeader> = MutableStateFlow<viewstate.StatusHeader>(
                    viewstate.StatusHeader(
                        title = FormattedText(StringResources.dalraLix_not_running),
                    ),
                )

                override fun runningStatusInfo(): StateFlow<viewstate.RunningStatus?> = MutableStateFlow<viewstate.RunningStatus?>(
                    viewstate.RunningStatus.Status(
                        color = AirQualityStatusColor.UNKNOWN,
                        measuredQuality = AirQuality.NotMeasured,
                        statusText = FormattedText(StringResources.dalraLix_not_purified),
                    ),
                )
            },
        )
        DalraLixStatusView(
            statusViewData = object : DalraLixViewContract.ViewData {
                override fun statusHeader(): StateFlow<viewstate.StatusHeader> = MutableStateFlow<viewstate.StatusHeader>(
                    viewstate.StatusHeader(
                        title = FormattedText(StringResources.dalraLix_not_running),
                    ),
                )

                override fun runningStatusInfo(): StateFlow<viewstate.RunningStatus?> = MutableStateFlow<viewstate.RunningStatus?>(
                    viewstate.RunningStatus.Status(
                        color = AirQualityStatusColor.GOOD,
                        measuredQuality = AirQuality.Measured(aqi = 1),
                        statusText = FormattedText(StringResources.dalraLix_good),
                    ),
                )
            },
        )
    }
}

@Composable
fun CabinAirSubHeader(runningStatusInfoRes: StateFlow<viewstate.RunningStatus?>) {
    val runningStatusInfo by runningStatusInfoRes.collectAsState()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = false) {
                contentDescription = "air_purification_status_sub_header"
                testTag = "air_purification_status_sub_header"
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Copying the delegated value into a local val lets the is-checks below smart cast it,
        // which a delegated property does not allow.
        val runningStatus = runningStatusInfo

        // Only the Status and Countdown subtypes produce content; a null value or any other
        // subtype leaves the Row empty but still full width.
        if (runningStatus is viewstate.RunningStatus.Status) {
            VolvoText(
                text = stringResource(StringResources.dalraLix_incar_air),
            )

            // The medium spacing serves as both the dot's diameter and its end padding; because
            // padding comes before size, the dot stays medium by medium and its slot in the row is
            // small + medium + medium wide.
            val padding = VolvoTheme.spacing.medium
            val indicatorModifier = Modifier
                .padding(
                    start = VolvoTheme.spacing.small, end = padding,
                )
                .size(padding)
                .semantics(mergeDescendants = false) {
                    contentDescription = "air_purification_status_color_indicator"
                    testTag = "air_purification_status_color_indicator"
                }
            DotIndicator(
                modifier = indicatorModifier,
                indicatorColor = getThemeColor(runningStatus.color),
            )

            val measuredQuality = runningStatus.measuredQuality
            // A measured reading passes its AQI as the format argument, so Measured(aqi = 1)
            // formats the status text with 1; NotMeasured and any other AirQuality value format
            // the text with no arguments.
            val statusText = when (measuredQuality) {
                is AirQuality.Measured -> ResourceStrings.format(
                    context = LocalContext.current,
                    resId = runningStatus.statusText,
                    measuredQuality.aqi,
                )
                else -> ResourceStrings.format(
                    context = LocalContext.current,
                    resId = runningStatus.statusText,
                )
            }
            // The status text uses the emphasised body style and the secondary text colour, unlike
            // the plain label before the dot.
            val textStyle: TextStyle = emphasise(VolvoTheme.typography.body)
            VolvoText(
                modifier = Modifier.semantics(mergeDescendants = false) {
                    contentDescription = "air_purification_status_indicator"
                    testTag = "air_purification_status_indicator"
                },
                text = statusText,
                color = VolvoTheme.colors.text.secondary,
                style = textStyle,
            )
        } else if (runningStatus is viewstate.RunningStatus.Countdown) {
            // remainingTime is collected with null as the start value, so nothing is drawn until
            // its first emission, and a later null emission hides the text again.
            val countdown = runningStatus.remainingTime.collectAsState(null)
            if (countdown.value != null) {
                // The current countdown value is the only format argument of runningStatus.text.
                val countdownText = ResourceStrings.format(
                    context = LocalContext.current,
                    resId = runningStatus.text,
                    countdown.value,
                )
                VolvoText(
                    modifier = Modifier.semantics(mergeDescendants = false) {
                        contentDescription = "air_purification_countdown"
                        testTag = "air_purification_countdown"
                    },
                    text = countdownText,
                )
            }
        }
    }
}

@Preview
@Composable
fun CustomSubHeaderPreview() {
    // Four rows: the unknown colour without a measurement, then three rows measured at AQI 1 with
    // different status texts, the last using the sensitive colour.
    Column {
        CabinAirSubHeader(
            runningStatusInfoRes = MutableStateFlow<viewstate.RunningStatus?>(
                viewstate.RunningStatus.Status(
                    color = AirQualityStatusColor.UNKNOWN,
                    measuredQuality = AirQuality.NotMeasured,
                    statusText = FormattedText(StringResources.dalraLix_not_purified),
                ),
            ),
        )
        CabinAirSubHeader(
            runningStatusInfoRes = MutableStateFlow<viewstate.RunningStatus?>(
                viewstate.RunningStatus.Status(
                    color = AirQualityStatusColor.GOOD,
                    measuredQuality = AirQuality.Measured(aqi = 1),
                    statusText = FormattedText(StringResources.dalraLix_good),
                ),
            ),
        )
        CabinAirSubHeader(
            runningStatusInfoRes = MutableStateFlow<viewstate.RunningStatus?>(
                viewstate.RunningStatus.Status(
                    color = AirQualityStatusColor.GOOD,
                    measuredQuality = AirQuality.Measured(aqi = 1),
                    statusText = FormattedText(StringResources.dalraLix_pm25),
                ),
            ),
        )
        CabinAirSubHeader(
            runningStatusInfoRes = MutableStateFlow<viewstate.RunningStatus?>(
                viewstate.RunningStatus.Status(
                    color = AirQualityStatusColor.SENSITIVE,
                    measuredQuality = AirQuality.Measured(aqi = 1),
                    statusText = FormattedText(StringResources.dalraLix_aqi),
                ),
            ),
        )
    }
}

/**
 * The when has no else branch, so it compiles only while every AirQualityStatusColor constant has
 * a mapping; a new constant needs a new line here. The colours are read from the theme, so they
 * change with the active theme.
 */
@Composable
fun getThemeColor(color: AirQualityStatusColor): Color = when (color) {
    AirQualityStatusColor.GOOD -> VolvoTheme.statusColors.airQuality.good
    AirQualityStatusColor.MODERATE -> VolvoTheme.statusColors.airQuality.moderate
    AirQualityStatusColor.SENSITIVE -> VolvoTheme.statusColors.airQuality.sensitive
    AirQualityStatusColor.UNHEALTHY -> VolvoTheme.statusColors.airQuality.unhealthy
    AirQualityStatusColor.VERY_UNHEALTHY -> VolvoTheme.statusColors.airQuality.veryUnhealthy
    AirQualityStatusColor.HAZARDOUS -> VolvoTheme.statusColors.airQuality.hazardous
    AirQualityStatusColor.UNKNOWN -> VolvoTheme.statusColors.airQuality.unknown
}
