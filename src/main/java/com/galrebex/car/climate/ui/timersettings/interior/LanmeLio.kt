/*
 * Draws the car interior image for a timer settings screen and overlays it with tappable heating
 * control points, each placed by fractions of the measured size of the drawing. LanmeLio measures
 * its Box into remembered state and draws the interior, mirrored for a right-hand driver.
 * DisplayRows filters the points by the visibility flags and driver side. AddRow positions each
 * point's row; HeatingIcon toggles expansion through the callbacks and, when expanded, shows the 0
 * to 3 value picker. The points list and callbacks are passed down unchanged, so all state changes
 * go through the caller's callbacks.
 */
package com.galrebex.car.climate.ui.timersettings.interior

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galrebex.car.information.domain.entity.DriverSide
import com.galrebex.volvoappui.DrawableIds
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.theme.VolvoSpacing
import com.galrebex.torravan.volvoicon.VolvoIcon

/**
 * Height of each value choice in the expanded picker; itemWidth is used there as the square size
 * of the same circles.
 */
val itemHeight = 40.dp
val itemWidth = 40.dp

/**
 * Icons indexed by a point's selectedValue, so position 0 to 3 must match heating levels 0 to 3; a
 * selected point with a value outside that range would throw when indexed.
 */
val heatingIconIds = listOf(
    DrawableIds.ic_heating_control,
    DrawableIds.ic_heating_control_selected_one,
    DrawableIds.ic_heating_control_selected_two,
    DrawableIds.ic_heating_control_selected_three,
)

/**
 * Renders an interior element row based on the provided parameters.
 *
 * @param componentHeight The height of the component.
 * @param componentWidth The width of the component.
 * @param heatingControlPoints List of heating control points.
 * @param data The heating setting view data.
 * @param index The index of the heating control point.
 */
@Composable
fun AddRow(
    componentHeight: Int,
    componentWidth: Int,
    heatingControlPoints: List<HeatingSettingViewData>,
    onCollapsed: (heatingSettingViewData: HeatingSettingViewData) -> Unit,
    onExpanded: (heatingSettingViewData: HeatingSettingViewData) -> Unit,
    onHeatingPointValueChanged: (heatingSettingViewData: HeatingSettingViewData, heatingPointValue: Int) -> Unit,
    data: HeatingSettingViewData,
    index: Int,
) {
    // An expanded point uses its own horizontal factor, so the row can shift sideways to make room
    // for the value picker.
    val expandedValue = if (data.isExpanded) data.positionExpandedHorizontalFactor else data.positionHorizontalFactor

    // Converts a fraction of the measured pixel height into dp, for example 600 px × 0.25 = 150
    // px, which is 75.dp at density 2.
    val topPadding = with(LocalDensity.current) {
        (componentHeight * data.positionVerticalFactor).toInt().toDp()
    }

    // Same conversion for width, using the horizontal factor chosen above; the Int truncation
    // drops any fractional pixel.
    val startPadding = with(LocalDensity.current) {
        (componentWidth * expandedValue).toInt().toDp()
    }

    Row(
        modifier = Modifier
            .padding(
                start = startPadding,
                top = topPadding,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Points on the left side put the icon first and the line after it, so the line points
        // inward; all other types draw the line first.
        val leftInteriorTypes = listOf(
            HeatingSettingViewData.Type.FRONT_LEFT,
            HeatingSettingViewData.Type.STEERING_WHEEL_LEFT,
            HeatingSettingViewData.Type.REAR_LEFT,
        )
        if (leftInteriorTypes.contains(data.type)) {
            HeatingIcon(
                heatingControlPoints,
                onCollapsed,
                onExpanded,
                onHeatingPointValueChanged,
                index,
            )
            HeatingIconLine(data)
        } else {
            HeatingIconLine(data)
            HeatingIcon(
                heatingControlPoints,
                onCollapsed,
                onExpanded,
                onHeatingPointValueChanged,
                index,
            )
        }
    }
}

/**
 * Renders the car interior with heating control points.
 *
 * @param onCollapsed Callback function when a heating control point is collapsed.
 * @param onExpanded Callback function when a heating control point is expanded.
 * @param onHeatingPointValueChanged Callback function when a heating control point's value is changed.
 * @param heatingControlPoints List of heating control points.
 * @param frontSeatsHeatingVisibility Flag indicating the visibility of the front seats heating.
 * @param rearSeatsHeatingVisibility Flag indicating the visibility of the rear seats heating.
 * @param steeringWheelHeatingVisibility Flag indicating the visibility of the steering wheel heating.
 * @param driverSide The side of the driver.
 */
@Composable
fun LanmeLio(
    onCollapsed: (
        heatingSettingViewData: HeatingSettingViewData,
    ) -> Unit,
    onExpanded: (
        heatingSettingViewData: HeatingSettingViewData,
    ) -> Unit,
    onHeatingPointValueChanged: (
        heatingSettingViewData: HeatingSettingViewData,
        heatingPointValue: Int,
    ) -> Unit,
    heatingControlPoints: List<HeatingSettingViewData>,
    frontSeatsHeatingVisibility: Boolean,
    rearSeatsHeatingVisibility: Boolean,
    steeringWheelHeatingVisibility: Boolean,
    driverSide: DriverSide,
) {
    // Both sizes start at 0 and are filled by onSizeChanged after the first layout, which triggers
    // a recomposition that places the points.
    var componentHeight by remember { mutableStateOf(0) }
    var componentWidth by remember { mutableStateOf(0) }
    Box(
        modifier = Modifier
            .onSizeChanged {
                // The size is reported before the top padding is applied, so it includes the
                // interiorSpacing above the content.
                componentHeight = it.height
                componentWidth = it.width
            }
            .padding(top = VolvoSpacing.interiorSpacing),
        contentAlignment = Alignment.TopStart,
    ) {
        // The interior image is drawn first so the point rows composed after it sit on top of it
        // in the Box.
        DisplayInterior(driverSide)
        DisplayRows(
            componentHeight = componentHeight,
            componentWidth = componentWidth,
            heatingControlPoints = heatingControlPoints,
            driverSide = driverSide,
            onCollapsed = onCollapsed,
            onExpanded = onExpanded,
            onHeatingPointValueChanged = onHeatingPointValueChanged,
            frontSeatsHeatingVisibility = frontSeatsHeatingVisibility,
            rearSeatsHeatingVisibility = rearSeatsHeatingVisibility,
            steeringWheelHeatingVisibility = steeringWheelHeatingVisibility,
        )
    }
}

/**
 * Shows the heating levels 0 to 3 as circles next to an expanded point; tapping one reports the
 * point and that level through onHeatingPointValueChanged without changing any state here.
 */
@Composable
private fun RowScope.ClimatePointExpandedLeft(
    heatingControlPoints: List<HeatingSettingViewData>,
    heatingPointIndex: Int,
    selectedValue: Int,
    onHeatingPointValueChanged: (heatingSettingViewData: HeatingSettingViewData, heatingPointValue: Int) -> Unit,
) {
    Spacer(modifier = Modifier.height(VolvoSpacing.pointSpacing))
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .padding(vertical = VolvoSpacing.pointSpacing),
        color = VolvoTheme.colors.neutral.onBackground.copy(alpha = 0.16f),
    )
    Spacer(modifier = Modifier.height(VolvoSpacing.pointSpacing))
    // The range 0..3 matches the four entries of heatingIconIds.
    for (heatingPointValue in 0..3) {
        Text(
            text = heatingPointValue.toString(),
            modifier = Modifier
                .height(itemHeight)
                .size(itemWidth)
                .align(Alignment.CenterVertically)
                .clickable {
                    // The point is read from the list at click time, using the index handed down
                    // from DisplayRows.
                    onHeatingPointValueChanged(
                        heatingControlPoints[heatingPointIndex],
                        heatingPointValue,
                    )
                }
                .background(
                    color = if (selectedValue == heatingPointValue) {
                        VolvoTheme.colors.accent.primary
                    } else {
                        VolvoTheme.colors.neutral.background
                    },
                    shape = CircleShape,
                )
                .wrapContentSize(),
            color = if (selectedValue == heatingPointValue) {
                VolvoTheme.colors.neutral.background
            } else {
                VolvoTheme.colors.neutral.onBackground
            },
            fontSize = 20.sp,
            textAlign = TextAlign.Center,
        )
    }
    Spacer(modifier = Modifier.height(VolvoSpacing.pointSpacing))
}

/**
 * Displays the interior of the car based on the driver side.
 *
 * @param driverSide The side of the driver.
 */
@Composable
private fun DisplayInterior(
    driverSide: DriverSide,
) {
    // Any driver side other than LEFT or RIGHT draws no interior image, while the points are still
    // placed by DisplayRows.
    when (driverSide) {
        DriverSide.LEFT -> DisplayLeftSideDefaultInterior()
        DriverSide.RIGHT -> DisplayRightSideDefaultInterior()
        else -> {
            // no-op
        }
    }
}

/**
 * Draws the interior drawable filling the height, with a test tag for UI tests.
 */
@Composable
private fun DisplayLeftSideDefaultInterior() {
    Image(
        modifier = Modifier
            .fillMaxHeight()
            .wrapContentSize()
            .testTag("TimerSettingsInteriorImage"),
        painter = painterResource(
            id = DrawableIds.interior,
        ),
        contentDescription = null,
        contentScale = ContentScale.FillWidth,
    )
}

/**
 * Reuses the same drawable mirrored horizontally with scaleX -1, so a right-hand interior needs no
 * separate asset.
 */
@Composable
private fun DisplayRightSideDefaultInterior() {
    Image(
        modifier = Modifier
            .scale(scaleX = -1.0f, scaleY = 1.0f)
            .fillMaxHeight()
            .wrapContentSize()
            .testTag("TimerSettingsInteriorImage"),
        painter = painterResource(
            id = DrawableIds.interior,
        ),
        contentDescription = null,
        contentScale = ContentScale.FillWidth,
    )
}

/**
 * Decides for each heating point whether to render its row, and passes the point's list index on
 * so later clicks read the matching entry.
 */
@Composable
fun DisplayRows(
    componentHeight: Int,
    componentWidth: Int,
    heatingControlPoints: List<HeatingSettingViewData>,
    driverSide: DriverSide,
    onCollapsed: (heatingSettingViewData: HeatingSettingViewData) -> Unit,
    onExpanded: (heatingSettingViewData: HeatingSettingViewData) -> Unit,
    onHeatingPointValueChanged: (heatingSettingViewData: HeatingSettingViewData, heatingPointValue: Int) -> Unit,
    frontSeatsHeatingVisibility: Boolean,
    rearSeatsHeatingVisibility: Boolean,
    steeringWheelHeatingVisibility: Boolean,
) {
    // Until the Box has been measured the height is 0 and no rows are drawn, which avoids placing
    // every point at the top-left corner.
    if (componentHeight > 0) {
        // A seat or wheel check passes when its flag is on or when the point is not of that kind,
        // so a false flag hides only its own types.
        heatingControlPoints.forEachIndexed { index, data ->
            val showFrontSeat = frontSeatsHeatingVisibility || (
                data.type !=
                    HeatingSettingViewData.Type.FRONT_RIGHT &&
                    data.type !=
                    HeatingSettingViewData.Type.FRONT_LEFT
                )
            val showReadSeat = rearSeatsHeatingVisibility || (
                data.type !=
                    HeatingSettingViewData.Type.REAR_RIGHT &&
                    data.type !=
                    HeatingSettingViewData.Type.REAR_LEFT
                )
            val showSteeringWheel =
                steeringWheelHeatingVisibility || (
                    data.type !=
                        HeatingSettingViewData.Type.STEERING_WHEEL_LEFT &&
                        data.type !=
                        HeatingSettingViewData.Type.STEERING_WHEEL_RIGHT
                    )
            // With steering wheel heating shown, the wheel point on the side opposite the driver
            // is hidden, for example STEERING_WHEEL_LEFT when the driver sits on the RIGHT.
            val hideDefaultLeft =
                steeringWheelHeatingVisibility &&
                    data.type ==
                    HeatingSettingViewData.Type.STEERING_WHEEL_LEFT &&
                    driverSide ==
                    DriverSide.RIGHT
            val hideDefaultRight =
                steeringWheelHeatingVisibility &&
                    data.type ==
                    HeatingSettingViewData.Type.STEERING_WHEEL_RIGHT &&
                    driverSide ==
                    DriverSide.LEFT

            // A point is drawn only when all three kind checks pass and neither opposite-side
            // wheel rule applies; a front-left point with frontSeatsHeatingVisibility false is
            // skipped.
            if ((
                    showFrontSeat &&
                        showReadSeat &&
                        showSteeringWheel
                    ) &&
                !hideDefaultLeft &&
                !hideDefaultRight
            ) {
                AddRow(
                    componentHeight = componentHeight,
                    componentWidth = componentWidth,
                    heatingControlPoints = heatingControlPoints,
                    onCollapsed = onCollapsed,
                    onExpanded = onExpanded,
                    onHeatingPointValueChanged = onHeatingPointValueChanged,
                    data = data,
                    index = index,
                )
            }
        }
    }
}

/**
 * Draws a point as a rounded pill; tapping the icon collapses it when it is expanded, or else
 * expands it, through the callbacks, and the expanded picker appears inside the same pill.
 */
@Composable
private fun RowScope.HeatingIcon(
    heatingControlPoints: List<HeatingSettingViewData>,
    onCollapsed: (heatingSettingViewData: HeatingSettingViewData) -> Unit,
    onExpanded: (heatingSettingViewData: HeatingSettingViewData) -> Unit,
    onHeatingPointValueChanged: (heatingSettingViewData: HeatingSettingViewData, heatingPointValue: Int) -> Unit,
    heatingPointIndex: Int,
) {
    // Selection state is read from the list by index rather than from the row's own data, so the
    // index must come from the same list.
    val selected = heatingControlPoints[heatingPointIndex].isSelected
    val selectedValue = heatingControlPoints[heatingPointIndex].selectedValue
    // IntrinsicSize.Min fits the pill's height to its tallest child, so the icon and the expanded
    // picker share one height.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .border(
                BorderStroke(if (selected) 0.dp else 1.dp, VolvoTheme.colors.neutral.onBackground.copy(alpha = 0.16f)),
                RoundedCornerShape(100.dp, 100.dp, 100.dp, 100.dp),
            )
            .background(
                if (selected) VolvoTheme.colors.accent.primary else VolvoTheme.colors.neutral.background,
                RoundedCornerShape(100.dp, 100.dp, 100.dp, 100.dp),
            )
            .align(Alignment.CenterVertically),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        VolvoIcon(
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentSize()
                .clickable {
                    if (heatingControlPoints[heatingPointIndex].isExpanded) {
                        onCollapsed(heatingControlPoints[heatingPointIndex])
                    } else {
                        onExpanded(heatingControlPoints[heatingPointIndex])
                    }
                },
            icon = ImageVector.vectorResource(
                id = if (selected) {
                    heatingIconIds[selectedValue]
                } else {
                    DrawableIds.ic_heating_control
                },
            ),
        )
        // The picker is shown only while the point is expanded; HeatingIconLine hides the
        // connector line in the same state.
        if (heatingControlPoints[heatingPointIndex].isExpanded) {
            ClimatePointExpandedLeft(
                heatingControlPoints,
                heatingPointIndex,
                selectedValue,
                onHeatingPointValueChanged,
            )
        }
    }
}

/**
 * Draws the connector line beside a collapsed point, filling the row's remaining width, and
 * nothing while the point is expanded.
 */
@Composable
private fun RowScope.HeatingIconLine(hsData: HeatingSettingViewData) {
    if (!hsData.isExpanded) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The Divider's height is set to interiorSpacing, giving the connector that thickness.
            Divider(
                modifier = Modifier.height(VolvoSpacing.interiorSpacing),
                color = VolvoTheme.colors.divider.primary,
            )
        }
    }
}
