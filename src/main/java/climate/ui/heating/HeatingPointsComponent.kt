/*
 * Draws a heating control panel: a background with one round control for each available heating
 * point, each placed at a fixed fraction of the background's height and able to expand into a
 * level picker for 0 to 3. HeatingPointsComponent keeps one saved index for the expanded point, so
 * opening one point closes any other. Tapping an icon toggles that index. Picking a level first
 * clears the index and then passes the level up, where it is written into a copy of the full map
 * and handed to onValueChanged. The layout direction is set for each point so that right-side
 * controls mirror left-side ones, and a custom measure policy sizes the whole panel to the
 * background.
 */
package climate.ui.heating

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galrebex.car.climate.ui.common.heatingpoint.Type
import com.galrebex.car.information.domain.entity.DriverSide
import com.galrebex.torravan.utils.withTestTagAsResourceId
import divider.Divider
import icon.Icon
import app.icons.ErrorIcons
import app.icons2.Icon24ActionHeating
import app.icons2.Icon24ActionHeatingLevel1
import app.icons2.Icon24ActionHeatingLevel2
import app.icons2.Icon24ActionHeatingLevel3
import app.theme.DlsSpacing
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme
import kotlin.math.roundToInt

/**
 * Lays the available heating points over [background]; picking a level reports the updated map
 * through [onValueChanged].
 */
@Composable
fun HeatingPointsComponent(
    modifier: Modifier = Modifier,
    heatingPoints: Map<Type, HeatingPointsItem>,
    enabled: Boolean,
    onValueChanged: (Map<Type, HeatingPointsItem>) -> Unit,
    driverSide: DriverSide,
    background: @Composable () -> Unit,
) {
    // Holds the position in availablePoints of the one expanded point, or -1 when none is open.
    // Only one point can be expanded at a time. Because it is saveable, the open picker is
    // restored after recreation.
    var currentLevel by rememberSaveable { mutableIntStateOf(-1) }
    // Indices are counted within this filtered map, not within heatingPoints. Both the content
    // loop and the placement loop iterate this same map, so index i always corresponds to
    // placeables[i + 1].
    val availablePoints = heatingPoints.filterValues { it.available }

    // Children are emitted in a fixed order, with the background first and then the points. The
    // measure policy depends on this order and assumes that background() emits exactly one layout
    // child.
    Layout(
        modifier = modifier,
        content = {
            background()
            availablePoints.entries.forEachIndexed { index, (type, item) ->
                CompositionLocalProvider(providedLayoutDirection(type, driverSide)) {
                    // Each point receives its index so that it can compare it with currentLevel to
                    // decide whether it is expanded.
                    HeatingPoint(
                        type = type,
                        level = item.value,
                        currentLevel = currentLevel,
                        onLevelChange = { currentLevel = it },
                        enabled = enabled,
                        index = index,
                        onExpandedLevelChange = { level ->
                            val updatedPoints = heatingPoints.mapValues { (itemType, heatingItem) ->
                                if (itemType == type) {
                                    // Only the touched entry gets the new value, and copy keeps
                                    // its other fields. Unavailable entries pass through
                                    // unchanged, so the callback always receives the complete map
                                    // rather than just the filtered one.
                                    heatingItem.copy(value = level)
                                } else heatingItem
                            }
                            onValueChanged(updatedPoints)
                        },
                    )
                }
            }
        },
        measurePolicy = { measurables, constraints ->
            val placeables = measurables.map { it.measure(constraints) }
            // The first item is the background.
            val bgPlaceable = placeables[0]

            layout(bgPlaceable.width, bgPlaceable.height) {
                // The panel takes the size of the background, which is measured with the incoming
                // constraints. Each point is measured with those same constraints.
                bgPlaceable.place(0, 0)

                // The rest are the heating points.
                availablePoints.entries.forEachIndexed { index, (type, _) ->
                    val placeable = placeables[index + 1]
                    // Placement is keyed by type, not by index, so a missing point does not shift
                    // the others.
                    val fraction = type.getPositionFraction()
                    // Centers the point vertically on its fraction. For example, with a background
                    // 1000 px tall and the fraction 0.2606383, the center is 260.6383, which
                    // rounds to 261. A point 147 px tall subtracts 73, giving y = 188.
                    val yPos = (bgPlaceable.height * fraction).roundToInt() - (placeable.height / 2)
                    // x is always 0 and place does not mirror. The point fills the available width
                    // and handles its own right-side alignment through the provided layout
                    // direction.
                    placeable.place(0, yPos)
                }
            }
        },
    )
}

/**
 * Draws one point as a full-width row of height ButtonSize, faded when disabled. Its divider is
 * drawn first so that the icon row paints over it. The divider starts IconContainerSize from the
 * padded start edge.
 */
@Composable
private fun HeatingPoint(
    modifier: Modifier = Modifier,
    type: Type,
    level: Int,
    currentLevel: Int,
    onLevelChange: (Int) -> Unit,
    onExpandedLevelChange: (Int) -> Unit,
    enabled: Boolean,
    index: Int,
) {
    Box(
        modifier =
            modifier
                .alpha(if (enabled) 1f else ContentAlpha.disabled)
                .height(ButtonSize)
                .fillMaxWidth()
                .padding(start = DlsSpacing.space24)
                .withTestTagAsResourceId(type.getHeatingControlTag()),
        contentAlignment = Alignment.CenterStart,
    ) {
        Divider(
            modifier =
                Modifier
                    .alpha(.16f)
                    .padding(start = IconContainerSize)
                    .width(DlsSpacing.space32)
                    .wrapContentWidth(),
        )
        HeatingIcon(
            level = level,
            currentLevel = currentLevel,
            onLevelChange = onLevelChange,
            enabled = enabled,
            index = index,
            onExpandedLevelChange = onExpandedLevelChange,
        )
    }
}

@Composable
private fun HeatingIcon(
    modifier: Modifier = Modifier,
    level: Int,
    currentLevel: Int,
    onLevelChange: (Int) -> Unit,
    enabled: Boolean,
    index: Int,
    onExpandedLevelChange: (Int) -> Unit,
) {
    // currentLevel holds the index of the expanded point, not a heat level, so this is true only
    // for the point the user opened.
    val expanded = currentLevel == index
    // The state starts at false and only its target is updated on each recomposition. Because of
    // this, a point that is expanded on first composition still animates in instead of appearing
    // at once.
    val expandedMutable =
        remember { MutableTransitionState(false) }.apply {
            targetState = expanded
        }
    val elevation by animateDpAsState(
        targetValue = if (expanded) VolvoTheme.dimensions.medium else 0.dp,
        label = "elevation",
    )
    Row(
        modifier =
            modifier
                .graphicsLayer {
                    // The animated elevation is drawn as a circular shadow. It rises to the medium
                    // dimension while the point is expanded and drops back to 0 dp when it
                    // collapses.
                    shadowElevation = elevation.toPx()
                    shape = CircleShape
                }.border(
                    border =
                        BorderStroke(
                            width = 1.dp,
                            color = heatingPointBorderColor(level, expanded),
                        ),
                    shape = CircleShape,
                ).background(
                    color = VolvoTheme.colors.surface.container,
                    shape = CircleShape,
                ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        createVolvoIcon(
            currentLevel = currentLevel,
            level = level,
            index = index,
            enabled = enabled,
            onLevelChange = onLevelChange,
        )
        // The picker grows out of the row's end edge, with a low-bounce spring and a fade. It
        // shrinks back toward that same edge when currentLevel no longer equals index.
        AnimatedVisibility(
            visibleState = expandedMutable,
            enter =
                expandIn(
                    animationSpec =
                        spring(
                            dampingRatio = Spring.DampingRatioLowBouncy,
                            stiffness = Spring.StiffnessMediumLow,
                            visibilityThreshold = IntSize.VisibilityThreshold,
                        ),
                    expandFrom = Alignment.CenterEnd,
                ) + fadeIn(),
            exit =
                shrinkOut(
                    animationSpec =
                        spring(
                            dampingRatio = Spring.DampingRatioLowBouncy,
                            stiffness = Spring.StiffnessMediumLow,
                            visibilityThreshold = IntSize.VisibilityThreshold,
                        ),
                    shrinkTowards = Alignment.CenterEnd,
                ) + fadeOut(),
        ) {
            // A level pick first collapses all points with -1 and only then reports the level. The
            // picker therefore closes even if the parent ignores the value.
            ExpandedHeatingPoint(
                modifier = Modifier.padding(vertical = DlsSpacing.space8),
                level = level,
                onLevelChange = {
                    onLevelChange(-1)
                    onExpandedLevelChange.invoke(it)
                },
                enabled = enabled,
            )
        }
    }
}

/**
 * The border is visible only when the point is off (level 0 or below) or expanded. A collapsed
 * point that is heating relies on its highlighted icon instead.
 */
@Composable
private fun heatingPointBorderColor(
    level: Int,
    expanded: Boolean,
): Color {
    val borderAlpha = .16f
    return if (level > 0 && !expanded) {
        Color.Transparent
    } else {
        // The accent differs by theme, secondary in dark mode and primary in light mode. In both
        // cases it is drawn at 16% alpha.
        val baseColor =
            if (VolvoTheme.colors.isDark) {
                VolvoTheme.colors.accent.secondary
            } else {
                VolvoTheme.colors.accent.primary
            }
        baseColor.copy(alpha = borderAlpha)
    }
}

@Composable
private fun createVolvoIcon(
    currentLevel: Int,
    level: Int,
    index: Int,
    enabled: Boolean,
    onLevelChange: (Int) -> Unit,
) {
    // The highlight shows only while the point is heating and collapsed. Opening the picker moves
    // the highlight onto the selected digit.
    val isLevelSelected = level > 0 && currentLevel != index
    Icon(
        modifier =
            Modifier
                .clip(CircleShape)
                .clickable(
                    enabled = enabled,
                    onClick = {
                        if (currentLevel == index) {
                            // Tapping the icon of the open point closes it. Tapping any other icon
                            // sets currentLevel to that index, which also collapses whichever
                            // point was open before.
                            onLevelChange(-1)
                        } else {
                            onLevelChange(index)
                        }
                    },
                ).background(
                    if (isLevelSelected) {
                        VolvoTheme.colors.selection.background
                    } else {
                        Color.Transparent
                    },
                ).padding(DlsSpacing.space12),
        tint =
            if (isLevelSelected) {
                VolvoTheme.colors.accent.primary
            } else {
                VolvoTheme.colors.content.inactive
            },
        imageVector = if (level > 0) HeatingIcons[level] else ErrorIcons.Icon24ActionHeating,
    )
}

@Composable
private fun ExpandedHeatingPoint(
    modifier: Modifier = Modifier,
    level: Int,
    onLevelChange: (Int) -> Unit,
    enabled: Boolean,
) {
    Row(
        modifier = modifier.padding(end = DlsSpacing.space8),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(DlsSpacing.space4),
    ) {
        // A thin vertical line, 1 dp wide, separates the icon from the level digits.
        Divider(
            modifier =
                Modifier
                    .alpha(.16f)
                    .padding(end = DlsSpacing.space4)
                    .height(VolvoTheme.dimensions.divider)
                    .width(1.dp),
        )
        HeatingLevelPicker(level, onLevelChange, enabled)
    }
}

@Composable
private fun RowScope.HeatingLevelPicker(
    level: Int,
    onLevelChange: (Int) -> Unit,
    enabled: Boolean,
) {
    // A Row places its first child at the start edge, which is the right side in RTL. Reversing
    // the range there keeps the digits ascending from left to right on screen: in RTL, 3 lands at
    // the right and 0 at the left.
    val levelRange =
        if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
            0..3
        } else {
            3 downTo 0
        }
    // Emits one digit for each of the four levels. Each digit reports its own number when tapped.
    levelRange.forEach {
        TextHeatingLevel(
            currentLevel = level,
            index = it,
            onLevelChange = onLevelChange,
            enabled = enabled,
        )
    }
}

@Composable
private fun RowScope.TextHeatingLevel(
    currentLevel: Int,
    index: Int,
    onLevelChange: (Int) -> Unit,
    enabled: Boolean,
) {
    // Each digit is a circular target of LevelWidth by LevelHeight (40 dp). The digit matching the
    // point's current value gets the selection background and accent color. Tapping the already
    // selected digit still reports it and collapses the picker.
    VolvoText(
        modifier =
            Modifier
                .width(LevelWidth)
                .height(LevelHeight)
                .clip(CircleShape)
                .align(Alignment.CenterVertically)
                .clickable(enabled = enabled) { onLevelChange(index) }
                .background(
                    if (currentLevel ==
                        index
                    ) {
                        VolvoTheme.colors.selection.background
                    } else {
                        Color.Transparent
                    },
                ).padding(vertical = DlsSpacing.space8)
                .withTestTagAsResourceId("heating_control_button_level_$index"),
        text = index.toString(),
        style =
            VolvoTheme.typography.heatingLevel.merge(
                TextStyle(
                    lineHeight = 24.sp,
                ),
            ),
        textAlign = TextAlign.Center,
        color =
            if (currentLevel == index) {
                VolvoTheme.colors.accent.primary
            } else {
                VolvoTheme.colors.content.inactive
            },
    )
}

// The steering wheel follows the driver's side; seats follow their own side.
private fun providedLayoutDirection(
    type: Type,
    driverSide: DriverSide,
): ProvidedValue<LayoutDirection> =
    LocalLayoutDirection provides
        /**
         * The direction applies to everything inside the point, including start padding, start
         * alignment, the expand edge and the digit order. Right-side controls are therefore mirror
         * images of left-side ones.
         */
        when (type) {
            Type.STEERING_WHEEL -> if (driverSide == DriverSide.LEFT) LayoutDirection.Ltr else LayoutDirection.Rtl
            Type.FRONT_LEFT, Type.REAR_LEFT -> LayoutDirection.Ltr
            Type.FRONT_RIGHT, Type.REAR_RIGHT -> LayoutDirection.Rtl
        }

/**
 * Gives each point a stable test tag. The level digits inside get their own tags built from the
 * level number.
 */
private fun Type.getHeatingControlTag(): String =
    when (this) {
        Type.STEERING_WHEEL -> "heating_control_button_steering_wheel"
        Type.FRONT_LEFT -> "heating_control_button_front_left_seat"
        Type.REAR_LEFT -> "heating_control_button_rear_left_seat"
        Type.FRONT_RIGHT -> "heating_control_button_front_right_seat"
        Type.REAR_RIGHT -> "heating_control_button_rear_right_seat"
    }

// Map each seat type to a fractional Y position in the background.
private fun Type.getPositionFraction(): Float {
    return when (this) {
        // Left and right seats in the same row share one fraction, so paired seats sit at the same
        // height and differ only in their mirrored horizontal side.
        Type.STEERING_WHEEL -> 0.2606383f
        Type.FRONT_LEFT -> 0.43085107f
        Type.REAR_LEFT -> 0.6648936f
        Type.FRONT_RIGHT -> 0.43085107f
        Type.REAR_RIGHT -> 0.6648936f
    }
}

/**
 * Height of each point's row, which is also the height used to center the point on its fraction.
 */
private val ButtonSize = 56.dp
private val IconSize = 24.dp
/**
 * Start offset of the divider inside a point, equal to twice the icon size, or 48 dp.
 */
private val IconContainerSize = IconSize * 2
private val Spacing = 20.dp
/**
 * Width and height of each level digit, both equal to twice Spacing, or 40 dp.
 */
private val LevelWidth = Spacing * 2
private val LevelHeight = Spacing * 2

/**
 * The position in this list equals the heating level it represents, from 0 to 3.
 */
private val HeatingIcons =
    listOf(
        ErrorIcons.Icon24ActionHeating,
        ErrorIcons.Icon24ActionHeatingLevel1,
        ErrorIcons.Icon24ActionHeatingLevel2,
        ErrorIcons.Icon24ActionHeatingLevel3,
    )
