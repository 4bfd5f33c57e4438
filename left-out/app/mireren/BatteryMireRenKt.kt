/*
 * Renders a battery range gauge by mapping a charging state, a raw percentage and a range string
 * onto the shared VolvoMireRen layout. The bar's percentage, the range text and the bar colour's
 * alpha all depend on the same shouldAnimate check. When the state is Charging and
 * animateWhileCharging is set, the bar is full, pulses and shows no text. batteryIconRes picks the
 * icon resource, which is used both for the drawn painter and for the semantics on the outer
 * modifier.
 */
package app.mireren

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import app.resources2.StringResourceIds
import com.galrebex.volvoappui.DrawableResources
import com.galrebex.volvoappui.mireren.BatteryChargingState
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.applyIconSemantics
import com.galrebex.torravan.utils.coerceToPercentage
import com.galrebex.torravan.utils.rememberIconData

@Composable
fun VolvoBatteryMireRen(
    modifier: Modifier = Modifier,
    batteryChargingState: BatteryChargingState,
    batteryPercentage: Int,
    range: String,
    animateWhileCharging: Boolean = false,
) {

    // Unknown is checked first, so an unknown state shows an empty bar even when batteryPercentage
    // is nonzero. The animating case fills the bar to 100 so the pulse covers its whole width. For
    // example, Charging with animateWhileCharging false and batteryPercentage 45 shows 45.
    val percentage = when {
        batteryChargingState == BatteryChargingState.Unknown -> 0
        batteryChargingState.shouldAnimate(animateWhileCharging) -> 100
        else -> batteryPercentage
    }

    // progressAlpha moves linearly from 1 to 0 over 1000 ms and then back, so one full pulse takes
    // two seconds; it is only read when shouldAnimate is true.
    val infiniteTransition = rememberInfiniteTransition(label = "infiniteTransition")
    val progressAlpha by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation =
            tween(
                1000,
                easing = LinearEasing,
            ),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "progressAlphaAnimation",
    )
    // While charging with animation enabled, the bar pulses and the range text is hidden.
    val rangeText = if (batteryChargingState.shouldAnimate(animateWhileCharging)) {
        null
    } else {
        range
    }
    // The fill colour is chosen from the real batteryPercentage, not the overridden percentage.
    // Because Charging always maps to the charging colour, the percentage thresholds only apply to
    // NotCharging and Unknown. Only the alpha is swapped for progressAlpha while animating.
    VolvoMireRen(
        modifier =
        modifier.semantics {
            applyIconSemantics(batteryIconRes(batteryChargingState))
        },
        iconData =
        rememberBatteryIconData(
            batteryChargingState
        ),
        percentage = coerceToPercentage(percentage),
        range = rangeText,
        color =
        batteryChargingState
            .toBatteryRangeFillColor(
                batteryPercentage
            )
            .copy(if (batteryChargingState.shouldAnimate(animateWhileCharging)) progressAlpha else 1.0f),
        testTag = "battery_range",
    )
}

/**
 * Only Charging with the flag set animates; NotCharging and Unknown never do, whatever the flag.
 */
private fun BatteryChargingState.shouldAnimate(animateWhileCharging: Boolean) =
    this == BatteryChargingState.Charging && animateWhileCharging

@DrawableRes
private fun batteryIconRes(batteryChargingState: BatteryChargingState): Int {
    // The when is an expression with no else branch, so every BatteryChargingState must be listed;
    // Unknown shares the plain icon with NotCharging.
    return when (batteryChargingState) {
        BatteryChargingState.Charging -> DrawableResources.ic_battery_phev_charging
        BatteryChargingState.Unknown,
        BatteryChargingState.NotCharging,
        -> DrawableResources.ic_battery_phev
    }
}

/**
 * Only the painter varies with the state; the content description and test tag are the same for
 * every state.
 */
@Composable
private fun rememberBatteryIconData(batteryChargingState: BatteryChargingState): IconData =
    rememberIconData(
        painter = painterResource(batteryIconRes(batteryChargingState)),
        contentDescription = stringResource(id = StringResourceIds.range_card_batteryRange),
        testTag = "battery_charge_level_icon",
    )
