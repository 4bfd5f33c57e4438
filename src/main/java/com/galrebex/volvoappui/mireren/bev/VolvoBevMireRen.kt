/*
 * Draws a battery indicator made of a 32dp battery icon, a colored fill bar laid over the icon
 * whose width follows the charge level, and a percentage label. ConstraintLayout uses the icon as
 * the anchor, so the bar and the text are both placed relative to it. The charging state decides
 * three things: which icon is shown, whether the label shows a number, and whether the bar has any
 * width.
 */
package com.galrebex.volvoappui.mireren.bev

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.icons.BatteryFrame24
import app.icons.ChargingBattery24
import app.mireren.toBatteryRangeFillColor
import app.ui.text2.VolvoText as appText
import theme.AppTheme
import com.galrebex.volvoappui.mireren.BatteryChargingState
import com.galrebex.torravan.utils.dpSizeKey
import com.galrebex.torravan.utils.withTestTagAsResourceId
import androidx.compose.material.Icon as ComposeSpacers
import iconset.IconSet
import kotlin.math.max
import app.theme.toTextStyle

/**
 * Represents a battery state indicator with charge bar, battery icon and charge level text.
 *
 * @param modifier The modifier to apply to this composable
 * @param state The BatteryChargingState
 * @param chargeLevel The battery charge level in percent
 */
@Composable
public fun VolvoBevMireRen(
    modifier: Modifier = Modifier,
    state: BatteryChargingState,
    chargeLevel: Int,
) {
    ConstraintLayout(
        modifier = modifier,
    ) {
        val (barRefBS, iconRefBS, textRefBS) = createRefs()

        BatteryState(
            modifier = Modifier.constrainAs(barRefBS) {
                top.linkTo(iconRefBS.top)
                bottom.linkTo(iconRefBS.bottom)

                // Together with the 1.9dp start padding inside BatteryState, this puts the fill
                // 3.7dp from the icon's left edge.
                start.linkTo(iconRefBS.start, 1.8.dp)
            },
            state = state,
            chargeLevel = chargeLevel,
        )

        BatteryIcon(
            modifier = Modifier.constrainAs(iconRefBS) {
                start.linkTo(parent.start)
                // The icon's end is linked to the text's start, and the text's start is linked to
                // the icon's end, so the two are positioned as a pair.
                end.linkTo(textRefBS.start)

                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            state = state,
        )

        appText(
            modifier = Modifier.constrainAs(textRefBS) {
                start.linkTo(iconRefBS.end, AppTheme.dimensions.spacing1)

                top.linkTo(iconRefBS.top)
                bottom.linkTo(iconRefBS.bottom)
            }.withTestTagAsResourceId("battery_charge_level"),
            text = when (state) {
                // For Unknown, chargeLevel is ignored, matching the zero-width fill that
                // BatteryState draws for that state.
                BatteryChargingState.Unknown -> "-- %"
                else -> "$chargeLevel %"
            },
            color = AppTheme.colors.content.onMain,
            style = AppTheme.typography.disclaimerReg.toTextStyle(),
        )
    }
}

@Composable
private fun BatteryIcon(
    modifier: Modifier,
    state: BatteryChargingState,
) {
    // As an expression, this when must cover every state, so any added state needs a branch here.
    val icon = when (state) {
        BatteryChargingState.Charging -> IconSet.chargingBattery24
        BatteryChargingState.NotCharging -> IconSet.batteryFrame24
        BatteryChargingState.Unknown -> IconSet.batteryFrame24
    }

    ComposeSpacers(
        modifier = modifier.size(32.dp),
        imageVector = icon,
        contentDescription = "battery_charge_level_icon",
        tint = AppTheme.colors.content.onMain,
    )
}

@Composable
private fun BatteryState(modifier: Modifier, state: BatteryChargingState, chargeLevel: Int) {
    val maxFillWidth = 21.7
    val minFillWidth = 2.17
    val xOffset = 1.9.dp // Start offset of the fill inside the battery icon
    val fillHeight = 10.7f.dp

    // Unknown gets no fill at all rather than the minimum width.
    val fillWidth = if (state == BatteryChargingState.Unknown) {
        0.dp
    } else {
        // Scales linearly and never goes below the minimum width. For example, 50 gives 10.85dp,
        // while 5 gives 1.085dp, which is raised to 2.17dp.
        max(minFillWidth, chargeLevel.toDouble() / 100 * maxFillWidth).dp
    }

    // Padding comes before size, so the given size is the fill itself. Clip comes before
    // background, so the color takes the 1dp rounded corners.
    Box(
        modifier = modifier
            .padding(start = xOffset)
            .withTestTagAsResourceId("batteryChargeFill")
            .size(fillWidth, fillHeight)
            .semantics(mergeDescendants = false) {
                // Records the computed width in semantics under dpSizeKey, next to the test tag.
                dpSizeKey = fillWidth
            }
            .clip(RoundedCornerShape(1.dp))
            .background(state.toBatteryRangeFillColor(chargeLevel)),
    )
}
