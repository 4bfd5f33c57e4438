/*
 * Draws a battery status widget: a battery frame image holding a fill bar whose width scales with
 * the charge, an optional thin marker at a target level, an optional charging bolt, and below them
 * a percentage row and a power and label row. VolvoBatteryStatus places the frame, fill, marker
 * and bolt in one ConstraintLayout using the create*Ref modifier helpers, then adds the text rows.
 * batteryFillWidth and shouldAnimateCharging are used by both the composable and the fill. When
 * charging with animation on, the fill spans its full 187.dp, its alpha follows
 * BatteryChargingAnimation's callback, and the text rows are left out.
 */
package com.galrebex.volvoappui.batterystatus

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.galrebex.volvoappui.R
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.utils.Percentage
import com.galrebex.torravan.utils.gradientFillColor as fillBrush
import com.galrebex.torravan.utils.dpSizeKey as fillWidth
import com.galrebex.torravan.utils.withTestTag
import app.ui.text2.VolvoText
import app.theme.toTextStyle
import app.ui.theme.VolvoTheme

@Composable
fun BatteryStatusSubHeader(
    power: String?,
    label: String?,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        power?.let { power ->
            VolvoText(
                modifier = Modifier.withTestTag("battery_charging_power"),
                text = power,
            )
            // The small dot appears only when both power and label are non-null, so a lone power
            // or a lone label shows no separator.
            label?.let {
                SubHeaderItemsSeparator()
            }
        }

        label?.let { label ->
            VolvoText(
                modifier = Modifier,
                text = label,
            )
        }
    }
}

@Composable
fun ChargingBolt(modifier: Modifier) {
    // The end padding counts toward the measured size, and the centring constraints centre that
    // whole box, so the icon sits slightly left of the frame's centre.
    VolvoImage(
        modifier = modifier.padding(end = VolvoTheme.spacing.small),
        source = Source.Local(painterResource(R.drawable.ic_charging_bolt)),
        colorFilter =
            ColorFilter.tint(
                VolvoTheme.colors
                    .content
                    .primary,
            ),
        contentDescription = "charging_bolt",
    )
}

@Composable
fun HeaderItemsSeparator() {
    // Padding comes before size, so the dot itself is 5.dp with the gap around it. The alpha layer
    // wraps the clip and background, so the dot is drawn at 40% opacity.
    Box(
        modifier =
            Modifier
                .padding(horizontal = VolvoTheme.spacing.medium)
                .size(5.dp)
                .alpha(0.4f)
                .clip(CircleShape)
                .background(
                    VolvoTheme.colors
                        .content
                        .secondary,
                ),
    )
}

@Composable
fun SubHeaderItemsSeparator() {
    Box(
        modifier =
            Modifier
                .padding(horizontal = VolvoTheme.spacing.small)
                .size(3.dp)
                .clip(CircleShape)
                .background(
                    VolvoTheme.colors
                        .content
                        .secondary,
                ),
    )
}

@Composable
fun TargetChargeLevel(modifier: Modifier) {
    Divider(
        modifier =
            modifier
                .size(
                    width = 1.dp,
                    height = 82.dp,
                ).withTestTag("target_charge_level"),
        color =
            VolvoTheme.colors
                .content
                .secondary,
    )
}

/**
 * The header and sub header are hidden while the charging animation runs.
 *
 * @param batteryPercentage The percentage of battery that should be displayed in the Composable.
 * @param header The text shown next to the battery percentage, below the battery.
 * @param subHeader The power text shown on the line below the header.
 * @param subHeaderLabel The label text shown after the sub header.
 * @param targetChargeLevel The target battery percentage that should be displayed in the Composable, optional.
 */
@Composable
fun VolvoBatteryStatus(
    modifier: Modifier = Modifier,
    batteryPercentage: Percentage? = null,
    header: String? = null,
    subHeader: String? = null,
    subHeaderLabel: String? = null,
    targetChargeLevel: Int? = null,
    isCharging: Boolean = false,
    animateWhileCharging: Boolean = false,
) {
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .padding(vertical = VolvoTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ConstraintLayout {
            // Each createRefs call is destructured into two references, giving one for each child
            // that can be placed.
            val (batteryPercentageRef, batteryFrameRef) = createRefs()
            val (targetChargeRef, chargingBoltRef) = createRefs()

            /***
             * Shows the frame with which the actual frame with percentage will be fitted
             */
            BatteryFrame(
                createBatteryFrameRef(
                    batteryFrameRef,
                ),
            )

            BatteryPercentage(
                createPercentageRef(batteryPercentageRef),
                batteryPercentage = batteryPercentage,
                isCharging = isCharging,
                animateWhileCharging = animateWhileCharging,
            )

            // The marker is composed only when a target is given, so a null target leaves no line
            // at all.
            if (targetChargeLevel != null) {
                TargetChargeLevel(
                    createTargetChargeRef(targetChargeRef, targetChargeLevel),
                )
            }

            // The bolt shows whenever isCharging is true, whether or not the fill is animating.
            if (isCharging) {
                ChargingBolt(
                    createChargingBoltRef(chargingBoltRef),
                )
            }
        }

        // The text rows are dropped only in the animating state, so the percentage is then shown
        // by no text.
        if (!shouldAnimateCharging(isCharging, animateWhileCharging)) {
            BatteryStatusHeader(
                modifier = Modifier.padding(top = VolvoTheme.spacing.large),
                batteryPercentage = batteryPercentage,
                header = header,
            )
            BatteryStatusSubHeader(
                power = subHeader,
                label = subHeaderLabel,
            )
        }
    }
}

/**
 * Links all four sides to the parent, which centres the frame both horizontally and vertically.
 */
fun ConstraintLayoutScope.createBatteryFrameRef(layoutRef: ConstrainedLayoutReference) =
    Modifier.constrainAs(
        layoutRef,
    ) {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }

/**
 * The fill is centred vertically but anchored only at the start, so as its width grows it extends
 * rightward from a small margin inside the left edge.
 */
fun ConstraintLayoutScope.createPercentageRef(layoutRef: ConstrainedLayoutReference) =
    Modifier.constrainAs(
        layoutRef,
    ) {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start, margin = VolvoTheme.spacing.small)
    }

/**
 * Uses the same four links as the frame, so the bolt is centred over the battery.
 */
fun ConstraintLayoutScope.createChargingBoltRef(layoutRef: ConstrainedLayoutReference) =
    Modifier.constrainAs(
        layoutRef,
    ) {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }

/**
 * The start padding mirrors the fill's width formula plus its small start margin, so the marker
 * lands where a fill of that level would end. For example, 80 gives 80 / 100 * 187 = 149.6.dp plus
 * the margin. No clamping is done, so a level above 100 places the marker beyond the full fill
 * width.
 */
fun ConstraintLayoutScope.createTargetChargeRef(
    layoutRef: ConstrainedLayoutReference,
    targetChargeLevel: Int,
) = Modifier
    .constrainAs(
        layoutRef,
    ) {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
    }.padding(
        start =
            (targetChargeLevel.toFloat() / 100 * 187.0f).dp + VolvoTheme
                .spacing
                .small,
    )

// 187.dp is the full width of the fill inside the battery frame.
fun batteryFillWidth(
    percentage: Percentage?,
    isCharging: Boolean,
    animateWhileCharging: Boolean,
) = if (shouldAnimateCharging(isCharging, animateWhileCharging)) {
    // When animating, the width ignores the percentage, so the whole frame interior is filled.
    187.0f.dp
} else if (percentage == null) {
    // A null percentage gives an empty fill. Otherwise the width is proportional: 50 gives 50 /
    // 100 * 187 = 93.5.dp.
    0.dp
} else {
    (
        percentage.value.toFloat() / 100 * 187.0f
    ).dp
}

/**
 * Charging alone is not enough; both flags must be true for the full-width fill, the animated
 * alpha and the hidden text rows.
 */
fun shouldAnimateCharging(
    isCharging: Boolean,
    animateWhileCharging: Boolean,
) = isCharging && animateWhileCharging

@Composable
fun BatteryFrame(modifier: Modifier) {
    VolvoImage(
        modifier = modifier,
        source = Source.Local(painterResource(R.drawable.ic_battery_frame)),
        contentDescription = "battery_charge_level_icon",
    )
}

@Composable
fun BatteryPercentage(
    modifier: Modifier,
    batteryPercentage: Percentage?,
    isCharging: Boolean,
    animateWhileCharging: Boolean,
) {
    // The same width drives the layout size and the semantics value, so tests see exactly what is
    // drawn.
    val width = batteryFillWidth(batteryPercentage, isCharging, animateWhileCharging)
    val gradientFillColor =
        batteryStatusGradientFillColor(
            isCharging = isCharging,
            percentage = batteryPercentage,
        )

    // The value is remembered across recompositions and starts at 1f, a fully opaque fill.
    val fillFraction: MutableState<Float> = remember { mutableStateOf(1f) }

    // Each value reported by the animation is written into fillFraction. drawBehind reads it at
    // draw time, so every change redraws the fill.
    if (shouldAnimateCharging(isCharging, animateWhileCharging)) {
        BatteryChargingAnimation(durationMillis = 1200) { value ->
            fillFraction.value = value
        }
    } else {
        // Leaving the animating state resets the alpha to 1f, so the fill does not stay at the
        // last animated opacity.
        fillFraction.value = 1f
    }

    // The clip comes before drawBehind, so the drawn rectangle gets rounded corners. The semantics
    // come before it and carry the unclipped width.
    Box(
        modifier =
            modifier
                .size(
                    width = width,
                    height = 80.0f.dp,
                ).semantics {
                    // These semantics properties expose the brush and width so tests can check the
                    // fill colour and size by the test tag.
                    fillBrush = gradientFillColor
                    fillWidth = width
                }.withTestTag("battery_percentage_fill_color")
                .clip(
                    RoundedCornerShape(VolvoTheme.spacing.small),
                ).drawBehind {
                    // The whole rectangle is painted with the gradient, and its opacity is the
                    // current animation fraction.
                    drawRect(
                        brush = gradientFillColor,
                        alpha = fillFraction.value,
                    )
                },
    )
}

@Composable
fun BatteryStatusHeader(
    modifier: Modifier,
    batteryPercentage: Percentage?,
    header: String?,
) {
    // A null percentage shows "--%". Otherwise the raw value gets a percent sign, so 42 becomes
    // "42%".
    val percentage =
        if (batteryPercentage == null) "--%" else "${batteryPercentage.value}%"
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        VolvoText(
            modifier = Modifier.withTestTag("battery_charge_level"),
            text = percentage,
            color =
                VolvoTheme.colors
                    .content
                    .primary,
            style =
                VolvoTheme.typography
                    .headline
                    .toTextStyle(),
        )
        // The separator dot and the header text are added together, only when a header is given.
        header?.let { header ->
            HeaderItemsSeparator()
            VolvoText(
                modifier = Modifier,
                text = header,
            )
        }
    }
}
