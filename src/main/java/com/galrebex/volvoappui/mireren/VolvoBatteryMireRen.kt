/*
 * Draws a battery gauge by turning a charging state, a percentage and a range text into the inputs
 * of VolvoMireRen. When the state is Charging and animateWhileCharging is set, the bar is forced
 * to 100, its colour alpha follows an endless pulse, and the range text becomes null. An Unknown
 * state always draws 0. The icon painter and the semantics drawable id both come from
 * batteryIconResource, so they name the same drawable.
 */
package com.galrebex.volvoappui.mireren

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import com.galrebex.volvoappui.DrawableIds
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.torravan.utils.ContentDescribedIcon
import app.mireren.toBatteryRangeFillColor
import com.galrebex.torravan.utils.setDrawableId

@Composable
fun VolvoBatteryMireRen(
    modifier: Modifier = Modifier,
    batteryChargingState: BatteryChargingState,
    percentage: Int,
    range: String,
    animateWhileCharging: Boolean = false
) {
    // For example, Charging with 30 and the animation on gives 100, while Unknown with 70 gives 0.
    val percentageToUse = resolvePercentage(batteryChargingState, percentage, animateWhileCharging)
    // The transition runs on every composition, but its value is read only in the animated branch;
    // other states use a fixed alpha of 1.
    val progressAlpha = rememberProgressAlpha()
    val rangeToUse: String?
    // While the charging animation runs the range text is hidden and the bar pulses.
    val animatedAlpha: Float = if (isChargingAnimated(batteryChargingState, animateWhileCharging)) {
        rangeToUse = null
        progressAlpha.value
    } else {
        rangeToUse = range
        1f
    }
    val batteryIconData = toRememberIconData(batteryChargingState = batteryChargingState)
    // The fill colour is worked out from the caller's raw percentage, not percentageToUse, so an
    // animated bar at 100 keeps the colour for the real level.
    VolvoMireRen(
        modifier = modifier.semantics {
            setDrawableId(batteryIconResource(batteryChargingState))
        },
        iconData = batteryIconData,
        percentage = percentageToUse,
        percentageColor = batteryChargingState.toBatteryRangeFillColor(percentage).copy(alpha = animatedAlpha),
        range = rangeToUse,
    )
}

/**
 * Unknown is tested first, so it gives 0 even if the animation flag is set.
 */
private fun resolvePercentage(
    batteryChargingState: BatteryChargingState,
    percentage: Int,
    animateWhileCharging: Boolean
) =
    if (batteryChargingState == BatteryChargingState.Unknown) {
        0
    } else if (isChargingAnimated(batteryChargingState, animateWhileCharging)) {
        100
    } else {
        percentage
    }

@Composable
private fun rememberProgressAlpha(): State<Float> {
    val infiniteTransition = rememberInfiniteTransition(label = "infiniteTransition")
    // Alpha falls linearly from 1 to 0 over 1000 ms, then rises back because of Reverse, which
    // gives a two-second cycle.
    return infiniteTransition.animateFloat(
        initialValue = 1.0f,
        targetValue = 0.0f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "progressAlphaAnimation"
    )
}

@Composable
private fun toRememberIconData(batteryChargingState: BatteryChargingState) =
    ContentDescribedIcon(
        painter = painterResource(batteryIconResource(batteryChargingState)),
        contentDescription = "battery_charge_level_icon"
    )

/**
 * Both conditions must hold: Charging with the flag off draws a still bar with its range text.
 */
private fun isChargingAnimated(
    batteryChargingState: BatteryChargingState,
    animateWhileCharging: Boolean
) = batteryChargingState == BatteryChargingState.Charging && animateWhileCharging

@DrawableRes
private fun batteryIconResource(batteryChargingState: BatteryChargingState): Int {
    // Unknown and NotCharging share one icon; only Charging picks the charging drawable.
    val batteryIconRes = when (batteryChargingState) {
        BatteryChargingState.Charging -> DrawableIds.ic_battery_phev_charging
        BatteryChargingState.Unknown -> DrawableIds.ic_battery_phev
        BatteryChargingState.NotCharging -> DrawableIds.ic_battery_phev
    }

    return batteryIconRes
}

@Composable
private fun VolvoBatteryMireRenPreview() {
    // The preview follows the system dark-theme setting.
    VolvoAppTheme(isSystemInDarkTheme(), ComposableSingletonsVolvoBatteryMireRenKt.previewContent)
}
