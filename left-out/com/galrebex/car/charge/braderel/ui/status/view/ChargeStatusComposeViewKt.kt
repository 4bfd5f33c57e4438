/*
 * Renders a charging status section in Jetpack Compose: a page header with a title and subtitle,
 * then a battery status widget. The top-level composable receives view data whose fields are
 * StateFlows. Each private child collects its own flows with collectAsState, so the part of the
 * section that reads a flow recomposes whenever that flow emits. Text arrives as a resource id
 * plus arguments and is turned into a string only at render time, through the extension at the
 * end. Each preview builds a fake view data object, overwrites some of its flows and passes it to
 * a shared helper that wraps the section in the app theme.
 */
package com.galrebex.car.charge.braderel.ui.status.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.car.charge.braderel.ui.status.ChargeStatusOrchestrator
import com.galrebex.car.charge.braderel.ui.status.ChargingSummaryOrchestrator
import com.galrebex.car.charge.braderel.ui.status.view.helper.ChargeStatusObjectMother
import com.galrebex.volvoappui.batterystatus.VolvoBatteryStatus
import com.galrebex.volvoappui.mireren.MireRenFactory
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.navigation.headers.VolvoPageHeader
import com.galrebex.torravan.utils.UiText
import com.galrebex.torravan.utils.UiTextData
import kotlinx.coroutines.flow.StateFlow
import preview.ChargeStatusViewDataFake
import resources.R

/**
 * Stacks the header above the battery status at full width, aligned to the top and start. Every
 * value shown comes from a flow in the view data.
 */
@Composable
fun chargeStatusCompose(
    orchestrator: ChargeStatusOrchestrator,
    viewData: ChargingSummaryOrchestrator.ChargingSessionsViewData,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        chargeStatusHeader(viewData.titleTextId, viewData.subtitleTextId)
        batteryStatus(
            viewData.chargeLevel,
            viewData.chargeLimit,
            viewData.isAnimatingBatteryWhileCharging,
            viewData.range,
            viewData.chargingPower,
            viewData.chargingCurrent,
            viewData.isCharging,
        )
    }
}

/**
 * Collects both text flows, so the header recomposes when either one emits. The test tags are
 * fixed strings that UI tests use to find the title and subtitle.
 */
@Composable
private fun chargeStatusHeader(titleTextId: StateFlow<UiTextData>, subtitleTextId: StateFlow<UiTextData>) {
    val title by titleTextId.collectAsState()
    val subtitle by subtitleTextId.collectAsState()
    VolvoPageHeader(
        title = title.toFormattedString(),
        subtitle = subtitle.toFormattedString(),
        type = PageHeaderType.Type24,
        titleTestTag = "battery_charge_status",
        subtitleTestTag = "battery_charge_substatus",
    )
}

/**
 * Collects each of the seven flows separately. The nullable text flows are formatted only when
 * they hold a value: a null range, power or current is passed to the widget as null. The level and
 * the limit are passed through unchanged and may also be null.
 */
@Composable
private fun batteryStatus(
    chargeLevel: StateFlow<MireRenFactory?>,
    chargeLimit: StateFlow<Int?>,
    isAnimatingBatteryWhileCharging: StateFlow<Boolean>,
    range: StateFlow<UiTextData?>,
    chargingPower: StateFlow<UiTextData?>,
    chargingCurrent: StateFlow<UiTextData?>,
    isCharging: StateFlow<Boolean>,
) {
    val animating by isAnimatingBatteryWhileCharging.collectAsState()
    val level by chargeLevel.collectAsState()
    val rangeText by range.collectAsState()
    val power by chargingPower.collectAsState()
    val current by chargingCurrent.collectAsState()
    val charging by isCharging.collectAsState()
    val limit by chargeLimit.collectAsState()
    // The top padding comes from the theme's vertical spacing and separates the widget from the
    // header above it.
    VolvoBatteryStatus(
        modifier = Modifier.padding(top = VolvoTheme.dimensions.verticalSpacing),
        batteryLevel = level,
        range = rangeText?.toFormattedString(),
        chargingPower = power?.toFormattedString(),
        chargingCurrent = current?.toFormattedString(),
        chargeLimit = limit,
        isCharging = charging,
        isAnimating = animating,
    )
}

/**
 * Shows a finish-time title with the argument "13:43" and a time-left subtitle with the hours and
 * minutes arguments "1" and "43".
 */
@Preview
@Composable
fun previewDelegate() {
    val viewData = ChargeStatusViewDataFake()
    viewData.apply {
        titleTextId.value = UiTextData(R.string.charge_finish_time, listOf("13:43"))
        subtitleTextId.value = UiTextData(R.string.charge_hours_minutes_left, listOf("1", "43"))
    }
    chargeStatusPreview(viewData)
}

/**
 * Sets the level, range, power and current flows to null. The widget renders without them, while
 * the charge limit keeps the fake's default.
 */
@Preview
@Composable
fun withoutBatteryStatusPreviewDelegate() {
    val viewData = ChargeStatusViewDataFake()
    viewData.apply {
        chargeLevel.value = null
        range.value = null
        chargingPower.value = null
        chargingCurrent.value = null
    }
    chargeStatusPreview(viewData)
}

/**
 * Turns charging on and leaves the animation flag at the fake's default.
 */
@Preview
@Composable
fun withBatteryChargingPreviewDelegate() {
    val viewData = ChargeStatusViewDataFake()
    viewData.apply {
        isCharging.value = true
    }
    chargeStatusPreview(viewData)
}

/**
 * Sets both the animation flag and the charging flag, showing the animated charging state.
 */
@Preview
@Composable
fun withAnimateWhileChargingPreviewDelegate() {
    val viewData = ChargeStatusViewDataFake()
    viewData.apply {
        isAnimatingBatteryWhileCharging.value = true
        isCharging.value = true
    }
    chargeStatusPreview(viewData)
}

/**
 * Gives the subtitle the empty_string resource with no format arguments.
 */
@Preview
@Composable
fun emptySubTitlePreviewDelegate() {
    val viewData = ChargeStatusViewDataFake()
    viewData.apply {
        titleTextId.value = UiTextData(R.string.charge_status_unknown, listOf("13:43"))
        subtitleTextId.value = UiTextData(R.string.empty_string)
    }
    chargeStatusPreview(viewData)
}

/**
 * ChargeStatusObjectMother supplies the orchestrator argument. The theme wrapper is needed because
 * batteryStatus reads VolvoTheme.dimensions.
 */
@Composable
private fun chargeStatusPreview(viewData: ChargingSummaryOrchestrator.ChargingSessionsViewData) {
    val chargeStatusOrchestrator = ChargeStatusObjectMother()
    VolvoAppTheme {
        chargeStatusCompose(chargeStatusOrchestrator, viewData)
    }
}

// Resolves the string resource, formatting it with the arguments converted to strings.
@Composable
private fun UiTextData.toFormattedString(): String =
    UiText.fromResource(stringResId, *formatArgs.map { it.toString() }.toTypedArray()).asString()
